/*
 * Declares the typed handle for the mission screen layout, with one public field per exposed view.
 * These include two RecyclerViews, three GradientTextView tabs with count labels, and an
 * HDraweeView banner. It holds no bindable variable: it passes _localFieldCount to ViewDataBinding
 * and stores the views it is given. Instances come from inflating R.layout.app_fragment_mission or
 * from bindView over an existing view. Each path casts the library's result to this type, and
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.GradientTextView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public abstract class AppFragmentMissionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View toolbarDivider;
    @NonNull
    public final HDraweeView ivBanner;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llDaily;
    @NonNull
    public final LinearLayout llWeekly;
    @NonNull
    public final RecyclerView rvDaily;
    @NonNull
    public final RecyclerView rvWeekly;
    @NonNull
    public final GradientTextView gtvTabDaily;
    @NonNull
    public final TextView tvTabDailyCount;
    @NonNull
    public final GradientTextView gtvTabWeekly;
    @NonNull
    public final TextView tvTabWeeklyCount;
    @NonNull
    public final GradientTextView gtvTabOther;
    @NonNull
    public final TextView tvTabOtherCount;
    @NonNull
    public final TextView tvPointsDaily;
    @NonNull
    public final TextView tvPointsWeekly;
    @NonNull
    public final TextView tvPointsOther;
    @NonNull
    public final TextView tvMissionTitle;

    /**
     * Each view argument is stored unchanged in the field of the same name. Callers must keep the
     * declared order, because several arguments share a type (TextView, RecyclerView,
     * GradientTextView) and a swap would still compile.
     */
    protected AppFragmentMissionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, View toolbarDivider, HDraweeView ivBanner
        , ImageView ivBack, ImageView ivIcon, LinearLayout llDaily
        , LinearLayout llWeekly, RecyclerView rvDaily, RecyclerView rvWeekly
        , GradientTextView gtvTabDaily, TextView tvTabDailyCount, GradientTextView gtvTabWeekly
        , TextView tvTabWeeklyCount, GradientTextView gtvTabOther, TextView tvTabOtherCount
        , TextView tvPointsDaily, TextView tvPointsWeekly, TextView tvPointsOther
        , TextView tvMissionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbarDivider = toolbarDivider;
        this.ivBanner = ivBanner;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.llDaily = llDaily;
        this.llWeekly = llWeekly;
        this.rvDaily = rvDaily;
        this.rvWeekly = rvWeekly;
        this.gtvTabDaily = gtvTabDaily;
        this.tvTabDailyCount = tvTabDailyCount;
        this.gtvTabWeekly = gtvTabWeekly;
        this.tvTabWeeklyCount = tvTabWeeklyCount;
        this.gtvTabOther = gtvTabOther;
        this.tvTabOtherCount = tvTabOtherCount;
        this.tvPointsDaily = tvPointsDaily;
        this.tvPointsWeekly = tvPointsWeekly;
        this.tvPointsOther = tvPointsOther;
        this.tvMissionTitle = tvMissionTitle;
    }

    @NonNull
    public static AppFragmentMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppFragmentMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root and attachToRoot go straight to the inflation. The cast relies on the fixed
        // resource id always naming the mission layout.
        return (AppFragmentMissionBinding) DataBindingUtil.inflate(inflater, R.layout.app_fragment_mission, root, attachToRoot, component);
    }

    @NonNull
    public static AppFragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppFragmentMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the tree is detached and has no parent layout params until
        // it is added somewhere.
        return (AppFragmentMissionBinding) DataBindingUtil.inflate(inflater, R.layout.app_fragment_mission, null, false, component);
    }

    public static AppFragmentMissionBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppFragmentMissionBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind builds the binding over an already inflated view, and the cast assumes that view
        // came from the mission layout.
        return (AppFragmentMissionBinding) bind(component, view, R.layout.app_fragment_mission);
    }
}
