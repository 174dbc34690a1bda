/*
 * Holds the two views of the app_activity_fda_search_result_list layout, a RecyclerView and a
 * UniformToolbar, and offers static factories that inflate that layout or bind an existing view to
 * it. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.app_activity_fda_search_result_list and casts the result. The bind overloads go through
 * ViewDataBinding.bind. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

/**
 * DataBinding 布局
 * app_activity_fda_search_result_list
 */
public abstract class AppActivityFdaSearchResultListBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final UniformToolbar toolbar;

    /**
     * Called by the concrete binding after it has mapped the views. localFieldCount is the number
     * of observable fields the subclass tracks and is passed straight to ViewDataBinding.
     */
    protected AppActivityFdaSearchResultListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , UniformToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Shorthand for the four-argument inflate, filled in with the default component.
     */
    @androidx.annotation.NonNull
    public static AppActivityFdaSearchResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws ClassCastException if the binding returned for this layout is of another
     * type.
     */
    @androidx.annotation.NonNull
    public static AppActivityFdaSearchResultListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityFdaSearchResultListBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_fda_search_result_list, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static AppActivityFdaSearchResultListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @androidx.annotation.NonNull
    public static AppActivityFdaSearchResultListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityFdaSearchResultListBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_fda_search_result_list, null, false, bindingComponent);
    }
    public static AppActivityFdaSearchResultListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AppActivityFdaSearchResultListBinding bind(@androidx.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityFdaSearchResultListBinding)bind(bindingComponent, view, R.layout.app_activity_fda_search_result_list);
    }
}
