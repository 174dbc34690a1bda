/*
 * Declares the subject detail layout binding: public handles to the collapsing app bar views,
 * cover image, collect controls, list and share label, plus the bindable SubjectViewModel. All
 * inflate and bind helpers go through DataBindingUtil with R.layout.activity_subject, falling back
 * to the default DataBindingComponent, and cast the library's result to this type. The constructor
 * only stores the views; setViewModel is abstract so the subclass can register observers and
 * request a rebind when the model changes.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.life.SubjectViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

public abstract class SubjectBinding extends ViewDataBinding {
    @Bindable
    protected SubjectViewModel viewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivToolbarBg;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LikeButton collectButton;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvShare;

    public abstract void setViewModel(@Nullable SubjectViewModel subjectViewModel);

    /**
     * Arguments are stored strictly by position, so a subclass must pass views in this exact
     * order; the likeButton argument ends up in collectButton.
     */
    protected SubjectBinding(DataBindingComponent component, View root, int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ImageView ivBack, ImageView ivToolbarBg, ImageView ivCover, LikeButton likeButton, RecyclerView rvList, TextView tvCollect, TextView tvShare) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.ivBack = ivBack;
        this.ivToolbarBg = ivToolbarBg;
        this.ivCover = ivCover;
        this.collectButton = likeButton;
        this.rvList = rvList;
        this.tvCollect = tvCollect;
        this.tvShare = tvShare;
    }

    @Nullable
    public SubjectViewModel getViewModel() {
        // Null until a model is assigned through setViewModel.
        return this.viewModel;
    }

    @NonNull
    public static SubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static SubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached from any parent, so the caller adds the root to a container itself.
        return (SubjectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_subject, null, false, component);
    }

    @NonNull
    public static SubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToParent false, the root gets that parent's layout params
        // without being added to it.
        return (SubjectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_subject, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static SubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubjectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated activity_subject tree rather than inflating a new one.
        return (SubjectBinding) bind(component, view, R.layout.activity_subject);
    }
}
