/*
 * Keeps a video-detail header layout in step with two observable inputs, a ListItemEntity and a
 * ColumnEntity, by tracking what changed in a long of dirty bits. The setters and the field-change
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the derived values whose
 * masks match, and writes them to the views. Bit 0x800 stands for a full refresh and is part of
 * every mask, so invalidateAll, which the constructor calls, makes the first pass fill every bound
 * view.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader;
import cn.com.zenvoto.zhenhaolife.kt.util.CollectStateHelper;

/**
 * Concrete binding that fills the view fields of AppHeaderVideoDetailBinding from an inflated root
 * and binds list-item and column data to them.
 */
public class AppHeaderVideoDetailBindingImpl extends AppHeaderVideoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 27 of the bindings array so mapBindings can place those
        // views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fake_title, 14);
        sViewsWithIds.put(R.id.iv_browse_number, 15);
        sViewsWithIds.put(R.id.iv_arrow, 16);
        sViewsWithIds.put(R.id.cl_above_list, 17);
        sViewsWithIds.put(R.id.tv_copyright, 18);
        sViewsWithIds.put(R.id.ll_collect_button, 19);
        sViewsWithIds.put(R.id.ll_share_button, 20);
        sViewsWithIds.put(R.id.iv_share, 21);
        sViewsWithIds.put(R.id.ll_like_button, 22);
        sViewsWithIds.put(R.id.divider_top, 23);
        sViewsWithIds.put(R.id.header_recommend, 24);
        sViewsWithIds.put(R.id.rv_recommend_list, 25);
        sViewsWithIds.put(R.id.divider_above_comment, 26);
        sViewsWithIds.put(R.id.header_comment, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Label at slot 5 whose text and colour follow listItem.collect.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Icon at slot 6 whose drawable follows listItem.prize.
     */
    @NonNull
    private final ImageView mboundView6;

    /**
     * Pending-change bits: 0x1 and 0x2 mark listItem and column as replaced, 0x4 to 0x80 mark
     * single list-item fields, 0x100 to 0x400 mark single column fields, and 0x800 marks a full
     * refresh. It starts at -1, with every bit set, until invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * Collects the 28 views of the layout into an array indexed by binding slot, then hands that
     * array to the private constructor.
     */
    public AppHeaderVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slot views to the superclass in its parameter order. The 2 is the count of
     * observed fields and matches registration ids 0 (listItem) and 1 (column).
     */
    private AppHeaderVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
            (ConstraintLayout) bindings[17],
            (ConstraintLayout) bindings[8],
            (View) bindings[26],
            (View) bindings[13],
            (View) bindings[23],
            (HListHeader) bindings[27],
            (HListHeader) bindings[24],
            (ImageView) bindings[16],
            (ImageView) bindings[15],
            (ImageView) bindings[4],
            (HDraweeView) bindings[9],
            (ImageView) bindings[21],
            (LinearLayout) bindings[19],
            (LinearLayout) bindings[22],
            (LinearLayout) bindings[20],
            (RecyclerView) bindings[25],
            (TextView) bindings[3],
            (CheckedTextView) bindings[12],
            (TextView) bindings[11],
            (TextView) bindings[10],
            (TextView) bindings[18],
            (TextView) bindings[14],
            (TextView) bindings[7],
            (TextView) bindings[2],
            (TextView) bindings[1]
            );
        // Each bound view's tag is reset once the view has been placed in the array.
        this.clAboveList.setTag(null);
        this.dividerAboveList.setTag(null);
        this.ivDownload.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBrowseNumber.setTag(null);
        this.focusButton.setTag(null);
        this.tvShareCount.setTag(null);
        this.tvName.setTag(null);
        this.tvPrize.setTag(null);
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root as belonging to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first pass, so with both variables still null the views already show the
        // defaults: uncollected text, "0" counts and the add-focus label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x800 is in every mask, so it already covers any finer
                // bit.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a field-level bit not yet bound, means the views lag behind
            // the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter; these are the same ids the
     * setters pass to notifyPropertyChanged. It returns false for any other id so the caller can
     * tell that the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setListItem((ListItemEntity) variable);
        }
        else if (24 == variableId) {
            setColumn((ColumnEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable ListItemEntity listItem) {
        // Stops observing the previous list item and observes this one under local field id 0, so
        // its property changes reach onFieldChange.
        updateRegistration(0, listItem);
        this.mListItem = listItem;
        synchronized(this) {
            // 0x1 is in every list-item mask, so every list-item view is rebound on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its own listItem property changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setColumn(@Nullable ColumnEntity column) {
        // Observes the column under local field id 1. The 0x2 set below is in every column mask.
        updateRegistration(1, column);
        this.mColumn = column;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration. Returning true tells the
        // base class to rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((ListItemEntity) object, fieldId);
            case 1 :
                return onChangeColumn((ColumnEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a list-item property id into its dirty bit: 0 means the whole object changed, and each
     * other id maps to one property. For example, 35 sets 0x20, which only the collect mask 0x821
     * tests, so only the collect label, its colour and the ivDownload state are refreshed. Unknown
     * ids return false.
     */
    private boolean onChangeListItem(ListItemEntity object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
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
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 6, 33 and 15 set 0x100, 0x200 and 0x400, which feed the pic, name and concern masks.
     * columnId and countStr have no field bit, so they refresh only when the column is replaced or
     * everything is invalidated.
     */
    private boolean onChangeColumn(ColumnEntity object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the pending bits in one locked step. A change arriving
        // during this pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once. Every derived value starts at a default, so a null entity
        // yields zero, null text or the unselected branch.
        ListItemEntity listItem = mListItem;
        ColumnEntity column = mColumn;
        int listItemCollect = 0;
        int collectTextColor = 0;
        String collectText = null;
        String listItemAndroidSource = null;
        String listItemName = null;
        String tvStringValueOfPrizeNum = null;
        String tvLookNumText = null;
        int prizeTextColor = 0;
        Drawable prizeDrawable = null;
        int columnIdVisibility = 0;
        String columnCountStr = null;
        String columnName = null;
        String focusText = null;
        boolean columnConcern = false;
        String columnPic = null;

        // 0x8fd is the union of every list-item mask: 0x800, 0x1 and the field bits 0x4 to 0x80.
        if ((dirtyFlags & 0x8fdL) != 0) {
            if ((dirtyFlags & 0x821L) != 0) {
                if (listItem != null) {
                    // read listItem.collect
                    listItemCollect = listItem.getCollect();
                }
                // Only a collect value of exactly 1 counts as collected. With no list item it
                // stays 0, which gives the uncollected text and the black colour.
                boolean collected = listItemCollect == 1;
                if((dirtyFlags & 0x821L) != 0) {
                    if(collected) {
                            // Records the chosen branch in the local flag copy only; the view
                            // writes below test the lower bits.
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if(collected) {
                    collectText = this.mboundView5.getResources().getString(R.string.app_collected);
                    collectTextColor = getColorFromResource(this.mboundView5, R.color.colorPrimary);
                } else {
                    collectText = this.mboundView5.getResources().getString(R.string.app_collect);
                    collectTextColor = getColorFromResource(this.mboundView5, R.color.app_color_text_black);
                }
            }
            if ((dirtyFlags & 0x809L) != 0 && listItem != null) {
                // read listItem.androidSource
                listItemAndroidSource = listItem.getAndroidSource();
            }
            if ((dirtyFlags & 0x805L) != 0 && listItem != null) {
                // read listItem.name
                listItemName = listItem.getName();
            }
            if ((dirtyFlags & 0x881L) != 0) {
                // read String.valueOf(listItem.prizeNum)
                tvStringValueOfPrizeNum = String.valueOf(listItem != null ? listItem.getPrizeNum() : 0);
            }
            if ((dirtyFlags & 0x811L) != 0) {
                // read String.valueOf(listItem.lookNum)
                tvLookNumText = String.valueOf(listItem != null ? listItem.getLookNum() : 0);
            }
            if ((dirtyFlags & 0x841L) != 0) {
                // read listItem.prize == 1
                boolean prized = (listItem != null ? listItem.getPrize() : 0) == 1;
                if((dirtyFlags & 0x841L) != 0) {
                    if(prized) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                prizeTextColor = prized ? getColorFromResource(this.tvPrize, R.color.colorPrimary) : getColorFromResource(this.tvPrize, R.color.app_color_text_black);
                prizeDrawable = prized ? getDrawableFromResource(this.mboundView6, R.drawable.app_ic_prize_red) : getDrawableFromResource(this.mboundView6, R.drawable.app_ic_prize_black);
            }
        }
        // 0xf02 joins the column bits 0x2, 0x100, 0x200 and 0x400 with 0x800.
        if ((dirtyFlags & 0xf02L) != 0) {
            if ((dirtyFlags & 0x802L) != 0) {
                String columnColumnId = null;
                if (column != null) {
                    // read column.columnId
                    columnColumnId = column.getColumnId();
                    // read column.countStr
                    columnCountStr = column.getCountStr();
                }
                // A null column or a null columnId leaves this false, so the related views stay
                // VISIBLE; only an empty string hides them.
                boolean columnColumnIdIsEmpty = false;
                if (columnColumnId != null) {
                    // read column.columnId.isEmpty()
                    columnColumnIdIsEmpty = columnColumnId.isEmpty();
                }
                if((dirtyFlags & 0x802L) != 0) {
                    if(columnColumnIdIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read column.columnId.isEmpty() ? View.GONE : View.VISIBLE
                columnIdVisibility = columnColumnIdIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa02L) != 0 && column != null) {
                // read column.name
                columnName = column.getName();
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (column != null) {
                    // read column.concern
                    columnConcern = column.getConcern();
                }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(columnConcern) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if(columnConcern) {
                    focusText = this.focusButton.getResources().getString(R.string.app_focused);
                } else {
                    focusText = this.focusButton.getResources().getString(R.string.app_add_focus);
                }
            }
            if ((dirtyFlags & 0x902L) != 0 && column != null) {
                // read column.pic
                columnPic = column.getPic();
            }
        }
        // Views are written only after every value has been computed. Each block runs when its
        // mask overlaps the snapshot; for example, after setColumn (0x2) the 0x802, 0x902, 0xc02
        // and 0xa02 blocks run while every list-item block is skipped.
        if ((dirtyFlags & 0x802L) != 0) {
            this.clAboveList.setVisibility(columnIdVisibility);
            this.dividerAboveList.setVisibility(columnIdVisibility);
            TextViewBindingAdapter.setText(this.tvShareCount, columnCountStr);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // Passes the raw collect int rather than the derived boolean.
            CollectStateHelper.setCollectState(this.ivDownload, listItemCollect);
            this.mboundView5.setTextColor(collectTextColor);
            TextViewBindingAdapter.setText(this.mboundView5, collectText);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // Hands the picture string straight to the drawee view; a null pic is passed
            // unchanged.
            this.ivCover.setActualImageUri(columnPic);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, prizeDrawable);
            this.tvPrize.setTextColor(prizeTextColor);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.tvBrowseNumber, tvLookNumText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.focusButton, focusText);
            // The checked state and the text are set from the same concern value, so they change
            // together.
            this.focusButton.setChecked(columnConcern);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, columnName);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrize, tvStringValueOfPrizeNum);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.tvSource, listItemAndroidSource);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, listItemName);
        }
    }
}
