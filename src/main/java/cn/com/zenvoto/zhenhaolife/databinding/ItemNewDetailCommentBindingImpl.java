/*
 * Builds the comment-row binding. mapBindings fills a ten-slot array with the root
 * ConstraintLayout at index 0 and nine id-mapped views at indexes 1 to 9, and the private
 * constructor hands those to the parent in its positional order. A single dirty-flag word under
 * the object's lock tracks pending work: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it. setVariable routes one id to setComment, which only stores the
 * entity.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

public class ItemNewDetailCommentBindingImpl extends ItemNewDetailCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // Each index here is read back by the private constructor. For example, iv_user_head at 1
        // becomes userHead, and iv_like at 8 becomes likeButton.
        sViewsWithIds.put(R.id.iv_user_head, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.comment_content, 3);
        sViewsWithIds.put(R.id.comment_time, 4);
        sViewsWithIds.put(R.id.like_ll, 5);
        sViewsWithIds.put(R.id.hot_label, 6);
        sViewsWithIds.put(R.id.tv_like_number, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.divider_top, 9);
    }

    public ItemNewDetailCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 holds the root at index 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemNewDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This reorders the slots into the parent's parameter order. For example, the first view
        // argument is bindings[3] (comment_content) and the last is bindings[2] (tv_user_name).
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (View) bindings[9], (TextView) bindings[6], (LikeButton) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[2]);
        // Starts with all bits set, which invalidateAll overwrites before any pass runs.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root so that later bind calls on that view can retrieve it.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero value, so hasPendingBindings returns true until executeBindings
            // clears it.
            this.dirtyFlags = 2L;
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
        // No fields are observed (localFieldCount is 0), so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 reaches setComment. Its cast throws ClassCastException for a value that is not
        // a CommentEntity, and any other id returns false.
        if (1 == variableId) {
            this.setComment((CommentEntity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentEntity Comment) {
        // Only stores the entity for getComment. No dirty bit is set and no rebind is requested.
        this.comment = Comment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means an invalidateAll that arrives afterwards
            // sets the flags again rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
