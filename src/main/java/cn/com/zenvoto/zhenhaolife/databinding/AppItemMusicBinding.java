/*
 * Declares the base binding for a music list row. It holds the play icon, the playing-indicator
 * view, the menu icon and four text views, plus the bound ListItemEntity. Static inflate and bind
 * factories create it for the app_item_music layout through DataBindingUtil, which returns the
 * concrete binding. setListItem is abstract; the concrete class stores the item and schedules the
 * view updates.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;

public abstract class AppItemMusicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView playIcon;
    /**
     * The playing indicator is the project's MusicPlayingIconView rather than a plain ImageView.
     */
    @NonNull
    public final cn.com.zenvoto.zhenhaolife.kt.ui.widget.MusicPlayingIconView playingIconView;
    @NonNull
    public final android.widget.ImageView menuIcon;
    @NonNull
    public final android.widget.TextView sourceText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    @Bindable
        protected cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity mListItem;

    protected AppItemMusicBinding(
        androidx.databinding.DataBindingComponent bindingComponent, View root,
        int localFieldCount, android.widget.ImageView playIcon,
        cn.com.zenvoto.zhenhaolife.kt.ui.widget.MusicPlayingIconView playingIconView,
        android.widget.ImageView menuIcon, android.widget.TextView sourceText,
        android.widget.TextView countText, android.widget.TextView extraText,
        android.widget.TextView nameText
    ) {
        // Stores each view passed in by the concrete class; that class chooses which
        // bindings-array slot feeds each parameter.
        super(bindingComponent, root, localFieldCount);
        this.playIcon = playIcon;
        this.playingIconView = playingIconView;
        this.menuIcon = menuIcon;
        this.sourceText = sourceText;
        this.countText = countText;
        this.extraText = extraText;
        this.nameText = nameText;
    }

    /**
     * Implementations must store the item in mListItem so that getListItem returns it; the value
     * may be null.
     */
    public abstract void setListItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity ListItem);

    @Nullable
    public cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity getListItem() {
        return mListItem;
    }


    @NonNull
    public static AppItemMusicBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemMusicBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding registered for
        // app_item_music.
        return (AppItemMusicBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_music, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppItemMusicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemMusicBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching.
        return (AppItemMusicBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_music, null, false, bindingComponent);
    }


    public static AppItemMusicBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemMusicBinding bind(@NonNull android.view.View view,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must come from app_item_music, or the cast fails.
        return (AppItemMusicBinding)bind(bindingComponent, view, R.layout.app_item_music);
    }
}
