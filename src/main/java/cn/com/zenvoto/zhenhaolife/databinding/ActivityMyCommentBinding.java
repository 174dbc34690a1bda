/*
 * Exposes the views of the activity_my_comment layout: a ConstraintLayout, a refreshable comment
 * list, a divider and the toolbar. It also holds the MyCommentViewModel bound to them. Static
 * factories create an instance from a LayoutInflater or from an already inflated view, resolving
 * R.layout.activity_my_comment and using DataBindingUtil's default component unless one is passed.
 * The subclass supplies the found views and implements setViewModel.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.Bindable;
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
import cn.com.zenvoto.zhenhaolife.ui.mine.MyCommentViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

public abstract class ActivityMyCommentBinding extends ViewDataBinding {

  /**
   * Null until the subclass's setViewModel stores a view model; getViewModel returns it unchanged.
   */
  @Bindable
  protected MyCommentViewModel mViewModel;
  @NonNull
  public final ConstraintLayout olLayout;
  @NonNull
  public final ZRefreshListView commentRecyclerview;
  @NonNull
  public final View divider;
  @NonNull
  public final UniformToolbar toolbar;
  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view references are final and fixed for the binding's lifetime.
   */
  protected ActivityMyCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout olLayout, ZRefreshListView commentRecyclerview, View divider, UniformToolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.olLayout = olLayout;
    this.commentRecyclerview = commentRecyclerview;
    this.divider = divider;
    this.toolbar = toolbar;
  }
  public abstract void setViewModel(@Nullable MyCommentViewModel viewModel);

  @Nullable
  public MyCommentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; a null root gives the root view no parent
   * layout params.
   */
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMyCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_comment, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates detached and without a parent, so the caller is responsible for adding the root view
   * somewhere.
   */
  @Nullable
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMyCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_comment, null, false, bindingComponent);
  }
  /**
   * Attaches a binding to a view already inflated from activity_my_comment rather than inflating
   * anew.
   */
  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMyCommentBinding)bind(bindingComponent, view, R.layout.activity_my_comment);
  }
}
