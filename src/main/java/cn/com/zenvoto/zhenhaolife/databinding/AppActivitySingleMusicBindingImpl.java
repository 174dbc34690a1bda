/*
 * Shows or hides mainLayout according to the closeComment flag of a bound ListItemEntity.
 * setListItem registers the item in observer slot 0 and marks bit 0x1. A notification from the
 * item comes through onFieldChange and marks 0x1 for a whole-object change or 0x2 for property id
 * 37. executeBindings then takes the flags and, when any of the three low bits is set, reads
 * closeComment and applies GONE or VISIBLE.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.PolyAudioController;

public class AppActivitySingleMusicBindingImpl extends AppActivitySingleMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id into slots 2 to 9; slots 0 and 1, the
        // root and mainLayout, are found by binding tag.
        sViewsWithIds.put(R.id.poly_audio_controller, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_menu, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.divider_above_comment, 6);
        sViewsWithIds.put(R.id.tv_fake_comment_input_box, 7);
        sViewsWithIds.put(R.id.tv_comment_button, 8);
        sViewsWithIds.put(R.id.tv_share_button, 9);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * Bits: 0x1 item replaced or wholly changed, 0x2 property 37 changed, 0x4 full rebind. The
     * starting value of -1 marks all dirty until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AppActivitySingleMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AppActivitySingleMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used by listItem.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (View) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (PolyAudioController) bindings[2]
                , (RecyclerView) bindings[5]
                , (VectorCompatTextView) bindings[8]
                , (VectorCompatTextView) bindings[7]
                , (VectorCompatTextView) bindings[9]
        );
        this.mainLayout.setTag(null);
        // The root ConstraintLayout is slot 0 and is a separate view from mainLayout (slot 1),
        // whose visibility is the bound value.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 36 is the only one handled; any other id returns false.
        if (36 == variableId) {
            setListItem((ListItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable ListItemEntity listItem) {
        // The registration in slot 0 replaces any earlier item's, so later notifications come only
        // from the current item; a null item simply unregisters.
        updateRegistration(0, listItem);
        this.listItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListItemChanged((ListItemEntity) object, fieldId);
        }
        return false;
    }

    private boolean onListItemChanged(ListItemEntity listItem, int fieldId) {
        // Field id 0 signals that the whole item changed, and 37 is the one property this binding
        // depends on. A change to any other property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemEntity listItem = this.listItem;
        boolean closeComment = false;
        int listItemCloseCommentViewGONEViewVISIBLE = 0;

        // Every dirty bit leads to the same read, since the one bound view depends only on
        // closeComment. Example: property 37 fires, the flags become 0x2, 0x2 & 0x7 is nonzero,
        // and a true closeComment hides mainLayout.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item leaves closeComment false, so mainLayout is shown.
            if (listItem != null) {
                // read listItem.closeComment
                closeComment = listItem.isCloseComment();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (closeComment) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read listItem.closeComment ? View.GONE : View.VISIBLE
            listItemCloseCommentViewGONEViewVISIBLE = ((closeComment) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mainLayout.setVisibility(listItemCloseCommentViewGONEViewVISIBLE);
        }
    }
}
