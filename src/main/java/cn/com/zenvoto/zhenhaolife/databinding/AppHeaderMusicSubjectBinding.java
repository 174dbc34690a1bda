/*
 * Declares the typed binding for the app_header_music_subject layout. It exposes that layout's
 * views as public final fields and holds one bindable MusicSubjectViewModel. The static inflate
 * and bind overloads all end in DataBindingUtil with R.layout.app_header_music_subject, using the
 * default binding component when none is passed. A concrete subclass provides setViewModel and
 * writes model values into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader;

/**
 * Only subclasses can build one, and the static factories return the concrete binding that
 * DataBindingUtil creates for this layout.
 */
public abstract class AppHeaderMusicSubjectBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAboveList;
    @NonNull
    public final CheckedTextView ctvFocus;
    @NonNull
    public final View dividerAboveComment;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final HListHeader headerComment;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBrowseNumber;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llDownloadBtn;
    @NonNull
    public final LinearLayout llLikeBtn;
    @NonNull
    public final LinearLayout llShareBtn;
    /**
     * The field is set only through the subclass's setViewModel, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected MusicSubjectViewModel mViewModel;
    @NonNull
    public final RecyclerView rvRecommendList;
    @NonNull
    public final TextView tvBrowseNumber;
    @NonNull
    public final TextView tvCopyright;
    @NonNull
    public final TextView tvFakeTitle;
    @NonNull
    public final TextView tvHeaderContentList;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShareCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass views by position, and the parameter order differs from the field order. For
     * example, ctvFocus comes after tvBrowseNumber and tvName comes last. A caller must follow
     * this signature exactly, or views of the same type, such as the TextViews, would be stored in
     * the wrong fields without any error. _localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    protected AppHeaderMusicSubjectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAboveList, View dividerAboveComment, View dividerBottom, HListHeader headerComment, ImageView ivArrow, ImageView ivBrowseNumber, ImageView ivDownload, ImageView ivShare, LinearLayout llDownloadBtn, LinearLayout llLikeBtn, LinearLayout llShareBtn, RecyclerView rvRecommendList, TextView tvBrowseNumber, CheckedTextView ctvFocus, TextView tvCopyright, TextView tvTitle, TextView tvFakeTitle, TextView tvHeaderContentList, TextView tvLikeCount, TextView tvShareCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAboveList = clAboveList;
        this.ctvFocus = ctvFocus;
        this.dividerAboveComment = dividerAboveComment;
        this.dividerBottom = dividerBottom;
        this.headerComment = headerComment;
        this.ivArrow = ivArrow;
        this.ivBrowseNumber = ivBrowseNumber;
        this.ivDownload = ivDownload;
        this.ivShare = ivShare;
        this.llDownloadBtn = llDownloadBtn;
        this.llLikeBtn = llLikeBtn;
        this.llShareBtn = llShareBtn;
        this.rvRecommendList = rvRecommendList;
        this.tvBrowseNumber = tvBrowseNumber;
        this.tvCopyright = tvCopyright;
        this.tvFakeTitle = tvFakeTitle;
        this.tvHeaderContentList = tvHeaderContentList;
        this.tvLikeCount = tvLikeCount;
        this.tvName = tvName;
        this.tvShareCount = tvShareCount;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model and schedule a rebind. Passing null is allowed.
     */
    public abstract void setViewModel(@Nullable MusicSubjectViewModel viewModel);

    /**
     * Returns null until a view model has been set, or after null was set.
     */
    @Nullable
    public MusicSubjectViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under the given parent using the default binding component. attachToRoot follows
     * the usual LayoutInflater meaning.
     */
    @NonNull
    public static AppHeaderMusicSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation that has a parent ends here, so the layout resource is named in one place.
     */
    @NonNull
    public static AppHeaderMusicSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppHeaderMusicSubjectBinding>inflate(inflater, R.layout.app_header_music_subject, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static AppHeaderMusicSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the returned root view has no parent until the caller adds
     * it to one.
     */
    @NonNull
    public static AppHeaderMusicSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppHeaderMusicSubjectBinding>inflate(inflater, R.layout.app_header_music_subject, null, false, bindingComponent);
    }

    /**
     * Binds a view that already exists instead of inflating a new one, using the default
     * component.
     */
    public static AppHeaderMusicSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast to this type assumes the view was inflated from app_header_music_subject.
     */
    public static AppHeaderMusicSubjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AppHeaderMusicSubjectBinding)bind(bindingComponent, view, R.layout.app_header_music_subject);
    }
}
