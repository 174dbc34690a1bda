/*
 * Declares the typed view references for the my-focus layout (a divider, a tab indicator, a
 * toolbar and a view pager) and the static entry points that create a binding for it. Each inflate
 * overload fills in the default DataBindingComponent when none is given and hands this layout id
 * to DataBindingUtil, which builds the concrete binding. bind does the same for a view that is
 * already inflated. The constructor only stores the views passed in by the concrete subclass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AppActivityMyFocusBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final UniformToolbar toolbar;
    @NonNull
    public final ViewPager vp;

    protected AppActivityMyFocusBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View divider, MagicIndicator tabLayout, UniformToolbar toolbar,
        ViewPager vp) {
        // The local field count tells ViewDataBinding how many observable slots to reserve; the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.vp = vp;
    }
    @NonNull
    public static AppActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityMyFocusBinding)DataBindingUtil.<AppActivityMyFocusBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.app_activity_my_focus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the root is returned detached and without parent layout params.
        return (AppActivityMyFocusBinding)DataBindingUtil.<AppActivityMyFocusBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.app_activity_my_focus, null, false, bindingComponent);
    }
    public static AppActivityMyFocusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityMyFocusBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityMyFocusBinding)bind(bindingComponent, view, cn.com.zenvoto.zhenhaolife.R.layout.app_activity_my_focus);
    }
}
