/*
 * Binding for the R.layout.app_activity_info_detail screen. It holds final references to the
 * layout's toolbar, list, comment bar and other views, and a bindable InfoDetailViewModel. Callers
 * get an instance from one of the static inflate or bind factories, which all resolve the same
 * layout id through the data binding library. They then pass a model to setViewModel, which the
 * concrete subclass implements to schedule a view refresh. The view fields are assigned once in
 * the constructor and stay valid for the binding's lifetime.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.SpeakerTrumpView;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

/**
 * Abstract so that only the implementing subclass decides how model changes reach the views; code
 * outside uses this type through its fields and factories.
 */
public abstract class AppActivityInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout listenButtonLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final UniformToolbar toolbar;

  @NonNull
  public final SpeakerTrumpView speakerTrumpView;

  @NonNull
  public final VectorCompatTextView commentTypeText;

  @NonNull
  public final VectorCompatTextView fakeCommentInputBox;

  @NonNull
  public final VectorCompatTextView shareButton;

  /**
   * Holds the model last given to setViewModel, and stays null until then; subclasses read it when
   * they refresh the views.
   */
  @Bindable
  protected InfoDetailViewModel viewModel;

  /**
   * Receives views already located by the subclass, plus the number of observable fields it
   * tracks, which is passed on to ViewDataBinding.
   */
  protected AppActivityInfoDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, View divider, ImageView menuIcon,
      LinearLayout listenButtonLayout, RecyclerView rvList, UniformToolbar toolbar,
      SpeakerTrumpView speakerTrumpView, VectorCompatTextView commentTypeText,
      VectorCompatTextView fakeCommentInputBox, VectorCompatTextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.menuIcon = menuIcon;
    this.listenButtonLayout = listenButtonLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.speakerTrumpView = speakerTrumpView;
    this.commentTypeText = commentTypeText;
    this.fakeCommentInputBox = fakeCommentInputBox;
    this.shareButton = shareButton;
  }

  /**
   * Implementations must store the model, mark the binding dirty and request a rebind; a null
   * model is allowed.
   */
  public abstract void setViewModel(@Nullable InfoDetailViewModel viewModel);

  @Nullable
  public InfoDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the library's default DataBindingComponent and otherwise behaves like the four-argument
   * overload.
   */
  @NonNull
  public static AppActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because this layout id always yields this binding type; with attachToRoot true
   * the inflated tree is added to root.
   */
  @NonNull
  public static AppActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AppActivityInfoDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_info_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Default-component shortcut for inflating without a parent.
   */
  @NonNull
  public static AppActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied;
   * the caller must add binding.getRoot() to the hierarchy itself.
   */
  @NonNull
  public static AppActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AppActivityInfoDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_info_detail, null, false, bindingComponent);
  }

  /**
   * Binds a view tree that was already inflated from app_activity_info_detail, using the default
   * component.
   */
  public static AppActivityInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id so the matching implementation is
   * created for the given root view.
   */
  public static AppActivityInfoDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AppActivityInfoDetailBinding)bind(bindingComponent, view, R.layout.app_activity_info_detail);
  }
}
