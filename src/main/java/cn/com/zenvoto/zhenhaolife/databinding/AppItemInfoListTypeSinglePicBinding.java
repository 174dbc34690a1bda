/*
 * Declares the typed handle for the app_item_info_list_type_single_pic row layout. It holds final
 * references to eight of the layout's views and a bindable ListItemEntity field. How that item
 * reaches the views is left to a subclass through the abstract setItem. Callers get an instance
 * either by inflating the layout through DataBindingUtil or by binding a view that is already
 * inflated. Every overload that omits a DataBindingComponent falls back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public abstract class AppItemInfoListTypeSinglePicBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final HDraweeView picture;

  @NonNull
  public final ImageView browseNumberIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView lookNumText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the last item passed to setItem, which subclasses write and getItem reads; it stays null
   * until an item is set.
   */
  @Bindable
  protected ListItemEntity mItem;

  /**
   * Only a subclass calls this, passing views it has already located in the layout;
   * _localFieldCount tells the base class how many observable objects the binding can listen to.
   */
  protected AppItemInfoListTypeSinglePicBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CheckBox checkBox, View dividerTop, HDraweeView picture,
      ImageView browseNumberIcon, ImageView playIcon, TextView lookNumText, TextView sourceText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.dividerTop = dividerTop;
    this.picture = picture;
    this.browseNumberIcon = browseNumberIcon;
    this.playIcon = playIcon;
    this.lookNumText = lookNumText;
    this.sourceText = sourceText;
    this.nameText = nameText;
  }

  /**
   * Implementations must store the item, mark every view that depends on it as stale and schedule
   * a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable ListItemEntity item);

  @Nullable
  public ListItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static AppItemInfoListTypeSinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemInfoListTypeSinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AppItemInfoListTypeSinglePicBinding>inflate(inflater, R.layout.app_item_info_list_type_single_pic, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemInfoListTypeSinglePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemInfoListTypeSinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the row is inflated detached and takes no layout params
    // from a parent.
    return DataBindingUtil.<AppItemInfoListTypeSinglePicBinding>inflate(inflater, R.layout.app_item_info_list_type_single_pic, null, false, component);
  }

  public static AppItemInfoListTypeSinglePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppItemInfoListTypeSinglePicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated app_item_info_list_type_single_pic layout, since
    // the base bind is looked up by that layout resource.
    return (AppItemInfoListTypeSinglePicBinding)bind(component, view, R.layout.app_item_info_list_type_single_pic);
  }
}
