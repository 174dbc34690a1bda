/*
 * Concrete binding for a layout with a toolbar and a ZRefreshListView, returned as the
 * NormalToolbarListBinding type. It locates both views by id and hands them to the parent
 * constructor. It has no variables and observes nothing, so a rebind pass only clears the dirty
 * flag. Construction tags the root with this binding and requests one pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

/**
 * Extends NormalToolbarListBinding rather than a base named after itself, so code that expects
 * that type can receive this layout's binding.
 */
public class ToolbarRefreshListBindingImpl extends NormalToolbarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Slot 0 is the root, 1 the toolbar and 2 the refresh list, three slots in all, matching
        // the count given to mapBindings.
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ToolbarRefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarRefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots. The list at slot 2 is passed first and the toolbar at slot 1 second,
        // in the order the parent constructor takes them.
        super(bindingComponent, root, 0
                , (ZRefreshListView) bindings[2]
                , (UniformToolbar) bindings[1]
        );
        // 初始化
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // 立即绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit records that a pass is due. There is nothing finer to track.
            mDirtyFlags = 1;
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
        // Accepts any variable id and reports success, while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags ;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
