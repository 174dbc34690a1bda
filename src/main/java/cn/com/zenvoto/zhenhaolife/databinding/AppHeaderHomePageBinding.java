/*
 * Gives typed access to the top banner and the column grid RecyclerView of layout
 * app_header_home_page, with static factories that inflate or bind it. The overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those call DataBindingUtil for R.layout.app_header_home_page and cast to this type. The two view
 * fields are filled once by a concrete subclass through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.rvbanner.Banner;

public abstract class AppHeaderHomePageBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerTop;

    @NonNull
    public final RecyclerView rvColumnGrid;

    /**
     * A subclass must supply the banner first and the grid second, already resolved from the
     * inflated tree.
     */
    protected AppHeaderHomePageBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Banner bannerTop, RecyclerView rvColumnGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTop = bannerTop;
        this.rvColumnGrid = rvColumnGrid;
    }

    @NonNull
    public static AppHeaderHomePageBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHeaderHomePageBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent _bindingComponent) {
        return (AppHeaderHomePageBinding)DataBindingUtil.inflate(inflater, R.layout.app_header_home_page, root, attachToParent, _bindingComponent);
    }

    @NonNull
    public static AppHeaderHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHeaderHomePageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        return (AppHeaderHomePageBinding)DataBindingUtil.inflate(inflater, R.layout.app_header_home_page, null, false, _bindingComponent);
    }

    public static AppHeaderHomePageBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding over an existing view; the layout id tells the library which binding to
     * create, and the cast narrows it to this type.
     */
    public static AppHeaderHomePageBinding bindWithComponent(@NonNull View view,
            @Nullable DataBindingComponent _bindingComponent) {
        return (AppHeaderHomePageBinding)bind(_bindingComponent, view, R.layout.app_header_home_page);
    }
}
