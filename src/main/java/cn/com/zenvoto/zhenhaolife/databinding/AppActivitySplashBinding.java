/*
 * Holds the splash layout's two views and the bindable SplashViewModel, and offers static
 * factories that inflate app_activity_splash or bind an existing view through DataBindingUtil. The
 * concrete subclass implements setViewModel and keeps the views in step with it.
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
import cn.com.zenvoto.zhenhaolife.kt.ui.SplashViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public abstract class AppActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final HDraweeView adImage;

  @NonNull
  public final TextView adText;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected SplashViewModel viewModel;

  protected AppActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HDraweeView adImage, TextView adText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adText = adText;
  }

  /**
   * Sets the viewModel to be bound.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  /**
   * Returns the viewModel that was previously set.
   */
  @Nullable
  public SplashViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; the binding component may be
    // null.
    return DataBindingUtil.<AppActivitySplashBinding>inflate(inflater, R.layout.app_activity_splash, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent and not attached, so the caller must add the root view itself.
    return DataBindingUtil.<AppActivitySplashBinding>inflate(inflater, R.layout.app_activity_splash, null, false, bindingComponent);
  }

  public static AppActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from app_activity_splash and casts the result to this type.
    return (AppActivitySplashBinding)bind(bindingComponent, view, R.layout.app_activity_splash);
  }
}
