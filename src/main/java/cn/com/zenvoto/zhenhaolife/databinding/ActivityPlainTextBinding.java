/*
 * Gives typed access to the single TextView of the activity_plain_text layout and declares no
 * bindable variable. The inflate overloads build the view tree from that layout, and the bind
 * overloads wrap an existing root. Each overload without a DataBindingComponent forwards with
 * DataBindingUtil's default component.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;

public abstract class ActivityPlainTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Receives the TextView already found by the subclass; _localFieldCount tells ViewDataBinding
   * how many observable slots to keep.
   */
  protected ActivityPlainTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ActivityPlainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPlainTextBinding) DataBindingUtil.inflate(inflater, R.layout.activity_plain_text, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityPlainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the returned binding's root is detached.
    return (ActivityPlainTextBinding)DataBindingUtil.inflate(inflater, R.layout.activity_plain_text, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPlainTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlainTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for an existing root through ViewDataBinding.bind and casts
    // the result.
    return (ActivityPlainTextBinding)bind(bindingComponent, view, R.layout.activity_plain_text);
  }
}
