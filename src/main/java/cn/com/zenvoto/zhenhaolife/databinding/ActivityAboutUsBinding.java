/*
 * Gives typed access to the four views of the about-us screen, plus static entry points that
 * create the binding or attach it to a view. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the fuller overload. The fuller ones call
 * DataBindingUtil.inflate with R.layout.activity_about_us, and bind casts the binding returned for
 * an existing view. A subclass supplies the views through the protected constructor.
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
 * Base binding for activity_about_us. It holds the contact rows and the user agreement link.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * The three contact rows are typed only as View, so callers need a cast to reach anything beyond
   * View's own methods.
   */
  @NonNull
  public final android.view.View wxAccountLayout;

  @NonNull
  public final android.view.View kfPhoneLayout;

  @NonNull
  public final android.view.View kfEmailLayout;

  @NonNull
  public final android.widget.TextView userAgreementText;

  /**
   * The views arrive in the order the subclass reads them from its slot array; _localFieldCount
   * goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityAboutUsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.view.View wxAccountLayout,
      android.view.View kfPhoneLayout,
      android.view.View kfEmailLayout,
      android.widget.TextView userAgreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wxAccountLayout = wxAccountLayout;
    this.kfPhoneLayout = kfPhoneLayout;
    this.kfEmailLayout = kfEmailLayout;
    this.userAgreementText = userAgreementText;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the root gets no parent layout params and
    // the caller must add it to a hierarchy.
    return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
  }
}
