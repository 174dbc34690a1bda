/*
 * Gives typed access to the nine views of the item_new_detail_comment layout: three TextViews for
 * content, time and user name, a hot label, a like count, a LikeButton inside a LinearLayout, an
 * avatar ImageView and a divider View. It also holds one bindable CommentEntity. Static inflate
 * and bind methods pass the layout id to DataBindingUtil or ViewDataBinding and cast the result to
 * this type, and the shorter overloads supply the default component. A subclass resolves the views
 * for the constructor and implements setComment.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

public abstract class ItemNewDetailCommentBinding extends ViewDataBinding {
    /**
     * Returned by getComment. It is written only through a subclass's setComment and stays null
     * before that.
     */
    @androidx.databinding.Bindable
    protected CommentEntity comment;
    @NonNull
    public final TextView commentContent;
    @NonNull
    public final TextView commentTime;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView hotLabel;
    @NonNull
    public final LikeButton likeButton;
    @NonNull
    public final ImageView userHead;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final TextView likeNumber;
    @NonNull
    public final TextView userName;

    /**
     * The parameter order, starting with commentContent and ending with userName, is positional. A
     * subclass must pass each view in exactly this slot, or fields will point at the wrong
     * widgets.
     */
    protected ItemNewDetailCommentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView commentContent, TextView commentTime, View dividerTop, TextView hotLabel, LikeButton likeButton, ImageView userHead, LinearLayout likeLayout, TextView likeNumber, TextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.commentContent = commentContent;
        this.commentTime = commentTime;
        this.dividerTop = dividerTop;
        this.hotLabel = hotLabel;
        this.likeButton = likeButton;
        this.userHead = userHead;
        this.likeLayout = likeLayout;
        this.likeNumber = likeNumber;
        this.userName = userName;
    }

    /**
     * Returns the last stored comment, possibly null.
     */
    @Nullable
    public CommentEntity getComment() {
        return this.comment;
    }

    /**
     * Implemented by a subclass, which decides what storing the entity does to the views.
     */
    public abstract void setComment(@Nullable CommentEntity comment);

    @NonNull
    public static ItemNewDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() for the missing component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only lends layout parameters, which suits list rows that
        // their container adds itself.
        return (ItemNewDetailCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_new_detail_comment, root, attachToRoot, component);
    }

    @Nullable
    public static ItemNewDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent together with false means the caller attaches the row later.
        return (ItemNewDetailCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_new_detail_comment, (ViewGroup) null, false, component);
    }

    @NonNull
    public static ItemNewDetailCommentBinding bind(@NonNull View view) {
        // Wraps an already inflated comment row instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewDetailCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast depends on the view having been inflated from item_new_detail_comment.
        return (ItemNewDetailCommentBinding) ViewDataBinding.bind(component, view, R.layout.item_new_detail_comment);
    }
}
