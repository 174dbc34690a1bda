/*
 * Copies the eight string fields of an FDAResultEntity into eight text views of an inflated
 * layout, and exposes that layout's other views through the superclass. The constructor maps the
 * view tree into a 27-slot array, passes the views up, and queues a first binding pass with
 * invalidateAll. setResultEntity stores the entity, sets bit 0x1 of mDirtyFlags and requests a
 * rebind. Later, executeBindings takes and clears the flags under the object's lock and, when bit
 * 0x1 or 0x2 is set, pushes the strings into the views. mDirtyFlags is the state shared between
 * the setters and the binding pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.FDAResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.BothEndAlignTextView;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public class AppActivityFdaSearchResultBindingImpl extends AppActivityFdaSearchResultBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 26 of the bindings array. Slot 0 is the root, and slots 1 to
        // 8 are left for the bound text views, which are located by their tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cl_first, 10);
        sViewsWithIds.put(R.id.tv_product_name_label, 11);
        sViewsWithIds.put(R.id.divider_line_0, 12);
        sViewsWithIds.put(R.id.tv_industry_name_label, 13);
        sViewsWithIds.put(R.id.divider_block_0, 14);
        sViewsWithIds.put(R.id.tv_standard_label, 15);
        sViewsWithIds.put(R.id.divider_line_1, 16);
        sViewsWithIds.put(R.id.tv_exp_label, 17);
        sViewsWithIds.put(R.id.divider_block_1, 18);
        sViewsWithIds.put(R.id.tv_below_standard_label, 19);
        sViewsWithIds.put(R.id.divider_line_2, 20);
        sViewsWithIds.put(R.id.tv_check_result_label, 21);
        sViewsWithIds.put(R.id.divider_block_2, 22);
        sViewsWithIds.put(R.id.tv_publisher_label, 23);
        sViewsWithIds.put(R.id.divider_line_3, 24);
        sViewsWithIds.put(R.id.tv_publish_date_label, 25);
        sViewsWithIds.put(R.id.divider_block_3, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    /**
     * 27 is the slot count: the root at 0, eight bound text views at 1 to 8, and eighteen
     * id-mapped views at 9 to 26.
     */
    public AppActivityFdaSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AppActivityFdaSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never reacts. Each cast picks a slot filled by mapBindings, so these slot
        // numbers must stay in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (View) bindings[14]
            , (View) bindings[18]
            , (View) bindings[22]
            , (View) bindings[26]
            , (View) bindings[12]
            , (View) bindings[16]
            , (View) bindings[20]
            , (View) bindings[24]
            , (UniformToolbar) bindings[9]
            , (BothEndAlignTextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (BothEndAlignTextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (BothEndAlignTextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (BothEndAlignTextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (BothEndAlignTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (BothEndAlignTextView) bindings[25]
            , (BothEndAlignTextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (BothEndAlignTextView) bindings[15]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the eight bound text views once mapping is done, so
        // they no longer carry the tag strings used to locate them.
        this.rootLayout2.setTag(null);
        this.tvBelowStandard.setTag(null);
        this.tvCheckResult.setTag(null);
        this.tvDate.setTag(null);
        this.tvIndustry.setTag(null);
        this.tvName.setTag(null);
        this.tvPublishDate.setTag(null);
        this.tvPublisher.setTag(null);
        this.tvStandard.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come after the views are assigned, because it sets bit 0x2 and schedules
        // executeBindings, which writes into those views.
        invalidateAll();
    }

    /**
     * Overwrites every pending bit with 0x2, which executeBindings treats like a changed entity,
     * so the next pass reapplies all eight texts from whatever mResultEntity holds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the flags are cleared only at the start of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 36 is accepted, the same id that setResultEntity announces through
     * notifyPropertyChanged. The cast throws ClassCastException if the object is neither an
     * FDAResultEntity nor null. Any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setResultEntity((FDAResultEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultEntity(@Nullable FDAResultEntity ResultEntity) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mResultEntity = ResultEntity;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to property listeners before the rebind is requested.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields are registered whose change could dirty this
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a bit set by another thread after this
        // point is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publishDate = null;
        java.lang.String standard = null;
        java.lang.String date = null;
        java.lang.String publisher = null;
        java.lang.String name = null;
        java.lang.String belowStandard = null;
        java.lang.String industry = null;
        java.lang.String checkResult = null;
        // Read once into a local, so all eight getters use the same entity even if setResultEntity
        // runs during this pass.
        FDAResultEntity resultEntity = mResultEntity;

        // The mask 0x3 covers both bits. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the entity is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the eight locals stay null, and the views below receive null
                // text.
                if (resultEntity != null) {
                    // read resultEntity.publishDate
                    publishDate = resultEntity.getPublishDate();
                    // read resultEntity.standard
                    standard = resultEntity.getStandard();
                    // read resultEntity.publisher
                    publisher = resultEntity.getPublisher();
                    // read resultEntity.name
                    name = resultEntity.getName();
                    // read resultEntity.checkResult
                    checkResult = resultEntity.getCheckResult();
                    // read resultEntity.date
                    date = resultEntity.getDate();
                    // read resultEntity.industry
                    industry = resultEntity.getIndustry();
                    // read resultEntity.belowStandard
                    belowStandard = resultEntity.getBelowStandard();
                }


        }
        // Uses the same mask as above, so the views are written exactly when the values were read;
        // a pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBelowStandard, belowStandard);
            TextViewBindingAdapter.setText(this.tvCheckResult, checkResult);
            TextViewBindingAdapter.setText(this.tvDate, date);
            TextViewBindingAdapter.setText(this.tvIndustry, industry);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvPublishDate, publishDate);
            TextViewBindingAdapter.setText(this.tvPublisher, publisher);
            TextViewBindingAdapter.setText(this.tvStandard, standard);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
