/*
 * Holds direct references to the views of the app_item_video_list_top_title layout and to the
 * ListItemEntity shown in it, and offers static factories that either inflate that layout or bind
 * a view already inflated from it. Each inflate overload fills in the arguments it lacks (no
 * parent, not attached, default binding component) and ends in the four-argument form, which
 * passes the layout id to DataBindingUtil. The two bind overloads end in ViewDataBinding.bind with
 * the same id. Pushing item values into the views is left to the abstract setItem, while getItem
 * returns whatever was last stored.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

/**
 * Views are public final fields, so callers reach them without findViewById; each is assigned
 * once, in the constructor.
 */
public abstract class AppItemVideoListTopTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPrize;

  @NonNull
  public final CardView cardPlayer;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivBrowseNumber;

  @NonNull
  public final HDraweeView coverImage;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final ImageView ivCheckedLeft;

  @NonNull
  public final ImageView ivCheckedRight;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final FrameLayout polyVideoPlayerHolder;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvPrizeNum;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ListItemEntity mItem;

  /**
   * _localFieldCount tells the base class how many observed objects a subclass will track; the
   * views are stored in the same order as the fields.
   */
  protected AppItemVideoListTopTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnPrize, CardView cardPlayer, View dividerTop,
      ImageView ivBrowseNumber, HDraweeView coverImage, ImageView ivMenu, ImageView prizeIcon,
      ImageView ivCheckedLeft, ImageView ivCheckedRight, ImageView ivStart, TextView tvVideoTime,
      FrameLayout polyVideoPlayerHolder, TextView tvLookNum, TextView tvPrizeNum, TextView tvSource,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrize = btnPrize;
    this.cardPlayer = cardPlayer;
    this.dividerTop = dividerTop;
    this.ivBrowseNumber = ivBrowseNumber;
    this.coverImage = coverImage;
    this.ivMenu = ivMenu;
    this.prizeIcon = prizeIcon;
    this.ivCheckedLeft = ivCheckedLeft;
    this.ivCheckedRight = ivCheckedRight;
    this.ivStart = ivStart;
    this.tvVideoTime = tvVideoTime;
    this.polyVideoPlayerHolder = polyVideoPlayerHolder;
    this.tvLookNum = tvLookNum;
    this.tvPrizeNum = tvPrizeNum;
    this.tvSource = tvSource;
    this.tvName = tvName;
  }

  /**
   * getItem reads only mItem, so an implementation that does not store its argument there leaves
   * getItem returning the previous item.
   */
  public abstract void setItem(@Nullable ListItemEntity item);

  @Nullable
  public ListItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static AppItemVideoListTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemVideoListTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller decides where the returned root view goes.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static AppItemVideoListTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemVideoListTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate overload ends here, so this is the one place the layout resource is named for
    // inflation.
    return DataBindingUtil.<AppItemVideoListTopTitleBinding>inflate(inflater, R.layout.app_item_video_list_top_title, root, attachToRoot, component);
  }

  public static AppItemVideoListTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppItemVideoListTopTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that was inflated elsewhere; the cast assumes the view's layout resolves to
    // this binding type.
    return (AppItemVideoListTopTitleBinding)bind(component, view, R.layout.app_item_video_list_top_title);
  }
}
