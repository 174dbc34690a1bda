/*
 * Binds a ListItemEntity to the single-picture row. setItem, or a change reported by the observed
 * item, sets bits in mDirtyFlags and requests a rebind. executeBindings later reads only the item
 * properties whose bits are set and pushes them into the checkbox, the picture and three text
 * views. The flag word is guarded by a lock on this, so setters and observer callbacks can set
 * bits while executeBindings snapshots and clears them. Bit 0, the whole item, is part of every
 * property mask, so replacing the item refreshes all bound views, while a single property notice
 * refreshes only its own view.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemInfoListTypeSinglePicBindingImpl extends AppItemInfoListTypeSinglePicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at slots 6, 7
        // and 8 of the array that mapBindings fills; the row root and the bound views take slots 0
        // to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.iv_browse_number, 7);
        sViewsWithIds.put(R.id.divider_top, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AppItemInfoListTypeSinglePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the view array: the root at 0, five bound views at 1 to 5, and the
        // three views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppItemInfoListTypeSinglePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, the item, which setItem
        // registers under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[8]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to mark bound views for mapBindings.
        this.checkBox.setTag(null);
        this.picture.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lookNumText.setTag(null);
        this.sourceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 6 alone is enough: every read and write
                // mask (0x43, 0x45, 0x49, 0x51, 0x61) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit remains set by setItem, a field change or invalidateAll,
            // until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted. Any other id returns false and leaves the binding
        // untouched, and a value of another type fails on the cast.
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
        // Registers first so that change callbacks come from the new item rather than the old one;
        // passing null stops listening.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that id 36 changed, then schedules executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered item; any other id reports no change, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item, int fieldId) {
        // Field id 0 means the whole item changed. It sets bit 0, which every mask includes, so
        // all views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // checked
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
        else if (fieldId == 33) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // androidSource
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // lookNum
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        java.lang.String stringValueOfItemLookNum = null;
        java.lang.String itemAndroidSource = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity item = mItem;
        int itemLookNum = 0;
        java.lang.String itemImageUrl1 = null;
        java.lang.String itemName = null;

        // 0x7f covers bits 0 to 6. Each inner test pairs one property bit with bits 0 and 6; for
        // example, a lone name change (0x8) passes only the 0x49 test.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                    // With a null item, the locals keep their defaults: unchecked, null strings
                    // and 0.
                    if (item != null) {
                        // read item.checked
                        itemChecked = item.getChecked();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (item != null) {
                        // read item.imageUrl1
                        itemImageUrl1 = item.getImageUrl1();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (item != null) {
                        // read item.lookNum
                        itemLookNum = item.getLookNum();
                    }


                    // read String.valueOf(item.lookNum)
                    stringValueOfItemLookNum = java.lang.String.valueOf(itemLookNum);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (item != null) {
                        // read item.androidSource
                        itemAndroidSource = item.getAndroidSource();
                    }
            }
        }
        // Writes use the same masks as the reads, so each view is set only from a value read in
        // this pass.
        if ((dirtyFlags & 0x43L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.lookNumText, stringValueOfItemLookNum);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The picture receives the URL string, which is null when the item is null.
            this.picture.setActualImageUri(itemImageUrl1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.sourceText, itemAndroidSource);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): item.imageUrl1
        flag 3 (0x8L): item.name
        flag 4 (0x10L): item.androidSource
        flag 5 (0x20L): item.lookNum
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
