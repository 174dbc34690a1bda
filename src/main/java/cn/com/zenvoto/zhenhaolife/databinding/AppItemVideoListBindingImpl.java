/*
 * Implements AppItemVideoListBinding, filling a video list item from one ListItemEntity. It sets
 * the cover and column pictures, the title, column name and video time, and the browse and prize
 * counts. It also sets the follow label's text and colour, the prize icon and colour, and swaps
 * four views' visibility on the checked state. Each observed property of the item has its own bit
 * in mDirtyFlags; 0x1 marks the whole item and 0x800 a full rebind. setItem and onChangeItem only
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock,
 * recomputes only the values whose mask matches, and then writes only the matching views.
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

public class AppItemVideoListBindingImpl extends AppItemVideoListBinding  {

    /**
     * This item layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions take slots 13 to 18, after the bound views at
        // 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_player, 13);
        sViewsWithIds.put(R.id.poly_video_player_holder, 14);
        sViewsWithIds.put(R.id.iv_start, 15);
        sViewsWithIds.put(R.id.btn_go_column, 16);
        sViewsWithIds.put(R.id.btn_prize, 17);
        sViewsWithIds.put(R.id.iv_menu, 18);
    }

    public AppItemVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: 13 bound slots plus the six views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AppItemVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the item, in slot 0. Binding slot 0 is the layout root and is
        // passed in as rootLayout.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[4]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags left on the bound views once mapBindings has located them.
        this.rootLayout.setTag(null);
        this.ivCheck.setTag(null);
        this.ivColumnPic.setTag(null);
        this.ivCover.setTag(null);
        this.ivPrize.setTag(null);
        this.ivPv.setTag(null);
        this.ivStar.setTag(null);
        this.mediaTotalTimeTv.setTag(null);
        this.tvBrowseNumber.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        this.tvPrizeNumber.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full bit so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every property mask of executeBindings, so a full rebind recomputes
                // all values. Assigning drops the finer bits, which it covers anyway.
                mDirtyFlags = 0x800L;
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
        // Returns false for any id other than the item's and leaves the binding unchanged. A value
        // of the wrong type throws a ClassCastException.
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
        // Moves observation in slot 0 to the new item, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Marks the whole item dirty; every property mask includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Bits per property: imageUrl1 0x2, name 0x4, videoTime 0x8, columnPic 0x10, columnName 0x20,
     * concern 0x40, prize 0x80, prizeNum 0x100, checked 0x200, lookNum 0x400. An unknown id
     * returns false and changes nothing.
     */
    private boolean onChangeItem(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // whole item
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    // imageUrl1
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    // name
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    // videoTime
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    // columnPic
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    // columnName
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    // concern
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    // prize
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    // prizeNum
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    // checked
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    // lookNum
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a property change flagged while this pass runs
        // stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item the values keep their defaults: null text, false for concern and
        // checked, and 0 for prize.
        ListItemEntity Item = mItem;
        Drawable ivPrizeDrawable = null;
        java.lang.String tvNameText = null;
        java.lang.String ItemVideoTime = null;
        int tvPrizeNumberColor = 0;
        int ItemCheckedViewVISIBLEViewGONE = 0;
        java.lang.String tvFollowText = null;
        java.lang.String ItemImageUrl1 = null;
        java.lang.String stringValueOfItemPrizeNum = null;
        java.lang.String stringValueOfItemLookNum = null;
        int tvFollowColor = 0;
        int ItemCheckedViewGONEViewVISIBLE = 0;
        java.lang.String ItemName = null;
        java.lang.String ItemColumnPic = null;

        // 0xfff covers all twelve stored bits. Each inner mask is one property bit plus 0x1 and
        // 0x800; for example, 0x821 is columnName and 0xa01 is checked.
        if ((dirtyFlags & 0xfffL) != 0) {


            // String concatenation turns a null item or a null columnName into the text "null"
            // followed by the suffix, so the name view is never left empty.
            if ((dirtyFlags & 0x821L) != 0) {
                    // read Item.columnName followed by a separator dot
                    tvNameText = (Item != null ? Item.getColumnName() : null) + "\u30fb";
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (Item != null) {
                        // read Item.columnPic
                        ItemColumnPic = Item.getColumnPic();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                    if (Item != null) {
                        // read Item.name
                        ItemName = Item.getName();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                    if (Item != null) {
                        // read Item.imageUrl1
                        ItemImageUrl1 = Item.getImageUrl1();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    // read String.valueOf(Item.prizeNum), "0" without an item
                    stringValueOfItemPrizeNum = String.valueOf(Item != null ? Item.getPrizeNum() : 0);
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read String.valueOf(Item.lookNum), "0" without an item
                    stringValueOfItemLookNum = String.valueOf(Item != null ? Item.getLookNum() : 0);
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    // concern true gives the grey colour and the app_focused text. False,
                    // including the default for a null item, gives the primary colour and the
                    // app_add_focus text.
                    boolean ItemConcern = false;
                    if (Item != null) {
                        // read Item.concern
                        ItemConcern = Item.getConcern();
                    }
                // These extra bits exist only in the local copy and are never stored back into
                // mDirtyFlags.
                if((dirtyFlags & 0x841L) != 0) {
                    if(ItemConcern) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    if(ItemConcern) {
                        tvFollowColor = getColorFromResource(tvFollow, R.color.app_color_text_grey);
                    }
                    else {
                        tvFollowColor = getColorFromResource(tvFollow, R.color.colorPrimary);
                    }
                    if(ItemConcern) {
                        tvFollowText = tvFollow.getResources().getString(R.string.app_focused);
                    }
                    else {
                        tvFollowText = tvFollow.getResources().getString(R.string.app_add_focus);
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (Item != null) {
                        // read Item.videoTime
                        ItemVideoTime = Item.getVideoTime();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    // prize == 1 gives the primary colour and the red icon. Any other value,
                    // including 0 for a null item, gives the grey colour and the grey icon.
                    int ItemPrize = 0;
                    if (Item != null) {
                        // read Item.prize
                        ItemPrize = Item.getPrize();
                    }


                    // read Item.prize == 1
                    boolean ItemPrizeInt1 = ItemPrize == 1;
                if((dirtyFlags & 0x881L) != 0) {
                    if(ItemPrizeInt1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    if(ItemPrizeInt1) {
                        tvPrizeNumberColor = getColorFromResource(tvPrizeNumber, R.color.colorPrimary);
                    }
                    else {
                        tvPrizeNumberColor = getColorFromResource(tvPrizeNumber, R.color.app_color_text_grey);
                    }
                    if(ItemPrizeInt1) {
                        ivPrizeDrawable = getDrawableFromResource(ivPrize, R.drawable.app_ic_prize_red);
                    }
                    else {
                        ivPrizeDrawable = getDrawableFromResource(ivPrize, R.drawable.app_ic_prize_grey);
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    // checked swaps two groups. When it is true, ivPv and ivStar are shown while
                    // ivCheck and tvBrowseNumber are hidden; when it is false, the reverse.
                    // Example: a change to checked alone leaves 0x200, which matches only 0xa01,
                    // so only these four visibilities are rewritten and the browse-count text is
                    // kept.
                    boolean ItemChecked = false;
                    if (Item != null) {
                        // read Item.checked
                        ItemChecked = Item.getChecked();
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(ItemChecked) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read Item.checked ? View.VISIBLE : View.GONE
                    ItemCheckedViewVISIBLEViewGONE = ItemChecked ? View.VISIBLE : View.GONE;


                    // read Item.checked ? View.GONE : View.VISIBLE
                    ItemCheckedViewGONEViewVISIBLE = ItemChecked ? View.GONE : View.VISIBLE;
            }
        }
        // Write phase: each block runs only for its own mask, so views whose inputs did not change
        // keep their current state.
        if ((dirtyFlags & 0xa01L) != 0) {

            this.ivCheck.setVisibility(ItemCheckedViewGONEViewVISIBLE);
            this.ivPv.setVisibility(ItemCheckedViewVISIBLEViewGONE);
            this.ivStar.setVisibility(ItemCheckedViewVISIBLEViewGONE);
            this.tvBrowseNumber.setVisibility(ItemCheckedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.ivColumnPic.setActualImageUri(ItemColumnPic);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            this.ivCover.setActualImageUri(ItemImageUrl1);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivPrize, ivPrizeDrawable);
            this.tvPrizeNumber.setTextColor(tvPrizeNumberColor);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.mediaTotalTimeTv, ItemVideoTime);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.tvBrowseNumber, stringValueOfItemLookNum);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // The follow label's colour and text come from the same concern value and are always
            // written together.
            this.tvFollow.setTextColor(tvFollowColor);
            TextViewBindingAdapter.setText(this.tvFollow, tvFollowText);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrizeNumber, stringValueOfItemPrizeNum);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, ItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
