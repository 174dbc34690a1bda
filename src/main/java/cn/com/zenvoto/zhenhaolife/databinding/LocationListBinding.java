/*
 * Exposes the toolbar and RecyclerView of the fragment_location_list layout as typed fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a DataBindingComponent passes DataBindingUtil's default component
 * and delegates. Every path therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * this layout's id. The constructor is protected, so instances come only from those factories,
 * which return the concrete class DataBindingUtil picks for the layout.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class LocationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UniformToolbar toolbar;

  /**
   * Stores the two views the subclass located; both fields are final, so they stay fixed for the
   * life of the binding.
   */
  protected LocationListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, UniformToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return (LocationListBinding)DataBindingUtil.<LocationListBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.fragment_location_list, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static LocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent, so the inflated root gets no parent layout parameters until it is
    // added somewhere.
    return (LocationListBinding)DataBindingUtil.<LocationListBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.fragment_location_list, null, false, bindingComponent);
  }

  @NonNull
  public static LocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fragment_location_list; the cast relies on the view
    // really coming from that layout.
    return (LocationListBinding)bind(bindingComponent, view, cn.com.zenvoto.zhenhaolife.R.layout.fragment_location_list);
  }
}
