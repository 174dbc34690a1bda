/*
 * Holds the typed view handle for the message-center layout: a swipe-refresh container, the
 * message list and the toolbar, plus static factories that produce it. The inflate overloads build
 * a new view tree from R.layout.app_activity_msg_center through DataBindingUtil, and the bind
 * overloads attach to a tree already inflated from that layout. Both return the result cast to
 * this type, and the view fields are filled once at construction.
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
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class AppActivityMsgCenterBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final UniformToolbar toolbar;

  /**
   * Subclasses pass in views they have already located. The fields are final, so each reference is
   * fixed for the life of the binding. _localFieldCount is the number of observable slots the base
   * class tracks.
   */
  protected AppActivityMsgCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView rvMsg, UniformToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMsg = rvMsg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AppActivityMsgCenterBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_msg_center, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (AppActivityMsgCenterBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_msg_center, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from app_activity_msg_center instead of creating a new
   * one.
   */
  public static AppActivityMsgCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityMsgCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AppActivityMsgCenterBinding)bind(component, view, R.layout.app_activity_msg_center);
  }
}
