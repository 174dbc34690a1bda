/*
 * Exposes the bind-phone screen's toolbar, phone input, code input and send-code text, and holds a
 * bindable BindPhoneViewModel. setViewModel is left to the subclass, which stores the model and
 * schedules a rebind; getViewModel only returns the stored reference. The static inflate and bind
 * overloads resolve to R.layout.activity_bind_phone and fill in the default DataBindingComponent
 * when none is given.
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
 * Base binding for activity_bind_phone. It holds the phone and code inputs and a bindable BindPhoneViewModel.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar titleBar;

  @NonNull
  public final android.widget.EditText phoneEdit;

  @NonNull
  public final android.widget.EditText verifyCodeEdit;

  @NonNull
  public final android.widget.TextView sendCodeText;

  /**
   * Null until setViewModel runs, and null again if null is passed; the subclass writes it, so
   * other code reads it through getViewModel.
   */
  @Bindable
  protected cn.com.zenvoto.zhenhaolife.ui.login.BindPhoneViewModel mViewModel;

  /**
   * Views come in slot order from the subclass; _localFieldCount is the number of observables the
   * subclass registers, two in this layout's implementation.
   */
  protected ActivityBindPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar titleBar,
      android.widget.EditText phoneEdit,
      android.widget.EditText verifyCodeEdit,
      android.widget.TextView sendCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.phoneEdit = phoneEdit;
    this.verifyCodeEdit = verifyCodeEdit;
    this.sendCodeText = sendCodeText;
  }

  /**
   * Must be called after inflating for clicks and typed text to reach a model; with no model the
   * subclass leaves both click listeners unset.
   */
  public abstract void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.ui.login.BindPhoneViewModel viewModel);

  @Nullable
  public cn.com.zenvoto.zhenhaolife.ui.login.BindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller adds the returned root to a view hierarchy itself.
    return DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityBindPhoneBinding) bind(component, view, R.layout.activity_bind_phone);
  }
}
