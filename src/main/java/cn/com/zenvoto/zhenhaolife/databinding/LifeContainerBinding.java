/*
 * Exposes the single FrameLayout of the activity_life_container layout and gives static ways to
 * inflate that layout or bind to a view already inflated from it. Every overload ends in
 * DataBindingUtil with the layout id and uses the default binding component when none is given.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.zenvoto.zhenhaolife.R;

public abstract class LifeContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * localFieldCount is the number of observable slots the concrete subclass tracks; the
     * container view is handed in already located by that subclass.
     */
    protected LifeContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
    }

    @NonNull
    public static LifeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (LifeContainerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_life_container, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LifeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (LifeContainerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_life_container, null, false, bindingComponent);
    }

    @NonNull
    public static LifeContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifeContainerBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was inflated from this layout; the layout id selects the matching
        // concrete binding.
        return (LifeContainerBinding) bind(bindingComponent, view, R.layout.activity_life_container);
    }
}
