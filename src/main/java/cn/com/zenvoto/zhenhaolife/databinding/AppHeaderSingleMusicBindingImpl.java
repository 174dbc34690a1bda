/*
 * Connects a list item entity and a column entity to the views of the single-music header, keeping
 * them current through one dirty-bit mask. The setters and property-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes the mask and clears it,
 * computes each displayed value only when one of its bits is set, and then writes just the views
 * whose bits were set. Bit 0x400 marks a full refresh, so the constructor's invalidateAll call
 * makes the first pass fill every bound view.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader;

public class AppHeaderSingleMusicBindingImpl extends AppHeaderSingleMusicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills, so those views are found by id
     * and handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_fake_title, 12);
        sViewsWithIds.put(R.id.iv_browse_number, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.cl_above_list, 15);
        sViewsWithIds.put(R.id.tv_copyright, 16);
        sViewsWithIds.put(R.id.ll_download_btn, 17);
        sViewsWithIds.put(R.id.iv_download, 18);
        sViewsWithIds.put(R.id.ll_share_btn, 19);
        sViewsWithIds.put(R.id.iv_share, 20);
        sViewsWithIds.put(R.id.ll_like_btn, 21);
        sViewsWithIds.put(R.id.divider_top, 22);
        sViewsWithIds.put(R.id.header_comment, 23);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    private final android.widget.ImageView ivPrize;

    /**
     * Pending-change mask: 0x1 and 0x2 mean a whole new list item or column, 0x4 to 0x40 single
     * list item properties, 0x80 to 0x200 single column properties, and 0x400 a full refresh.
     * Starting at -1 sets every bit until invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;


    public AppHeaderSingleMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 24 slots, covering every index from 0 to 23 used in sViewsWithIds
        // and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private AppHeaderSingleMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds the list item and slot 1 the
        // column, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[11]
                , (View) bindings[22]
                , (HListHeader) bindings[23]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (HDraweeView) bindings[7]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[3]
                , (CheckedTextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.clAboveList.setTag(null);
        this.dividerAboveList.setTag(null);
        this.ivCover.setTag(null);
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clContainer.setTag(null);
        this.ivPrize = (android.widget.ImageView) bindings[4];
        this.ivPrize.setTag(null);
        this.tvBrowseNumber.setTag(null);
        this.ctvFocus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvShareCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every view field is assigned, because the rebind it
        // requests reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x400 is inside every mask
            // executeBindings tests, so one pass rewrites all views.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that the setters and callbacks use to write it.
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
        // Routes a variable id to its typed setter. Any other id returns false so the caller knows
        // the value was not taken, and a value of the wrong type fails at the cast.
        if (36 == variableId) {
            setListItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) variable);
        } else if (24 == variableId) {
            setColumn((cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity ListItem) {
        // Re-registering local field 0 moves property-change listening to the new item, whose
        // later changes then reach onChangeListItem.
        updateRegistration(0, ListItem);
        this.mListItem = ListItem;
        synchronized (this) {
            // Bit 0x1 is in every list item mask (0x405, 0x409, 0x411, 0x421, 0x441), so every
            // view fed by the item is recomputed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setColumn(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity Column) {
        updateRegistration(1, Column);
        this.mColumn = Column;
        synchronized (this) {
            // Bit 0x2 is in every column mask (0x402, 0x482, 0x502, 0x602), so every view fed by
            // the column is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the caller
        // that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeListItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity) object, fieldId);
            case 1:
                return onChangeColumn((cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed list item property as dirty.
    private boolean onChangeListItem(cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity ListItem, int fieldId) {
        // Field id 0 sets the same bit as setListItem. Example: field 33 sets 0x4, which only the
        // 0x405 mask contains, so only tvName is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unlisted property ids return false and request no rebind.
        return false;
    }

    // Marks the bindings that depend on the changed column property as dirty.
    private boolean onChangeColumn(cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity Column, int fieldId) {
        // Example: field 15 sets 0x200, matched only by 0x602, so only the text and checked state
        // of ctvFocus are refreshed. Field 33 maps to 0x100 here, not 0x4, because each object
        // keeps its own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that a change arriving while views are written
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity listItem = mListItem;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity column = mColumn;
        String listItemName = null;
        String listItemAuthor = null;
        String listItemLookNum = null;
        String listItemPrizeNum = null;
        int likeCountColor = 0;
        Drawable prizeDrawable = null;
        String columnCountStr = null;
        int aboveListVisibility = 0;
        String columnName = null;
        boolean columnConcern = false;
        String focusText = null;
        String columnPic = null;

        // 0x47d is the union of all list item masks plus 0x400, so this block is skipped when only
        // column bits are set.
        if ((dirtyFlags & 0x47dL) != 0) {
            if ((dirtyFlags & 0x405L) != 0 && listItem != null) {
                listItemName = listItem.getName();
            }
            if ((dirtyFlags & 0x441L) != 0) {
                // A null list item yields the text "0" rather than an empty text; the same holds
                // for the look count below.
                listItemPrizeNum = String.valueOf(listItem != null ? listItem.getPrizeNum() : 0);
            }
            if ((dirtyFlags & 0x411L) != 0) {
                listItemLookNum = String.valueOf(listItem != null ? listItem.getLookNum() : 0);
            }
            if ((dirtyFlags & 0x421L) != 0) {
                // A prize value of 1 picks the primary color and the red icon. Any other value,
                // including the 0 from a null list item, picks black for both.
                int listItemPrize = listItem != null ? listItem.getPrize() : 0;
                boolean prized = listItemPrize == 1;
                if (prized) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                likeCountColor = prized ? getColorFromResource(tvLikeCount, R.color.colorPrimary) : getColorFromResource(tvLikeCount, R.color.app_color_text_black);
                prizeDrawable = prized ? getDrawableFromResource(ivPrize, R.drawable.app_ic_prize_red) : getDrawableFromResource(ivPrize, R.drawable.app_ic_prize_black);
            }
            if ((dirtyFlags & 0x409L) != 0 && listItem != null) {
                listItemAuthor = listItem.getAuthor();
            }
        }

        // 0x782 is the union of all column masks plus 0x400.
        if ((dirtyFlags & 0x782L) != 0) {
            if ((dirtyFlags & 0x402L) != 0) {
                String columnId = null;
                if (column != null) {
                    columnId = column.getColumnId();
                    columnCountStr = column.getCountStr();
                }
                // A null id counts as not empty, so with a null column the above-list block and
                // divider stay visible (0) and the title text is null.
                boolean columnIdEmpty = columnId != null ? columnId.isEmpty() : false;
                if (columnIdEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
                // the block above the list is hidden for a column with an empty id
                aboveListVisibility = columnIdEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x502L) != 0 && column != null) {
                columnName = column.getName();
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (column != null) {
                    columnConcern = column.getConcern();
                }
                if (columnConcern) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                // A true getConcern gives the focused string, and false or a null column gives the
                // add-focus string; the same boolean drives setChecked below.
                focusText = columnConcern ? ctvFocus.getResources().getString(R.string.app_focused) : ctvFocus.getResources().getString(R.string.app_add_focus);
            }
            if ((dirtyFlags & 0x482L) != 0 && column != null) {
                columnPic = column.getPic();
            }
        }

        // Each write uses the same mask as the computation above it, so a view is set only when
        // its value was just computed; otherwise the local still holds its default and would
        // overwrite the view.
        if ((dirtyFlags & 0x402L) != 0) {
            this.clAboveList.setVisibility(aboveListVisibility);
            this.dividerAboveList.setVisibility(aboveListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, columnCountStr);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.ivCover.setActualImageUri(columnPic);
        }
        // Icon and text color come from one prize value and change together, while the count text
        // in tvLikeCount comes from the separate 0x441 bit.
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPrize, prizeDrawable);
            this.tvLikeCount.setTextColor(likeCountColor);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrowseNumber, listItemLookNum);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFocus, focusText);
            this.ctvFocus.setChecked(columnConcern);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, columnName);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, listItemPrizeNum);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // tvShareCount receives the list item's author string, which is null when there is no
            // list item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCount, listItemAuthor);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, listItemName);
        }
    }
}
