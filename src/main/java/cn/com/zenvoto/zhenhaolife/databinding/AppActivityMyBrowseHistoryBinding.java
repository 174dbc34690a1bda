/*
 * Declares the typed view handle for the browse-history screen: a list, the toolbar and a header
 * text view, plus a bindable MyBrowseHistoryViewModel slot. The static inflate overloads create
 * the view tree from R.layout.app_activity_my_browse_history and the bind overloads wrap an
 * existing one. The concrete subclass implements setViewModel and reacts to the model's list and
 * click handler.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyBrowseHistoryViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class AppActivityMyBrowseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final UniformToolbar toolbar;

  @NonNull
  public final TextView tvFakeHeader;

  /**
   * The last value passed to setViewModel, null until set, and read by the subclass during each
   * binding pass.
   */
  @Bindable
  protected MyBrowseHistoryViewModel mViewModel;

  /**
   * Stores the three views located by the subclass; these final references are fixed once built.
   */
  protected AppActivityMyBrowseHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, UniformToolbar toolbar, TextView tvFakeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvFakeHeader = tvFakeHeader;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind, so a new model takes
   * effect on the next frame rather than immediately.
   */
  public abstract void setViewModel(@Nullable MyBrowseHistoryViewModel viewModel);

  /**
   * Returns the stored model, or null before setViewModel.
   */
  @Nullable
  public MyBrowseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityMyBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMyBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AppActivityMyBrowseHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_my_browse_history, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityMyBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMyBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must add the root view.
    return (AppActivityMyBrowseHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_my_browse_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_activity_my_browse_history.
   */
  public static AppActivityMyBrowseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityMyBrowseHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AppActivityMyBrowseHistoryBinding)bind(component, view, R.layout.app_activity_my_browse_history);
  }
}
