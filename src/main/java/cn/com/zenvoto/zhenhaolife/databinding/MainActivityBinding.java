/*
 * Holds the view references and the bindable MainViewModel for the activity_main layout, and
 * offers static factories that either inflate that layout or attach to an existing view through
 * DataBindingUtil. A concrete subclass supplies setViewModel and the binding logic. Each factory
 * casts whatever binding DataBindingUtil creates for the layout to this type.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.main.MainViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.MyViewPager;

public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final androidx.databinding.ViewStubProxy guideNewStub;
    @NonNull
    public final ImageView bottomScanButton;
    @NonNull
    public final ConstraintLayout bottomNavLayout;
    @NonNull
    public final ImageView ivLifeIcon;
    @NonNull
    public final ImageView ivMineIcon;
    @NonNull
    public final ImageView ivNewIcon;
    @NonNull
    public final ImageView ivVideoIcon;
    @NonNull
    public final LinearLayout navTab1;
    @NonNull
    public final LinearLayout navTab2;
    @NonNull
    public final LinearLayout navTab3;
    @NonNull
    public final LinearLayout navTab4;
    @NonNull
    public final MyViewPager mainPager;
    /**
     * Marked bindable so that replacing the model can be announced to observers; the subclass's
     * setViewModel writes it.
     */
    @androidx.databinding.Bindable
    protected MainViewModel viewModel;
    @NonNull
    public final TextView tvLifeLabel;

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already mapped from the bindings array and cast to their types.
     */
    protected MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout navTab1, LinearLayout navTab2, LinearLayout navTab3, ImageView bottomScanButton, LinearLayout navTab4, ConstraintLayout bottomNavLayout, ImageView ivLifeIcon, ImageView ivMineIcon, ImageView ivNewIcon, ImageView ivVideoIcon, MyViewPager mainPager, TextView tvLifeLabel, androidx.databinding.ViewStubProxy guideNewStub) {
        super(bindingComponent, root, localFieldCount);
        this.navTab1 = navTab1;
        this.navTab2 = navTab2;
        this.navTab3 = navTab3;
        this.bottomScanButton = bottomScanButton;
        this.navTab4 = navTab4;
        this.bottomNavLayout = bottomNavLayout;
        this.ivLifeIcon = ivLifeIcon;
        this.ivMineIcon = ivMineIcon;
        this.ivNewIcon = ivNewIcon;
        this.ivVideoIcon = ivVideoIcon;
        this.mainPager = mainPager;
        this.tvLifeLabel = tvLifeLabel;
        this.guideNewStub = guideNewStub;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. The parent supplies layout params, and
        // the inflated view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (MainActivityBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // params.
        return (MainActivityBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    @NonNull
    public static MainActivityBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding bindView(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that has already been inflated from activity_main, rather than inflating a
        // new one.
        return (MainActivityBinding) bind(bindingComponent, view, R.layout.activity_main);
    }
}
