/*
 * Abstract binding for the activity_my_love layout that exposes six of its views as final fields
 * and declares no variables. The six are a divider, two RecyclerView lists, a UniformToolbar and
 * two TextViews. Overloads without a component delegate to ones using DataBindingUtil's default
 * component. All of them, like bind, resolve the concrete binding by the layout id.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class ActivityMyLoveBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView focusList;
    @NonNull
    public final RecyclerView guessList;
    @NonNull
    public final UniformToolbar toolbar;
    @NonNull
    public final TextView guessRefreshView;
    @NonNull
    public final TextView guessTitleView;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The views are stored in the order given,
     * so subclasses must pass them in this order.
     */
    protected ActivityMyLoveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View divider
        , RecyclerView focusList
        , RecyclerView guessList
        , UniformToolbar toolbar
        , TextView guessRefreshView
        , TextView guessTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.focusList = focusList;
        this.guessList = guessList;
        this.toolbar = toolbar;
        this.guessRefreshView = guessRefreshView;
        this.guessTitleView = guessTitleView;
    }
    @NonNull
    public static ActivityMyLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // attachToRoot decides whether the inflated tree is added to root, as LayoutInflater does.
        return androidx.databinding.DataBindingUtil.<ActivityMyLoveBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.activity_my_love, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyLoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return androidx.databinding.DataBindingUtil.<ActivityMyLoveBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.activity_my_love, null, false, component);
    }
    public static ActivityMyLoveBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyLoveBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // activity_my_love.
        return (ActivityMyLoveBinding)bind(component, view, cn.com.zenvoto.zhenhaolife.R.layout.activity_my_love);
    }
}
