/*
 * Declares the typed view holder for the user agreement layout and exposes its toolbar and web
 * view as final fields. Callers get an instance from the static inflate overloads, which pass the
 * layout id to DataBindingUtil. They can also call bind on a view that was already inflated from
 * that layout. Overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the full versions.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final UniformToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Receives the toolbar and web view that the concrete subclass has already located;
   * _localFieldCount sets how many observable slots the superclass allocates listeners for.
   */
  protected ActivityUserAgreementBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UniformToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // With attachToParent true, the inflated root is added to parent, and the result comes back
    // typed as this class.
    return androidx.databinding.DataBindingUtil.<ActivityUserAgreementBinding>inflate(inflater, R.layout.activity_user_agreement, parent, attachToParent, _bindingComponent);
  }

  @Nullable
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // Inflates with no parent and leaves the root detached, so the caller must add the root view
    // to a hierarchy itself.
    return (ActivityUserAgreementBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_user_agreement, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // Works only on a view inflated from activity_user_agreement; the layout id is passed so the
    // lookup can match the view to this binding class.
    return (ActivityUserAgreementBinding)bind(_bindingComponent, view, R.layout.activity_user_agreement);
  }
}
