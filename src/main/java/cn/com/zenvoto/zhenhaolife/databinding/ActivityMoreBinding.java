/*
 * Holds typed references to the views of the activity_more layout and to the MoreViewModel shown
 * in them, and offers static factories that inflate that layout or bind an existing view of it.
 * Each inflate and bind overload resolves R.layout.activity_more and passes DataBindingUtil's
 * default component when none is given. The subclass receives the found views through the
 * constructor and implements setViewModel. getViewModel only returns whatever that setter stored
 * in mViewModel.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.mine.MoreViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class ActivityMoreBinding extends ViewDataBinding {

  /**
   * Null until a view model is assigned; the subclass's setViewModel writes it and fires
   * notifyPropertyChanged so observers of this binding learn of the change.
   */
  @Bindable
  protected MoreViewModel mViewModel;
  @NonNull
  public final TextView checkForUpdateButton;
  @NonNull
  public final LinearLayout entryLayout;
  @NonNull
  public final Button LoginActionButton;
  @NonNull
  public final UniformToolbar toolbar;
  @NonNull
  public final TextView tvDeveloperEntry;
  /**
   * _localFieldCount is how many observable objects the subclass tracks. The view arguments come
   * from the inflated layout and are stored as final, so they stay fixed for the life of the
   * binding.
   */
  protected ActivityMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , TextView checkForUpdateButton, LinearLayout entryLayout, Button LoginActionButton, UniformToolbar toolbar, TextView tvDeveloperEntry
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkForUpdateButton = checkForUpdateButton;
    this.entryLayout = entryLayout;
    this.LoginActionButton = LoginActionButton;
    this.toolbar = toolbar;
    this.tvDeveloperEntry = tvDeveloperEntry;
  }
  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. A null root means the root view
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMoreBinding)DataBindingUtil.inflate(inflater, R.layout.activity_more, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @Nullable
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMoreBinding)DataBindingUtil.inflate(inflater, R.layout.activity_more, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from activity_more instead of inflating a new one.
   */
  @NonNull
  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMoreBinding)bind(bindingComponent, view, R.layout.activity_more);
  }
}
