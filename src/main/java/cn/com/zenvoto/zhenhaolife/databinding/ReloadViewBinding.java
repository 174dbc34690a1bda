/*
 * Describes the reload layout, `R.layout.layout_reload_view`, which holds an icon, a message text
 * and a retry text. The concrete subclass passes these three views into the constructor. The
 * static inflate and bind factories resolve the binding through the layout id and cast it to this
 * type. Callers obtain instances only through those factories.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;

public abstract class ReloadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noNetworkIcon;

  @NonNull
  public final TextView noNetworkText;

  @NonNull
  public final TextView retryText;

  /**
   * localFieldCount sizes the parent's observer table; the subclass passes 0 since nothing is
   * observed.
   */
  protected ReloadViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView noNetworkIcon, TextView noNetworkText, TextView retryText) {
    super(bindingComponent, root, localFieldCount);
    this.noNetworkIcon = noNetworkIcon;
    this.noNetworkText = noNetworkText;
    this.retryText = retryText;
  }

  @NonNull
  public static ReloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only because this layout id resolves to a subclass of this type.
    return (ReloadViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_reload_view, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ReloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
    return (ReloadViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_reload_view, null, false, bindingComponent);
  }

  @NonNull
  public static ReloadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReloadViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated layout_reload_view layout.
    return (ReloadViewBinding)bind(bindingComponent, view, R.layout.layout_reload_view);
  }
}
