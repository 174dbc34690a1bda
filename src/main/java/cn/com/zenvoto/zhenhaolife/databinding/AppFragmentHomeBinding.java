/*
 * Declares the typed view fields for app_fragment_home, a bindable HomeViewModel, and the static
 * factories that build the binding. The inflate overloads attach to a parent or return a detached
 * view, and the bind overloads wrap an inflated view; all resolve through DataBindingUtil with
 * this layout id, so the object returned is the concrete subclass. The view model is stored here
 * but assigned only through the subclass's setViewModel, which must also schedule the rebind.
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
 * Base binding for app_fragment_home. The root is cl_root; it holds the home feed, its toolbars and a bindable HomeViewModel.
 */
public abstract class AppFragmentHomeBinding extends ViewDataBinding {
  /**
   * clRoot receives slot 0, so it is the layout's root view and not a nested container.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  /**
   * toolbar and fakeToolbar are plain Views, giving callers only the View API on them.
   */
  @NonNull
  public final android.view.View toolbar;

  @NonNull
  public final android.view.View fakeToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearchBar;

  @NonNull
  public final android.widget.TextView tvBrowseHistory;

  @NonNull
  public final android.widget.TextView tvUpdateHint;

  @NonNull
  public final android.widget.ImageView btnGoTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @Bindable
  protected cn.com.zenvoto.zhenhaolife.kt.ui.main.HomeViewModel mViewModel;

  protected AppFragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.view.View toolbar,
      android.view.View fakeToolbar,
      androidx.constraintlayout.widget.ConstraintLayout clSearchBar,
      android.widget.TextView tvBrowseHistory,
      android.widget.TextView tvUpdateHint,
      android.widget.ImageView btnGoTop,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    // The view fields are assigned after the base constructor and never reassigned, so callers may
    // cache them.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.toolbar = toolbar;
    this.fakeToolbar = fakeToolbar;
    this.clSearchBar = clSearchBar;
    this.tvBrowseHistory = tvBrowseHistory;
    this.tvUpdateHint = tvUpdateHint;
    this.btnGoTop = btnGoTop;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * An implementation has to store the model, mark its dirty bit and request a rebind, or views
   * bound to it would not refresh.
   */
  public abstract void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.main.HomeViewModel viewModel);

  @Nullable
  public cn.com.zenvoto.zhenhaolife.kt.ui.main.HomeViewModel getViewModel() {
    // Returns null until setViewModel is called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to the parent; with false the parent only
    // supplies layout parameters.
    return DataBindingUtil.<AppFragmentHomeBinding>inflate(inflater, R.layout.app_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return DataBindingUtil.<AppFragmentHomeBinding>inflate(inflater, R.layout.app_fragment_home, null, false, component);
  }

  public static AppFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppFragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks the binding class, so the view must come from app_fragment_home for this
    // cast to hold.
    return (AppFragmentHomeBinding) bind(component, view, R.layout.app_fragment_home);
  }
}
