/*
 * Holds the toolbar, tab strip and view pager of the activity_list_tab_toolbar layout and offers
 * static inflate and bind helpers for it. Each overload passes the layout id to DataBindingUtil,
 * fills in the default binding component when the caller gives none, and casts the result to this
 * type.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;

public abstract class ListTabToolbarBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The three views arrive already located by the concrete subclass; localFieldCount, its number
     * of observable slots, is passed on to ViewDataBinding.
     */
    protected ListTabToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, com.google.android.material.tabs.TabLayout tabLayout
, cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar toolbar, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root_, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ListTabToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListTabToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ListTabToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_list_tab_toolbar, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ListTabToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListTabToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds the view itself and no parent supplies its
        // layout parameters.
        return (ListTabToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_list_tab_toolbar, null, false, bindingComponent);
    }

    @NonNull
    public static ListTabToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListTabToolbarBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps an existing view inflated from this layout, matched by the layout id.
        return (ListTabToolbarBinding) bind(bindingComponent, view, R.layout.activity_list_tab_toolbar);
    }
}
