/*
 * Binds a comment row to an observable CommentEntity: the check box state, the user and article
 * pictures, the article name, and the comment text and time. setComment registers for the entity's
 * property notifications and sets flag 0. Notifications for checked, userpic, commentTime or
 * commentText each set one bit. executeBindings then uses per-view masks so only the affected
 * views re-read and rewrite. The article picture and name have no bit of their own, so they
 * refresh only when the comment is set, reports BR._all, or invalidateAll runs. The root view is a
 * LinearLayout.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppItemMyCommentBindingImpl extends AppItemMyCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 11 are id-only views; slots 0 to 6 (the root and six bound views) are located
        // through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.cl_layout, 7);
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.tv_user_name, 8);
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.cl_content, 9);
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.iv_icon_play, 10);
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.divider, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppItemMyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root, six bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppItemMyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the comment, registered as local field 0 in setComment.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the mapping tags from every bound view and from the root.
        this.checkBox.setTag(null);
        this.articlePicView.setTag(null);
        this.userPicView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentTextView.setTag(null);
        this.commentTimeView.setTag(null);
        this.articleNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, contained in every mask below (0x3f, 0x31, 0x21, 0x25, 0x29,
                // 0x23), so it refreshes all six bound views.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // 36: id of the comment variable
        if (36 == variableId) {
            // A value that is not a CommentEntity throws ClassCastException.
            setComment((cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity) variable);
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity Comment) {
        // Listens to the comment as local field 0, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // Flag 0 is in every view mask, so a new comment rewrites all six bound views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 36 changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity Comment, int fieldId) {
        // BR._all marks the whole comment, which includes the article picture and name that have
        // no bit of their own.
        if (fieldId == cn.com.zenvoto.zhenhaolife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // checked changed
            synchronized(this) {
                    // 0x2 only matches mask 0x23, so only the check box is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // userpic changed
            synchronized(this) {
                    // 0x4 only matches mask 0x25, so only userPicView is updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // commentTime changed
            synchronized(this) {
                    // 0x8 only matches mask 0x29, so only commentTimeView is updated.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // commentText changed
            synchronized(this) {
                    // 0x10 only matches mask 0x31, so only commentTextView is updated.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps changes made during binding for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so with a null comment the check box is unchecked.
        boolean commentChecked = false;
        java.lang.String commentCommentText = null;
        java.lang.String commentArticlename = null;
        java.lang.String commentCommentTime = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity comment = mComment;
        java.lang.String commentUserpic = null;
        java.lang.String commentArticlepic = null;

        // 0x3f covers all six flags. For example, a userpic notification leaves dirtyFlags at 0x4;
        // only 0x4 & 0x25 is nonzero, so only getUserpic is read and only userPicView set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (comment != null) {
                        // read comment.commentText
                        commentCommentText = comment.getCommentText();
                    }
            }
            // 0x21 is flag 0 plus the invalidate bit, the only triggers for the article fields.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (comment != null) {
                        // read comment.articlepic
                        commentArticlepic = comment.getArticlepic();
                        // read comment.articlename
                        commentArticlename = comment.getArticlename();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (comment != null) {
                        // read comment.userpic
                        commentUserpic = comment.getUserpic();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (comment != null) {
                        // read comment.commentTime
                        commentCommentTime = comment.getCommentTime();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (comment != null) {
                        // read comment.checked
                        commentChecked = comment.getChecked();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Writes the check state only when the comment or its checked bit changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, commentChecked);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Gets the article picture string, or null when no comment is bound.
            this.articlePicView.setActualImageUri(commentArticlepic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleNameView, commentArticlename);
        }
        // Shares the 0x25 mask with the userpic read above, so the view receives the value loaded
        // in this pass.
        if ((dirtyFlags & 0x25L) != 0) {

            this.userPicView.setActualImageUri(commentUserpic);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextView, commentCommentText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTimeView, commentCommentTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): comment.checked
        flag 2 (0x4L): comment.userpic
        flag 3 (0x8L): comment.commentTime
        flag 4 (0x10L): comment.commentText
        flag 5 (0x20L): null
    flag mapping end*/
}
