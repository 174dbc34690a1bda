/*
 * Holds the typed view handle for the coin screen layout: a RecyclerView and the toolbar, with no
 * bindable variables. The inflate overloads create the view tree from
 * R.layout.app_activity_my_coin through DataBindingUtil, and the bind overloads wrap a tree
 * already inflated from it. The result is cast to this type with both views filled.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class AppActivityMyCoinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final UniformToolbar toolbar;

  /**
   * Takes the two views a subclass has located and stores them in final fields, so they cannot
   * change after construction. _localFieldCount is passed through to the base class.
   */
  protected AppActivityMyCoinBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, UniformToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AppActivityMyCoinBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_my_coin, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return (AppActivityMyCoinBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_my_coin, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_activity_my_coin instead of inflating a new tree.
   */
  public static AppActivityMyCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityMyCoinBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AppActivityMyCoinBinding)bind(component, view, R.layout.app_activity_my_coin);
  }
}
