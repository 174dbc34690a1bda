/*
 * Exposes the three views of the app_activity_column_select layout as final fields: a toolbar, a
 * left RecyclerView and a right RecyclerView. Static entry points either inflate that layout or
 * wrap a view already inflated from it. Every inflateLayout and bindLayout overload passes the
 * layout id to DataBindingUtil or to ViewDataBinding.bind, and gets back the concrete subclass
 * typed as this class. This type has no variable setters, so callers use it only to reach the
 * views.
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

public abstract class AppActivityColumnSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListLeft;

  @NonNull
  public final RecyclerView rvListRight;

  @NonNull
  public final UniformToolbar toolbar;

  /**
   * The three views must be passed in this order. All are RecyclerView or UniformToolbar, so swapping
   * the two lists still compiles but binds the wrong view.
   */
  protected AppActivityColumnSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListLeft, RecyclerView rvListRight, UniformToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListLeft = rvListLeft;
    this.rvListRight = rvListRight;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself. The default component is whatever
   * DataBindingUtil.setDefaultComponent last stored, and may be null.
   */
  @NonNull
  public static AppActivityColumnSelectBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflating paths end here or in the overload below, and each gives DataBindingUtil.inflate
   * the same layout id.
   */
  @NonNull
  public static AppActivityColumnSelectBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AppActivityColumnSelectBinding>inflate(inflater, R.layout.app_activity_column_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so parent-specific layout parameters are not
   * applied until the caller adds the view.
   */
  @NonNull
  public static AppActivityColumnSelectBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityColumnSelectBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AppActivityColumnSelectBinding>inflate(inflater, R.layout.app_activity_column_select, null, false, component);
  }

  public static AppActivityColumnSelectBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityColumnSelectBinding bindLayout(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AppActivityColumnSelectBinding)bind(component, view, R.layout.app_activity_column_select);
  }
}
