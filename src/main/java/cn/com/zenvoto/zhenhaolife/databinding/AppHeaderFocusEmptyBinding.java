/*
 * Gives typed access to the views of layout app_header_focus_empty and offers static factories
 * that either inflate that layout or bind an already inflated tree. Each factory without a
 * DataBindingComponent argument forwards to its twin with DataBindingUtil.getDefaultComponent().
 * That twin calls the data binding library with R.layout.app_header_focus_empty and casts the
 * result to this type. The constructor only stores the view references it is handed, so finding
 * them in the view tree is the job of the concrete subclass that calls it.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader;

public abstract class AppHeaderFocusEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRefresh;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final ImageView ivRefreshArrow;

    @NonNull
    public final HListHeader listHeader;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvRefresh;

    /**
     * _localFieldCount goes straight to ViewDataBinding to size its tracking of observed fields,
     * and a subclass must pass the views in exactly this parameter order.
     */
    protected AppHeaderFocusEmptyBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clRefresh, View dividerBottom, View dividerTop,
            ImageView ivRefreshArrow, HListHeader listHeader, RecyclerView rvList,
            TextView tvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRefresh = clRefresh;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.ivRefreshArrow = ivRefreshArrow;
        this.listHeader = listHeader;
        this.rvList = rvList;
        this.tvRefresh = tvRefresh;
    }

    @NonNull
    public static AppHeaderFocusEmptyBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHeaderFocusEmptyBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent _bindingComponent) {
        // The cast narrows the library's generic ViewDataBinding to this type, which holds because
        // the layout id selects this layout's binding.
        return (AppHeaderFocusEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.app_header_focus_empty, root, attachToParent, _bindingComponent);
    }

    @NonNull
    public static AppHeaderFocusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHeaderFocusEmptyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        return (AppHeaderFocusEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.app_header_focus_empty, null, false, _bindingComponent);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one, so view should be the root
     * inflated from app_header_focus_empty.
     */
    public static AppHeaderFocusEmptyBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppHeaderFocusEmptyBinding bindWithComponent(@NonNull View view,
            @Nullable DataBindingComponent _bindingComponent) {
        // The layout id passed here tells the library which binding to create for view; the
        // default-component overload above ends up here.
        return (AppHeaderFocusEmptyBinding)bind(_bindingComponent, view, R.layout.app_header_focus_empty);
    }
}
