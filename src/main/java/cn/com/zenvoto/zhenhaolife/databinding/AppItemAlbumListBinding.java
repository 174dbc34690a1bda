/*
 * Declares the binding type for one album list item, a single TextView, nameText, bound to a
 * ListItemEntity. The entity lives in the @Bindable item field. AppItemAlbumListBindingImpl
 * implements setItem and uses that field to set the text, background and colour. The inflate and
 * bind factories go through DataBindingUtil with R.layout.app_item_album_list, filling in the
 * default component when none is given.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;

public abstract class AppItemAlbumListBinding extends ViewDataBinding {
    /**
     * Written only through setItem in the subclass and read back by getItem, so it stays null
     * until an item is set.
     */
    @Bindable
    protected ListItemEntity item;
    @NonNull
    public final TextView nameText;

    protected AppItemAlbumListBinding(DataBindingComponent _bindingComponent, View _root,
                                      int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    /**
     * The implementation registers for the item's changes and schedules a rebind; null is allowed
     * and leaves the text null.
     */
    public abstract void setItem(@Nullable ListItemEntity item);

    @Nullable
    public ListItemEntity getItem() {
        return item;
    }

    @NonNull
    public static AppItemAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppItemAlbumListBinding>inflate(inflater, R.layout.app_item_album_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppItemAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is returned unattached.
        return DataBindingUtil.<AppItemAlbumListBinding>inflate(inflater, R.layout.app_item_album_list,
                null, false, bindingComponent);
    }

    public static AppItemAlbumListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemAlbumListBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from app_item_album_list.
        return (AppItemAlbumListBinding)bind(bindingComponent, view, R.layout.app_item_album_list);
    }
}
