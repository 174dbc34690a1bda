/*
 * Holds ten views of the app_activity_guide layout as public final fields and provides static
 * factories that inflate the layout or bind an existing view. The fields are a plain View, a
 * ViewPager, three slogan ImageViews, four dot ImageViews and a TextView. Every inflate overload
 * reaches DataBindingUtil.inflate with R.layout.app_activity_guide and casts the result. The bind
 * overloads go through ViewDataBinding.bind, and overloads lacking a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * DataBinding 布局
 * app_activity_guide
 */
public abstract class AppActivityGuideBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final View blockView;
    @androidx.annotation.NonNull
    public final ImageView dot0View;
    @androidx.annotation.NonNull
    public final ImageView dot1View;
    @androidx.annotation.NonNull
    public final ImageView dot2View;
    @androidx.annotation.NonNull
    public final ImageView dotDynamicView;
    @androidx.annotation.NonNull
    public final ImageView ivSlogan0;
    @androidx.annotation.NonNull
    public final ImageView ivSlogan1;
    @androidx.annotation.NonNull
    public final ImageView ivSlogan2;
    @androidx.annotation.NonNull
    public final TextView tvStart;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Assigns the views only after ViewDataBinding is set up. The argument order must match the
     * order in which the subclass passes its mapped slots; seven arguments share the ImageView
     * type, so a swap would still compile but put the wrong view in a field.
     */
    protected AppActivityGuideBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View blockView
        , ImageView dot0View
        , ImageView dot1View
        , ImageView dot2View
        , ImageView dotDynamicView
        , ImageView ivSlogan0
        , ImageView ivSlogan1
        , ImageView ivSlogan2
        , TextView tvStart
        , ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);

        this.blockView = blockView;
        this.dot0View = dot0View;
        this.dot1View = dot1View;
        this.dot2View = dot2View;
        this.dotDynamicView = dotDynamicView;
        this.ivSlogan0 = ivSlogan0;
        this.ivSlogan1 = ivSlogan1;
        this.ivSlogan2 = ivSlogan2;
        this.tvStart = tvStart;
        this.viewPager = viewPager;
    }

    /**
     * Shorthand for the four-argument inflate, filled in with the default component.
     */
    @androidx.annotation.NonNull
    public static AppActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws ClassCastException if DataBindingUtil returns a binding of another type for
     * this layout.
     */
    @androidx.annotation.NonNull
    public static AppActivityGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityGuideBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_guide, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static AppActivityGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * view.
     */
    @androidx.annotation.NonNull
    public static AppActivityGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityGuideBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_guide, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from app_activity_guide rather than inflating a new one, using
     * the default component.
     */
    public static AppActivityGuideBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityGuideBinding bind(@androidx.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityGuideBinding)bind(bindingComponent, view, R.layout.app_activity_guide);
    }
}
