/*
 * Declares the typed handle for the app_item_list_type_music_single row layout. It holds final
 * references to eleven of its views, among them one HDraweeView picture, five ImageViews and four
 * TextViews, plus a bindable ListItemEntity. The abstract setItem leaves to a subclass how the
 * item is copied into those views. Instances come either from inflating the layout through
 * DataBindingUtil or from binding a root view that is already inflated. Every overload without a
 * DataBindingComponent uses DataBindingUtil.getDefaultComponent().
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
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public abstract class AppItemListTypeMusicSingleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final HDraweeView picture;

  @NonNull
  public final ImageView browseNumberIcon;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView lookNumText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView nameText;

  /**
   * Written by the subclass's setItem and returned by getItem; it is null until an item is set.
   */
  @Bindable
  protected ListItemEntity mItem;

  /**
   * Only a subclass calls this, with views it has already located in the layout; _localFieldCount
   * is the number of observable objects the binding can listen to.
   */
  protected AppItemListTypeMusicSingleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView leftIcon, HDraweeView picture,
      ImageView browseNumberIcon, ImageView musicIcon, ImageView playIcon, ImageView moreIcon,
      TextView lookNumText, TextView durationText, TextView sourceText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.picture = picture;
    this.browseNumberIcon = browseNumberIcon;
    this.musicIcon = musicIcon;
    this.playIcon = playIcon;
    this.moreIcon = moreIcon;
    this.lookNumText = lookNumText;
    this.durationText = durationText;
    this.sourceText = sourceText;
    this.nameText = nameText;
  }

  /**
   * Implementations store the item and arrange for the views to be refreshed from it; null is
   * accepted.
   */
  public abstract void setItem(@Nullable ListItemEntity item);

  @Nullable
  public ListItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static AppItemListTypeMusicSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemListTypeMusicSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AppItemListTypeMusicSingleBinding>inflate(inflater, R.layout.app_item_list_type_music_single, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemListTypeMusicSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemListTypeMusicSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false inflates the row detached, with no layout params taken from
    // a parent.
    return DataBindingUtil.<AppItemListTypeMusicSingleBinding>inflate(inflater, R.layout.app_item_list_type_music_single, null, false, component);
  }

  public static AppItemListTypeMusicSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppItemListTypeMusicSingleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated app_item_list_type_music_single layout, since the
    // base bind is resolved by that layout resource.
    return (AppItemListTypeMusicSingleBinding)bind(component, view, R.layout.app_item_list_type_music_single);
  }
}
