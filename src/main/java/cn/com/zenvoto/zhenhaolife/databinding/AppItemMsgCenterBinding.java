/*
 * Declares the base binding for a message-center list row. It holds the time, title and type text
 * views and the PushEntity, and offers static inflate and bind factories for the
 * app_item_msg_center layout. The factories delegate to DataBindingUtil, which returns the
 * concrete binding for that layout. setPushItem is abstract, so the concrete class decides how a
 * new item triggers a rebind.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;

public abstract class AppItemMsgCenterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView typeText;
    // variables
    @Bindable
        protected cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity mPushItem;

    protected AppItemMsgCenterBinding(
        androidx.databinding.DataBindingComponent bindingComponent, View root,
        int localFieldCount, android.widget.TextView timeText,
        android.widget.TextView titleText, android.widget.TextView typeText
    ) {
        // localFieldCount is the number of observable slots the concrete class uses.
        super(bindingComponent, root, localFieldCount);
        this.timeText = timeText;
        this.titleText = titleText;
        this.typeText = typeText;
    }

    /**
     * Implementations must store the item in mPushItem; getPushItem returns that field, which may
     * be null.
     */
    public abstract void setPushItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity PushItem);

    @Nullable
    public cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity getPushItem() {
        return mPushItem;
    }


    @NonNull
    public static AppItemMsgCenterBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemMsgCenterBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for
        // app_item_msg_center.
        return (AppItemMsgCenterBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_msg_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppItemMsgCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemMsgCenterBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and does not attach; the caller adds the root view later.
        return (AppItemMsgCenterBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_msg_center, null, false, bindingComponent);
    }


    public static AppItemMsgCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemMsgCenterBinding bind(@NonNull android.view.View view,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must come from app_item_msg_center, or the cast fails.
        return (AppItemMsgCenterBinding)bind(bindingComponent, view, R.layout.app_item_msg_center);
    }
}
