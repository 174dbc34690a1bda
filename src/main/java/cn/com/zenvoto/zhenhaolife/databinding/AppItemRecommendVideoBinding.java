/*
 * Declares the picture, info and title views and the bindable ListItemEntity for the
 * app_item_recommend_video layout, plus static factories that inflate that layout or bind an
 * already inflated view through DataBindingUtil. A concrete subclass supplies setListItem and the
 * code that writes the views.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class AppItemRecommendVideoBinding extends ViewDataBinding {
  @NonNull
  public final HDraweeView picture;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView titleView;

  /**
   * Stored by the subclass's setListItem; getListItem returns the last value given, which may be
   * null.
   */
  @Bindable
  protected ListItemEntity listItem;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount is the number of
   * observed objects the subclass uses.
   */
  protected AppItemRecommendVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HDraweeView picture, TextView infoView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.infoView = infoView;
    this.titleView = titleView;
  }

  public abstract void setListItem(@Nullable ListItemEntity listItem);

  @Nullable
  public ListItemEntity getListItem() {
    return listItem;
  }

  @NonNull
  public static AppItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The binding class comes from the layout resource, so the cast holds only while
    // app_item_recommend_video maps to this class.
    return ((AppItemRecommendVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_recommend_video, root, attachToRoot, component));
  }

  @NonNull
  public static AppItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the caller must add the root view itself.
    return ((AppItemRecommendVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_recommend_video, null, false, component));
  }

  public static AppItemRecommendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppItemRecommendVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view, which must have been inflated from app_item_recommend_video.
    return (AppItemRecommendVideoBinding)bind(component, view, R.layout.app_item_recommend_video);
  }
}
