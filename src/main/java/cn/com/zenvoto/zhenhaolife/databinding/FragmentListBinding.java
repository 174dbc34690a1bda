/*
 * Abstract typed holder for the fragment_list layout, keeping the refreshable list, a top shadow
 * view and a ViewStubProxy around the guide stub. It declares no variables, so it only gives typed
 * access to views. The static inflate and bind overloads build the concrete binding through
 * DataBindingUtil. Each overload without a component fills in the default one.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

public abstract class FragmentListBinding extends ViewDataBinding {
    /**
     * The subclass supplies the views already found; the parameter order must match the casts it
     * passes.
     */
    protected FragmentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ZRefreshListView refreshList
        , View topShadow
        , ViewStubProxy guideStub
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshList = refreshList;
        this.topShadow = topShadow;
        this.guideStub = guideStub;
    }
    @NonNull
    public final ZRefreshListView refreshList;
    @NonNull
    public final View topShadow;
    /**
     * The stub may not be inflated yet, which is why the subclass checks getBinding() for null
     * before using it.
     */
    @NonNull
    public final ViewStubProxy guideStub;
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if fragment_list maps to a subclass of this type.
        return (FragmentListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (FragmentListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view, which must come from fragment_list.
        return (FragmentListBinding)bind(bindingComponent, view, R.layout.fragment_list);
    }
}
