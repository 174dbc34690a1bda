/*
 * Maps the eight slots of app_activity_image_browse, whose root is a FrameLayout, and passes seven
 * views to the superclass. There are no variables or observable fields, so the dirty flag only
 * records that a first pass is due, and executeBindings clears it without touching any view.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.zhenhaolife.R;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

public class AppActivityImageBrowseBindingImpl extends AppActivityImageBrowseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of ids here, while the constructor passes them in field
        // order. For example, slot 1 (R.id.vp_image_browser) becomes imagePager and slot 7
        // (R.id.btn_save) becomes saveButton.
        sViewsWithIds.put(R.id.vp_image_browser, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.bias_line, 3);
        sViewsWithIds.put(R.id.base_dot, 4);
        sViewsWithIds.put(R.id.tv_index_current, 5);
        sViewsWithIds.put(R.id.total_size_textview, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * 8 slots: the root at 0 and seven id-mapped views at 1 to 7.
     */
    public AppActivityImageBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppActivityImageBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (VectorCompatTextView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ViewPager) bindings[1]
            );
        // The root is cast to FrameLayout, so the layout's top view must be one, or the cast
        // throws.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view; invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with one bit; hasPendingBindings stays
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
