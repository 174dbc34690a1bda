/*
 * Declares the base binding for the mission list row. It holds the button, title and point text
 * views and the MissionItemEntity, and offers static inflate and bind factories for the
 * app_item_mission layout. The factories go through DataBindingUtil, which returns the concrete
 * binding for that layout. setMissionItem is abstract, so the concrete class decides how a new
 * item marks views for rebinding.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;

public abstract class AppItemMissionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView buttonText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView pointText;
    // variables
    @Bindable
        protected cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionItemEntity mMissionItem;

    protected AppItemMissionBinding(
        androidx.databinding.DataBindingComponent bindingComponent, View root,
        int localFieldCount, android.widget.TextView buttonText,
        android.widget.TextView titleText, android.widget.TextView pointText
    ) {
        // localFieldCount tells the base how many observable slots the concrete class will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.buttonText = buttonText;
        this.titleText = titleText;
        this.pointText = pointText;
    }

    /**
     * Implementations must store the item in mMissionItem; getMissionItem returns that field
     * unchanged, which may be null.
     */
    public abstract void setMissionItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionItemEntity MissionItem);

    @Nullable
    public cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionItemEntity getMissionItem() {
        return mMissionItem;
    }


    @NonNull
    public static AppItemMissionBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so any adapters it supplies apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemMissionBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class registered for
        // app_item_mission.
        return (AppItemMissionBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_mission, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppItemMissionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemMissionBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and does not attach, so the caller must add the returned root to a
        // container itself.
        return (AppItemMissionBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_mission, null, false, bindingComponent);
    }


    public static AppItemMissionBinding bind(@NonNull android.view.View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemMissionBinding bind(@NonNull android.view.View view,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must come from app_item_mission, or the cast to this type fails.
        return (AppItemMissionBinding)bind(bindingComponent, view, R.layout.app_item_mission);
    }
}
