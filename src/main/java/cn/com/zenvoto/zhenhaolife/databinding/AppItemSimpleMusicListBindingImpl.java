/*
 * Binds a list item entity to a music row: imageUrl1 feeds cover, author feeds the author text and
 * name feeds title, while itemType decides whether author is shown. The setter and the item's
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, reads only the properties they cover and writes the matching views.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppItemSimpleMusicListBindingImpl extends AppItemSimpleMusicListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are located by id rather than by tag: tv_play fills slot 4 and divider
        // fills slot 5 of the six-slot array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.tv_play, 4);
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppItemSimpleMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppItemSimpleMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found by tag have their tags cleared; playButton and divider, found by id,
        // are left untouched.
        this.cover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.author.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 4 alone still reaches every view, since 0x10 lies in each mask
                // (0x11, 0x13, 0x15 and 0x19), so the visibility of author is recomputed too.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 36 is accepted; any other id returns false and stores nothing.
        boolean variableSet = true;
        // 36 is the id of the bound list item variable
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
        // Observes the item as field 0; bit 0 is in every mask, so a new item, or null, redoes all
        // four view updates.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = whole item, 28 = imageUrl1, 33 = name, 23 = author
    private boolean onChangeItem(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item, int fieldId) {
        // Each recognised property sets its own bit and returns true so the base class knows to
        // rebind; an unrecognised id marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemItemTypeViewVISIBLEViewGONE = 0;
        java.lang.String itemAuthor = null;
        java.lang.String itemImageUrl1 = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity item = this.item;
        int itemItemType = 0;
        boolean itemItemTypeInt91 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (item != null) {
                        // read item.imageUrl1
                        itemImageUrl1 = item.getImageUrl1();
                    }
            }
            // Visibility depends only on bit 0 or bit 4, since no property id maps to a bit inside
            // 0x11 alone. With a null item itemType stays 0, so the result is GONE; itemType 9
            // gives VISIBLE, and 3, for example, gives GONE.
            if (((dirtyFlags & 0x11L) != 0)) {

                    if (item != null) {
                        // read item.itemType
                        itemItemType = item.getItemType();
                    }
                    // read item.itemType == 9
                    itemItemTypeInt91 = (itemItemType)==(9);


                if((dirtyFlags & 0x11L) != 0) {
                    if(itemItemTypeInt91) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.itemType == 9 ? View.VISIBLE : View.GONE
                    itemItemTypeViewVISIBLEViewGONE = ((itemItemTypeInt91) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (item != null) {
                        // read item.author
                        itemAuthor = item.getAuthor();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.cover.setActualImageUri(itemImageUrl1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, itemAuthor);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs only when bit 0 or bit 4 is set, so an author change alone (0x8) rewrites the
            // text but leaves the visibility as it was.
            this.author.setVisibility(itemItemTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.imageUrl1
        flag 2 (0x4L): item.name
        flag 3 (0x8L): item.author
        flag 4 (0x10L): null
        flag 5 (0x20L): item.itemType == 9 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.itemType == 9 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
