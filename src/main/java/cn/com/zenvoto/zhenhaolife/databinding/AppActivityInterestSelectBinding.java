/*
 * Exposes the interest-selection screen's skip, confirm and refresh texts and its interest list.
 * Static factories either inflate R.layout.app_activity_interest_select or attach to an existing
 * view. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the
 * fuller overload, so both paths end in the same DataBindingUtil call. There is no bindable
 * variable.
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
 * Base binding for app_activity_interest_select. It holds the interest grid and its buttons.
 */
public abstract class AppActivityInterestSelectBinding extends ViewDataBinding {
  /**
   * All three actions are plain TextViews; setting an OnClickListener on one also makes it
   * clickable.
   */
  @NonNull
  public final android.widget.TextView tvBtnSkip;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView btnRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInterests;

  /**
   * Views arrive in slot order from the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected AppActivityInterestSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBtnSkip,
      android.widget.TextView btnConfirm,
      android.widget.TextView btnRefresh,
      androidx.recyclerview.widget.RecyclerView rvInterests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnSkip = tvBtnSkip;
    this.btnConfirm = btnConfirm;
    this.btnRefresh = btnRefresh;
    this.rvInterests = rvInterests;
  }

  @NonNull
  public static AppActivityInterestSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityInterestSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view
    // without adding it as a child.
    return DataBindingUtil.<AppActivityInterestSelectBinding>inflate(inflater, R.layout.app_activity_interest_select, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityInterestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityInterestSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent, so the root gets no parent-derived layout params until the caller adds it
    // somewhere.
    return DataBindingUtil.<AppActivityInterestSelectBinding>inflate(inflater, R.layout.app_activity_interest_select, null, false, component);
  }

  public static AppActivityInterestSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityInterestSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AppActivityInterestSelectBinding) bind(component, view, R.layout.app_activity_interest_select);
  }
}
