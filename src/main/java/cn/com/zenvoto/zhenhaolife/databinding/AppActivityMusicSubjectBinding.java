/*
 * Declares the typed view handle for the music-subject screen: a content container, a divider,
 * back and menu icons, an audio controller, a list and three text buttons. It also holds a
 * bindable MusicSubjectViewModel slot that the concrete subclass fills through setViewModel. The
 * static inflate overloads create the view tree from R.layout.app_activity_music_subject, and the
 * bind overloads wrap an existing one. Callers normally inflate or bind first, then set the view
 * model so the bound expressions can run.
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
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectViewModel;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyAudioController;

public abstract class AppActivityMusicSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerAboveComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final PolyAudioController polyAudioController;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final VectorCompatTextView tvCommentButton;

  @NonNull
  public final VectorCompatTextView tvFakeCommentInputBox;

  @NonNull
  public final VectorCompatTextView tvShareButton;

  /**
   * Holds the last view model passed to setViewModel and stays null until one is set. It is
   * protected so the subclass can read it during executeBindings.
   */
  @Bindable
  protected MusicSubjectViewModel mViewModel;

  /**
   * Stores each view the subclass has located. Because the fields are final, the references cannot
   * be swapped later.
   */
  protected AppActivityMusicSubjectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, View dividerAboveComment,
      ImageView ivBack, ImageView ivMenu, PolyAudioController polyAudioController,
      RecyclerView rvList, VectorCompatTextView tvCommentButton,
      VectorCompatTextView tvFakeCommentInputBox, VectorCompatTextView tvShareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.dividerAboveComment = dividerAboveComment;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.polyAudioController = polyAudioController;
    this.rvList = rvList;
    this.tvCommentButton = tvCommentButton;
    this.tvFakeCommentInputBox = tvFakeCommentInputBox;
    this.tvShareButton = tvShareButton;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind, so
   * assigning mViewModel directly would skip the refresh.
   */
  public abstract void setViewModel(@Nullable MusicSubjectViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public MusicSubjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityMusicSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves the attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMusicSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AppActivityMusicSubjectBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_music_subject, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityMusicSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMusicSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return (AppActivityMusicSubjectBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_music_subject, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from app_activity_music_subject.
   */
  public static AppActivityMusicSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityMusicSubjectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AppActivityMusicSubjectBinding)bind(component, view, R.layout.app_activity_music_subject);
  }
}
