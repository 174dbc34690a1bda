/*
 * Gives typed access to the four views of layout app_header_full_focus and offers static factories
 * that inflate the layout or bind an existing tree. Factories without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions. Those
 * versions call DataBindingUtil with R.layout.app_header_full_focus and cast the result to this
 * type. The view references are supplied by a concrete subclass through the constructor and never
 * change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;

public abstract class AppHeaderFullFocusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTitleStart;

    @NonNull
    public final RecyclerView rvMyFocus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWholeMyFocus;

    /**
     * Stores the views in the order given; a subclass must pass the icon, list and both text views
     * in this exact sequence.
     */
    protected AppHeaderFullFocusBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView ivTitleStart, RecyclerView rvMyFocus,
            TextView tvTitle, TextView tvWholeMyFocus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleStart = ivTitleStart;
        this.rvMyFocus = rvMyFocus;
        this.tvTitle = tvTitle;
        this.tvWholeMyFocus = tvWholeMyFocus;
    }

    @NonNull
    public static AppHeaderFullFocusBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHeaderFullFocusBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent _bindingComponent) {
        return (AppHeaderFullFocusBinding)DataBindingUtil.inflate(inflater, R.layout.app_header_full_focus, root, attachToParent, _bindingComponent);
    }

    @NonNull
    public static AppHeaderFullFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHeaderFullFocusBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        return (AppHeaderFullFocusBinding)DataBindingUtil.inflate(inflater, R.layout.app_header_full_focus, null, false, _bindingComponent);
    }

    /**
     * Binds an already inflated view, which is expected to be the root of app_header_full_focus,
     * using the default component.
     */
    public static AppHeaderFullFocusBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppHeaderFullFocusBinding bindWithComponent(@NonNull View view,
            @Nullable DataBindingComponent _bindingComponent) {
        return (AppHeaderFullFocusBinding)bind(_bindingComponent, view, R.layout.app_header_full_focus);
    }
}
