/*
 * Holds typed references to the five id-bearing views of the app_fragment_channel layout: a plain
 * View named fakeToolbar, the toolbar and search TextViews, and two RecyclerViews. No variables
 * are bound, so callers only inflate or wrap the layout and then work with these fields. Every
 * factory overload reaches DataBindingUtil with this layout id, using the default component when
 * none is given.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;

public abstract class AppFragmentChannelBinding extends ViewDataBinding {

    @NonNull
    public final View fakeToolbar;

    @NonNull
    public final RecyclerView rvListLeft;

    @NonNull
    public final RecyclerView rvListRight;

    @NonNull
    public final TextView toolbar;

    @NonNull
    public final TextView searchButton;

    /**
     * The subclass passes the views in this order, which differs from the declaration order; each
     * one is stored in the field of the same name.
     */
    protected AppFragmentChannelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View fakeToolbar, RecyclerView rvListLeft, RecyclerView rvListRight, TextView toolbar, TextView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeToolbar = fakeToolbar;
        this.rvListLeft = rvListLeft;
        this.rvListRight = rvListRight;
        this.toolbar = toolbar;
        this.searchButton = searchButton;
    }

    /**
     * attachToRoot controls whether the inflated tree is added to root; root may be null.
     */
    @NonNull
    public static AppFragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppFragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AppFragmentChannelBinding)DataBindingUtil.inflate(inflater, R.layout.app_fragment_channel, root, attachToRoot, component);
    }

    @NonNull
    public static AppFragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the returned root view gets no layout
     * parameters from a container.
     */
    @NonNull
    public static AppFragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (AppFragmentChannelBinding)DataBindingUtil.inflate(inflater, R.layout.app_fragment_channel, null, false, component);
    }

    public static AppFragmentChannelBinding fromView(@NonNull View view) {
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from app_fragment_channel instead of inflating a new one.
     */
    public static AppFragmentChannelBinding fromView(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AppFragmentChannelBinding)bind(component, view, R.layout.app_fragment_channel);
    }
}
