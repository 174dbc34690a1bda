/*
 * Binds one ListItemEntity to a list-item layout. It sets a cover image from imageUrl1, the title
 * from name and the source text from androidSource. It turns prizeNum and lookNum into text, picks
 * the prize icon and count colour from prize, and shows one icon only for some item types. setItem
 * and the item's own property changes only set bits in mDirtyFlags and request a rebind: one bit
 * per property, 0x1 for the whole item and 0x100 for a full rebind. executeBindings later takes
 * and clears those bits, reads only the properties whose bits are set and writes only the views
 * that depend on them. Every access to the flags is synchronized on the binding, so flagging a
 * change and taking the snapshot never interleave.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;

public class AppItemSubjectBigPicTitleTopBindingImpl extends AppItemSubjectBigPicTitleTopBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get the fixed slots 8 to 13 in the
        // bindings array, after the bound views at 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_top, 8);
        sViewsWithIds.put(R.id.iv_flag, 9);
        sViewsWithIds.put(R.id.tv_flag, 10);
        sViewsWithIds.put(R.id.btn_prize, 11);
        sViewsWithIds.put(R.id.iv_browse_number, 12);
        sViewsWithIds.put(R.id.iv_menu, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppItemSubjectBigPicTitleTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 to 7 for bound views and 8 to 13 for the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppItemSubjectBigPicTitleTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the item registered in
        // setItem. The array entries are passed in the order the base constructor expects, so
        // reordering them would put a view into the wrong field or fail a cast.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on the bound views once mapBindings has located them.
        this.coverImage.setTag(null);
        this.iconImage4.setTag(null);
        this.iconImage5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to its root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every property mask of executeBindings, so the next pass recomputes
                // and writes every view. Assigning rather than OR-ing drops the finer bits, which
                // the full bit covers anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item variable belongs to this layout; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 36: item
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
        // Moves observation in local field slot 0 to the new item, so its later property changes
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // 0x1 is part of every property mask, so a new item recomputes every value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that the item property changed, before the rebind
        // is requested.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed. A true result from onChangeItem tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item, int fieldId) {
        // Each recognised property id sets exactly one bit. An unknown id returns false and leaves
        // the flags as they are, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // whole item
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    // name
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    // imageUrl1
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    // type
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    // androidSource
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    // prize
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    // prizeNum
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    // lookNum
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy taken and cleared under the lock. A change flagged while this pass
        // runs stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every value keeps its default: null strings, type 0 and prize 0. The
        // write phase then shows those defaults.
        ListItemEntity Item = item;
        java.lang.String ItemImageUrl1 = null;
        java.lang.String stringValueOfItemPrizeNum = null;
        Drawable iconImage5Drawable = null;
        int textView3Color = 0;
        java.lang.String ItemName = null;
        int ItemType = 0;
        boolean ItemTypeInt10 = false;
        boolean ItemTypeInt10Or11 = false;
        boolean ItemTypeInt10Or11Or6 = false;
        boolean ItemTypeInt10Or11Or6Or7 = false;
        int iconImage4Visibility = 0;
        java.lang.String ItemAndroidSource = null;
        java.lang.String stringValueOfItemLookNum = null;

        // 0x1ff covers all nine stored bits. Each inner mask is one property bit plus 0x1 and
        // 0x100. Example: a change to prize alone leaves 0x20, which matches only 0x121, so only
        // the prize icon and the prize-count colour are recomputed and written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {
                    if (Item != null) {
                        // read Item.androidSource
                        ItemAndroidSource = Item.getAndroidSource();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (Item != null) {
                        // read Item.name
                        ItemName = Item.getName();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (Item != null) {
                        // read Item.imageUrl1
                        ItemImageUrl1 = Item.getImageUrl1();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    // read String.valueOf(Item.prizeNum), "0" without an item
                    stringValueOfItemPrizeNum = String.valueOf(Item != null ? Item.getPrizeNum() : 0);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    // read String.valueOf(Item.lookNum), "0" without an item
                    stringValueOfItemLookNum = String.valueOf(Item != null ? Item.getLookNum() : 0);
            }
            // type is read only when type, the item or the full bit is dirty. Otherwise ItemType
            // stays 0, and the later type tests are skipped by the same 0x109 mask.
            if ((dirtyFlags & 0x109L) != 0) {


                    if (Item != null) {
                        // read Item.type
                        ItemType = Item.getType();
                    }


                    // read Item.type == 10
                    ItemTypeInt10 = ItemType == 10;
                // The bits added here exist only in the local copy and steer the chain below.
                // 0x200 means the type is not 10, so the test for 11 still has to run.
                if((dirtyFlags & 0x109L) != 0) {
                    if(ItemTypeInt10) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    // prize == 1 picks the primary colour and the red icon. Any other value,
                    // including 0 from a null item, picks the grey colour and the grey icon.
                    int ItemPrize = 0;
                    if (Item != null) {
                        // read Item.prize
                        ItemPrize = Item.getPrize();
                    }


                    // read Item.prize == 1
                    boolean ItemPrizeInt1 = ItemPrize == 1;
                if((dirtyFlags & 0x121L) != 0) {
                    if(ItemPrizeInt1) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    if(ItemPrizeInt1) {
                        textView3Color = getColorFromResource(textView3, R.color.colorPrimary);
                    }
                    else {
                        textView3Color = getColorFromResource(textView3, R.color.app_color_text_grey);
                    }
                    if(ItemPrizeInt1) {
                        iconImage5Drawable = getDrawableFromResource(iconImage5, R.drawable.app_ic_prize_red);
                    }
                    else {
                        iconImage5Drawable = getDrawableFromResource(iconImage5, R.drawable.app_ic_prize_grey);
                    }
            }
        }
        // Each test in the chain runs only when the ones before it failed, as marked by the local
        // bits 0x200, 0x20000 and 0x2000. Example: type 6 is not 10, so 0x200 is set and 11 is
        // tested. That fails, so 0x20000 is set and 6 is tested. That holds, so both later results
        // are true and the icon is shown.
        if ((dirtyFlags & 0x200L) != 0) {

                // read Item.type == 11
                ItemTypeInt10Or11 = ItemType == 11;
        }
        if ((dirtyFlags & 0x109L) != 0) {

                // A type of 10 ends the chain early. When 0x109 is clear, the else branches reset
                // the results to false, but the visibility is then not written.
                if (ItemTypeInt10) {
                    ItemTypeInt10Or11 = true;
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(ItemTypeInt10Or11) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        else {
                ItemTypeInt10Or11 = false;
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // read Item.type == 6
                ItemTypeInt10Or11Or6 = ItemType == 6;
        }
        if ((dirtyFlags & 0x109L) != 0) {

                if (ItemTypeInt10Or11) {
                    ItemTypeInt10Or11Or6 = true;
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(ItemTypeInt10Or11Or6) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        else {
                ItemTypeInt10Or11Or6 = false;
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read Item.type == 7
                ItemTypeInt10Or11Or6Or7 = ItemType == 7;
        }
        if ((dirtyFlags & 0x109L) != 0) {

                if (ItemTypeInt10Or11Or6) {
                    ItemTypeInt10Or11Or6Or7 = true;
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(ItemTypeInt10Or11Or6Or7) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // shown only for the types 10, 11, 6 and 7
                iconImage4Visibility = ItemTypeInt10Or11Or6Or7 ? View.VISIBLE : View.GONE;
        }
        // Write phase: each view is touched only when its own mask matches, so views whose inputs
        // did not change keep their current state.
        if ((dirtyFlags & 0x105L) != 0) {

            this.coverImage.setActualImageUri(ItemImageUrl1);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.iconImage4.setVisibility(iconImage4Visibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconImage5, iconImage5Drawable);
            this.textView3.setTextColor(textView3Color);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.textView1, stringValueOfItemLookNum);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.textView3, stringValueOfItemPrizeNum);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.textView4, ItemAndroidSource);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, ItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
