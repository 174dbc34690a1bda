/*
 * Declares the typed handles for the tool screen: two lists plus a bindable ToolViewModel, with
 * static factories that inflate or bind its layout. The factories go through DataBindingUtil,
 * which builds the concrete subclass. Callers then push the model in through setViewModel, and
 * getViewModel reads back whatever was set last.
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
 * Base binding for fragment_tool. It holds the tool and ad lists and a bindable ToolViewModel.
 */
public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView toolRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView adRecycler;

  /**
   * The subclass's setViewModel writes this field. It is null until a model is set and can be set
   * back to null.
   */
  @Bindable
  protected cn.com.zenvoto.zhenhaolife.ui.main.ToolViewModel mViewModel;

  protected FragmentToolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView toolRecycler,
      androidx.recyclerview.widget.RecyclerView adRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolRecycler = toolRecycler;
    this.adRecycler = adRecycler;
  }

  /**
   * The concrete binding stores the model, marks itself dirty and fires a property change, so
   * observers of this binding see the new model.
   */
  public abstract void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.ui.main.ToolViewModel viewModel);

  @Nullable
  public cn.com.zenvoto.zhenhaolife.ui.main.ToolViewModel getViewModel() {
    // Returns the field directly, so a caller gets null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentToolBinding>inflate(inflater, R.layout.fragment_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With no parent and without attaching, the caller must add the returned root to a container
    // itself.
    return DataBindingUtil.<FragmentToolBinding>inflate(inflater, R.layout.fragment_tool, null, false, component);
  }

  public static FragmentToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentToolBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentToolBinding) bind(component, view, R.layout.fragment_tool);
  }
}
