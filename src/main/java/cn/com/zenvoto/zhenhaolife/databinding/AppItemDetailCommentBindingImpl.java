/*
 * Keeps one comment row in step with its CommentEntity: the avatar image, nickname, comment text,
 * time and praise count, plus a prize state that picks both the prize icon and the colour of the
 * praise count. setComment and the per-property callbacks set bits in a shared dirty mask under
 * the instance lock. requestRebind schedules executeBindings, which snapshots and clears the mask,
 * calls only the getters whose bits are set and writes only the matching views. Bit 0x1 (new
 * comment) and bit 0x80 (full invalidation) belong to every view's mask, and each bit from 0x2 to
 * 0x40 belongs to exactly one.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemDetailCommentBindingImpl extends AppItemDetailCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ll_like_button, hot_label and divider_top are found by id into slots 7, 8 and 9; the
        // root and the six bound views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_like_button, 7);
        sViewsWithIds.put(R.id.hot_label, 8);
        sViewsWithIds.put(R.id.divider_top, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppItemDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 10-slot array: 0 is the root, 1 the avatar, 2 the nickname, 3 the
        // comment text, 4 the time, 5 the praise count, 6 the prize icon, and 7 to 9 the like
        // button, hot label and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppItemDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root and the six views written in executeBindings have their tags cleared; the
        // three views found by id are left as they are.
        this.commentText.setTag(null);
        this.timeText.setTag(null);
        this.prizeIcon.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.praiseText.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in each of the six view masks, so this refreshes all of them on the next
                // pass, including the first one after construction.
                mDirtyFlags = 0x80L;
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
        // 36 is the binding id of the comment variable
        if (36 == variableId) {
            setComment((cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity Comment) {
        // Moves observable slot 0 to the new comment so its property changes reach onFieldChange;
        // null only removes the old listener.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // 0x1 is in every view mask, so a new comment redraws all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity) object, fieldId);
        }
        return false;
    }
    // Marks the dirty flag that belongs to the changed property of the comment
    private boolean onChangeComment(cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity Comment, int fieldId) {
        // Property bits map one to one onto views: 0x2 drives the avatar (mask 0x83), 0x4 the
        // nickname (0x85), 0x8 the comment text (0x89), 0x10 the time (0x91), 0x20 the prize icon
        // and praise colour (0xa1), and 0x40 the praise count (0xc1). fieldId 0 sets 0x1, which
        // refreshes everything; unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentTextValue = null;
        java.lang.String commentTimeValue = null;
        int prizeValue = 0;
        int praiseNumValue = 0;
        java.lang.String userpicValue = null;
        // The comment is copied to a local once, so the whole pass reads one entity.
        cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity Comment = mComment;
        android.graphics.drawable.Drawable prizeDrawable = null;
        java.lang.String praiseNumString = null;
        java.lang.String usernickValue = null;
        boolean isPrize = false;
        int praiseTextColor = 0;

        // 0xff is the union of every input bit, so the getter block is skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0xffL) != 0) {



                if ((dirtyFlags & 0x89L) != 0) {
                        // read Comment.commentText
                        commentTextValue = (Comment != null) ? Comment.getCommentText() : null;
                }
                if ((dirtyFlags & 0x85L) != 0) {
                        // read Comment.usernick
                        usernickValue = (Comment != null) ? Comment.getUsernick() : null;
                }
                if ((dirtyFlags & 0x83L) != 0) {
                        // read Comment.userpic
                        userpicValue = (Comment != null) ? Comment.getUserpic() : null;
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        // read Comment.commentTime
                        commentTimeValue = (Comment != null) ? Comment.getCommentTime() : null;
                }
                // Example: praiseNum 12 becomes the text 12; a null comment yields 0 and shows 0,
                // not an empty view.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read Comment.praiseNum
                        praiseNumValue = (Comment != null) ? Comment.getPraiseNum() : 0;


                        // read String.valueOf(Comment.praiseNum)
                        praiseNumString = java.lang.String.valueOf(praiseNumValue);
                }
                // Only a prize of exactly 1 counts: it gives app_ic_prize_red and colorPrimary,
                // while 0, 2 or a null comment give app_ic_prize_grey and app_color_text_grey.
                if ((dirtyFlags & 0xa1L) != 0) {
                        // read Comment.prize
                        prizeValue = (Comment != null) ? Comment.getPrize() : 0;


                        // read Comment.prize == 1
                        isPrize = (prizeValue) == (1);
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(isPrize) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read Comment.prize == 1 ? colorPrimary : app_color_text_grey
                        praiseTextColor = ((isPrize) ? (getColorFromResource(praiseText, R.color.colorPrimary)) : (getColorFromResource(praiseText, R.color.app_color_text_grey)));
                        // read Comment.prize == 1 ? app_ic_prize_red : app_ic_prize_grey
                        prizeDrawable = ((isPrize) ? (getDrawableFromResource(prizeIcon, R.drawable.app_ic_prize_red)) : (getDrawableFromResource(prizeIcon, R.drawable.app_ic_prize_grey)));
                }
        }
        // Each view is written only when its own mask matches; a change that sets just 0x10, for
        // example, rewrites the time and nothing else.
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentTextValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentTimeValue);
        }
        // The prize state sets the colour of praiseText here, while its text comes from the 0xc1
        // block. A prize change therefore recolours the count without rewriting it, and a praise
        // change rewrites it without recolouring.
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.prizeIcon, prizeDrawable);
            this.praiseText.setTextColor(praiseTextColor);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.avatar.setActualImageUri(userpicValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseText, praiseNumString);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, usernickValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
