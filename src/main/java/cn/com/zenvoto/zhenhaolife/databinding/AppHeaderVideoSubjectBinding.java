/*
 * Declares the abstract binding for the app_header_video_subject layout. It holds the layout's
 * views as public final fields, one bindable VideoSubjectViewModel, and static inflate and bind
 * helpers. A subclass supplies setViewModel and passes the views in constructor order. The helpers
 * defer to DataBindingUtil and fall back to the default binding component when none is given.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

/**
 * Callers reach the header's views through these fields instead of looking them up by id; the
 * concrete subclass decides how mViewModel drives them.
 */
public abstract class AppHeaderVideoSubjectBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final HListHeader headerComment;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView prizeIcon;
    @NonNull
    public final LinearLayout collectButton;
    @NonNull
    public final LinearLayout shareButton;
    @NonNull
    public final LinearLayout likeButton;
    @NonNull
    public final RecyclerView recommendList;
    @NonNull
    public final VectorCompatTextView tvAllSet;
    @NonNull
    public final TextView lookNumText;
    @NonNull
    public final CheckedTextView focusButton;
    @NonNull
    public final TextView browseText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView copyrightText;
    @NonNull
    public final TextView prizeText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected VideoSubjectViewModel mViewModel;

    /**
     * Declared after the other views but taken as the first view parameter of the constructor.
     */
    @NonNull
    public final View topDivider;
    /**
     * Views arrive by position, so a subclass must pass them in exactly this order; two views of
     * the same type passed in swapped order would compile but land in each other's fields.
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected AppHeaderVideoSubjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View topDivider, View bottomDivider, HListHeader headerComment, ImageView ivArrow, ImageView arrowIcon, ImageView shareIcon, ImageView prizeIcon, LinearLayout collectButton, LinearLayout shareButton, LinearLayout likeButton, RecyclerView recommendList, VectorCompatTextView tvAllSet, TextView lookNumText, CheckedTextView focusButton, TextView browseText, TextView shareText, TextView likeText, TextView copyrightText, TextView prizeText, TextView sourceText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.headerComment = headerComment;
        this.ivArrow = ivArrow;
        this.arrowIcon = arrowIcon;
        this.shareIcon = shareIcon;
        this.prizeIcon = prizeIcon;
        this.collectButton = collectButton;
        this.shareButton = shareButton;
        this.likeButton = likeButton;
        this.recommendList = recommendList;
        this.tvAllSet = tvAllSet;
        this.lookNumText = lookNumText;
        this.focusButton = focusButton;
        this.browseText = browseText;
        this.shareText = shareText;
        this.likeText = likeText;
        this.copyrightText = copyrightText;
        this.prizeText = prizeText;
        this.sourceText = sourceText;
        this.nameText = nameText;
    }

    /**
     * Left to the concrete binding; getViewModel returns whatever was last stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable VideoSubjectViewModel viewModel);

    @Nullable
    public VideoSubjectViewModel getViewModel() {
        // Null until a model has been stored.
        return mViewModel;
    }

    @NonNull
    public static AppHeaderVideoSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any app-wide DataBindingComponent registered through
        // DataBindingUtil applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppHeaderVideoSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates this layout by resource id; attachToRoot decides whether the new view is added
        // to root or root only supplies layout parameters.
        return (AppHeaderVideoSubjectBinding)DataBindingUtil.inflate(inflater, R.layout.app_header_video_subject, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppHeaderVideoSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppHeaderVideoSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attachment, the new view is not placed anywhere, so the caller
        // must add getRoot() itself.
        return (AppHeaderVideoSubjectBinding)DataBindingUtil.inflate(inflater, R.layout.app_header_video_subject, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static AppHeaderVideoSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppHeaderVideoSubjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view passed in must come from this layout.
        return (AppHeaderVideoSubjectBinding)bind(bindingComponent, view, R.layout.app_header_video_subject);
    }
}
