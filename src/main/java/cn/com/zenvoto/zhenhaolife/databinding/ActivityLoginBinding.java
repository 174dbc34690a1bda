/*
 * Wraps the views of the activity_login layout together with a LoginViewModel variable, so an
 * activity reaches its controls through typed fields rather than by looking them up by id. The
 * static inflate overloads create a new view tree from that layout through DataBindingUtil. The
 * bind overloads wrap a view tree that already exists. When no DataBindingComponent is given, each
 * entry point fills in DataBindingUtil.getDefaultComponent() and then defers to its fuller
 * overload. The view model is read through the getter, while the abstract setter leaves assignment
 * to a concrete subclass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so callers get instances only from the static inflate and bind methods, which return a
 * concrete subclass cast to this type.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupPhone;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final VectorCompatTextView tvLoginSwitch;

  @NonNull
  public final VectorCompatTextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Backing field for the view model; the getter returns it, and only the subclass's setter
   * decides when and how it changes.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Receives every view already resolved from the inflated layout, so each final field is set
   * exactly once here and never reassigned.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatButton btnGetCode, TextInputEditText phoneInput,
      TextInputEditText codeInput, LinearLayout layoutPhone, androidx.constraintlayout.widget.Group groupPhone,
      androidx.constraintlayout.widget.Group groupCode, ImageView ivClose,
      ImageView ivPasswordToggle, ImageView ivClear, ImageView ivLogo, LinearLayout layoutAgreement,
      TextInputLayout phoneInputLayout, TextInputLayout codeInputLayout, TextView tvTitle,
      TextView tvTip, VectorCompatTextView tvLoginSwitch, VectorCompatTextView tvForgetPassword,
      TextView tvRegister, TextView tvAgreement) {
    // The component, root view and local field count go unchanged to ViewDataBinding, which must
    // be initialised before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnGetCode = btnGetCode;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.layoutPhone = layoutPhone;
    this.groupPhone = groupPhone;
    this.groupCode = groupCode;
    this.ivClose = ivClose;
    this.ivPasswordToggle = ivPasswordToggle;
    this.ivClear = ivClear;
    this.ivLogo = ivLogo;
    this.layoutAgreement = layoutAgreement;
    this.phoneInputLayout = phoneInputLayout;
    this.codeInputLayout = codeInputLayout;
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
    this.tvLoginSwitch = tvLoginSwitch;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Follows LayoutInflater's rules for root and attachToRoot: with a non-null root and
    // attachToRoot false, the root's layout parameters are still applied to the new view.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the layout's root parameters are not resolved
    // against any container until the caller adds the view.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps the given existing view with the activity_login layout id instead of inflating
    // anything new, and casts the result to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
