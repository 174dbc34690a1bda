/*
 * Describes the developer screen layout, `R.layout.activity_developer`, for code that needs its
 * views. It holds final references to a toolbar, two text views, an edit field and three buttons.
 * The concrete subclass passes these views in through the constructor. The static inflate and bind
 * factories route through DataBindingUtil or ViewDataBinding and cast the result back to this
 * type. Callers never construct it directly.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final Button changeToOtherUrlButton;

  @NonNull
  public final Button changeToReleaseServerButton;

  @NonNull
  public final Button changeToTestServerButton;

  @NonNull
  public final EditText otherUrlEdit;

  @NonNull
  public final UniformToolbar toolbar;

  @NonNull
  public final TextView baseUrlText;

  @NonNull
  public final TextView serverText;

  /**
   * localFieldCount sizes the parent's table of observed objects; the subclass passes 0 because
   * this layout observes nothing.
   */
  protected ActivityDeveloperBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Button changeToOtherUrlButton, Button changeToReleaseServerButton,
      Button changeToTestServerButton, EditText otherUrlEdit, UniformToolbar toolbar,
      TextView baseUrlText, TextView serverText) {
    super(bindingComponent, root, localFieldCount);
    this.changeToOtherUrlButton = changeToOtherUrlButton;
    this.changeToReleaseServerButton = changeToReleaseServerButton;
    this.changeToTestServerButton = changeToTestServerButton;
    this.otherUrlEdit = otherUrlEdit;
    this.toolbar = toolbar;
    this.baseUrlText = baseUrlText;
    this.serverText = serverText;
  }

  /**
   * Delegates with the component last set through DataBindingUtil.setDefaultComponent, which may
   * be null.
   */
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because inflating this layout id yields its binding subclass; inflating
    // another layout here would throw ClassCastException.
    return (ActivityDeveloperBinding)DataBindingUtil.inflate(inflater, R.layout.activity_developer, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDeveloperBinding)DataBindingUtil.inflate(inflater, R.layout.activity_developer, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_developer layout, since binding is
    // resolved by that layout id.
    return (ActivityDeveloperBinding)bind(bindingComponent, view, R.layout.activity_developer);
  }
}
