/*
 * Holds typed references to the views of the app_item_info_list_type_big_pic layout, plus the
 * ListItemEntity shown in it, for a subclass to bind. Instances come either from the inflate
 * overloads, which inflate that layout through DataBindingUtil, or from bind, which wraps an
 * existing view. Overloads without a DataBindingComponent pass DataBindingUtil's default
 * component. setItem stores the entity; the subclass then pushes its name, picture, source and
 * look count into the views and follows later changes to the entity.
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

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public abstract class AppItemInfoListTypeBigPicBinding extends ViewDataBinding {
    @NonNull
    public final HDraweeView bigPic;
    @NonNull
    public final ImageView browseNumberIcon;
    @NonNull
    public final TextView lookNumber;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final View dividerTop;
    /**
     * Current entity from setItem, returned by getItem. It may be null.
     */
    @Bindable
    protected ListItemEntity mItem;

    /**
     * The view parameters arrive in a different order from the field declarations, so subclasses
     * must pass them in this constructor order.
     */
    protected AppItemInfoListTypeBigPicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               ConstraintLayout rootLayout, View dividerTop, HDraweeView bigPic,
                                               ImageView browseNumberIcon, TextView lookNumber, TextView sourceText,
                                               TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dividerTop = dividerTop;
        this.bigPic = bigPic;
        this.browseNumberIcon = browseNumberIcon;
        this.lookNumber = lookNumber;
        this.sourceText = sourceText;
        this.nameText = nameText;
    }

    /**
     * The subclass implements this, subscribes to the entity's property changes and schedules a
     * rebind. Setting mItem alone refreshes nothing.
     */
    public abstract void setItem(@Nullable ListItemEntity item);

    @Nullable
    public ListItemEntity getItem() {
        return mItem;
    }

    @NonNull
    public static AppItemInfoListTypeBigPicBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemInfoListTypeBigPicBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. The cast relies on the
        // layout resolving to this binding type.
        return (AppItemInfoListTypeBigPicBinding) DataBindingUtil.<AppItemInfoListTypeBigPicBinding>inflate(inflater, R.layout.app_item_info_list_type_big_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppItemInfoListTypeBigPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemInfoListTypeBigPicBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the view comes back unattached, for the caller to place.
        return (AppItemInfoListTypeBigPicBinding) DataBindingUtil.<AppItemInfoListTypeBigPicBinding>inflate(inflater, R.layout.app_item_info_list_type_big_pic, null, false, bindingComponent);
    }

    public static AppItemInfoListTypeBigPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemInfoListTypeBigPicBinding bind(@NonNull
                                                                View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one. The cast
        // depends on the view coming from that layout.
        return (AppItemInfoListTypeBigPicBinding) bind(bindingComponent, view, R.layout.app_item_info_list_type_big_pic);
    }
}
