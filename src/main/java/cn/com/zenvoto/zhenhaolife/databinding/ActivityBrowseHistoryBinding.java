/*
 * Gives typed access to the views of the activity_browse_history layout, a ZRefreshListView and a
 * UniformToolbar, plus a bindable BrowseHistoryViewModel slot. The inflate overloads build the
 * view tree from that layout, and the bind overloads wrap a root that already exists. Each
 * overload without a DataBindingComponent fills in DataBindingUtil.getDefaultComponent() and
 * forwards, so every path reaches the library with R.layout.activity_browse_history. A subclass
 * supplies setViewModel, and getViewModel just returns the protected field.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.mine.BrowseHistoryViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

public abstract class ActivityBrowseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ZRefreshListView refreshListView;

  @NonNull
  public final UniformToolbar toolbar;

  @Bindable
  protected BrowseHistoryViewModel viewModel;

  /**
   * The subclass passes views it has already located; _localFieldCount goes to ViewDataBinding as
   * the number of observable slots it will track.
   */
  protected ActivityBrowseHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ZRefreshListView refreshListView, UniformToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListView = refreshListView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BrowseHistoryViewModel viewModel);

  @Nullable
  public BrowseHistoryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using whatever default component DataBindingUtil
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBrowseHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_browse_history, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the root detached and without parent layout
    // params.
    return (ActivityBrowseHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_browse_history, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowseHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Hands the view and layout id to ViewDataBinding.bind and casts its result to this type.
    return (ActivityBrowseHistoryBinding)bind(bindingComponent, view, R.layout.activity_browse_history);
  }
}
