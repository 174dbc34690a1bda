/*
 * Declares a binding for app_fragment_list with a single RecyclerView field and the static
 * factories that create it. Each inflate overload goes through DataBindingUtil with this layout
 * id, attached to a parent or detached, and the bind overloads wrap a view already inflated; calls
 * without a component use the default one.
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
 * Base binding for app_fragment_list. It holds one list.
 */
public abstract class AppFragmentListBinding extends ViewDataBinding {
  /**
   * The only view exposed, so the layout has no other id-bearing view known to this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  protected AppFragmentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    // The base must be built first; the list field is then set once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static AppFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated root to the parent; false uses the parent only for
    // layout parameters.
    return DataBindingUtil.<AppFragmentListBinding>inflate(inflater, R.layout.app_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return DataBindingUtil.<AppFragmentListBinding>inflate(inflater, R.layout.app_fragment_list, null, false, component);
  }

  public static AppFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppFragmentListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding class, so the view should come from app_fragment_list for
    // the cast to hold.
    return (AppFragmentListBinding) bind(component, view, R.layout.app_fragment_list);
  }
}
