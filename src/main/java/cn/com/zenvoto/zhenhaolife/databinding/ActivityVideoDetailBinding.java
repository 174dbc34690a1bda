/*
 * Declares the typed view holder for the video detail layout. It exposes the player, toolbar,
 * title, scroll view, recommendation and comment lists, the comment bar with its input and
 * buttons, a like button and an included load-more section. It also carries one bindable
 * VideoDetailViewModel whose setter is abstract, so the concrete subclass decides how a new model
 * triggers a rebind. Instances come from the static inflate overloads, which resolve the
 * activity_video_detail layout through DataBindingUtil, or from bind on a view already inflated
 * from it. Overloads without a component argument fall back to DataBindingUtil's default.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.SelfVideoPlayer;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  /**
   * The concrete subclass reads this field during each binding pass; null is allowed, and the
   * subclass then binds with null and false values.
   */
  @androidx.databinding.Bindable
  protected VideoDetailViewModel viewModel;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final View fakeStatusBar;

  /**
   * Nested binding for the included load-more layout; it is a binding object rather than a view,
   * so callers reach its views through its own fields or getRoot.
   */
  @NonNull
  public final LayoutCommentLoadMoreBinding layoutCommentLoadMore;

  @NonNull
  public final LikeButton lbCollect;

  @NonNull
  public final LinearLayout commentBar;

  @NonNull
  public final NestedScrollView mainScrollview;

  @NonNull
  public final SelfVideoPlayer player;

  @NonNull
  public final View commentDivider;

  @NonNull
  public final RecyclerView recommendListRecycle;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UniformToolbar toolbar;

  @NonNull
  public final TextView shareButton;

  /**
   * Takes views the subclass has already located; the argument order must match the subclass's
   * super call, because each position is cast from one specific slot.
   */
  protected ActivityVideoDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView commentButton, LinearLayout commentContainer, View divider,
      EditText commentInput, View fakeStatusBar, LayoutCommentLoadMoreBinding layoutCommentLoadMore,
      LikeButton lbCollect, LinearLayout commentBar, NestedScrollView mainScrollview,
      SelfVideoPlayer player, View commentDivider, RecyclerView recommendListRecycle,
      RecyclerView commentList, TextView submitButton, TextView titleText, UniformToolbar toolbar,
      TextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentButton = commentButton;
    this.commentContainer = commentContainer;
    this.divider = divider;
    this.commentInput = commentInput;
    this.fakeStatusBar = fakeStatusBar;
    this.layoutCommentLoadMore = layoutCommentLoadMore;
    // Marks the included binding as contained by this one, so the included binding's rebind
    // requests are routed through this binding.
    setContainedBinding(this.layoutCommentLoadMore);
    this.lbCollect = lbCollect;
    this.commentBar = commentBar;
    this.mainScrollview = mainScrollview;
    this.player = player;
    this.commentDivider = commentDivider;
    this.recommendListRecycle = recommendListRecycle;
    this.commentList = commentList;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.shareButton = shareButton;
  }

  @Nullable
  public VideoDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The concrete version stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // With attachToParent true, the root is added to parent during inflation.
    return androidx.databinding.DataBindingUtil.<ActivityVideoDetailBinding>inflate(inflater, R.layout.activity_video_detail, parent, attachToParent, _bindingComponent);
  }

  @Nullable
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // Inflates detached and with no parent; the caller adds the root view to a hierarchy.
    return (ActivityVideoDetailBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_video_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // Works only on a view inflated from activity_video_detail; the layout id is passed so the
    // lookup can match it.
    return (ActivityVideoDetailBinding)bind(_bindingComponent, view, R.layout.activity_video_detail);
  }
}
