/*
 * Binds a ListItemEntity to the three-picture row. setItem, or a property change reported by the
 * observed item, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then reads only
 * the flagged properties and writes them to the three pictures and the name, source and count
 * texts. The flag word is shared under a lock on this between setters, observer callbacks and the
 * rebind pass. Bits 0 (whole item) and 7 (invalidate all) appear in every mask, so either one
 * refreshes all six views, while a single property bit refreshes just its view.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemInfoListTypeThreePicBindingImpl extends AppItemInfoListTypeThreePicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id go to slots 7 and 8; slot 0 is the root and slots 1 to 6 are the
        // bound views.
        sViewsWithIds.put(R.id.iv_browse_number, 7);
        sViewsWithIds.put(R.id.divider_top, 8);
    }

    public AppItemInfoListTypeThreePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the view array that mapBindings fills for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppItemInfoListTypeThreePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is bindings[0], exposed as rootLayout. nameText is at 1, the pictures at
        // 2 to 4, sourceText at 5 and lookNumText at 6; a local field count of 1 matches the
        // single item registered under local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[2]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[3]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views for mapBindings.
        this.rootLayout.setTag(null);
        this.firstPicture.setTag(null);
        this.secondPicture.setTag(null);
        this.thirdPicture.setTag(null);
        this.lookNumText.setTag(null);
        this.sourceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks all views stale so that the first pass fills them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone is enough, since every mask (0x83, 0x85, 0x89, 0x91, 0xa1, 0xc1)
                // contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true as long as any bit awaits executeBindings, which zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 36 is handled. Other ids return false, and a value that is not a ListItemEntity
        // fails on the cast.
        if (36 == variableId) {
            setItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item) {
        // Registering before storing routes change callbacks from the new item instead of the
        // previous one; null ends the listening.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that id 36 changed, then schedules executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the item registered in setItem; other ids yield false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item, int fieldId) {
        // Field id 0 means the whole item changed, so bit 0 is set and every view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // imageUrl1
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // imageUrl2
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // imageUrl3
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // androidSource
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // lookNum
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unrecognised field id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set mid-pass for the next
            // rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItemLookNum = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity item = mItem;
        int itemLookNum = 0;
        java.lang.String itemImageUrl2 = null;
        java.lang.String itemImageUrl1 = null;
        java.lang.String itemName = null;
        java.lang.String itemAndroidSource = null;
        java.lang.String itemImageUrl3 = null;

        // 0xff covers bits 0 to 7. For example, an imageUrl2 change sets 0x8, which passes only
        // the 0x89 test, so only secondPicture is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    // A null item leaves every local at its default: null strings and a count of
                    // 0.
                    if (item != null) {
                        // read item.imageUrl2
                        itemImageUrl2 = item.getImageUrl2();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (item != null) {
                        // read item.imageUrl1
                        itemImageUrl1 = item.getImageUrl1();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (item != null) {
                        // read item.lookNum
                        itemLookNum = item.getLookNum();
                    }


                    // read String.valueOf(item.lookNum)
                    stringValueOfItemLookNum = java.lang.String.valueOf(itemLookNum);
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (item != null) {
                        // read item.androidSource
                        itemAndroidSource = item.getAndroidSource();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (item != null) {
                        // read item.imageUrl3
                        itemImageUrl3 = item.getImageUrl3();
                    }
            }
        }
        // Each write uses the same mask as its read, so the order of writes does not matter; a
        // null URL is passed through when the item is null.
        if ((dirtyFlags & 0x85L) != 0) {

            this.firstPicture.setActualImageUri(itemImageUrl1);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.thirdPicture.setActualImageUri(itemImageUrl3);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.secondPicture.setActualImageUri(itemImageUrl2);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.sourceText, itemAndroidSource);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.lookNumText, stringValueOfItemLookNum);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item.name
        flag 2 (0x4L): item.imageUrl1
        flag 3 (0x8L): item.imageUrl2
        flag 4 (0x10L): item.imageUrl3
        flag 5 (0x20L): item.androidSource
        flag 6 (0x40L): item.lookNum
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
