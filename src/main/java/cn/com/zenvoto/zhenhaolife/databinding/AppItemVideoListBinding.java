/*
 * Holds typed references to every view of the video list-item layout, together with the bound
 * ListItemEntity. It offers static ways to get a binding, either by inflating that layout or by
 * binding a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component. setItem is abstract; AppItemVideoListBindingImpl supplies
 * it and decides how a new item reaches the views. The view fields are final and set once in the
 * constructor.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public abstract class AppItemVideoListBinding extends ViewDataBinding {

    /**
     * Returned by getItem; AppItemVideoListBindingImpl's setItem stores each new item here.
     */
    @Bindable
    protected ListItemEntity mItem;

    @NonNull
    public final View btnGoColumn;

    @NonNull
    public final LinearLayout btnPrize;

    @NonNull
    public final CardView cardPlayer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final HDraweeView ivColumnPic;

    @NonNull
    public final HDraweeView ivCover;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivPrize;

    @NonNull
    public final ImageView ivPv;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final TextView mediaTotalTimeTv;

    @NonNull
    public final FrameLayout polyVideoPlayerHolder;

    @NonNull
    public final TextView tvBrowseNumber;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrizeNumber;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observed objects the base class tracks. Each view is
     * stored exactly as given, so callers must pass them in this parameter order.
     */
    protected AppItemVideoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View btnGoColumn, LinearLayout btnPrize, CardView cardPlayer, ConstraintLayout rootLayout,
        ImageView ivCheck, HDraweeView ivColumnPic, HDraweeView ivCover, ImageView ivMenu,
        ImageView ivPrize, ImageView ivPv, ImageView ivStar, ImageView ivStart,
        TextView mediaTotalTimeTv, FrameLayout polyVideoPlayerHolder, TextView tvBrowseNumber,
        TextView tvFollow, TextView tvName, TextView tvPrizeNumber, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoColumn = btnGoColumn;
        this.btnPrize = btnPrize;
        this.cardPlayer = cardPlayer;
        this.rootLayout = rootLayout;
        this.ivCheck = ivCheck;
        this.ivColumnPic = ivColumnPic;
        this.ivCover = ivCover;
        this.ivMenu = ivMenu;
        this.ivPrize = ivPrize;
        this.ivPv = ivPv;
        this.ivStar = ivStar;
        this.ivStart = ivStart;
        this.mediaTotalTimeTv = mediaTotalTimeTv;
        this.polyVideoPlayerHolder = polyVideoPlayerHolder;
        this.tvBrowseNumber = tvBrowseNumber;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvPrizeNumber = tvPrizeNumber;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the last item set, which may be null.
     */
    @Nullable
    public ListItemEntity getItem() {
        return mItem;
    }

    /**
     * In AppItemVideoListBindingImpl, this stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable ListItemEntity item);

    @NonNull
    public static AppItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // With attachToRoot false, the parent only supplies layout parameters and the new view is
        // returned unattached.
        return (AppItemVideoListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_video_list, root, attachToRoot, component);
    }

    @NonNull
    public static AppItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the root view has no parent-derived
        // layout parameters until it is added to one.
        return (AppItemVideoListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_item_video_list, null, false, component);
    }

    public static AppItemVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemVideoListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Binds a view already inflated from app_item_video_list, and casts the result to this
        // type.
        return (AppItemVideoListBinding)bind(component, view, R.layout.app_item_video_list);
    }
}
