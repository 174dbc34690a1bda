/*
 * Builds the new-detail guide-bubble binding from an inflated tree. mapBindings fills a five-slot
 * array with the outer ConstraintLayout at index 0 and the views with ids guide_circle,
 * guide_bubble, guide_hand and guide_tv at indexes 1 to 4. The outer layout stays private, while
 * the inner guide_bubble container becomes the public guideBubble field. A dirty-flag word guarded
 * by the object's lock tracks pending passes. Nothing is observed and no variable is kept.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.GuideCircle;

public class LayoutGuideBubbleNewDetailBindingImpl extends LayoutGuideBubbleNewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // Each index is read back by the private constructor. For example, guide_bubble at 2
        // becomes guideBubble, and guide_tv at 4 becomes guideText.
        sViewsWithIds.put(R.id.guide_circle,1);
        sViewsWithIds.put(R.id.guide_bubble,2);
        sViewsWithIds.put(R.id.guide_hand,3);
        sViewsWithIds.put(R.id.guide_tv,4);
    }

    public LayoutGuideBubbleNewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 holds the root at index 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutGuideBubbleNewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings[2] before bindings[1] because the parent expects the bubble container
        // first and the circle second.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (GuideCircle) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[4]);
        // All bits are set first, then invalidateAll replaces them and schedules the first pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root so that later bind calls on the same view can retrieve it.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // With localFieldCount 0 no field is observed, so this never reports a change.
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
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock lets an invalidateAll that arrives afterwards set the flags
            // again rather than be lost.
            this.dirtyFlags = 0L;
        }
    }
}
