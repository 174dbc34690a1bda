/*
 * Abstract binding for the activity_setting layout. It keeps eight views as final fields (four
 * FrameLayouts, a LinearLayout, two TextViews and a UniformToolbar) and one bindable
 * SettingViewModel. Subclasses must implement setViewModel, and nothing here assigns mViewModel,
 * so getViewModel returns null until a subclass stores a value. The static inflate and bind
 * overloads use DataBindingUtil's default component when none is given and resolve the binding by
 * the activity_setting layout id.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.mine.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameFirst;
    @NonNull
    public final LinearLayout linearContent;
    @NonNull
    public final FrameLayout frameSecond;
    @NonNull
    public final FrameLayout frameThird;
    @NonNull
    public final FrameLayout frameFourth;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final UniformToolbar toolbar;
    @NonNull
    public final TextView textSecond;
    @Bindable
    protected SettingViewModel mViewModel;
    /**
     * Each view argument is stored in the field of the same name, so callers must pass them in
     * exactly this order.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameFirst
        , LinearLayout linearContent
        , FrameLayout frameSecond
        , FrameLayout frameThird
        , FrameLayout frameFourth
        , TextView textFirst
        , UniformToolbar toolbar
        , TextView textSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameFirst = frameFirst;
        this.linearContent = linearContent;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.frameFourth = frameFourth;
        this.textFirst = textFirst;
        this.toolbar = toolbar;
        this.textSecond = textSecond;
    }
    /**
     * getViewModel reads mViewModel, so an implementation that does not store its argument there
     * leaves getViewModel returning the earlier value.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // attachToRoot decides whether the inflated tree is added to root; every other overload
        // funnels into this one or into the parentless form below.
        return androidx.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no parent layout params reach the root
        // view.
        return androidx.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.activity_setting, null, false, component);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_setting.
        return (ActivitySettingBinding)bind(component, view, cn.com.zenvoto.zhenhaolife.R.layout.activity_setting);
    }
}
