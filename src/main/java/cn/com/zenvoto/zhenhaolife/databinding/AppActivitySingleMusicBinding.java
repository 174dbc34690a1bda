/*
 * Declares the view fields and the bindable listItem for the single-music layout, along with
 * static factories that inflate that layout or bind an existing view through DataBindingUtil. A
 * concrete subclass supplies setListItem and the rebinding logic. Callers get an instance from
 * inflate or bind, then pass a ListItemEntity to setListItem.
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
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyAudioController;

public abstract class AppActivitySingleMusicBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final PolyAudioController polyAudioController;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final VectorCompatTextView commentButton;

  @NonNull
  public final VectorCompatTextView fakeCommentInput;

  @NonNull
  public final VectorCompatTextView shareButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Written by the subclass's setListItem and read back by getListItem; it is null until an item
   * is set.
   */
  @Bindable
  protected ListItemEntity listItem;

  protected AppActivitySingleMusicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainLayout, View dividerView, ImageView backButton,
      ImageView menuButton, PolyAudioController polyAudioController, RecyclerView rvList,
      VectorCompatTextView commentButton, VectorCompatTextView fakeCommentInput,
      VectorCompatTextView shareButton) {
    // _localFieldCount is the number of observer slots that the subclass registers through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.dividerView = dividerView;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.polyAudioController = polyAudioController;
    this.rvList = rvList;
    this.commentButton = commentButton;
    this.fakeCommentInput = fakeCommentInput;
    this.shareButton = shareButton;
  }

  /**
   * Sets the listItem to be bound.
   */
  public abstract void setListItem(@Nullable ListItemEntity listItem);

  /**
   * Returns the listItem that was previously set.
   */
  @Nullable
  public ListItemEntity getListItem() {
    return listItem;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static AppActivitySingleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivitySingleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AppActivitySingleMusicBinding>inflate(inflater, R.layout.app_activity_single_music, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach, so no parent's layout parameters are applied and
   * the caller must add the root view itself.
   */
  @NonNull
  public static AppActivitySingleMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivitySingleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AppActivitySingleMusicBinding>inflate(inflater, R.layout.app_activity_single_music, null, false, bindingComponent);
  }

  public static AppActivitySingleMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivitySingleMusicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from app_activity_single_music and casts the result to this
    // type.
    return (AppActivitySingleMusicBinding)bind(bindingComponent, view, R.layout.app_activity_single_music);
  }
}
