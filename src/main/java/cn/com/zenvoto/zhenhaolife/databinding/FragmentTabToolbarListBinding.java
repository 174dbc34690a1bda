/*
 * Binds the fragment_tab_toolbar_list layout, which holds a toolbar, a tab strip and a ViewPager,
 * and exposes them as final fields. The layout declares no variables. The static inflate and bind
 * overloads go through DataBindingUtil, which builds the concrete subclass for this layout id.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

/**
 * No bindable variables, so the binding only hands the three views to callers.
 */
public abstract class FragmentTabToolbarListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final UniformToolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    // 构造器
    protected FragmentTabToolbarListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TabLayout tabLayout
            , UniformToolbar toolbar
            , ViewPager viewPager
    ) {
        // localFieldCount is the number of observer slots. The concrete subclass passes 0 because
        // nothing is observed.
        super(bindingComponent, root, localFieldCount);
        // 赋值View
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    // region ================================================ 操作方法 =================================================
    @NonNull
    public static FragmentTabToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_tab_toolbar_list. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tab_toolbar_list, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentTabToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the globally registered default component, or null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate: the caller must add the returned root view to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tab_toolbar_list, null,false , bindingComponent);
    }

    @NonNull
    public static FragmentTabToolbarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabToolbarListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from fragment_tab_toolbar_list, because the layout id
        // decides which binding class is built.
        return (FragmentTabToolbarListBinding)bind(bindingComponent, view, R.layout.fragment_tab_toolbar_list);
    }
    // endregion =========================================== 操作方法 =================================================

}
