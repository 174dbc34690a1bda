/*
 * Exposes the collect screen's list, toolbar, and delete and edit texts, and holds a bindable
 * MyCollectViewModel. Storing a model is left to the subclass through the abstract setViewModel;
 * getViewModel only hands back the stored reference. The static inflate and bind overloads resolve
 * to R.layout.app_activity_my_collect and fill in DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
 * Base binding for app_activity_my_collect. It holds the toolbar, the collected list and a bindable MyCollectViewModel.
 */
public abstract class AppActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvEdit;

  /**
   * Null until a model is set, so getViewModel returns null before that; the subclass writes it.
   */
  @Bindable
  protected cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCollectViewModel mViewModel;

  /**
   * Views arrive in slot order from the subclass; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected AppActivityMyCollectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList, cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar toolbar,
      android.widget.TextView tvDelete, android.widget.TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  /**
   * Abstract, so each concrete binding decides how a new model dirties and rebinds the views.
   */
  public abstract void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCollectViewModel viewModel);

  @Nullable
  public cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id is resolved here, so callers need not pass it; root and attachToRoot go
    // through as given.
    return DataBindingUtil.<AppActivityMyCollectBinding>inflate(inflater, R.layout.app_activity_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Null parent and no attach, so the caller must add the returned root to a view hierarchy.
    return DataBindingUtil.<AppActivityMyCollectBinding>inflate(inflater, R.layout.app_activity_my_collect, null, false, component);
  }

  public static AppActivityMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityMyCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AppActivityMyCollectBinding) bind(component, view, R.layout.app_activity_my_collect);
  }
}
