/*
 * Binds one ListItemEntity to the item's single TextView. The text comes from the name, and the
 * background and text colour come from the checked flag. setItem registers the binding on the item
 * and marks it dirty. onFieldChange maps property changes to bits 0x1, 0x2 and 0x4, and
 * invalidateAll sets 0x8. executeBindings refreshes the text under mask 0xd and the checked
 * styling under mask 0xb, so each change touches only what depends on it.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;

public class AppItemAlbumListBindingImpl extends AppItemAlbumListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table and no includes, the only view found is the root itself.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public AppItemAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view, which is the nameText TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AppItemAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the item, registered under local id 0 in setItem.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]
        );
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks 0xb and 0xd, so invalidation refreshes the text as well as
            // the checked styling.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is accepted, the same id setItem passes to notifyPropertyChanged;
        // other ids return false.
        if (36 == variableId) {
            setItem((ListItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ListItemEntity Item) {
        // Registers the binding on the new item under local id 0 before storing it, so its later
        // property changes reach onItemChanged.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item, int fieldId) {
        // Field id 0, a whole-item change, sets 0x1 and refreshes everything; 17 sets 0x2 and only
        // the checked styling (mask 0xb); 33 sets 0x4 and only the text (mask 0xd); other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item = this.item;
        java.lang.String itemName = null;
        boolean itemChecked = false;
        int javaLangStringItemCheckedColorColorPrimaryColorAppColorTextBlack = 0;
        android.graphics.drawable.Drawable itemCheckedDrawableFromResourceNameTextAppBgSubjectSetCheckedAppBgSubjectSet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8, 0x4 and 0x1, so only invalidation, field id 33 or a new item re-reads
            // the name; a null item leaves it null.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read item.getName()
                    itemName = ((Item != null) ? (Item.getName()) : (null));
            }
        }
        // Example: field id 17 sets 0x2; 0x2 & 0xb is non-zero but 0x2 & 0xd is zero, so the
        // styling is recomputed and the text is left as is.
        if ((dirtyFlags & 0xbL) != 0) {


                    // read item.getChecked()
                    itemChecked = ((Item != null) ? (Item.getChecked()) : (false));
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemChecked) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.getChecked() ? @drawable/app_bg_subject_set_checked : @drawable/app_bg_subject_set
                    itemCheckedDrawableFromResourceNameTextAppBgSubjectSetCheckedAppBgSubjectSet = getDrawableFromResource(nameText, ((itemChecked) ? (R.drawable.app_bg_subject_set_checked) : (R.drawable.app_bg_subject_set)));


                    // read item.getChecked() ? @color/colorPrimary : @color/app_color_text_black
                    javaLangStringItemCheckedColorColorPrimaryColorAppColorTextBlack = getColorFromResource(nameText, ((itemChecked) ? (R.color.colorPrimary) : (R.color.app_color_text_black)));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Background and colour are applied under one mask, so they always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, itemCheckedDrawableFromResourceNameTextAppBgSubjectSetCheckedAppBgSubjectSet);
            this.nameText.setTextColor(javaLangStringItemCheckedColorColorPrimaryColorAppColorTextBlack);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
}
