/*
 * Declares the view fields and the view-model slot for the type-2 level-3 channel layout, and
 * offers static factories that inflate or bind that layout. It has the same app bar, drawer, pager
 * and indicator views as the level-3 screen, plus cbFocus and three tab labels. A subclass
 * supplies setViewModel and the code that writes view-model values into these views. Callers get
 * an instance through inflate or bind rather than the protected constructor.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type2ViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each view field is final and set once from the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class AppActivityChannelLevel3Type2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout clMain;
    @NonNull
    public final ConstraintLayout clSlideLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerDrawer;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final View fakeToolbar;
    @NonNull
    public final View fakeToolbarTop;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final RecyclerView rvListDrawer;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final UniformToolbar toolbar;
    @NonNull
    public final TextView tvBrowseHistory;
    @NonNull
    public final CheckedTextView cbFocus;
    @NonNull
    public final TextView tvDrawerTitle;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final ViewPager vp;
    // variables
    @Bindable
    protected ChannelLevel3Type2ViewModel viewModel;

    /**
     * Receives views already found and cast by the subclass, in this exact parameter order.
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected AppActivityChannelLevel3Type2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout clMain
        , ConstraintLayout clSlideLayout
        , CollapsingToolbarLayout collapsingToolbar
        , View dividerBottom
        , View dividerDrawer
        , View dividerTop
        , DrawerLayout drawerLayout
        , View fakeToolbar
        , View fakeToolbarTop
        , ImageView ivCollect
        , RecyclerView rvListDrawer
        , MagicIndicator tabLayout
        , UniformToolbar toolbar
        , TextView tvBrowseHistory
        , CheckedTextView cbFocus
        , TextView tvDrawerTitle
        , TextView tvTab1
        , TextView tvTab2
        , TextView tvTab3
        , ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clMain = clMain;
        this.clSlideLayout = clSlideLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.dividerBottom = dividerBottom;
        this.dividerDrawer = dividerDrawer;
        this.dividerTop = dividerTop;
        this.drawerLayout = drawerLayout;
        this.fakeToolbar = fakeToolbar;
        this.fakeToolbarTop = fakeToolbarTop;
        this.ivCollect = ivCollect;
        this.rvListDrawer = rvListDrawer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvBrowseHistory = tvBrowseHistory;
        this.cbFocus = cbFocus;
        this.tvDrawerTitle = tvDrawerTitle;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.vp = vp;
    }
    /**
     * Each subclass defines how a new view model is stored and how that triggers a rebind.
     */
    public abstract void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type2ViewModel viewModel);
    @Nullable
    public cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type2ViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AppActivityChannelLevel3Type2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppActivityChannelLevel3Type2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast relies on the data binding library resolving the
        // app_activity_channel_level_3_type_2 layout to a subclass of this type.
        return (AppActivityChannelLevel3Type2Binding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.app_activity_channel_level_3_type_2, root, attachToRoot, component);
    }
    @NonNull
    public static AppActivityChannelLevel3Type2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppActivityChannelLevel3Type2Binding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (AppActivityChannelLevel3Type2Binding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.app_activity_channel_level_3_type_2, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, again using the default component.
     */
    public static AppActivityChannelLevel3Type2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityChannelLevel3Type2Binding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Uses the same layout id as inflate, so the view passed in must be the root of that
        // layout for the cast to match.
        return (AppActivityChannelLevel3Type2Binding)bind(component, view, cn.com.zenvoto.zhenhaolife.R.layout.app_activity_channel_level_3_type_2);
    }
}
