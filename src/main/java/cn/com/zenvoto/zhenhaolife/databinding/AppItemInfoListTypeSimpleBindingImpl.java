/*
 * Fills the simple list item from a ListItemEntity and follows its later changes. setItem
 * registers the entity as observable field 0 and sets bit 0x1. Property callbacks reach
 * onItemChanged, which sets 0x2 for imageUrl1 and 0x4 for name, while invalidateAll sets 0x8.
 * executeBindings snapshots and clears the flags, then sets the picture when a bit of 0xb is set
 * and the name text when a bit of 0xd is set. These bit values differ from the big-picture
 * binding's, so masks cannot be copied between the two.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemInfoListTypeSimpleBindingImpl extends AppItemInfoListTypeSimpleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the play icon, slot 3, is found by id. The bindings never write to it.
        sViewsWithIds.put(R.id.iv_play, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppItemInfoListTypeSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the picture, 2 the name text and 3 the play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppItemInfoListTypeSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Bit 0x8 forces the first pass to set both views, to null values if no item has been
        // given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (36 == variableId) {
            setItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item) {
        // Registers the new entity for property callbacks under local field 0, the only case
        // handled in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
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
        // A whole-item change sets 0x1, which both masks contain, so the picture and the name both
        // refresh.
        if (fieldId == 0) {
            // whole item changed
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 28) {
            // imageUrl1
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 33) {
            // name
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
            // Clearing inside the lock lets changes that arrive during this pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemImageUrl1 = null;

        // Example: an imageUrl1 change sets 0x2. 0x2 & 0xb is nonzero and 0x2 & 0xd is zero, so
        // only the picture is updated and the name read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.imageUrl1
                    itemImageUrl1 = item.getImageUrl1();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.image.setActualImageUri(itemImageUrl1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
