/*
 * Exposes the refresh container and list of the app_fragment_complete_list layout as typed fields,
 * with static factories that inflate the layout or wrap an existing view of it through
 * DataBindingUtil. No variables are declared, so once they have an instance, callers work directly
 * with refreshLayout and rvList.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * Typed view holder for app_fragment_complete_list: a SwipeRefreshLayout with a RecyclerView rvList.
 */
public abstract class AppFragmentCompleteListBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    /**
     * The subclass hands in the two views in this order, and each is stored once in a final field
     * marked non-null.
     */
    protected AppFragmentCompleteListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    /**
     * Passes the default DataBindingComponent to the four-argument overload; attachToRoot decides
     * whether the new tree is added to root.
     */
    @NonNull
    public static AppFragmentCompleteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppFragmentCompleteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AppFragmentCompleteListBinding)DataBindingUtil.inflate(inflater, R.layout.app_fragment_complete_list, root, attachToRoot, component);
    }

    @NonNull
    public static AppFragmentCompleteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, so the caller must add the root view to a container
     * itself.
     */
    @NonNull
    public static AppFragmentCompleteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (AppFragmentCompleteListBinding)DataBindingUtil.inflate(inflater, R.layout.app_fragment_complete_list, null, false, component);
    }

    public static AppFragmentCompleteListBinding fromView(@NonNull View view) {
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view previously inflated from app_fragment_complete_list instead of creating a new
     * one.
     */
    public static AppFragmentCompleteListBinding fromView(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AppFragmentCompleteListBinding)bind(component, view, R.layout.app_fragment_complete_list);
    }
}
