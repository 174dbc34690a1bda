/*
 * Gives typed access to the three views of the app_item_channel_left layout: an image, a
 * constraint container and a text label. Callers either inflate the layout through one of the
 * static inflate overloads or wrap a view that already holds the layout with bindView. Both paths
 * go through DataBindingUtil and cast the result, so the concrete instance comes from the data
 * binding library's layout lookup rather than from a constructor call here. The layout declares no
 * variables, so the binding only exposes views.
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

import cn.com.zenvoto.zhenhaolife.R;

public abstract class AppItemChannelLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  /**
   * Stores the view references that the subclass located in the inflated tree; _localFieldCount is
   * the number of observable slots the subclass watches.
   */
  protected AppItemChannelLeftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static AppItemChannelLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemChannelLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AppItemChannelLeftBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_channel_left, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemChannelLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemChannelLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AppItemChannelLeftBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_channel_left, null, false, component);
  }

  /**
   * The view must be the root of an app_item_channel_left layout, because bind looks up the
   * binding by that layout id.
   */
  public static AppItemChannelLeftBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppItemChannelLeftBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AppItemChannelLeftBinding)bind(component, view, R.layout.app_item_channel_left);
  }
}
