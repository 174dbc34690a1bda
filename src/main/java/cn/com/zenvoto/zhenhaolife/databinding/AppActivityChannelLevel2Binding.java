/*
 * Declares the typed view fields of app_activity_channel_level_2 (a list, a toolbar and a
 * checkable focus label) plus the ChannelLevel2ViewModel variable that layout expressions read.
 * The view model sits in a protected @Bindable field that a subclass assigns in setViewModel and
 * callers read with getViewModel. The static inflate and bindView overloads all route through
 * DataBindingUtil with this layout's id, substituting the default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel2ViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class AppActivityChannelLevel2Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final UniformToolbar toolbar;

    @NonNull
    public final CheckedTextView tvFocus;

    /**
     * Holds the last view model handed to setViewModel, or null before any is set. getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected ChannelLevel2ViewModel viewModel;

    /**
     * The subclass passes the view references in this order, each taken from a fixed slot of its
     * bindings array. Reordering them would put the wrong view in a field.
     */
    protected AppActivityChannelLevel2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView rvList, UniformToolbar toolbar, CheckedTextView tvFocus) {
        super(bindingComponent, root, localFieldCount);
        this.rvList = rvList;

        this.toolbar = toolbar;

        this.tvFocus = tvFocus;

    }

    /**
     * A subclass stores the value here and schedules a rebind, so expressions reading the view
     * model are evaluated again.
     */
    public abstract void setViewModel(@Nullable ChannelLevel2ViewModel viewModel);

    @Nullable
    public ChannelLevel2ViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AppActivityChannelLevel2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityChannelLevel2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate path ends here or in the two-argument form, with the layout id fixed to
        // app_activity_channel_level_2.
        return DataBindingUtil.<AppActivityChannelLevel2Binding>inflate(layoutInflater, R.layout.app_activity_channel_level_2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppActivityChannelLevel2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityChannelLevel2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppActivityChannelLevel2Binding>inflate(layoutInflater, R.layout.app_activity_channel_level_2, null, false, bindingComponent);
    }

    public static AppActivityChannelLevel2Binding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppActivityChannelLevel2Binding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only when view was inflated from app_activity_channel_level_2.
        return (AppActivityChannelLevel2Binding)bind(bindingComponent, view, R.layout.app_activity_channel_level_2);
    }
}
