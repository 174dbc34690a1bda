/*
 * Abstract typed holder for fragment_list_pension_house, with final references to thirteen views
 * and a bindable ListPensionHouseViewModel. Among those views are four PensionHouseSpinner
 * filters, two lists and the toolbar. Subclasses implement setViewModel and the binding logic. The
 * static inflate and bind methods build the concrete instance through DataBindingUtil and supply
 * the default component when none is given.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.life.ListPensionHouseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.PensionHouseSpinner;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

public abstract class FragmentListPensionHouseBinding extends ViewDataBinding {
    /**
     * The subclass passes the views already found and cast, in exactly this parameter order;
     * swapping two arguments of the same type would compile but wire the wrong view.
     */
    protected FragmentListPensionHouseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , CardView cardFilter
        , View dividerTop
        , RecyclerView conditionList
        , ZRefreshListView list
        , PensionHouseSpinner spinnerOne
        , PensionHouseSpinner spinnerTwo
        , PensionHouseSpinner spinnerThree
        , PensionHouseSpinner spinnerFour
        , UniformToolbar toolbar
        , VectorCompatTextView tvChangeCity
        , VectorCompatTextView tvFilter
        , View viewBottom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardFilter = cardFilter;
        this.dividerTop = dividerTop;
        this.conditionList = conditionList;
        this.list = list;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.toolbar = toolbar;
        this.tvChangeCity = tvChangeCity;
        this.tvFilter = tvFilter;
        this.viewBottom = viewBottom;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardFilter;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final RecyclerView conditionList;
    @NonNull
    public final ZRefreshListView list;
    @NonNull
    public final PensionHouseSpinner spinnerOne;
    @NonNull
    public final PensionHouseSpinner spinnerTwo;
    @NonNull
    public final PensionHouseSpinner spinnerThree;
    @NonNull
    public final PensionHouseSpinner spinnerFour;
    @NonNull
    public final UniformToolbar toolbar;
    @NonNull
    public final VectorCompatTextView tvChangeCity;
    @NonNull
    public final VectorCompatTextView tvFilter;
    @NonNull
    public final View viewBottom;
    @androidx.databinding.Bindable
    protected ListPensionHouseViewModel viewModel;
    public abstract void setViewModel(@Nullable ListPensionHouseViewModel viewModel);

    @Nullable
    public ListPensionHouseViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentListPensionHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListPensionHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the layout maps to a subclass of this type; otherwise
        // ClassCastException is thrown here.
        return (FragmentListPensionHouseBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list_pension_house, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentListPensionHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListPensionHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (FragmentListPensionHouseBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list_pension_house, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentListPensionHouseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListPensionHouseBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view that must come from fragment_list_pension_house.
        return (FragmentListPensionHouseBinding)bind(bindingComponent, view, R.layout.fragment_list_pension_house);
    }
}
