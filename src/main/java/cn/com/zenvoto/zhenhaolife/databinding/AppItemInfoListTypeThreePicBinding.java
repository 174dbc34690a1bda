/*
 * Declares the typed handle for the app_item_info_list_type_three_pic row layout. It holds final
 * references to nine of its views, including three HDraweeView pictures and the root
 * ConstraintLayout, plus a bindable ListItemEntity field. A subclass decides through the abstract
 * setItem how the item reaches those views. Instances come from inflating the layout or binding an
 * existing root view through DataBindingUtil. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public abstract class AppItemInfoListTypeThreePicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final HDraweeView firstPicture;

  @NonNull
  public final HDraweeView secondPicture;

  @NonNull
  public final HDraweeView thirdPicture;

  @NonNull
  public final ImageView browseNumberIcon;

  @NonNull
  public final TextView lookNumText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView nameText;

  /**
   * Set by the subclass's setItem and returned by getItem; it is null until an item has been set.
   */
  @Bindable
  protected ListItemEntity mItem;

  /**
   * Only a subclass calls this, after locating the views in the layout; _localFieldCount is the
   * number of observable objects the binding may listen to.
   */
  protected AppItemInfoListTypeThreePicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View dividerTop,
      HDraweeView firstPicture, HDraweeView secondPicture, HDraweeView thirdPicture,
      ImageView browseNumberIcon, TextView lookNumText, TextView sourceText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerTop = dividerTop;
    this.firstPicture = firstPicture;
    this.secondPicture = secondPicture;
    this.thirdPicture = thirdPicture;
    this.browseNumberIcon = browseNumberIcon;
    this.lookNumText = lookNumText;
    this.sourceText = sourceText;
    this.nameText = nameText;
  }

  /**
   * Implementations store the item, mark the dependent views stale and schedule a rebind; a null
   * item is allowed.
   */
  public abstract void setItem(@Nullable ListItemEntity item);

  @Nullable
  public ListItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static AppItemInfoListTypeThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemInfoListTypeThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AppItemInfoListTypeThreePicBinding>inflate(inflater, R.layout.app_item_info_list_type_three_pic, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemInfoListTypeThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemInfoListTypeThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the row is inflated detached, with no layout params taken from
    // a parent.
    return DataBindingUtil.<AppItemInfoListTypeThreePicBinding>inflate(inflater, R.layout.app_item_info_list_type_three_pic, null, false, component);
  }

  public static AppItemInfoListTypeThreePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppItemInfoListTypeThreePicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated app_item_info_list_type_three_pic layout, because
    // the base bind is resolved by that layout resource.
    return (AppItemInfoListTypeThreePicBinding)bind(component, view, R.layout.app_item_info_list_type_three_pic);
  }
}
