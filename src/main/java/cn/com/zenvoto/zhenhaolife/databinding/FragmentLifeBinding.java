/*
 * Abstract typed holder for the fragment_life layout, with final references to five views the
 * layout exposes and a bindable LifeViewModel. Subclasses implement setViewModel and decide how
 * the views react to the model. The static inflate and bind overloads build the concrete binding
 * through DataBindingUtil, and each overload without a component fills in DataBindingUtil's
 * default one. Every chain ends either in DataBindingUtil.inflate or in the inherited bind.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.main.LifeViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

public abstract class FragmentLifeBinding extends ViewDataBinding {
    /**
     * The views arrive already found and cast by the subclass; localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected FragmentLifeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , View fakeStatusBar
        , ImageView headImage
        , ZRefreshListView lifeList
        , ImageView titleIcon
        , TextView toolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fakeStatusBar = fakeStatusBar;
        this.headImage = headImage;
        this.lifeList = lifeList;
        this.titleIcon = titleIcon;
        this.toolbarTitle = toolbarTitle;
    }
    @NonNull
    public final View fakeStatusBar;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ZRefreshListView lifeList;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Bindable so that notifyPropertyChanged for this property reaches listeners; only subclasses
     * write it, inside setViewModel.
     */
    @androidx.databinding.Bindable
    protected LifeViewModel viewModel;
    public abstract void setViewModel(@Nullable LifeViewModel viewModel);

    @Nullable
    public LifeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if fragment_life maps to a subclass of this type; otherwise it
        // throws ClassCastException here.
        return (FragmentLifeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_life, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return (FragmentLifeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_life, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLifeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLifeBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; it must come from fragment_life for the cast to
        // succeed.
        return (FragmentLifeBinding)bind(bindingComponent, view, R.layout.fragment_life);
    }
}
