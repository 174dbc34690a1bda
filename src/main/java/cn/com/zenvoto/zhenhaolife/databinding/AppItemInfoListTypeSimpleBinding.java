/*
 * Holds typed references to the picture, play icon and name text of the
 * app_item_info_list_type_simple layout, plus the ListItemEntity shown there, for a subclass to
 * bind. The inflate overloads inflate that layout through DataBindingUtil, and bind wraps an
 * existing view. Both use DataBindingUtil's default component when none is given. setItem stores
 * the entity, after which the subclass fills the picture and the name from it.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public abstract class AppItemInfoListTypeSimpleBinding extends ViewDataBinding {
    @NonNull
    public final HDraweeView image;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView nameText;
    /**
     * Entity last passed to setItem. It is null until then, or after null is passed.
     */
    @Bindable
    protected ListItemEntity mItem;

    protected AppItemInfoListTypeSimpleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               HDraweeView image, ImageView playIcon, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.playIcon = playIcon;
        this.nameText = nameText;
    }

    /**
     * The subclass implementation subscribes to the entity and schedules a rebind, so the views
     * follow later property changes.
     */
    public abstract void setItem(@Nullable ListItemEntity item);

    @Nullable
    public ListItemEntity getItem() {
        return mItem;
    }

    @NonNull
    public static AppItemInfoListTypeSimpleBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemInfoListTypeSimpleBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is cast to this type, which holds only for views inflated from
        // app_item_info_list_type_simple.
        return (AppItemInfoListTypeSimpleBinding) DataBindingUtil.<AppItemInfoListTypeSimpleBinding>inflate(inflater, R.layout.app_item_info_list_type_simple, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppItemInfoListTypeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemInfoListTypeSimpleBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false yields a detached view.
        return (AppItemInfoListTypeSimpleBinding) DataBindingUtil.<AppItemInfoListTypeSimpleBinding>inflate(inflater, R.layout.app_item_info_list_type_simple, null, false, bindingComponent);
    }

    public static AppItemInfoListTypeSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemInfoListTypeSimpleBinding bind(@NonNull
                                                                View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from this layout and binds that existing hierarchy without
        // inflating.
        return (AppItemInfoListTypeSimpleBinding) bind(bindingComponent, view, R.layout.app_item_info_list_type_simple);
    }
}
