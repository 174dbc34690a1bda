/*
 * Keeps the column selector row in step with its ColumnEntity: the image shows the picture, the
 * label shows the name, and the follow button switches its text, colour and background on the
 * concern flag. All state sits in one dirty bitmask. setColumn and the per-property callbacks set
 * bits, requestRebind schedules executeBindings, and executeBindings snapshots and clears the
 * mask, then refreshes only the views whose bits are set. Bit 0x1 (new column) and bit 0x10 (full
 * invalidation) belong to every view's mask.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemColumnSelectorRightBindingImpl extends AppItemColumnSelectorRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppItemColumnSelectorRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-slot array: slot 0 is the root container, 1 the image, 2 the
        // name text and 3 the follow button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppItemColumnSelectorRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the column registered in
        // setColumn.
        super(bindingComponent, root, 1
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView) bindings[1]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.focusButton.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x13, 0x15 and 0x19), so
                // a full invalidation refreshes all three views.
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
        boolean variableSet = true;
        // 36 is the binding id of the column variable
        if (36 == variableId) {
            setColumn((cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColumn(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity Column) {
        // Points observable slot 0 at the new column and drops the listener on the old one, so
        // later property changes arrive through onFieldChange; null only removes the listener.
        updateRegistration(0, Column);
        this.mColumn = Column;
        synchronized(this) {
            // 0x1 is in all three view masks, so replacing the column redraws every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColumn((cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity) object, fieldId);
        }
        return false;
    }
    // Marks the dirty flag that belongs to the changed property of the column
    private boolean onChangeColumn(cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity Column, int fieldId) {
        // Each property bit feeds exactly one mask: 0x2 only 0x13 (image), 0x4 only 0x15 (name)
        // and 0x8 only 0x19 (follow button); fieldId 0 sets 0x1 and so refreshes all three views.
        // Unknown ids return false, which tells the base class no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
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
        else if (fieldId == 15) {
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
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that lands while the views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int focusTextColor = 0;
        java.lang.String focusText = null;
        java.lang.String columnName = null;
        java.lang.String columnPic = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity Column = mColumn;
        android.graphics.drawable.Drawable focusBackground = null;
        boolean concern = false;

        // 0x1f is the union of all five input bits; when none is set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x15L) != 0) {
                        // read Column.name
                        columnName = (Column != null) ? Column.getName() : null;
                }
                // A null column counts as not followed. Concern true gives app_focused, the
                // app_color_text_checked colour and app_bg_ec_radius_4; false gives app_add_focus,
                // white text and app_bg_red_radius_4.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read Column.concern
                        concern = (Column != null) ? Column.getConcern() : false;
                    if((dirtyFlags & 0x19L) != 0) {
                        if(concern) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        focusTextColor = ((concern) ? (getColorFromResource(focusButton, R.color.app_color_text_checked)) : (getColorFromResource(focusButton, R.color.app_color_white)));
                        focusBackground = ((concern) ? (getDrawableFromResource(focusButton, R.drawable.app_bg_ec_radius_4)) : (getDrawableFromResource(focusButton, R.drawable.app_bg_red_radius_4)));
                        focusText = ((concern) ? (focusButton.getResources().getString(R.string.app_focused)) : (focusButton.getResources().getString(R.string.app_add_focus)));
                }
                if ((dirtyFlags & 0x13L) != 0) {
                        // read Column.pic
                        columnPic = (Column != null) ? Column.getPic() : null;
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.image.setActualImageUri(columnPic);
        }
        // Example: a change that sets only 0x8 matches this mask alone, so the follow button is
        // restyled and the image and name stay untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.focusButton, focusBackground);
            this.focusButton.setTextColor(focusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusButton, focusText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, columnName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
