/*
 * Holds seven views of the app_activity_image_browse layout as public final fields and provides
 * static factories to inflate that layout or bind an existing view. The fields are a ViewPager,
 * two TextViews, two ImageViews, a plain View and a VectorCompatTextView. The inflate overloads
 * end in DataBindingUtil.inflate with R.layout.app_activity_image_browse and cast the result. The
 * bind overloads use ViewDataBinding.bind, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.zhenhaolife.R;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;

/**
 * DataBinding 布局
 * app_activity_image_browse
 */
public abstract class AppActivityImageBrowseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final View baseDot;
    @androidx.annotation.NonNull
    public final ImageView biasLine;
    @androidx.annotation.NonNull
    public final VectorCompatTextView saveButton;
    @androidx.annotation.NonNull
    public final ImageView backIcon;
    @androidx.annotation.NonNull
    public final TextView totalSizeText;
    @androidx.annotation.NonNull
    public final TextView indexText;
    @androidx.annotation.NonNull
    public final ViewPager imagePager;

    /**
     * totalSizeText and indexText share a type, as do biasLine and backIcon. A swapped argument in
     * the subclass would therefore still compile but put the wrong view in a field.
     */
    protected AppActivityImageBrowseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View baseDot
        , ImageView biasLine
        , VectorCompatTextView saveButton
        , ImageView backIcon
        , TextView totalSizeText
        , TextView indexText
        , ViewPager imagePager
        ) {
        super(bindingComponent, root, localFieldCount);

        this.baseDot = baseDot;
        this.biasLine = biasLine;
        this.saveButton = saveButton;
        this.backIcon = backIcon;
        this.totalSizeText = totalSizeText;
        this.indexText = indexText;
        this.imagePager = imagePager;
    }

    /**
     * Shorthand for the four-argument inflate, filled in with the default component.
     */
    @androidx.annotation.NonNull
    public static AppActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws ClassCastException if the binding DataBindingUtil returns for this layout is
     * of another type.
     */
    @androidx.annotation.NonNull
    public static AppActivityImageBrowseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityImageBrowseBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_image_browse, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static AppActivityImageBrowseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * hierarchy.
     */
    @androidx.annotation.NonNull
    public static AppActivityImageBrowseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityImageBrowseBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_activity_image_browse, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from app_activity_image_browse instead of inflating a new one.
     */
    public static AppActivityImageBrowseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityImageBrowseBinding bind(@androidx.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AppActivityImageBrowseBinding)bind(bindingComponent, view, R.layout.app_activity_image_browse);
    }
}
