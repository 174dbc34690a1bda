/*
 * Gives typed access to the views of the activity_personal_setting layout: the head image, the
 * nick input and label, the phone row, the qq and wx relation rows, the account row and the
 * toolbar, plus a bindable PersonalSettingViewModel slot. Static inflate and bind overloads create
 * or wrap the view tree for that layout, filling in DataBindingUtil's default component when none
 * is given. The subclass builds the instance from the views it has found and implements
 * setViewModel; getViewModel returns the protected field that setViewModel writes.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.mine.PersonalSettingViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class ActivityPersonalSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout qqRelationLayout;

  @NonNull
  public final LinearLayout wxRelationLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final EditText nickInput;

  @NonNull
  public final TextView nickLabel;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView qqRelationText;

  @NonNull
  public final UniformToolbar toolbar;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView wxRelationText;

  @Bindable
  protected PersonalSettingViewModel viewModel;

  /**
   * Parameters come in a different order from the field declarations, so a subclass must pass each
   * view in exactly this sequence. Swapping two views of the same type, such as two of the
   * LinearLayouts, would still compile but would bind the wrong rows.
   */
  protected ActivityPersonalSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout qqRelationLayout, LinearLayout wxRelationLayout,
      ImageView headImage, EditText nickInput, TextView nickLabel, TextView phoneNumberText,
      LinearLayout phoneLayout, TextView qqRelationText, UniformToolbar toolbar,
      LinearLayout accountLayout, TextView wxRelationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qqRelationLayout = qqRelationLayout;
    this.wxRelationLayout = wxRelationLayout;
    this.headImage = headImage;
    this.nickInput = nickInput;
    this.nickLabel = nickLabel;
    this.phoneNumberText = phoneNumberText;
    this.phoneLayout = phoneLayout;
    this.qqRelationText = qqRelationText;
    this.toolbar = toolbar;
    this.accountLayout = accountLayout;
    this.wxRelationText = wxRelationText;
  }

  /**
   * Abstract so that the subclass can register the model for change events and schedule a rebind
   * when the model is replaced.
   */
  public abstract void setViewModel(@Nullable PersonalSettingViewModel viewModel);

  @Nullable
  public PersonalSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPersonalSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_setting, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, and returns the binding of a detached root.
    return (ActivityPersonalSettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_setting, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPersonalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding for an existing root through ViewDataBinding.bind with this layout id.
    return (ActivityPersonalSettingBinding)bind(bindingComponent, view, R.layout.activity_personal_setting);
  }
}
