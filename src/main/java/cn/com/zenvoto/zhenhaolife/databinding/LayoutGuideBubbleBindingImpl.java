/*
 * Builds the guide-bubble binding from an inflated tree. mapBindings fills a five-slot array with
 * the outer ConstraintLayout at index 0 and four id-mapped views at indexes 1 to 4. The outer
 * layout is kept privately, while the inner one mapped from guide_bubble becomes the public
 * guideBubble field. A dirty-flag word under the object's lock records pending passes, but no
 * field is observed and no variable is kept.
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

public class LayoutGuideBubbleBindingImpl extends LayoutGuideBubbleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // The constructor reads these back. guide_circle at 1 becomes guideCircle, guide_bubble at
        // 2 becomes guideBubble, guide_hand at 3 becomes guideHand and guide_tv at 4 becomes
        // guideText.
        sViewsWithIds.put(R.id.guide_circle,1);
        sViewsWithIds.put(R.id.guide_bubble,2);
        sViewsWithIds.put(R.id.guide_hand,3);
        sViewsWithIds.put(R.id.guide_tv,4);
    }

    public LayoutGuideBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 holds the root at index 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutGuideBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes first because the parent's first view parameter is the bubble
        // container, while bindings[1] is the circle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (GuideCircle) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[4]);
        // Starts with all bits set, which invalidateAll overwrites before any pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root so that later bind calls on that view can find it.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value makes hasPendingBindings true until executeBindings clears it.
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
        // localFieldCount is 0, so nothing is observed and nothing is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means an invalidateAll that arrives
            // afterwards is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
