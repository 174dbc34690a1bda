/*
 * Maps the eleven slots of app_activity_guide, the root plus ten id-mapped views, and passes the
 * ten views to the superclass in its declared parameter order. There are no variables or
 * observable fields, so invalidateAll only marks one pending bit and executeBindings only clears
 * it.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.zhenhaolife.R;

public class AppActivityGuideBindingImpl extends AppActivityGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot, and the private constructor's casts read these same slots.
        // For example, slot 2 (R.id.vp) becomes viewPager, and slots 6 to 9 become the four dot
        // images.
        sViewsWithIds.put(R.id.block, 1);
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.iv_slogan_0, 3);
        sViewsWithIds.put(R.id.iv_slogan_1, 4);
        sViewsWithIds.put(R.id.iv_slogan_2, 5);
        sViewsWithIds.put(R.id.iv_dot_0, 6);
        sViewsWithIds.put(R.id.iv_dot_1, 7);
        sViewsWithIds.put(R.id.iv_dot_2, 8);
        sViewsWithIds.put(R.id.iv_dot_dynamic, 9);
        sViewsWithIds.put(R.id.tv_start, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 11 is the array size: slot 0 for the root and slots 1 to 10 from sViewsWithIds.
     */
    public AppActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in slot order, so
        // blockView gets slot 1 but dot0View gets slot 6.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[10]
            , (ViewPager) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag below then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with the single flag, which hasPendingBindings reports until
                // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and stores nothing.
            return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views; the pass only resets the flags so that
     * hasPendingBindings turns false.
     */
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
