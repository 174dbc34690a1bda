/*
 * Fills the FDA search result item from its entity. setFdaResult stores the entity and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2; either bit makes executeBindings read the entity's name
 * and industry into productName and industryName. The constructor maps seven views from the root
 * through mapBindings, clears the tags of the views it binds, and invalidates everything so the
 * first pass fills both texts. mDirtyFlags is only read or written while synchronized on the
 * binding.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemFdaSearchResultBindingImpl extends AppItemFdaSearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array: the two labels and the two dividers take slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_name_label, 3);
        sViewsWithIds.put(R.id.divider_line_0, 4);
        sViewsWithIds.put(R.id.tv_industry_name_label, 5);
        sViewsWithIds.put(R.id.divider_block_0, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppItemFdaSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 and 2 are the product and industry text views, and
        // 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppItemFdaSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, since the entity is never registered for change
        // callbacks.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.BothEndAlignTextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.BothEndAlignTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.industryName.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 36 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (36 == variableId) {
            setFdaResult((cn.com.zenvoto.zhenhaolife.kt.data.entity.FDAResultEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFdaResult(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.FDAResultEntity FdaResult) {
        this.mFdaResult = FdaResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so a setFdaResult during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fdaResultName = null;
        java.lang.String fdaResultIndustry = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.FDAResultEntity fdaResult = mFdaResult;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null entity leaves both strings null, so both text views are set to null text.
            if (fdaResult != null) {
                // read fdaResult.name
                fdaResultName = fdaResult.getName();
                // read fdaResult.industry
                fdaResultIndustry = fdaResult.getIndustry();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.industryName, fdaResultIndustry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, fdaResultName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
