/*
 * Keeps a row's picture, name, count, hotView and focusButton in step with a ColumnEntity through
 * the Android data binding library. Setting the column, or a property change it reports, sets a
 * bit in mDirtyFlags. executeBindings later takes and clears those bits, reads the matching
 * ColumnEntity getters and writes the views. Bit 0x1 marks a new column and 0x10 a full
 * invalidate; both are in every mask, so each one refreshes every view. The concern flag alone
 * chooses the button's background, text colour and text.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;

public class AppItemMyFocusBindingImpl extends AppItemMyFocusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider has an id but no expression, so it is held in slot 6.
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppItemMyFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are the bound views and 6 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppItemMyFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the column in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (HDraweeView) bindings[1]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views' tags are cleared after lookup, and setRootTag records this binding on the
        // root.
        this.picture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.focusButton.setTag(null);
        this.hotView.setTag(null);
        this.nameView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every view mask, so this value alone refreshes everything.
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
        // 36 is the id of the bound entity variable
        if (36 == variableId) {
            setColumn((cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity) variable);
        }
        else {
            // Unknown ids are ignored and reported as not stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColumn(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity Column) {
        // Points the change listener at the new column, so its property events reach onFieldChange
        // under slot 0.
        updateRegistration(0, Column);
        this.column = Column;
        synchronized(this) {
            // 0x1 is in every mask; a null column gives no picture, no name or count, a GONE
            // hotView and the concern-false button state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateColumnDirty((cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the entity to its dirty bit
    private boolean updateColumnDirty(cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity Column, int fieldId) {
        // Property id 0 means every property changed, so it marks the same bit as a new column.
        // Ids 6, 33 and 15 set one bit each, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // 0x2 feeds mask 0x13: pic, set on picture.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // 0x4 feeds mask 0x15: name, set on nameView.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // 0x8 feeds mask 0x19: concern, which styles focusButton.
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
        // Taking and clearing the flags under the lock means a change that arrives mid-pass gets
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pic = null;
        java.lang.String camelCaseNameString = null;
        boolean hot = false;
        int hotVisibility = 0;
        java.lang.String columnCountStr = null;
        boolean columnConcern = false;
        java.lang.String concernedFocused = null;
        int concernedCAppGreenCAppWhite = 0;
        android.graphics.drawable.Drawable backgroundDrawableBtnEcBtnRed = null;

        cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity column = this.column;

        // Each inner mask is one property bit plus 0x1 and 0x10; 0x1f covers them all.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {
                    if (column != null) {
                        // read Column.name
                        camelCaseNameString = column.getName();
                    }
            }
            // Example: concern true gives app_color_text_checked text, the app_bg_ec_radius_4
            // background and the app_focused string. False, which is also the result for a null
            // column, gives app_color_white, app_bg_red_radius_4 and app_add_focus.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (column != null) {
                        // read Column.concern
                        columnConcern = column.getConcern();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(columnConcern) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }



                        // read Column.concern ? @color/app_color_text_checked : @color/app_color_white
                        concernedCAppGreenCAppWhite = ((columnConcern) ? (getColorFromResource(focusButton, R.color.app_color_text_checked)) : (getColorFromResource(focusButton, R.color.app_color_white)));
                        // read Column.concern ? @drawable/app_bg_ec_radius_4 : @drawable/app_bg_red_radius_4
                        backgroundDrawableBtnEcBtnRed = ((columnConcern) ? (getDrawableFromResource(focusButton, R.drawable.app_bg_ec_radius_4)) : (getDrawableFromResource(focusButton, R.drawable.app_bg_red_radius_4)));
                        // read Column.concern ? @string/app_focused : @string/app_add_focus
                        concernedFocused = ((columnConcern) ? (focusButton.getResources().getString(R.string.app_focused)) : (focusButton.getResources().getString(R.string.app_add_focus)));
            }
            // hot and countStr have no bit of their own, so hotView and countView change only on a
            // new column or a full invalidate. A hot value of false makes hotView GONE, which
            // frees its space, unlike INVISIBLE.
            if (((dirtyFlags & 0x11L) != 0)) {
                    if (column != null) {
                        // read Column.hot
                        hot = column.isHot();
                        // read Column.countStr
                        columnCountStr = column.getCountStr();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(hot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read Column.hot ? android.view.View.VISIBLE : android.view.View.GONE
                        hotVisibility = (hot) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (column != null) {
                        // read Column.pic
                        pic = column.getPic();
                    }
            }
        }

        // Each write uses its read's mask, so only values recomputed in this pass reach the views.
        if ((dirtyFlags & 0x13L) != 0) {
            this.picture.setActualImageUri(pic);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.focusButton, backgroundDrawableBtnEcBtnRed);
            this.focusButton.setTextColor(concernedCAppGreenCAppWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusButton, concernedFocused);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.hotView.setVisibility(hotVisibility);
            // countView is written together with hotView under mask 0x11 because both values come
            // from the same read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, columnCountStr);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, camelCaseNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
