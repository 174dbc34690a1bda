/*
 * Declares the bound views and the bindable ColumnEntity for the app_item_my_focus layout, plus
 * static factories that inflate that layout or bind an already inflated view through
 * DataBindingUtil. A concrete subclass supplies setColumn and the code that writes the views.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public abstract class AppItemMyFocusBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CheckedTextView focusButton;

  @NonNull
  public final TextView hotView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final HDraweeView picture;

  /**
   * Stored by the subclass's setColumn; getColumn returns the last value given, which may be null.
   */
  @Bindable
  protected ColumnEntity column;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount is the number of
   * observed objects the subclass registers.
   */
  protected AppItemMyFocusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View divider, HDraweeView picture, CheckedTextView focusButton, TextView hotView,
      TextView nameView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.picture = picture;
    this.focusButton = focusButton;
    this.hotView = hotView;
    this.nameView = nameView;
    this.countView = countView;
  }

  public abstract void setColumn(@Nullable ColumnEntity column);

  @Nullable
  public ColumnEntity getColumn() {
    return column;
  }

  @NonNull
  public static AppItemMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class from the layout resource, so the cast holds only
    // while app_item_my_focus maps to this class.
    return ((AppItemMyFocusBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_my_focus, root, attachToRoot, component));
  }

  @NonNull
  public static AppItemMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ((AppItemMyFocusBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_my_focus, null, false, component));
  }

  public static AppItemMyFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppItemMyFocusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view instead of inflating one; the view must come from app_item_my_focus.
    return (AppItemMyFocusBinding)bind(component, view, R.layout.app_item_my_focus);
  }
}
