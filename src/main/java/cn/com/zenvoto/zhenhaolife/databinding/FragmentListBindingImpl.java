/*
 * Concrete binding for fragment_list with no variables and no observed fields. It maps the root
 * FrameLayout, shadow, list and guide stub. Its only binding work is to run pending bindings on
 * the guide stub's nested binding once the stub has been inflated. The single dirty bit 0x1 comes
 * from invalidateAll alone.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

public class FragmentListBindingImpl extends FragmentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 hold the id'd views and index 0 the root, so mapBindings fills 4 slots.
        sViewsWithIds.put(R.id.top_shadow, 1);
        sViewsWithIds.put(R.id.refresh_list, 2);
        sViewsWithIds.put(R.id.vs_guide, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots since nothing is observed; the raw ViewStub at index 3 is wrapped in a
        // ViewStubProxy here.
        super(bindingComponent, root, 0
            , (ZRefreshListView) bindings[2]
            , (View) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[3])
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tells the proxy which binding contains it, which the proxy uses when the stub is later
        // inflated.
        this.guideStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared but not tested; the nested-binding step below runs on every
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Before the stub inflates, getBinding() is null and nothing runs; afterwards the nested
        // binding's pending work runs inside this pass.
        if (this.guideStub.getBinding() != null) {
            executeBindingsOn(this.guideStub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
