/*
 * Holds typed references to the pull-to-refresh list view and the toolbar of the
 * fragment_normal_toolbar_list layout, and offers static factories to create it. The overloads
 * without a DataBindingComponent pass DataBindingUtil's default component, so every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout's id. The concrete class
 * returned is the one DataBindingUtil picks for the layout.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

public abstract class NormalToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final ZRefreshListView refreshListView;

  @NonNull
  public final UniformToolbar toolbar;

  /**
   * Protected, so instances come only from the factories; both view fields are final once set.
   */
  protected NormalToolbarListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ZRefreshListView refreshListView, UniformToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListView = refreshListView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NormalToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NormalToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return (NormalToolbarListBinding)DataBindingUtil.<NormalToolbarListBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.fragment_normal_toolbar_list, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NormalToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NormalToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the root view gets no parent layout parameters on inflation.
    return (NormalToolbarListBinding)DataBindingUtil.<NormalToolbarListBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.fragment_normal_toolbar_list, null, false, bindingComponent);
  }

  @NonNull
  public static NormalToolbarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NormalToolbarListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout; the cast relies on the view coming from it.
    return (NormalToolbarListBinding)bind(bindingComponent, view, cn.com.zenvoto.zhenhaolife.R.layout.fragment_normal_toolbar_list);
  }
}
