/*
 * Declares the typed view fields for app_fragment_focus and the static factories that create its
 * binding. Each inflate overload ends in DataBindingUtil.inflate with this layout id, which
 * inflates the views and builds the concrete subclass; the bind overloads wrap a view that is
 * already inflated. Overloads that take no component pass DataBindingUtil's default component, so
 * both paths behave the same unless a custom component is given.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * Base binding for app_fragment_focus. It holds the focus feed and its refresh layout.
 */
public abstract class AppFragmentFocusBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final android.view.View searchBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  protected AppFragmentFocusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.view.View searchBtn,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    // The local field count tells the base how many observable objects the subclass may register;
    // the fields are set after this call, and they stay unchanged afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBtn = searchBtn;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static AppFragmentFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is also added to it.
    return DataBindingUtil.<AppFragmentFocusBinding>inflate(inflater, R.layout.app_fragment_focus, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent means the root's layout parameters are not resolved against any container and
    // the view is returned detached.
    return DataBindingUtil.<AppFragmentFocusBinding>inflate(inflater, R.layout.app_fragment_focus, null, false, component);
  }

  public static AppFragmentFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppFragmentFocusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding class, so the view passed in should come from
    // app_fragment_focus for the cast to hold.
    return (AppFragmentFocusBinding) bind(component, view, R.layout.app_fragment_focus);
  }
}
