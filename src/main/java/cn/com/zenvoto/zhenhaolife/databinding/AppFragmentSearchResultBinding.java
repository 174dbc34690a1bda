/*
 * Declares a binding for app_fragment_search_result that exposes the result ViewPager and the
 * MagicIndicator tab strip, plus static factories. Each inflate overload goes through
 * DataBindingUtil with this layout id, attached to a parent or detached, and the bind overloads
 * wrap a view already inflated; calls without a component use the default one. Pairing the pager
 * with the indicator is left to callers.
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
 * Base binding for app_fragment_search_result. It holds the result pager and its tab indicator.
 */
public abstract class AppFragmentSearchResultBinding extends ViewDataBinding {
  /**
   * Holds the result pages.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The tab strip for the pager pages.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  protected AppFragmentSearchResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager viewPager,
      net.lucode.hackware.magicindicator.MagicIndicator indicator) {
    // The view fields are set after the base constructor and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.indicator = indicator;
  }

  @NonNull
  public static AppFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated root to the parent; false uses the parent only for
    // layout parameters.
    return DataBindingUtil.<AppFragmentSearchResultBinding>inflate(inflater, R.layout.app_fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return DataBindingUtil.<AppFragmentSearchResultBinding>inflate(inflater, R.layout.app_fragment_search_result, null, false, component);
  }

  public static AppFragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppFragmentSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks the binding class, so the view should come from
    // app_fragment_search_result for this cast to hold.
    return (AppFragmentSearchResultBinding) bind(component, view, R.layout.app_fragment_search_result);
  }
}
