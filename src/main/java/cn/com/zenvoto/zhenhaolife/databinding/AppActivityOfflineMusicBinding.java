/*
 * Declares the views and the single bindable variable of the offline music layout: an audio
 * controller, a toolbar and an OfflineMusicViewModel held in mViewModel. Subclasses supply
 * setViewModel, and getViewModel returns the stored field. The inflate overloads fill in the
 * default DataBindingComponent when none is passed and let DataBindingUtil create the concrete
 * binding for this layout id; bind attaches a binding to a view already inflated from that layout.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.OfflineMusicViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyOfflineAudioController;

public abstract class AppActivityOfflineMusicBinding extends ViewDataBinding {
    @Bindable
    protected OfflineMusicViewModel mViewModel;

    @NonNull
    public final PolyOfflineAudioController polyAudioController;

    @NonNull
    public final UniformToolbar toolbar;

    protected AppActivityOfflineMusicBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, PolyOfflineAudioController polyAudioController, UniformToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.polyAudioController = polyAudioController;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the value in mViewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable OfflineMusicViewModel viewModel);

    @Nullable
    public OfflineMusicViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AppActivityOfflineMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppActivityOfflineMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityOfflineMusicBinding)DataBindingUtil.<AppActivityOfflineMusicBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.app_activity_offline_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppActivityOfflineMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppActivityOfflineMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is returned detached and without parent layout params.
        return (AppActivityOfflineMusicBinding)DataBindingUtil.<AppActivityOfflineMusicBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.app_activity_offline_music, null, false, bindingComponent);
    }
    public static AppActivityOfflineMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityOfflineMusicBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityOfflineMusicBinding)bind(bindingComponent, view, cn.com.zenvoto.zhenhaolife.R.layout.app_activity_offline_music);
    }
}
