/*
 * Declares the abstract binding for the simple music list row. It holds five views as final
 * fields, set once in the constructor, plus the bindable item, whose setter a subclass implements.
 * Every inflateItem overload ends in DataBindingUtil.inflate with the app_item_simple_music_list
 * layout, while bindView attaches to a view already inflated from that layout.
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

import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

/**
 * 简单列表资源样式数据绑定
 */
public abstract class AppItemSimpleMusicListBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final HDraweeView cover;
    @NonNull
    public final TextView author;
    @NonNull
    public final TextView playButton;
    @NonNull
    public final TextView title;
    /**
     * Protected so the concrete setItem can assign it; getItem returns it as is, so it is null
     * until a value is set.
     */
    @Bindable
    protected ListItemEntity item;

    protected AppItemSimpleMusicListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View divider, HDraweeView cover, TextView author, TextView playButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.cover = cover;
        this.author = author;
        this.playButton = playButton;
        this.title = title;
    }

    public abstract void setItem(@Nullable ListItemEntity item);

    @Nullable
    public ListItemEntity getItem() {
        return item;
    }

    @NonNull
    public static AppItemSimpleMusicListBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflateItem(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppItemSimpleMusicListBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppItemSimpleMusicListBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.app_item_simple_music_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppItemSimpleMusicListBinding inflateItem(@NonNull LayoutInflater inflater) {
        return inflateItem(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppItemSimpleMusicListBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return DataBindingUtil.<AppItemSimpleMusicListBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.app_item_simple_music_list, null, false, bindingComponent);
    }
    public static AppItemSimpleMusicListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppItemSimpleMusicListBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this same layout; bind looks up the binding
        // through that layout id.
        return (AppItemSimpleMusicListBinding)bind(bindingComponent, view, cn.com.zenvoto.zhenhaolife.R.layout.app_item_simple_music_list);
    }
}
