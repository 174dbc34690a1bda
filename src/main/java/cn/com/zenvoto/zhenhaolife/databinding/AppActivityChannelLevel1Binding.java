/*
 * Exposes typed references to the views of the app_activity_channel_level_1 layout (a search icon,
 * a list and a toolbar) and offers static factories that either inflate that layout or attach to a
 * view tree that was already inflated. Every factory ends in DataBindingUtil, which picks the
 * concrete binding for the layout id and returns it cast to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

/**
 * 一级分类界面的布局
 */
public abstract class AppActivityChannelLevel1Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final UniformToolbar toolbar;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the subclass
     * passes 0. The view arguments must come in this order, matching how the subclass pulls them
     * from its bindings array.
     */
    protected AppActivityChannelLevel1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivSearch, RecyclerView rvList, UniformToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.ivSearch = ivSearch;

        this.rvList = rvList;

        this.toolbar = toolbar;

    }

    @NonNull
    public static AppActivityChannelLevel1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityChannelLevel1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Both three- and four-argument inflate paths reach this call, so the layout id is fixed
        // here. With attachToRoot true the inflated tree is added under root.
        return DataBindingUtil.<AppActivityChannelLevel1Binding>inflate(layoutInflater, R.layout.app_activity_channel_level_1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppActivityChannelLevel1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityChannelLevel1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the caller must add binding.getRoot() to a
        // hierarchy itself.
        return DataBindingUtil.<AppActivityChannelLevel1Binding>inflate(layoutInflater, R.layout.app_activity_channel_level_1, null, false, bindingComponent);
    }

    public static AppActivityChannelLevel1Binding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppActivityChannelLevel1Binding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view by layout id. The cast holds only if view was
        // inflated from app_activity_channel_level_1.
        return (AppActivityChannelLevel1Binding)bind(bindingComponent, view, R.layout.app_activity_channel_level_1);
    }
}
