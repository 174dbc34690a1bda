/*
 * Declares the view references and the two bindable variables for the app_header_video_detail
 * layout, plus static factories that inflate that layout or attach to a view already inflated from
 * it. Every view field is final and set once through the constructor called by a subclass.
 * setListItem and setColumn are left abstract for the subclass, while the getters just return the
 * stored fields. The overloads without a DataBindingComponent pass DataBindingUtil's default
 * component to the full overloads.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader;

/**
 * Callers get an instance only from the inflate or bind methods below, which resolve the layout id
 * to a concrete binding through DataBindingUtil.
 */
public abstract class AppHeaderVideoDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAboveList;
    @NonNull
    public final android.view.View dividerUpper;
    @NonNull
    public final android.view.View dividerAboveList;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final HListHeader headerComment;
    @NonNull
    public final HListHeader headerTop;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivBrowseNumber;
    @NonNull
    public final android.widget.ImageView ivDownload;
    @NonNull
    public final HDraweeView ivCover;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout llDownloadBtn;
    @NonNull
    public final android.widget.LinearLayout llShareBtn;
    @NonNull
    public final android.widget.LinearLayout llLikeBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    // variables
    @Bindable
    protected cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity mListItem;
    /**
     * mColumn, like mListItem above, starts as null, is written by the subclass and is read back
     * unchanged by getColumn.
     */
    @Bindable
    protected cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity mColumn;
    @NonNull
    public final android.widget.TextView tvBrowseNumber;
    @NonNull
    public final android.widget.CheckedTextView focusButton;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvSource;
    @NonNull
    public final android.widget.TextView tvCopyright;
    @NonNull
    public final android.widget.TextView tvFakeTitle;
    @NonNull
    public final android.widget.TextView tvPrize;
    @NonNull
    public final android.widget.TextView tvShareCount;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Stores each view the subclass has already located in its final field. _localFieldCount goes
     * to ViewDataBinding as the number of observable slots the subclass will register.
     */
    protected AppHeaderVideoDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.ConstraintLayout clAboveList
        , android.view.View dividerUpper
        , android.view.View dividerAboveList
        , android.view.View dividerBottom
        , HListHeader headerComment
        , HListHeader headerTop
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivBrowseNumber
        , android.widget.ImageView ivDownload
        , HDraweeView ivCover
        , android.widget.ImageView ivShare
        , android.widget.LinearLayout llDownloadBtn
        , android.widget.LinearLayout llShareBtn
        , android.widget.LinearLayout llLikeBtn
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , android.widget.TextView tvBrowseNumber
        , android.widget.CheckedTextView focusButton
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSource
        , android.widget.TextView tvCopyright
        , android.widget.TextView tvFakeTitle
        , android.widget.TextView tvPrize
        , android.widget.TextView tvShareCount
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clAboveList = clAboveList;
        this.dividerUpper = dividerUpper;
        this.dividerAboveList = dividerAboveList;
        this.dividerBottom = dividerBottom;
        this.headerComment = headerComment;
        this.headerTop = headerTop;
        this.ivArrow = ivArrow;
        this.ivBrowseNumber = ivBrowseNumber;
        this.ivDownload = ivDownload;
        this.ivCover = ivCover;
        this.ivShare = ivShare;
        this.llDownloadBtn = llDownloadBtn;
        this.llShareBtn = llShareBtn;
        this.llLikeBtn = llLikeBtn;
        this.recyclerList = recyclerList;
        this.tvBrowseNumber = tvBrowseNumber;
        this.focusButton = focusButton;
        this.tvTitle = tvTitle;
        this.tvSource = tvSource;
        this.tvCopyright = tvCopyright;
        this.tvFakeTitle = tvFakeTitle;
        this.tvPrize = tvPrize;
        this.tvShareCount = tvShareCount;
        this.tvName = tvName;
    }

    /**
     * getListItem only reads mListItem, so an implementation must store the value there for the
     * getter to return it.
     */
    public abstract void setListItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity listItem);

    @Nullable
    public cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity getListItem() {
        return mListItem;
    }

    /**
     * As with setListItem, the value must land in mColumn for getColumn to return it.
     */
    public abstract void setColumn(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity column);

    @Nullable
    public cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity getColumn() {
        return mColumn;
    }

    @NonNull
    public static AppHeaderVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHeaderVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing R.layout.app_header_video_detail lets DataBindingUtil create the binding
        // registered for that layout, returned here as this type.
        return androidx.databinding.DataBindingUtil.<AppHeaderVideoDetailBinding>inflate(inflater, R.layout.app_header_video_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppHeaderVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHeaderVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the root view gets no parent layout
        // parameters until it is added to a container.
        return androidx.databinding.DataBindingUtil.<AppHeaderVideoDetailBinding>inflate(inflater, R.layout.app_header_video_detail, null, false, bindingComponent);
    }

    public static AppHeaderVideoDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AppHeaderVideoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here selects the binding class, so the view must be the root of an
        // app_header_video_detail layout for the cast to hold.
        return (AppHeaderVideoDetailBinding) bind(bindingComponent, view, R.layout.app_header_video_detail);
    }

}
