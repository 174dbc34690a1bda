/*
 * Gives typed access to the twelve views of the activity_login layout and to the LoginViewModel
 * bound to them. Storing that model is left to a concrete subclass through setLoginViewModel. The
 * static inflate and bind helpers all pass the layout id to DataBindingUtil, use the default
 * binding component when none is given, and cast the result to this type. The view fields are set
 * once in the constructor and are final.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected LoginViewModel loginViewModel;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final ImageView clearPhoneButton;
    @NonNull
    public final Button sendCodeButton;
    @NonNull
    public final ImageView eyeIcon;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout codeLayout;
    @NonNull
    public final cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar toolbar;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView forgotPasswordText;
    /**
     * Returns the model last stored by the subclass, or null before one is set.
     */
    @Nullable
    public LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }
    /**
     * Left to the concrete subclass, which decides how the model is stored and rebound; the
     * parameter may be null.
     */
    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    protected LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, Button loginButton
, ImageView clearPhoneButton, Button sendCodeButton, ImageView eyeIcon
, TextInputEditText phoneInput, TextInputEditText codeInput, LinearLayout formLayout
, TextInputLayout phoneLayout, TextInputLayout codeLayout, cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar toolbar
, TextView registerText, TextView forgotPasswordText) {
        // The subclass passes the views it located in this parameter order; localFieldCount goes
        // to ViewDataBinding as the number of observable slots.
        super(bindingComponent, root_, localFieldCount);
        this.loginButton = loginButton;
        this.clearPhoneButton = clearPhoneButton;
        this.sendCodeButton = sendCodeButton;
        this.eyeIcon = eyeIcon;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.formLayout = formLayout;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.toolbar = toolbar;
        this.registerText = registerText;
        this.forgotPasswordText = forgotPasswordText;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                       @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root still supplies layout parameters for the inflated view.
        return (LoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller attaches the root view itself.
        return (LoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view inflated from activity_login, selected by the layout id.
        return (LoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }
}
