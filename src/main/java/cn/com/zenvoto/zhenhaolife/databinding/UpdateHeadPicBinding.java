/*
 * Declares the typed handle for the avatar list of the head-picture screen, a bindable
 * UpdateHeadPicViewModel, and static factories for the activity_update_head_pic layout.
 * DataBindingUtil creates the concrete subclass from the layout id. The caller then supplies the
 * model through setViewModel, which the subclass uses to wire the confirm click.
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
 * Base binding for activity_update_head_pic. It holds the avatar grid and a bindable UpdateHeadPicViewModel.
 */
public abstract class UpdateHeadPicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; the subclass reads it during executeBindings.
   */
  @Bindable
  protected cn.com.zenvoto.zhenhaolife.ui.mine.UpdateHeadPicViewModel mViewModel;

  protected UpdateHeadPicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete binding stores the model, sets its dirty bit and requests a rebind. Passing null
   * removes the confirm click on the next pass.
   */
  public abstract void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.ui.mine.UpdateHeadPicViewModel viewModel);

  @Nullable
  public cn.com.zenvoto.zhenhaolife.ui.mine.UpdateHeadPicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdateHeadPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateHeadPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // informs layout params.
    return DataBindingUtil.<UpdateHeadPicBinding>inflate(inflater, R.layout.activity_update_head_pic, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateHeadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateHeadPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UpdateHeadPicBinding>inflate(inflater, R.layout.activity_update_head_pic, null, false, component);
  }

  public static UpdateHeadPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UpdateHeadPicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The generic bind resolves the binding class from this layout id, and the result is cast to
    // this base type.
    return (UpdateHeadPicBinding) bind(component, view, R.layout.activity_update_head_pic);
  }
}
