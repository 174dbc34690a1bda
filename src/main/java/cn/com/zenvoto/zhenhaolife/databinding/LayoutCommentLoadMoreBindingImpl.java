/*
 * Builds the load-more footer binding from an inflated tree. mapBindings fills a seven-slot array
 * with the root FrameLayout at index 0 and six id-mapped views at indexes 1 to 6, which the
 * private constructor passes to the parent in its positional order. One dirty-flag word under the
 * object's lock tracks whether a pass is pending. No field is observed and no variable is kept, so
 * a pass touches no view.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;

public class LayoutCommentLoadMoreBindingImpl extends LayoutCommentLoadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout rootFrame;
    private long dirtyFlags;

    static {
        // The constructor reads these indexes back. For example, load_more_load_end_view at 6
        // becomes endView, and load_more_load_fail_view at 4 becomes failView.
        sViewsWithIds.put(R.id.load_more_loading_view, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.loading_text, 3);
        sViewsWithIds.put(R.id.load_more_load_fail_view, 4);
        sViewsWithIds.put(R.id.tv_prompt, 5);
        sViewsWithIds.put(R.id.load_more_load_end_view, 6);
    }

    public LayoutCommentLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 holds the root at index 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutCommentLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This reorders the slots into the parent's parameter order: indexes 6, 4, 1, 2, 3 and 5.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (FrameLayout) bindings[4], (LinearLayout) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        // All bits are set first, and invalidateAll overwrites them right after.
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Attaches this binding to root so that later bind calls on that view can retrieve it.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing inside the lock lets a later invalidateAll set the flags again for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
