/*
 * Holds typed references to the views of the app_activity_video_detail layout and to the bound
 * VideoDetailViewModel, and creates instances either by inflating that layout or by binding a view
 * already inflated from it. Every inflate and fromView overload goes through DataBindingUtil, uses
 * the default DataBindingComponent when none is passed, and casts the result to this type. A
 * subclass supplies setViewModel, which must store the model in the protected viewModel field so
 * that getViewModel can return it.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.video.VideoDetailViewModel;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyVideoPlayer;

public abstract class AppActivityVideoDetailBinding extends ViewDataBinding {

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
    public final VectorCompatTextView shareButton;

    @Bindable
    protected VideoDetailViewModel viewModel;

    /**
     * The view parameters come in a different order from the field declarations, and each is
     * stored in the field of the same name, so a subclass must pass its mapped views in exactly
     * this sequence.
     */
    protected AppActivityVideoDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, View dividerView, PolyVideoPlayer player, RecyclerView rvList, VectorCompatTextView commentButton, VectorCompatTextView fakeCommentInputBox, VectorCompatTextView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dividerView = dividerView;
        this.player = player;
        this.rvList = rvList;
        this.commentButton = commentButton;
        this.fakeCommentInputBox = fakeCommentInputBox;
        this.shareButton = shareButton;
    }

    public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);

    @Nullable
    public VideoDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root; root may be null.
     */
    @NonNull
    public static AppActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AppActivityVideoDetailBinding)DataBindingUtil.inflate(inflater, R.layout.app_activity_video_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static AppActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (AppActivityVideoDetailBinding)DataBindingUtil.inflate(inflater, R.layout.app_activity_video_detail, null, false, component);
    }

    public static AppActivityVideoDetailBinding fromView(@NonNull View view) {
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from app_activity_video_detail instead of creating a new one;
     * the layout id is passed so that the matching binding class is chosen.
     */
    public static AppActivityVideoDetailBinding fromView(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AppActivityVideoDetailBinding)bind(component, view, R.layout.app_activity_video_detail);
    }
}
