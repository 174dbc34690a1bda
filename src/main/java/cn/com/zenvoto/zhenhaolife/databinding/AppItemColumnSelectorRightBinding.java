/*
 * Typed holder for the column selector row: an image view, a checked text view used as the follow
 * button and a name label, plus the ColumnEntity they display. The column lives in mColumn;
 * getColumn reads it directly, and setColumn is left to the subclass, which also listens for the
 * entity's changes and schedules a rebind. The static inflate overloads create the layout through
 * DataBindingUtil and cast the result, and bindView attaches to a view already inflated from the
 * same layout.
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

public abstract class AppItemColumnSelectorRightBinding extends ViewDataBinding {
  @Bindable
  protected ColumnEntity mColumn;

  @NonNull
  public final HDraweeView image;

  @NonNull
  public final CheckedTextView focusButton;

  @NonNull
  public final TextView nameText;

  protected AppItemColumnSelectorRightBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HDraweeView image, CheckedTextView focusButton, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.focusButton = focusButton;
    this.nameText = nameText;
  }

  /**
   * Implementations must store the column and schedule a rebind; getColumn only returns what was
   * stored.
   */
  public abstract void setColumn(@Nullable ColumnEntity column);

  @Nullable
  public ColumnEntity getColumn() {
    return mColumn;
  }

  @NonNull
  public static AppItemColumnSelectorRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemColumnSelectorRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AppItemColumnSelectorRightBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_column_selector_right, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemColumnSelectorRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemColumnSelectorRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AppItemColumnSelectorRightBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_column_selector_right, null, false, component);
  }

  /**
   * Delegates to the two-argument overload that takes a View; that overload calls bind, so no new
   * views are created.
   */
  public static AppItemColumnSelectorRightBinding bindView(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must hold the app_item_column_selector_right layout, because bind resolves the
   * binding by that layout id.
   */
  public static AppItemColumnSelectorRightBinding inflate(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AppItemColumnSelectorRightBinding)bind(component, view, R.layout.app_item_column_selector_right);
  }
}
