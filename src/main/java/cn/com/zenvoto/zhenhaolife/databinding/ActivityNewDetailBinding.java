/*
 * Holds typed references to the views of the activity_new_detail layout, plus a bindable slot for
 * a NewDetailViewModel, and offers static factories that inflate or bind that layout through
 * Android's DataBindingUtil. The constructor receives each view already located and stores it in a
 * final field. Three of those views are bindings of included layouts, which it registers as
 * contained bindings. Callers get an instance from inflate or bind, then hand it a view model
 * through setViewModel, whose body subclasses supply. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

public abstract class ActivityNewDetailBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected NewDetailViewModel mViewModel;
    @NonNull
    public final ImageView voiceMenuIcon;
    @NonNull
    public final ImageView stopListenIcon;
    @NonNull
    public final ImageView listenControlIcon;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final TextView submitCommentText;
    @NonNull
    public final LinearLayout sourceLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final View inputDivider;
    @NonNull
    public final ImageView emojiButton;
    @NonNull
    public final LayoutCommentLoadMoreBinding loadMoreInclude;
    @NonNull
    public final ShareBlockBinding bottomBarInclude;
    @NonNull
    public final LikeButton likeButton;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final ReloadViewBinding commentListInclude;
    @NonNull
    public final RecyclerView commentRecycler;
    @NonNull
    public final TextView commentButton;
    @NonNull
    public final RecyclerView tagRecycler;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final UniformToolbar toolbar;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView playingTitleText;
    /**
     * Wraps a ViewStub, so the error view exists only after the stub has been inflated; code must
     * check that before reaching into it.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy errorStub;
    @NonNull
    public final FrameLayout videoContainer;

    /**
     * May return null when no view model has been stored yet, so callers should check before
     * dereferencing.
     */
    @Nullable
    public NewDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so how the model is stored and which bindings are refreshed is left to the
     * concrete subclass.
     */
    public abstract void setViewModel(@Nullable NewDetailViewModel viewModel);

    /**
     * The view arguments are assigned to fields of the same names, so callers must pass them in
     * exactly this order. localFieldCount goes straight to ViewDataBinding, which uses it to size
     * its table of observed fields.
     */
    protected ActivityNewDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView voiceMenuIcon, ImageView stopListenIcon, ImageView listenControlIcon, ConstraintLayout bottomBar, TextView submitCommentText, LinearLayout sourceLayout, View divider, EditText commentInput, View inputDivider, ImageView emojiButton, LayoutCommentLoadMoreBinding loadMoreInclude, ShareBlockBinding bottomBarInclude, LikeButton likeButton, LinearLayout actionLayout, LinearLayout commentLayout, View footerDivider, NestedScrollView contentScroll, View headerDivider, RecyclerView relatedRecycler, ReloadViewBinding commentListInclude, RecyclerView commentRecycler, TextView commentButton, RecyclerView tagRecycler, TextView timeText, UniformToolbar toolbar, TextView shareText, TextView playingTitleText, androidx.databinding.ViewStubProxy errorStub, FrameLayout videoContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.voiceMenuIcon = voiceMenuIcon;
        this.stopListenIcon = stopListenIcon;
        this.listenControlIcon = listenControlIcon;
        this.bottomBar = bottomBar;
        this.submitCommentText = submitCommentText;
        this.sourceLayout = sourceLayout;
        this.divider = divider;
        this.commentInput = commentInput;
        this.inputDivider = inputDivider;
        this.emojiButton = emojiButton;
        this.loadMoreInclude = loadMoreInclude;
        // Registers this binding as the container of the included one, so the library treats it as
        // part of this binding rather than as a standalone one; the same is done for each
        // included-layout binding below.
        setContainedBinding(this.loadMoreInclude);
        this.bottomBarInclude = bottomBarInclude;
        setContainedBinding(this.bottomBarInclude);
        this.likeButton = likeButton;
        this.actionLayout = actionLayout;
        this.commentLayout = commentLayout;
        this.footerDivider = footerDivider;
        this.contentScroll = contentScroll;
        this.headerDivider = headerDivider;
        this.relatedRecycler = relatedRecycler;
        this.commentListInclude = commentListInclude;
        setContainedBinding(this.commentListInclude);
        this.commentRecycler = commentRecycler;
        this.commentButton = commentButton;
        this.tagRecycler = tagRecycler;
        this.timeText = timeText;
        this.toolbar = toolbar;
        this.shareText = shareText;
        this.playingTitleText = playingTitleText;
        this.errorStub = errorStub;
        this.videoContainer = videoContainer;
    }

    /**
     * Same as the four-argument overload, with the library's default binding component.
     */
    @NonNull
    public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the layout id is fixed to activity_new_detail. attachToRoot
        // follows LayoutInflater rules: when it is true, the inflated tree is added to root.
        return (ActivityNewDetailBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and unattached by delegating to the overload below with the default
     * component.
     */
    @Nullable
    public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null root, LayoutInflater has no parent to resolve the layout root's XML layout
        // params against, so the caller must supply params when adding the view.
        return (ActivityNewDetailBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_detail, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view tree instead of creating one, using the default component.
     */
    @NonNull
    public static ActivityNewDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewDetailBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which layout the view must come from; passing a view
        // from another layout makes this cast or the lookup fail.
        return (ActivityNewDetailBinding)bind(bindingComponent, view, R.layout.activity_new_detail);
    }
}
