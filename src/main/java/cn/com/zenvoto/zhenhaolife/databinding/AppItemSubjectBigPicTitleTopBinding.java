/*
 * Declares the abstract binding for a subject row built from a container layout, a top image, a
 * cover image, five icon images, four text views and a title text. The constructor stores each
 * view once into a final field, and the item field holds the bindable list item for a subclass's
 * setItem. The inflateItem and bindView overloads all resolve to the
 * app_item_subject_big_pic_title_top layout through DataBindingUtil.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

/**
 * 单独的图片样式的专题标签
 */
public abstract class AppItemSubjectBigPicTitleTopBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final HDraweeView coverImage;
    @NonNull
    public final ImageView iconImage1;
    @NonNull
    public final ImageView iconImage2;
    @NonNull
    public final ImageView iconImage3;
    @NonNull
    public final ImageView iconImage4;
    @NonNull
    public final ImageView iconImage5;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected ListItemEntity item;

    /**
     * Each view argument is stored exactly as given, so the caller decides which layout view backs
     * each field; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected AppItemSubjectBigPicTitleTopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, ImageView topImage, HDraweeView coverImage, ImageView iconImage1, ImageView iconImage2, ImageView iconImage3, ImageView iconImage4, ImageView iconImage5, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.topImage = topImage;
        this.coverImage = coverImage;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.titleText = titleText;
    }

    /**
     * Abstract, so how the item is stored and observed is decided by the subclass; getItem only
     * reads the protected field.
     */
    public abstract void setItem(@Nullable ListItemEntity item);

    @Nullable
    public ListItemEntity getItem() {
        return item;
    }

    @NonNull
    public static AppItemSubjectBigPicTitleTopBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflateItem(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppItemSubjectBigPicTitleTopBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppItemSubjectBigPicTitleTopBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.app_item_subject_big_pic_title_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppItemSubjectBigPicTitleTopBinding inflateItem(@NonNull LayoutInflater inflater) {
        return inflateItem(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppItemSubjectBigPicTitleTopBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the root comes back detached, without layout params
        // from a parent.
        return DataBindingUtil.<AppItemSubjectBigPicTitleTopBinding>inflate(inflater, cn.com.zenvoto.zhenhaolife.R.layout.app_item_subject_big_pic_title_top, null, false, bindingComponent);
    }
    public static AppItemSubjectBigPicTitleTopBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppItemSubjectBigPicTitleTopBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from this layout; bind resolves the
        // binding through that layout id.
        return (AppItemSubjectBigPicTitleTopBinding)bind(bindingComponent, view, cn.com.zenvoto.zhenhaolife.R.layout.app_item_subject_big_pic_title_top);
    }
}
