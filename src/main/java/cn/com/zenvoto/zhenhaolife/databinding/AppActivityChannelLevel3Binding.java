/*
 * Declares typed references to the 21 views of app_activity_channel_level_3, together with a
 * ChannelLevel3ViewModel variable for layout expressions. Among the views are a DrawerLayout, an
 * AppBarLayout with a CollapsingToolbarLayout, a MagicIndicator, a ViewPager and several plain
 * spacer views. The view references are final and assigned once in the constructor from arguments
 * the concrete subclass supplies. The view model lives in a protected @Bindable field that the
 * abstract setViewModel writes and getViewModel reads. All static factories resolve to
 * DataBindingUtil with this layout's id, supplying the default component when the caller gives
 * none.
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

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3ViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AppActivityChannelLevel3Binding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ConstraintLayout clSlideLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * The spacer fields are typed as plain View, so only View methods apply to them without a
     * cast.
     */
    @NonNull
    public final View viewTopSpacer;

    @NonNull
    public final View viewMiddleSpacer;

    @NonNull
    public final View viewBottomSpacer;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final View viewLeftSpacer;

    @NonNull
    public final View viewRightSpacer;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView rvListDrawer;

    /**
     * This class does not connect the indicator to vp; any pairing of the two is done by the
     * caller.
     */
    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final UniformToolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvFocus is a CheckedTextView, so it carries a checked state in addition to its text.
     */
    @NonNull
    public final CheckedTextView tvFocus;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTabLabel;

    @NonNull
    public final ViewPager vp;

    /**
     * The class itself never writes this field. setViewModel is abstract, so storing the value
     * falls to the subclass, and until then getViewModel returns null.
     */
    @Bindable
    protected ChannelLevel3ViewModel viewModel;

    /**
     * The 21 view arguments must arrive in exactly this order, since each is assigned to the field
     * at the same position. Swapping two of the same type, such as the TextViews, would still
     * compile but bind the wrong views.
     */
    protected AppActivityChannelLevel3Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, ConstraintLayout clSlideLayout, CollapsingToolbarLayout collapsingToolbar, View viewTopSpacer, View viewMiddleSpacer, View viewBottomSpacer, DrawerLayout drawerLayout, View viewLeftSpacer, View viewRightSpacer, ImageView ivSearch, RecyclerView rvListDrawer, MagicIndicator tabLayout, UniformToolbar toolbar, TextView tvTitle, CheckedTextView tvFocus, TextView tvSubtitle, TextView tvAction, TextView tvHint, TextView tvTabLabel, ViewPager vp) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;

        this.coordinator = coordinator;

        this.clSlideLayout = clSlideLayout;

        this.collapsingToolbar = collapsingToolbar;

        this.viewTopSpacer = viewTopSpacer;

        this.viewMiddleSpacer = viewMiddleSpacer;

        this.viewBottomSpacer = viewBottomSpacer;

        this.drawerLayout = drawerLayout;

        this.viewLeftSpacer = viewLeftSpacer;

        this.viewRightSpacer = viewRightSpacer;

        this.ivSearch = ivSearch;

        this.rvListDrawer = rvListDrawer;

        this.tabLayout = tabLayout;

        this.toolbar = toolbar;

        this.tvTitle = tvTitle;

        this.tvFocus = tvFocus;

        this.tvSubtitle = tvSubtitle;

        this.tvAction = tvAction;

        this.tvHint = tvHint;

        this.tvTabLabel = tvTabLabel;

        this.vp = vp;

    }

    public abstract void setViewModel(@Nullable ChannelLevel3ViewModel viewModel);

    @Nullable
    public ChannelLevel3ViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AppActivityChannelLevel3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityChannelLevel3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The other inflate overloads end here or in the two-argument form below, so the layout id
        // is written in just these two places.
        return DataBindingUtil.<AppActivityChannelLevel3Binding>inflate(layoutInflater, R.layout.app_activity_channel_level_3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppActivityChannelLevel3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityChannelLevel3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add binding.getRoot() to a view hierarchy
        // itself.
        return DataBindingUtil.<AppActivityChannelLevel3Binding>inflate(layoutInflater, R.layout.app_activity_channel_level_3, null, false, bindingComponent);
    }

    public static AppActivityChannelLevel3Binding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppActivityChannelLevel3Binding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for an already inflated view. The cast holds only when view was
        // inflated from app_activity_channel_level_3.
        return (AppActivityChannelLevel3Binding)bind(bindingComponent, view, R.layout.app_activity_channel_level_3);
    }
}
