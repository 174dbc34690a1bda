/*
 * Typed holder for one comment row: the avatar, nickname, comment text, time, prize icon and
 * praise count, plus a like button container, a hot label and a top divider, together with the
 * CommentEntity they display. The entity is kept in mComment, read back by getComment and replaced
 * through the subclass's setComment. The static inflate overloads create the layout through
 * DataBindingUtil and cast the result; bindView and the View-taking inflate overload attach to a
 * view that already holds the layout.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public abstract class AppItemDetailCommentBinding extends ViewDataBinding {
  /**
   * May be null; with no comment the subclass shows empty texts, a praise count of 0 and the grey
   * prize style.
   */
  @Bindable
  protected CommentEntity mComment;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView hotLabel;

  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final HDraweeView avatar;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView nickName;

  /**
   * Receives the nine views in declaration order after the subclass has located them; the base
   * constructor gets the number of observable slots the subclass tracks.
   */
  protected AppItemDetailCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView commentText, TextView timeText, View dividerTop,
      TextView hotLabel, ImageView prizeIcon, HDraweeView avatar, LinearLayout likeButton,
      TextView praiseText, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
    this.timeText = timeText;
    this.dividerTop = dividerTop;
    this.hotLabel = hotLabel;
    this.prizeIcon = prizeIcon;
    this.avatar = avatar;
    this.likeButton = likeButton;
    this.praiseText = praiseText;
    this.nickName = nickName;
  }

  /**
   * Implementations store the comment, listen to its property changes and schedule a rebind.
   */
  public abstract void setComment(@Nullable CommentEntity comment);

  @Nullable
  public CommentEntity getComment() {
    return mComment;
  }

  @NonNull
  public static AppItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets callers supply their own binding adapter instances; the shorter
   * overloads pass the default component, which may be null.
   */
  @NonNull
  public static AppItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AppItemDetailCommentBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AppItemDetailCommentBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_detail_comment, null, false, component);
  }

  /**
   * Does not inflate anything: it goes through the View-taking overload below, which calls bind on
   * the given view.
   */
  public static AppItemDetailCommentBinding bindView(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of app_item_detail_comment, because bind picks the binding from that
   * layout id.
   */
  public static AppItemDetailCommentBinding inflate(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AppItemDetailCommentBinding)bind(component, view, R.layout.app_item_detail_comment);
  }
}
