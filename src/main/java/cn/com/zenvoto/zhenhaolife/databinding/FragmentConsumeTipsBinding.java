/*
 * Typed holder for fragment_consume_tips. It exposes the sliding tab strip, the frame that
 * contains it and the view pager, with static inflate and bind overloads that go to
 * DataBindingUtil using this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so this class has no
 * setters, and the object returned is the concrete subclass that DataBindingUtil provides for the
 * layout.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.SlidingTabLayout;

public abstract class FragmentConsumeTipsBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final FrameLayout tabLayoutContainer;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Views arrive already resolved and are kept in final fields. The subclass passes 0 local
     * fields because it observes nothing.
     */
    protected FragmentConsumeTipsBinding(DataBindingComponent _bindingComponent, View _root,
                                         int _localFieldCount, SlidingTabLayout tabLayout,
                                         FrameLayout tabLayoutContainer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentConsumeTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that fills in the default component and keeps the caller's parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsumeTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return (FragmentConsumeTipsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_consume_tips, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentConsumeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsumeTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns a detached root that has no layout parameters from a
        // parent.
        return (FragmentConsumeTipsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_consume_tips, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentConsumeTipsBinding bind(@NonNull View view) {
        // Uses the default component for a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsumeTipsBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from fragment_consume_tips.
        return (FragmentConsumeTipsBinding) bind(bindingComponent, view, R.layout.fragment_consume_tips);
    }

}
