/*
 * Holds the views of the activity_good_detail layout as typed final fields: twenty-two of them,
 * from the app bar and collapsing toolbar down to the ViewPager, passed in by a concrete subclass.
 * It also carries a GoodDetailViewModel, whose setter is left to that subclass. Static inflate and
 * bind methods build or attach the binding through DataBindingUtil and fall back to the default
 * DataBindingComponent when none is given.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.tool.GoodDetailViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.SlidingTabLayout;

public abstract class ActivityGoodDetailBinding extends ViewDataBinding {

    // fields
    @Bindable
    protected GoodDetailViewModel goodDetailViewModel;
    // views

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final View viewTop;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewStart;
    @NonNull
    public final View viewEnd;
    @NonNull
    public final View viewCenter;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final View viewShadow;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textSales;
    @NonNull
    public final TextView textCategory;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textBrand;
    @NonNull
    public final TextView textStock;
    @NonNull
    public final ViewPager viewPager;

    protected ActivityGoodDetailBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
            , AppBarLayout appBarLayout
            , ImageView imageCover
            , ConstraintLayout constraintLayout
            , CollapsingToolbarLayout collapsingToolbarLayout
            , View viewTop
            , View viewBottom
            , View viewStart
            , View viewEnd
            , View viewCenter
            , View viewDivider
            , ImageView imageBack
            , View viewShadow
            , SlidingTabLayout tabLayout
            , Toolbar toolbar
            , TextView textTitle
            , TextView textPrice
            , TextView textSales
            , TextView textCategory
            , TextView textDescription
            , TextView textBrand
            , TextView textStock
            , ViewPager viewPager
    ) {
        // Each argument is stored unchanged in the field of the same name. localFieldCount goes to
        // ViewDataBinding as the number of observable slots the subclass watches.
        super(_bindingComponent, _root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageCover = imageCover;
        this.constraintLayout = constraintLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.viewStart = viewStart;
        this.viewEnd = viewEnd;
        this.viewCenter = viewCenter;
        this.viewDivider = viewDivider;
        this.imageBack = imageBack;
        this.viewShadow = viewShadow;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.textTitle = textTitle;
        this.textPrice = textPrice;
        this.textSales = textSales;
        this.textCategory = textCategory;
        this.textDescription = textDescription;
        this.textBrand = textBrand;
        this.textStock = textStock;
        this.viewPager = viewPager;
    }
    /**
     * The subclass stores the model in goodDetailViewModel and decides which views it refreshes.
     * The getter below only reads that field.
     */
    public abstract void setGoodDetailViewModel(@Nullable GoodDetailViewModel goodDetailViewModel);

    @Nullable
    public GoodDetailViewModel getGoodDetailViewModel() {
        // Returns null until a view model has been set.
        return goodDetailViewModel;
    }

    @NonNull
    public static ActivityGoodDetailBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, but with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodDetailBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the activity_good_detail layout id, and
        // the result is cast to this type.
        return (ActivityGoodDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_good_detail, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityGoodDetailBinding inflate (@NonNull LayoutInflater inflater) {
        // Same as the two-argument inflate, but with the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodDetailBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ActivityGoodDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_good_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGoodDetailBinding bind (@NonNull View view) {
        // Same as bind with a component, but with the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodDetailBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view tree already inflated from activity_good_detail instead of inflating
        // a new one.
        return (ActivityGoodDetailBinding)bind(bindingComponent, view, R.layout.activity_good_detail);
    }
}
