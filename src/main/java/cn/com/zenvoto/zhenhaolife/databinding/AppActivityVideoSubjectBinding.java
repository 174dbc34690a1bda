/*
 * Holds typed references to the views of the app_activity_video_subject layout, including
 * clSetGrid with its title, close button and second RecyclerView, plus the bound
 * VideoSubjectViewModel. Instances come from inflating that layout or from binding a view already
 * inflated from it. Every overload goes through DataBindingUtil, uses the default
 * DataBindingComponent when none is passed, and casts the result to this type. A subclass must
 * implement setViewModel so that it stores the model in the protected viewModel field that
 * getViewModel reads.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectViewModel;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.VideoRotateCover;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoPlayer;

public abstract class AppActivityVideoSubjectBinding extends ViewDataBinding {

    @NonNull
    public final VideoRotateCover coverDisk;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View dividerView;

    @NonNull
    public final VectorCompatTextView commentButton;

    @NonNull
    public final VectorCompatTextView fakeCommentInputBox;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final PolyVideoPlayer player;

    @NonNull
    public final ConstraintLayout clSetGrid;

    @NonNull
    public final ImageView setGridCloseButton;

    @NonNull
    public final TextView setGridTitle;

    @NonNull
    public final RecyclerView setGridList;

    @NonNull
    public final VectorCompatTextView shareButton;

    /**
     * Written only by subclasses through setViewModel; until then it is null, and getViewModel
     * returns null.
     */
    @Bindable
    protected VideoSubjectViewModel viewModel;

    /**
     * The twelve view parameters follow neither the field order nor the layout slot order, and
     * each is stored in the field of the same name, so a subclass must pass its mapped views in
     * exactly this sequence.
     */
    protected AppActivityVideoSubjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ConstraintLayout clSetGrid, VideoRotateCover coverDisk, View dividerView, ImageView setGridCloseButton, PolyVideoPlayer player, RecyclerView rvList, RecyclerView setGridList, VectorCompatTextView commentButton, VectorCompatTextView fakeCommentInputBox, TextView setGridTitle, VectorCompatTextView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverDisk = coverDisk;
        this.dividerView = dividerView;
        this.player = player;
        this.setGridCloseButton = setGridCloseButton;
        this.clSetGrid = clSetGrid;
        this.rvList = rvList;
        this.setGridList = setGridList;
        this.commentButton = commentButton;
        this.fakeCommentInputBox = fakeCommentInputBox;
        this.setGridTitle = setGridTitle;
        this.shareButton = shareButton;
    }

    public abstract void setViewModel(@Nullable VideoSubjectViewModel viewModel);

    @Nullable
    public VideoSubjectViewModel getViewModel() {
        return viewModel;
    }

    /**
     * attachToRoot true adds the inflated hierarchy to root; false uses root, if given, only for
     * layout parameters.
     */
    @NonNull
    public static AppActivityVideoSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityVideoSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on app_activity_video_subject being bound to this class; the returned
        // object is the concrete subclass that DataBindingUtil creates.
        return (AppActivityVideoSubjectBinding)DataBindingUtil.inflate(inflater, R.layout.app_activity_video_subject, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityVideoSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to its
     * container.
     */
    @NonNull
    public static AppActivityVideoSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (AppActivityVideoSubjectBinding)DataBindingUtil.inflate(inflater, R.layout.app_activity_video_subject, null, false, component);
    }

    public static AppActivityVideoSubjectBinding fromView(@NonNull View view) {
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from app_activity_video_subject instead of inflating a new
     * one.
     */
    public static AppActivityVideoSubjectBinding fromView(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AppActivityVideoSubjectBinding)bind(component, view, R.layout.app_activity_video_subject);
    }
}
