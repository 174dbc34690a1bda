/*
 * Gives typed access to the views of the activity_collected_news layout (a root ConstraintLayout,
 * a ZRefreshListView, a plain divider View and a UniformToolbar) and holds one bindable
 * CollectedNewsViewModel. Each static inflate or bind method passes that layout id to
 * DataBindingUtil or ViewDataBinding and casts the result to this type. The shorter overloads fill
 * in DataBindingUtil's default component. A subclass resolves the views and passes them to the
 * constructor, and its setViewModel decides what storing the model does.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.mine.CollectedNewsViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

public abstract class ActivityCollectedNewsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ZRefreshListView refreshList;
    @NonNull
    public final View lineView;
    @NonNull
    public final UniformToolbar toolbar;
    /**
     * Holds the model that getViewModel returns. Only a subclass's setViewModel writes it, so it
     * stays null until that is called.
     */
    @androidx.databinding.Bindable
    protected CollectedNewsViewModel viewModel;

    /**
     * Stores view references that a subclass has already resolved from the inflated hierarchy.
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
     * it.
     */
    protected ActivityCollectedNewsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ZRefreshListView refreshList, View lineView, UniformToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshList = refreshList;
        this.lineView = lineView;
        this.toolbar = toolbar;
    }

    /**
     * Returns whatever was last stored, which may be null.
     */
    @Nullable
    public CollectedNewsViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * A concrete subclass implements this and chooses whether storing the model also updates the
     * bound views.
     */
    public abstract void setViewModel(@Nullable CollectedNewsViewModel viewModel);

    @NonNull
    public static ActivityCollectedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast fails with ClassCastException if the binding registered for this layout id is
        // not of this type.
        return (ActivityCollectedNewsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_collected_news, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityCollectedNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Same as the four-argument form, with root null and attachToRoot false.
        return (ActivityCollectedNewsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_collected_news, (ViewGroup) null, false, component);
    }

    @NonNull
    public static ActivityCollectedNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectedNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from activity_collected_news, because the cast relies on that layout
        // id.
        return (ActivityCollectedNewsBinding) ViewDataBinding.bind(component, view, R.layout.activity_collected_news);
    }
}
