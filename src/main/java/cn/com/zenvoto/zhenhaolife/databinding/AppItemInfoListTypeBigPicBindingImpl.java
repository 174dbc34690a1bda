/*
 * Fills the big-picture list item from a ListItemEntity and keeps it current as the entity
 * changes. setItem registers the entity as observable field 0, so its property changes arrive in
 * onFieldChange and then onItemChanged, which sets one dirty bit per property: 0x1 for the whole
 * item, 0x2 for name, 0x4 for imageUrl1, 0x8 for androidSource and 0x10 for lookNum. invalidateAll
 * sets 0x20. executeBindings then updates only the views whose mask includes a set bit.
 * mDirtyFlags is only touched while synchronized on the binding.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemInfoListTypeBigPicBindingImpl extends AppItemInfoListTypeBigPicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6, the browse icon and the top divider, are found by id; the other views are
        // found by binding tag.
        sViewsWithIds.put(R.id.iv_browse_number, 5);
        sViewsWithIds.put(R.id.divider_top, 6);
    }

    public AppItemInfoListTypeBigPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppItemInfoListTypeBigPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the entity registered in setItem. The slots map 0 to root, 1
        // to name, 2 to picture, 3 to source and 4 to look count.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[6]
                , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.bigPic.setTag(null);
        this.lookNumber.setTag(null);
        this.sourceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first pass fills every view even before setItem is called. With no
        // item, the text views get null and the look count shows 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (36 == variableId) {
            setItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item) {
        // Moves the change listener from the previous entity to this one. A null entity just drops
        // the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 36 is the only id accepted by setVariable and is the id reported to this binding's own
        // property listeners.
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
        // Returning true makes the base class schedule a rebind. An unknown field id returns false
        // and changes nothing.
        if (fieldId == 0) {
            // whole item changed
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 33) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 28) {
            // imageUrl1
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 19) {
            // androidSource
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 40) {
            // lookNum
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
        java.lang.String itemImageUrl1 = null;
        java.lang.String stringValueOfItemLookNum = null;
        int itemLookNum = 0;
        java.lang.String itemAndroidSource = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity item = mItem;
        java.lang.String itemName = null;

        // Each mask pairs one property bit with 0x1 and 0x20. Example: a name change sets 0x2. 0x2
        // & 0x23 is nonzero, but 0x2 & 0x29, 0x2 & 0x25 and 0x2 & 0x31 are all zero, so only
        // nameText is read and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.androidSource
                    itemAndroidSource = item.getAndroidSource();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.imageUrl1
                    itemImageUrl1 = item.getImageUrl1();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // With a null item the count stays 0, so lookNumber shows "0" rather than being
                // blanked.
                if (item != null) {
                    // read item.lookNum
                    itemLookNum = item.getLookNum();
                }
                // read String.valueOf(item.lookNum)
                stringValueOfItemLookNum = java.lang.String.valueOf(itemLookNum);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.bigPic.setActualImageUri(itemImageUrl1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookNumber, stringValueOfItemLookNum);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, itemAndroidSource);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
