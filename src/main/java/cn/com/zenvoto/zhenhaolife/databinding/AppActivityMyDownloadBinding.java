/*
 * Declares the typed binding base for the download screen: final references to seven views of
 * R.layout.app_activity_my_download plus a bindable MyDownloadViewModel. setViewModel is abstract
 * and left to a concrete binding. Every static inflate and bind overload ends in a DataBindingUtil
 * call with this layout id and casts the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyDownloadViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class AppActivityMyDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final View mDivider;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final LinearLayout mLayoutContainer;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final UniformToolbar mToolbar;

  @NonNull
  public final TextView mTitleView;

  /**
   * Written by the concrete setViewModel and returned by getViewModel, which gives null until a
   * view model is set.
   */
  @Bindable
  protected MyDownloadViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the concrete
   * binding may register.
   */
  protected AppActivityMyDownloadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, ImageView imageView, LinearLayout layoutContainer,
      RecyclerView recyclerView, UniformToolbar toolbar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootLayout = rootLayout;
    this.mDivider = divider;
    this.mImageView = imageView;
    this.mLayoutContainer = layoutContainer;
    this.mRecyclerView = recyclerView;
    this.mToolbar = toolbar;
    this.mTitleView = titleView;
  }

  public abstract void setViewModel(@Nullable MyDownloadViewModel viewModel);

  @Nullable
  public MyDownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot go unchanged to DataBindingUtil, which inflates
    // R.layout.app_activity_my_download into root when attachToRoot is true.
    return (AppActivityMyDownloadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_my_download, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the new view is attached nowhere.
    return (AppActivityMyDownloadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_my_download, null, false, component);
  }

  public static AppActivityMyDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityMyDownloadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (AppActivityMyDownloadBinding)bind(component, view, R.layout.app_activity_my_download);
  }
}
