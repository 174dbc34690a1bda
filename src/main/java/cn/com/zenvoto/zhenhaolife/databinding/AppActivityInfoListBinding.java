/*
 * Binding for the R.layout.app_activity_info_list screen, exposing its go-to-top button,
 * swipe-refresh container, list and toolbar as final fields. It declares no bindable variable and
 * no observable fields, so it only supplies view references. Instances come from the inflate and
 * bind factories, which all resolve this layout id through the data binding library.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

/**
 * Holds only view references; callers wire listeners and adapters on these fields directly.
 */
public abstract class AppActivityInfoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnGoTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvInfoList;

  @NonNull
  public final UniformToolbar toolbar;

  /**
   * Assigns each view once, so the fields never change after construction.
   */
  protected AppActivityInfoListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnGoTop, SwipeRefreshLayout swipeRefreshLayout,
      RecyclerView rvInfoList, UniformToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoTop = btnGoTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvInfoList = rvInfoList;
    this.toolbar = toolbar;
  }

  /**
   * Default-component form of the four-argument inflate.
   */
  @NonNull
  public static AppActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on app_activity_info_list producing this binding type; attachToRoot controls
   * whether the tree joins root.
   */
  @NonNull
  public static AppActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AppActivityInfoListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_info_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppActivityInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment; the caller adds getRoot() to its hierarchy.
   */
  @NonNull
  public static AppActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AppActivityInfoListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_info_list, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated app_activity_info_list view tree using the default component.
   */
  public static AppActivityInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id to create the matching implementation.
   */
  public static AppActivityInfoListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AppActivityInfoListBinding)bind(bindingComponent, view, R.layout.app_activity_info_list);
  }
}
