/*
 * Holds the view fields and static factories for the app_activity_channel_level_3_type_3 layout
 * binding. inflate and bind both produce an instance through DataBindingUtil, and the four view
 * references are fixed when the object is built. mViewModel holds the ChannelLevel3Type3ViewModel
 * that the subclass reads to fill the views. The subclass in this document implements setViewModel
 * by storing the model and scheduling a rebind.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type3ViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class AppActivityChannelLevel3Type3Binding extends ViewDataBinding {
    // views
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final UniformToolbar toolbar;
    /**
     * This is the CheckedTextView whose checked state and text follow the view model's focus
     * observable and whose click toggles it.
     */
    @NonNull
    public final CheckedTextView focusToggle;
    // variables
    @Bindable
    protected ChannelLevel3Type3ViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already resolved from the inflated hierarchy.
     */
    protected AppActivityChannelLevel3Type3Binding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , SwipeRefreshLayout refreshLayout
        , RecyclerView rvList
        , UniformToolbar toolbar
        , CheckedTextView focusToggle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.focusToggle = focusToggle;
    }
    /**
     * Implementations set mViewModel and mark the binding dirty so the views pick up the new
     * model.
     */
    public abstract void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type3ViewModel ViewModel);
    @Nullable
    public cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type3ViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AppActivityChannelLevel3Type3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any custom binding adapters registered there
        // still apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppActivityChannelLevel3Type3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
        // root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppActivityChannelLevel3Type3Binding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<AppActivityChannelLevel3Type3Binding>inflate(inflater, R.layout.app_activity_channel_level_3_type_3, null, false, component);
    }
    @NonNull
    public static AppActivityChannelLevel3Type3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<AppActivityChannelLevel3Type3Binding>inflate(inflater, R.layout.app_activity_channel_level_3_type_3, root, attachToRoot, component);
    }
    /**
     * Binds to a view that was already inflated from this layout and does not inflate a new one.
     */
    public static AppActivityChannelLevel3Type3Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityChannelLevel3Type3Binding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast only holds when the view was inflated from app_activity_channel_level_3_type_3.
        return (AppActivityChannelLevel3Type3Binding)bind(component, view, R.layout.app_activity_channel_level_3_type_3);
    }
}
