/*
 * Binds one list item entity to a row of an image and two text views: imageUrl1 feeds picture,
 * labelName feeds infoView and name feeds titleView. Setting the item, or getting a property
 * change from it, only ORs bits into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and writes only the views whose mask overlaps them. Every read or
 * write of mDirtyFlags happens inside synchronized(this).
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppItemRecommendVideoBindingImpl extends AppItemRecommendVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppItemRecommendVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, with slot 0 being the root; because sIncludes and
        // sViewsWithIds are null, no view is found by id or through an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppItemRecommendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.picture.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing leaves bit 4 alone set; 0x10 lies inside every view mask
        // (0x13, 0x15, 0x19), so the next pass rewrites picture and both texts even if the item
        // never changed.
        synchronized(this) {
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
        // Only id 36 is accepted; any other id returns false and nothing is stored.
        boolean variableSet = true;
        // 36 is the id of the bound list item variable
        if (36 == variableId) {
            setListItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity ListItem) {
        // Registers the item as observed field 0, matching the single field count passed to super,
        // so its property changes reach onFieldChange; bit 0 lies in every view mask, so a new
        // item, or null, refreshes all three views.
        updateRegistration(0, ListItem);
        this.listItem = ListItem;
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
                return onChangeListItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = whole item, 28 = imageUrl1, 33 = name, 21 = labelName
    private boolean onChangeListItem(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity ListItem, int fieldId) {
        // Returning true tells the base class the change matters to this layout; an unknown field
        // id marks nothing and returns false.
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
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means changes that arrive while views are updating
        // set fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemName = null;
        java.lang.String listItemLabelName = null;
        java.lang.String listItemImageUrl1 = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity listItem = this.listItem;

        // A value is read when its own bit, bit 0 or bit 4 is set; a name change alone gives 0x4,
        // which hits 0x15 but not 0x13 or 0x19, so only getName runs and only titleView is
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {

                    // With a null item the locals stay null, and those nulls are still written to
                    // the views below.
                    if (listItem != null) {
                        // read listItem.name
                        listItemName = listItem.getName();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (listItem != null) {
                        // read listItem.imageUrl1
                        listItemImageUrl1 = listItem.getImageUrl1();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (listItem != null) {
                        // read listItem.labelName
                        listItemLabelName = listItem.getLabelName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.picture.setActualImageUri(listItemImageUrl1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, listItemLabelName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, listItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): listItem.imageUrl1
        flag 2 (0x4L): listItem.name
        flag 3 (0x8L): listItem.labelName
        flag 4 (0x10L): null
    flag mapping end*/
}
