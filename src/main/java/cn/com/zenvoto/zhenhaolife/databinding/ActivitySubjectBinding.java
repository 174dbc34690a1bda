/*
 * Declares the typed view references and the SubjectViewModel variable for the subject layout,
 * plus static factories for creating a binding. The inflate overloads all end in
 * DataBindingUtil.inflate with app_activity_subject. The ones without a component argument use the
 * default component, and the ones without a parent pass null and false. The bind overloads attach
 * a binding to a view hierarchy that already exists.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.SubjectViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base binding for app_activity_subject. It exposes the views that have ids as final fields and holds
 * the SubjectViewModel variable; the subclass does the actual binding.
 */
public abstract class ActivitySubjectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToolbarBg;

  @NonNull
  public final HDraweeView picture;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvShare;

  @Bindable
  protected SubjectViewModel mViewModel;

  protected ActivitySubjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ImageView ivBack,
      ImageView ivToolbarBg, HDraweeView picture, RecyclerView rvList, TextView tvCollect,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivToolbarBg = ivToolbarBg;
    this.picture = picture;
    this.rvList = rvList;
    this.tvCollect = tvCollect;
    this.tvShare = tvShare;
  }

  public abstract void setViewModel(@Nullable SubjectViewModel viewModel);

  @Nullable
  public SubjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overloads taking a component let the caller supply their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySubjectBinding>inflate(inflater, R.layout.app_activity_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return DataBindingUtil.<ActivitySubjectBinding>inflate(inflater, R.layout.app_activity_subject, null, false, component);
  }

  public static ActivitySubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubjectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a layout inflated from app_activity_subject.
    return (ActivitySubjectBinding)bind(component, view, R.layout.app_activity_subject);
  }
}
