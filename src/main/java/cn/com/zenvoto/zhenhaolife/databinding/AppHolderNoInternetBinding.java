/*
 * Declares the binding type for the no-internet holder layout. It exposes the icon, message text
 * and retry text views as final fields and offers inflate and bind factories that go through
 * DataBindingUtil with R.layout.app_holder_no_internet. The overloads without a component fill in
 * DataBindingUtil's default component. The overloads without a parent inflate with a null parent
 * and attachToRoot false. AppHolderNoInternetBindingImpl supplies the views through the protected
 * constructor.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;

public abstract class AppHolderNoInternetBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and is never null.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView noNetworkText;
    @NonNull
    public final TextView retryText;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it watches
     * no observable fields.
     */
    protected AppHolderNoInternetBinding(DataBindingComponent _bindingComponent, View _root,
                                         int _localFieldCount, ImageView icon, TextView noNetworkText, TextView retryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.noNetworkText = noNetworkText;
        this.retryText = retryText;
    }

    @NonNull
    public static AppHolderNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHolderNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root.
        return DataBindingUtil.<AppHolderNoInternetBinding>inflate(inflater, R.layout.app_holder_no_internet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppHolderNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHolderNoInternetBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the view is not attached, and no parent layout params are applied to
        // it.
        return DataBindingUtil.<AppHolderNoInternetBinding>inflate(inflater, R.layout.app_holder_no_internet,
                null, false, bindingComponent);
    }

    public static AppHolderNoInternetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppHolderNoInternetBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which layout the view came from; the cast holds only for
        // a view inflated from app_holder_no_internet.
        return (AppHolderNoInternetBinding)bind(bindingComponent, view, R.layout.app_holder_no_internet);
    }
}
