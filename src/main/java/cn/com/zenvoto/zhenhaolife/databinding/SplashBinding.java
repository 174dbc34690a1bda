/*
 * Declares the splash layout binding: a public handle to the splash image, the bindable view
 * model, and static inflate and bind helpers that all resolve to R.layout.activity_splash through
 * DataBindingUtil. Overloads without a DataBindingComponent use the library default. setViewModel
 * is left to the subclass, which stores the model and requests a rebind; getViewModel returns
 * whatever was last stored, null before any assignment.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {
    @Bindable
    protected SplashViewModel viewModel;
    @NonNull
    public final ImageView splashImage;

    public abstract void setViewModel(@Nullable SplashViewModel splashViewModel);

    protected SplashBinding(DataBindingComponent component, View root, int localFieldCount, ImageView splashImage) {
        super(component, root, localFieldCount);
        this.splashImage = splashImage;
    }

    @Nullable
    public SplashViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent the root stays detached, so the caller must add it to a container itself.
        return (SplashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (SplashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_splash, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to an existing activity_splash view tree instead of inflating a new one.
        return (SplashBinding) bind(component, view, R.layout.activity_splash);
    }
}
