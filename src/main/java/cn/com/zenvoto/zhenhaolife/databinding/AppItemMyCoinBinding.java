/*
 * Abstract binding for the app_item_my_coin layout: it holds final references to the row's views
 * and to the bound MissionRecordEntity, and offers static factories. The inflate overloads inflate
 * the layout through DataBindingUtil, with or without a parent and a DataBindingComponent. The
 * bind overloads wrap a view already inflated from that layout. Overloads without a component pass
 * the default component. setMissionRecord is implemented by AppItemMyCoinBindingImpl, which stores
 * the record and schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionRecordEntity;

public abstract class AppItemMyCoinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView receivePointText;

  @NonNull
  public final TextView receiveTimeText;

  @NonNull
  public final TextView missionNameText;

  /**
   * Written by the subclass setter and returned by getMissionRecord; null until a record is set.
   */
  @Bindable
  protected MissionRecordEntity mMissionRecord;

  /**
   * The subclass passes views taken from the mapped layout; _localFieldCount is the number of
   * observables it registers, which is 0 for this row.
   */
  protected AppItemMyCoinBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, View divider, ImageView iconView, TextView dateText,
      TextView receivePointText, TextView receiveTimeText, TextView missionNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.iconView = iconView;
    this.dateText = dateText;
    this.receivePointText = receivePointText;
    this.receiveTimeText = receiveTimeText;
    this.missionNameText = missionNameText;
  }

  /**
   * The implementation stores the record in mMissionRecord, marks it dirty and requests a rebind.
   */
  public abstract void setMissionRecord(@Nullable MissionRecordEntity missionRecord);

  @Nullable
  public MissionRecordEntity getMissionRecord() {
    return mMissionRecord;
  }

  @NonNull
  public static AppItemMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id; with attachToRoot true, the inflated row is added to root.
    return (AppItemMyCoinBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_my_coin, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (AppItemMyCoinBinding) DataBindingUtil.inflate(inflater, R.layout.app_item_my_coin, null, false, component);
  }

  public static AppItemMyCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppItemMyCoinBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind for this layout id; the view should be the root of an
    // app_item_my_coin layout.
    return (AppItemMyCoinBinding)bind(component, view, R.layout.app_item_my_coin);
  }
}
