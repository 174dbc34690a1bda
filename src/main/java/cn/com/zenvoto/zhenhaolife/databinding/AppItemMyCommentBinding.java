/*
 * Abstract binding for the app_item_my_comment layout: it holds final references to eleven views
 * of a comment row and to the bound CommentEntity. The views include a check box, two HDraweeView
 * pictures, a play icon, a divider, two constraint layouts and four text views. The static inflate
 * overloads create the layout through DataBindingUtil, optionally attached to a parent and with a
 * given or default DataBindingComponent. The bind overloads wrap an existing view of that layout.
 * setComment is left abstract and is implemented by AppItemMyCommentBindingImpl.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public abstract class AppItemMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View divider;

  @NonNull
  public final HDraweeView articlePicView;

  @NonNull
  public final ImageView playIconView;

  @NonNull
  public final HDraweeView userPicView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView commentTimeView;

  @NonNull
  public final TextView articleNameView;

  @NonNull
  public final TextView userNameView;

  /**
   * Set by the subclass in setComment and returned by getComment; null until a comment is bound.
   */
  @Bindable
  protected CommentEntity mComment;

  /**
   * The subclass supplies each view from its slot in the mapped layout; _localFieldCount is 1
   * there, for the observed comment.
   */
  protected AppItemMyCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout contentLayout, ConstraintLayout layout, View divider,
      HDraweeView articlePicView, ImageView playIconView, HDraweeView userPicView,
      TextView commentTextView, TextView commentTimeView, TextView articleNameView,
      TextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.layout = layout;
    this.divider = divider;
    this.articlePicView = articlePicView;
    this.playIconView = playIconView;
    this.userPicView = userPicView;
    this.commentTextView = commentTextView;
    this.commentTimeView = commentTimeView;
    this.articleNameView = articleNameView;
    this.userNameView = userNameView;
  }

  /**
   * The implementation registers for the comment's property changes, stores it and schedules a
   * rebind.
   */
  public abstract void setComment(@Nullable CommentEntity comment);

  @Nullable
  public CommentEntity getComment() {
    return mComment;
  }

  @NonNull
  public static AppItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result can be cast because DataBindingUtil builds the binding class registered for
    // app_item_my_comment.
    return (AppItemMyCommentBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the caller is responsible for placing the returned row.
    return (AppItemMyCommentBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_my_comment, null, false, component);
  }

  public static AppItemMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppItemMyCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind for this layout id on a view inflated from
    // app_item_my_comment.
    return (AppItemMyCommentBinding)bind(component, view, R.layout.app_item_my_comment);
  }
}
