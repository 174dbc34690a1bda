/*
 * Implements the item binding: it maps the inflated views into slots, watches the bound
 * ListItemEntity, and copies its name, image URL, video time, source, prize state, prize and look
 * counts and checked state into the views. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the item properties whose bits are set, and then updates only the matching
 * views. Bit 0 (the item itself) and bit 9 (rebind everything) are part of every view's mask, so
 * replacing the item or invalidating refreshes all views.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemVideoListTopTitleBindingImpl extends AppItemVideoListTopTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression get fixed slots 10 to 16 here; slots 0 to 9 hold
   * the views whose tags are cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_player, 10);
    sViewsWithIds.put(R.id.poly_video_player_holder, 11);
    sViewsWithIds.put(R.id.iv_start, 12);
    sViewsWithIds.put(R.id.btn_prize, 13);
    sViewsWithIds.put(R.id.iv_browse_number, 14);
    sViewsWithIds.put(R.id.iv_menu, 15);
    sViewsWithIds.put(R.id.divider_top, 16);
  }
  /**
   * The root ConstraintLayout in slot 0, kept so its binding tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AppItemVideoListTopTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the slot count, one more than the highest index used (16), so it covers every slot
    // read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AppItemVideoListTopTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed objects, matching the single observer slot 0 used for the item
    // in setItem; each view is then cast from its slot, e.g. btnPrize from 13 and tvName from 1.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.view.View) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags on the views that carry expressions, now that they have been mapped
    // to fields.
    this.coverImage.setTag(null);
    this.prizeIcon.setTag(null);
    this.ivCheckedLeft.setTag(null);
    this.ivCheckedRight.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvVideoTime.setTag(null);
    this.tvLookNum.setTag(null);
    this.tvPrizeNum.setTag(null);
    this.tvSource.setTag(null);
    this.tvName.setTag(null);
    // Links the root view to this binding so the binding can later be looked up from that view.
    setRootTag(root);
    // Leaves only bit 9 set, which every view mask includes, so the first executeBindings fills
    // all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: bit 9 alone already selects every section, so any older
        // bits add nothing.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever a change has been recorded but executeBindings has not yet taken the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the item variable is accepted; any other id returns false and leaves the binding
    // unchanged.
    boolean variableSet = true;
    // 36: id of the "item" variable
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
    // Moves change observation from the previous item to the new one in observer slot 0; passing
    // null stops observing the old item.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0 is in every view mask, so a new item refreshes every bound view.
      mDirtyFlags |= 0x1L;
    }
    // Announces the change under property id 36, the same id setVariable accepts.
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only observer slot 0 exists; any other slot returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity Item, int fieldId) {
    // Maps each property id the item reports to one dirty bit from the flag mapping; returning
    // true asks the base class for a rebind. Example: a prizeNum change (id 4) sets 0x40, which
    // matches only 0x241, so the next pass updates only tvPrizeNum's text.
    switch (fieldId) {
      // Id 0 stands for the whole object changing, so it marks the item bit, just as setItem does.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 33: { // name
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 28: { // imageUrl1
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 20: { // videoTime
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case 19: { // androidSource
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 11: { // prize
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 4: { // prizeNum
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case 40: { // lookNum
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
      case 17: { // checked
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    // An unknown property id sets no bit and requests no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared in one locked step; changes that arrive while views are
    // updated set fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAndroidSource = null;
    java.lang.String itemName = null;
    boolean itemChecked = false;
    java.lang.String itemImageUrl1 = null;
    java.lang.String tvPrizeNumAndroidStringItemPrizeNum = null;
    int itemPrize = 0;
    int itemLookNum = 0;
    java.lang.String tvLookNumAndroidStringItemLookNum = null;
    // Read once into a local, so every value in this pass comes from the same item object even if
    // setItem runs meanwhile.
    cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity item = mItem;
    java.lang.String itemVideoTime = null;
    int itemPrizeNum = 0;
    boolean itemPrize1 = false;
    int ivCheckedLeftAndroidVisibilityItemCheckedViewGONEViewVISIBLE = 0;
    int tvPrizeNumAndroidColorTvPrizeNumItemPrizeTextView0Textcolor = 0;
    android.graphics.drawable.Drawable prizeIconAndroidIconItemPrizeView1 = null;

    // 0x3ff covers bits 0 to 9; if none is set nothing is read, and no view mask below matches
    // either.
    if ((dirtyFlags & 0x3ffL) != 0) {



        // Each mask is a property bit plus bits 0 and 9; for example 0x211 = androidSource (0x10)
        // + item (0x1) + rebind all (0x200).
        if (((dirtyFlags & 0x211L) != 0)) {

                // With a null item every value keeps its default: text null, counts 0, prize and
                // checked false.
                if (item != null) {
                    // read item.androidSource
                    itemAndroidSource = item.getAndroidSource();
                }
        }
        if (((dirtyFlags & 0x203L) != 0)) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if (((dirtyFlags & 0x205L) != 0)) {

                if (item != null) {
                    // read item.imageUrl1
                    itemImageUrl1 = item.getImageUrl1();
                }
        }
        if (((dirtyFlags & 0x241L) != 0)) {

                if (item != null) {
                    // read item.prizeNum
                    itemPrizeNum = item.getPrizeNum();
                }


                // read String.valueOf(item.prizeNum)
                tvPrizeNumAndroidStringItemPrizeNum = java.lang.String.valueOf(itemPrizeNum);
        }
        if (((dirtyFlags & 0x281L) != 0)) {

                if (item != null) {
                    // read item.lookNum
                    itemLookNum = item.getLookNum();
                }


                // read String.valueOf(item.lookNum)
                tvLookNumAndroidStringItemLookNum = java.lang.String.valueOf(itemLookNum);
        }
        if (((dirtyFlags & 0x209L) != 0)) {

                if (item != null) {
                    // read item.videoTime
                    itemVideoTime = item.getVideoTime();
                }
        }
        // Only a prize of exactly 1 takes the red branch; 0, 2, any other value, or a null item
        // gets the grey icon and grey text colour.
        if (((dirtyFlags & 0x221L) != 0)) {

                if (item != null) {
                    // read item.prize
                    itemPrize = item.getPrize();
                }


                // read item.prize == 1
                itemPrize1 = (itemPrize) == (1);
            if((dirtyFlags & 0x221L) != 0) {
                if(itemPrize1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // Colour and icon come from the same test, so the prize icon and the count's
                // colour always agree.
                tvPrizeNumAndroidColorTvPrizeNumItemPrizeTextView0Textcolor = itemPrize1 ? getColorFromResource(tvPrizeNum, R.color.colorPrimary) : getColorFromResource(tvPrizeNum, R.color.app_color_text_grey);
                prizeIconAndroidIconItemPrizeView1 = itemPrize1 ? getDrawableFromResource(prizeIcon, R.drawable.app_ic_prize_red) : getDrawableFromResource(prizeIcon, R.drawable.app_ic_prize_grey);

        }
        // One visibility value drives both check marks, so they show or hide together; GONE also
        // removes them from layout.
        if (((dirtyFlags & 0x301L) != 0)) {

                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                }
            if((dirtyFlags & 0x301L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read item.checked ? View.VISIBLE : View.GONE
                ivCheckedLeftAndroidVisibilityItemCheckedViewGONEViewVISIBLE = itemChecked ? View.VISIBLE : View.GONE;
        }
    }
    // Second phase: only views whose masks match the snapshot are touched, so the other views keep
    // their current state; a null item passes a null URL to coverImage.
    if ((dirtyFlags & 0x205L) != 0) {

        this.coverImage.setActualImageUri(itemImageUrl1);
    }
    if ((dirtyFlags & 0x221L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.prizeIcon, prizeIconAndroidIconItemPrizeView1);
        this.tvPrizeNum.setTextColor(tvPrizeNumAndroidColorTvPrizeNumItemPrizeTextView0Textcolor);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        this.ivCheckedLeft.setVisibility(ivCheckedLeftAndroidVisibilityItemCheckedViewGONEViewVISIBLE);
        this.ivCheckedRight.setVisibility(ivCheckedLeftAndroidVisibilityItemCheckedViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x209L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTime, itemVideoTime);
    }
    if ((dirtyFlags & 0x281L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookNum, tvLookNumAndroidStringItemLookNum);
    }
    if ((dirtyFlags & 0x241L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeNum, tvPrizeNumAndroidStringItemPrizeNum);
    }
    if ((dirtyFlags & 0x211L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, itemAndroidSource);
    }
    if ((dirtyFlags & 0x203L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
    }
  }
  /**
   * The all-ones start value is replaced with 0x200 by invalidateAll in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.name
      flag 2 (0x4L): item.imageUrl1
      flag 3 (0x8L): item.videoTime
      flag 4 (0x10L): item.androidSource
      flag 5 (0x20L): item.prize
      flag 6 (0x40L): item.prizeNum
      flag 7 (0x80L): item.lookNum
      flag 8 (0x100L): item.checked
      flag 9 (0x200L): rebind everything
      flag 10 (0x400L): item.checked is false
      flag 11 (0x800L): item.checked is true
      flag 12 (0x1000L): item.prize != 1
      flag 13 (0x2000L): item.prize == 1
      flag 14 (0x4000L): item.prize != 1
      flag 15 (0x8000L): item.prize == 1
    flag mapping end*/
}
