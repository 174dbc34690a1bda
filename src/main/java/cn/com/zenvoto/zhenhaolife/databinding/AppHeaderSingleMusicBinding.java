/*
 * Declares the typed binding for the app_header_single_music layout. It exposes that layout's
 * views as public final fields and holds two bindable variables, a ColumnEntity and a
 * ListItemEntity. A concrete subclass must provide both setters. The getters return whatever those
 * setters last stored. The static inflate and bind overloads all resolve through DataBindingUtil
 * with R.layout.app_header_single_music, using the default binding component when none is given.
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

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader;

/**
 * Only a subclass can build one. Callers get instances from the static factories below.
 */
public abstract class AppHeaderSingleMusicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAboveList;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final CheckedTextView ctvFocus;
    @NonNull
    public final View dividerAboveList;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final HListHeader headerComment;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBrowseNumber;
    @NonNull
    public final HDraweeView ivCover;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivShare;
    /**
     * Set only by the subclass's setColumn. It is null until then, or after null is passed.
     */
    @Bindable
    protected ColumnEntity mColumn;
    /**
     * Set only by the subclass's setListItem. It is null until then, or after null is passed.
     */
    @Bindable
    protected ListItemEntity mListItem;
    @NonNull
    public final LinearLayout llDownloadBtn;
    @NonNull
    public final LinearLayout llLikeBtn;
    @NonNull
    public final LinearLayout llShareBtn;
    @NonNull
    public final TextView tvBrowseNumber;
    @NonNull
    public final TextView tvCopyright;
    @NonNull
    public final TextView tvFakeTitle;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShareCount;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass views by position, and this order differs from the field order. For example,
     * dividerBottom comes before dividerAboveList, and tvSubtitle comes right after ctvFocus.
     * Swapping two arguments of the same type, such as the two View dividers or the TextViews,
     * compiles without error but stores views in the wrong fields.
     */
    protected AppHeaderSingleMusicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAboveList, ConstraintLayout clRoot, View dividerBottom, View dividerAboveList, HListHeader headerComment, ImageView ivArrow, ImageView ivBrowseNumber, HDraweeView ivCover, ImageView ivDownload, ImageView ivShare, LinearLayout llDownloadBtn, LinearLayout llLikeBtn, LinearLayout llShareBtn, TextView tvBrowseNumber, CheckedTextView ctvFocus, TextView tvSubtitle, TextView tvTitle, TextView tvCopyright, TextView tvFakeTitle, TextView tvLikeCount, TextView tvShareCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAboveList = clAboveList;
        this.clRoot = clRoot;
        this.ctvFocus = ctvFocus;
        this.dividerAboveList = dividerAboveList;
        this.dividerBottom = dividerBottom;
        this.headerComment = headerComment;
        this.ivArrow = ivArrow;
        this.ivBrowseNumber = ivBrowseNumber;
        this.ivCover = ivCover;
        this.ivDownload = ivDownload;
        this.ivShare = ivShare;
        this.llDownloadBtn = llDownloadBtn;
        this.llLikeBtn = llLikeBtn;
        this.llShareBtn = llShareBtn;
        this.tvBrowseNumber = tvBrowseNumber;
        this.tvCopyright = tvCopyright;
        this.tvFakeTitle = tvFakeTitle;
        this.tvLikeCount = tvLikeCount;
        this.tvName = tvName;
        this.tvShareCount = tvShareCount;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Both variables are independent, so each can be set or cleared to null on its own.
     */
    public abstract void setColumn(@Nullable ColumnEntity column);

    @Nullable
    public ColumnEntity getColumn() {
        return mColumn;
    }

    /**
     * Implemented by the subclass, which stores the value in mListItem.
     */
    public abstract void setListItem(@Nullable ListItemEntity listItem);

    @Nullable
    public ListItemEntity getListItem() {
        return mListItem;
    }

    @NonNull
    public static AppHeaderSingleMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation that has a parent ends here, so the layout resource is named in one place.
     */
    @NonNull
    public static AppHeaderSingleMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppHeaderSingleMusicBinding>inflate(inflater, R.layout.app_header_single_music, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppHeaderSingleMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null root and false, so the returned root view has no parent until the
     * caller adds it to one.
     */
    @NonNull
    public static AppHeaderSingleMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppHeaderSingleMusicBinding>inflate(inflater, R.layout.app_header_single_music, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated, using the default component.
     */
    public static AppHeaderSingleMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast to this type assumes the view was inflated from app_header_single_music.
     */
    public static AppHeaderSingleMusicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AppHeaderSingleMusicBinding)bind(bindingComponent, view, R.layout.app_header_single_music);
    }
}
