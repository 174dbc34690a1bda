/*
 * Binds a ListItemEntity to a single-track music list row. It fills the name, source, view-count
 * and durationText texts, loads the picture URI, and switches the moreIcon drawable and the
 * durationText color on whether the item's prize equals 1. setItem registers the item as an
 * observable in local slot 0, sets a dirty bit and requests a rebind. Later property changes reach
 * onFieldChange, which maps each field id to its own bit. executeBindings then takes and clears
 * the bits under the lock and writes only the views whose bits are set, so setters and listeners
 * only record work and the views change in one pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemListTypeMusicSingleBindingImpl extends AppItemListTypeMusicSingleBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and stored at slots 7 to
        // 11 of the array that mapBindings fills. Slots 0 to 6 hold the root and the views that do
        // have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_top, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.btn_prize, 9);
        sViewsWithIds.put(R.id.iv_browse_number, 10);
        sViewsWithIds.put(R.id.iv_menu, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    /**
     * Starts with every bit set, so everything reads as dirty until the constructor's
     * invalidateAll narrows it to the full-refresh bit 0x80. executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public AppItemListTypeMusicSingleBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 12 is the length of the bindings array, covering slots 0 to 11 as indexed by the private
        // constructor.
        this(
            bindingComponent, root,
            mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
        );
    }

    private AppItemListTypeMusicSingleBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings
    ) {
        // The 1 is the local field count: one observable slot, index 0, which holds the item.
        // Array slots must follow the superclass parameter order; for example, bindings[9] is the
        // LinearLayout passed first and bindings[1] is the last TextView.
        super(
            bindingComponent, root, 1,
            (android.widget.LinearLayout) bindings[9], (android.widget.ImageView) bindings[7],
            (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[2],
            (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[11],
            (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[4],
            (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate these views; setRootTag then links the
        // root view to this binding.
        this.picture.setTag(null);
        this.moreIcon.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.lookNumText.setTag(null);
        this.durationText.setTag(null);
        this.sourceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x80, so this bit alone makes every
            // read and every view write run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a change until the next executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        // 36 is the binding variable id of the list item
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
        // Moves the property listener from the previous item to this one, so changes on the new
        // item reach onFieldChange with local field id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new item rewrites all bound
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item, int fieldId) {
        // Field id 0 signals a change to the whole item and sets the same bit as a new item. Each
        // other known id sets one bit; for example, 33 sets 0x2, which the flag map assigns to
        // item.name, so only nameText is rewritten. An unknown id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside one lock. A change that lands during the view writes
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAndroidSource = null;
        java.lang.String itemName = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity item = this.mItem;
        int itemPrizeJavaLangObjectNull = 0;
        boolean itemPrizeInt1 = false;
        android.graphics.drawable.Drawable modulemoreJavaLangObjectNullAppPrizeGreyModuleMoreAppPrizeRedModuleMore = null;
        java.lang.String itemImageUrl1 = null;
        java.lang.String androidxDatabindingAdaptersTextViewBindingStringItemPrizeNum = null;
        java.lang.String androidxDatabindingAdaptersTextViewBindingStringItemLookNum = null;
        int colorPrimaryColorTextGrey = 0;

        // 0xff covers bits 0 to 7, meaning the item, each property and the full-refresh bit.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask combines the item bit, the full-refresh bit and one property bit; for
            // example, 0x89 = 0x80 | 0x8 | 0x1 for androidSource. A null item leaves the string
            // null.
            if ((dirtyFlags & 0x89L) != 0) {
                if (item != null) {
                    // read item.androidSource
                    itemAndroidSource = item.getAndroidSource();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (item != null) {
                    // read item.imageUrl1
                    itemImageUrl1 = item.getImageUrl1();
                }
            }
            // A null item falls back to 0, so durationText shows "0".
            if ((dirtyFlags & 0xa1L) != 0) {
                // read String.valueOf(item.prizeNum)
                androidxDatabindingAdaptersTextViewBindingStringItemPrizeNum = java.lang.String.valueOf(item != null ? item.getPrizeNum() : 0);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // read String.valueOf(item.lookNum)
                androidxDatabindingAdaptersTextViewBindingStringItemLookNum = java.lang.String.valueOf(item != null ? item.getLookNum() : 0);
            }

            // A null item leaves prize at 0. That is not 1, so it selects the grey icon and grey
            // text color.
            if ((dirtyFlags & 0x91L) != 0) {
                if (item != null) {
                    // read item.prize
                    itemPrizeJavaLangObjectNull = item.getPrize();
                }
                // read item.prize == 1
                itemPrizeInt1 = (itemPrizeJavaLangObjectNull) == (1);
                if((dirtyFlags & 0x91L) != 0) {
                    if(itemPrizeInt1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read item.prize == 1 ? @drawable/app_ic_prize_red : @drawable/app_ic_prize_grey
                modulemoreJavaLangObjectNullAppPrizeGreyModuleMoreAppPrizeRedModuleMore = itemPrizeInt1 ? getDrawableFromResource(moreIcon, R.drawable.app_ic_prize_red) : getDrawableFromResource(moreIcon, R.drawable.app_ic_prize_grey);
                // read item.prize == 1 ? @color/colorPrimary : @color/app_color_text_grey
                colorPrimaryColorTextGrey = itemPrizeInt1 ? getColorFromResource(durationText, R.color.colorPrimary) : getColorFromResource(durationText, R.color.app_color_text_grey);
            }
        }
        // Uses the same masks as the reads above, so a view is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x85L) != 0) {

            this.picture.setActualImageUri(itemImageUrl1);
        }

        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreIcon, modulemoreJavaLangObjectNullAppPrizeGreyModuleMoreAppPrizeRedModuleMore);
            // The prize state colors durationText, which also receives prizeNum as its text below.
            this.durationText.setTextColor(colorPrimaryColorTextGrey);
        }

        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookNumText, androidxDatabindingAdaptersTextViewBindingStringItemLookNum);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, androidxDatabindingAdaptersTextViewBindingStringItemPrizeNum);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, itemAndroidSource);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.name
        flag 2 (0x4L): item.imageUrl1
        flag 3 (0x8L): item.androidSource
        flag 4 (0x10L): item.prize
        flag 5 (0x20L): item.prizeNum
        flag 6 (0x40L): item.lookNum
        flag 7 (0x80L): null
        flags 8-11 (0x100L-0x800L): branches of item.prize == 1
    flag mapping end*/
}
