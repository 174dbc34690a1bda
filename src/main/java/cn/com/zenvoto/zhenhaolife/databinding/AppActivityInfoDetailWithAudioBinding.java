/*
 * Binding for the R.layout.app_activity_info_detail_with_audio screen. It holds final references
 * to the layout's toolbar, list and comment-bar views, and a bindable
 * InfoDetailWithAudioViewModel. The static inflate and bind factories all resolve this one layout
 * id through the data binding library and cast the result to this type. setViewModel is left to
 * the concrete subclass, which stores the model and schedules the view update. Unlike the plain
 * info-detail binding, this one has no listen-button layout and no speaker view fields.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailWithAudioViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

/**
 * Callers depend on this abstract type; the subclass supplies setViewModel and the refresh logic.
 */
public abstract class AppActivityInfoDetailWithAudioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final UniformToolbar toolbar;

  @NonNull
  public final VectorCompatTextView commentTypeText;

  @NonNull
  public final VectorCompatTextView fakeCommentInputBox;

  @NonNull
  public final VectorCompatTextView shareButton;

  /**
   * Last model passed to setViewModel; null until one is set.
   */
  @Bindable
  protected InfoDetailWithAudioViewModel viewModel;

  /**
   * The local field count tells ViewDataBinding how many observable slots the subclass may
   * register.
   */
  protected AppActivityInfoDetailWithAudioBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constraintLayout, View divider,
      ImageView menuIcon, RecyclerView rvList, UniformToolbar toolbar,
      VectorCompatTextView commentTypeText, VectorCompatTextView fakeCommentInputBox,
      VectorCompatTextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.menuIcon = menuIcon;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.commentTypeText = commentTypeText;
    this.fakeCommentInputBox = fakeCommentInputBox;
    this.shareButton = shareButton;
  }

  /**
   * A null model is accepted; the views then show their default false-flag state.
   */
  public abstract void setViewModel(@Nullable InfoDetailWithAudioViewModel viewModel);

  @Nullable
  public InfoDetailWithAudioViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Same as the four-argument overload but with the library's default DataBindingComponent.
   */
  @NonNull
  public static AppActivityInfoDetailWithAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityInfoDetailWithAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on app_activity_info_detail_with_audio always producing this binding type.
    return (AppActivityInfoDetailWithAudioBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_info_detail_with_audio, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppActivityInfoDetailWithAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the caller must attach getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static AppActivityInfoDetailWithAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AppActivityInfoDetailWithAudioBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_info_detail_with_audio, null, false, bindingComponent);
  }

  /**
   * For a view tree already inflated from app_activity_info_detail_with_audio.
   */
  public static AppActivityInfoDetailWithAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind, which creates the subclass for this layout id around the
   * existing root.
   */
  public static AppActivityInfoDetailWithAudioBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AppActivityInfoDetailWithAudioBinding)bind(bindingComponent, view, R.layout.app_activity_info_detail_with_audio);
  }
}
