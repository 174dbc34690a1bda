/*
 * Holds typed references to the views of the personal-setting layout and to the
 * PersonalSettingViewModel they show. AppActivityPersonalSettingBindingImpl extends it and copies
 * view-model values into these views. Callers get an instance from the static inflate or bind
 * methods. Those methods go through DataBindingUtil with R.layout.app_activity_personal_setting,
 * so the object returned is the binding made for that layout, cast to this type.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.PersonalSettingViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

public abstract class AppActivityPersonalSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatarSettingLayout;

  @NonNull
  public final LinearLayout firstSettingRow;

  @NonNull
  public final LinearLayout secondSettingRow;

  @NonNull
  public final HDraweeView avatarImage;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView nickLabel;

  @NonNull
  public final LinearLayout nickSettingLayout;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final LinearLayout phoneNumberSettingLayout;

  @NonNull
  public final TextView firstSettingText;

  @NonNull
  public final UniformToolbar toolbar;

  @NonNull
  public final TextView secondSettingText;

  @Bindable
  protected PersonalSettingViewModel mViewModel;

  /**
   * Takes views already found in the inflated hierarchy and keeps them in final fields.
   * _localFieldCount is the number of observables the subclass can register;
   * AppActivityPersonalSettingBindingImpl passes 5.
   */
  protected AppActivityPersonalSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout avatarSettingLayout, LinearLayout firstSettingRow,
      LinearLayout secondSettingRow, HDraweeView avatarImage, TextView nickText, TextView nickLabel,
      LinearLayout nickSettingLayout, TextView phoneNumberText,
      LinearLayout phoneNumberSettingLayout, TextView firstSettingText, UniformToolbar toolbar,
      TextView secondSettingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSettingLayout = avatarSettingLayout;
    this.firstSettingRow = firstSettingRow;
    this.secondSettingRow = secondSettingRow;
    this.avatarImage = avatarImage;
    this.nickText = nickText;
    this.nickLabel = nickLabel;
    this.nickSettingLayout = nickSettingLayout;
    this.phoneNumberText = phoneNumberText;
    this.phoneNumberSettingLayout = phoneNumberSettingLayout;
    this.firstSettingText = firstSettingText;
    this.toolbar = toolbar;
    this.secondSettingText = secondSettingText;
  }

  @Nullable
  public PersonalSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * AppActivityPersonalSettingBindingImpl implements this by storing the model and scheduling a
   * rebind, so views are not updated inside the call.
   */
  public abstract void setViewModel(@Nullable PersonalSettingViewModel viewModel);

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static AppActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AppActivityPersonalSettingBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_personal_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not attached
   * to any view.
   */
  @NonNull
  public static AppActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AppActivityPersonalSettingBinding) DataBindingUtil.inflate(inflater, R.layout.app_activity_personal_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_activity_personal_setting instead of inflating a new
   * one. The cast assumes the view came from that layout.
   */
  public static AppActivityPersonalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityPersonalSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AppActivityPersonalSettingBinding)bind(component, view, R.layout.app_activity_personal_setting);
  }
}
