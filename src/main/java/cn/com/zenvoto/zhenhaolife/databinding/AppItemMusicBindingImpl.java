/*
 * Keeps a music row's three text views (author, video time and name) in step with a bound
 * ListItemEntity, using the data binding dirty-flag scheme. setListItem, property notifications
 * from the item and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. It then reads only the getters
 * whose mask matches the bits and writes only the matching views. Each view has a mask that joins
 * the whole-item bit, its own field bit and the invalidate bit, so a single field change touches
 * one view.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppItemMusicBindingImpl extends AppItemMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills; slots 4 to 7 are views with
        // ids and no expressions, while slots 0 to 3 (root and bound texts) are found through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.iv_music_play, 4);
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.tv_index, 5);
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.iv_download, 6);
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.iv_share, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppItemMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root, three bound text views and the four id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppItemMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the list item, registered as local field
        // 0 in setListItem; the casts pick each view by its slot number.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.MusicPlayingIconView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate bound views, so the views no longer
        // carry binding markers.
        this.mboundView0.setTag(null);
        this.sourceText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // Forces the first executeBindings to write all three texts, as null when no item has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which appears in every mask tested in executeBindings (0x1f,
                // 0x13, 0x15, 0x19), so this one bit refreshes every view; plain assignment is
                // enough because it covers any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set until executeBindings takes and clears them, so any nonzero value
            // means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: id of the list item variable
        if (36 == variableId) {
            // A value that is not a ListItemEntity throws ClassCastException here.
            setListItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) variable);
        }
        else {
            // Other ids return false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity ListItem) {
        // Listens to the item as local field 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ListItem);
        this.mListItem = ListItem;
        synchronized(this) {
            // Flag 0 is in all three view masks, so a new item refreshes every text.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 36 changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItem(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity ListItem, int fieldId) {
        // BR._all means the whole item changed, so flag 0 makes all three views re-read.
        if (fieldId == cn.com.zenvoto.zhenhaolife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // name changed
            synchronized(this) {
                    // 0x2 is only in mask 0x13, so a name change rewrites nameText alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // author changed
            synchronized(this) {
                    // 0x4 is only in mask 0x15, so only sourceText is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // video time changed
            synchronized(this) {
                    // 0x8 is only in mask 0x19, so only countText is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids return false and set no bits, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemName = null;
        java.lang.String listItemVideoTime = null;
        java.lang.String listItemAuthor = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity listItem = mListItem;

        // 0x1f covers all five flags. For example, with only a name notification pending,
        // dirtyFlags is 0x2: 0x2 & 0x13 is nonzero, while 0x2 & 0x19 and 0x2 & 0x15 are 0, so only
        // getName is read and only nameText set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    // With a null item the local value stays null, and the view text is cleared
                    // below.
                    if (listItem != null) {
                        // read listItem.name
                        listItemName = listItem.getName();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (listItem != null) {
                        // read listItem.videoTime
                        listItemVideoTime = listItem.getVideoTime();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (listItem != null) {
                        // read listItem.author
                        listItemAuthor = listItem.getAuthor();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Uses the same mask as the read above, so a view is written only when its value was
            // loaded in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, listItemAuthor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, listItemVideoTime);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, listItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): listItem.name
        flag 2 (0x4L): listItem.author
        flag 3 (0x8L): listItem.videoTime
        flag 4 (0x10L): null
    flag mapping end*/
}
