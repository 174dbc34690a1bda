/*
 * Holds the views of the activity_feedback_list layout as typed final fields: flBottom, rvList and
 * toolbar, which a concrete subclass passes to the constructor. The static inflate and bind
 * methods create or attach the binding through DataBindingUtil, and use the default
 * DataBindingComponent when none is given.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class ActivityFeedbackListBinding extends ViewDataBinding {

    // views

    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final UniformToolbar toolbar;

    protected ActivityFeedbackListBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
            , FrameLayout flBottom
            , RecyclerView rvList
            , UniformToolbar toolbar
    ) {
        // localFieldCount is the number of observable slots the subclass watches and goes
        // unchanged to ViewDataBinding.
        super(_bindingComponent, _root, localFieldCount);
        this.flBottom = flBottom;
        this.rvList = rvList;
        this.toolbar = toolbar;
    }


    @NonNull
    public static ActivityFeedbackListBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackListBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_feedback_list for root. With attachToRoot false, the new view is not
        // added to root.
        return (ActivityFeedbackListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback_list, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityFeedbackListBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackListBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, leaving the caller to add the returned root
        // view.
        return (ActivityFeedbackListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackListBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackListBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_feedback_list instead of inflating a new
        // one.
        return (ActivityFeedbackListBinding)bind(bindingComponent, view, R.layout.activity_feedback_list);
    }
}
