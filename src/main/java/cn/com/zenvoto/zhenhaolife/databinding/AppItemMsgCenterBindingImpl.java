/*
 * Fills a message-center row with the PushEntity's upload time and push name. setPushItem stores
 * the item, sets bit 0x1 and requests a rebind, and executeBindings then writes both texts
 * together. The item is never registered as an observable, so later changes inside the same
 * PushEntity are not shown until setPushItem or invalidateAll runs again.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemMsgCenterBindingImpl extends AppItemMsgCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_type is found by id at slot 3. It has no binding, so its tag is not cleared below.
        sViewsWithIds.put(R.id.tv_type, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    private long mDirtyFlags = -1L;

    public AppItemMsgCenterBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 4 slots: the root at 0, the title at 1, the time at 2 and the type at 3.
        this(
            bindingComponent, root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private AppItemMsgCenterBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings
    ) {
        // Zero local fields means no observable is registered, which is why onFieldChange has
        // nothing to handle.
        super(
            bindingComponent, root, 0, (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]
        );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; the single mask 0x3 in executeBindings includes it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the binding variable id of the push item
        if (36 == variableId) {
            setPushItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity PushItem) {
        // Does not call updateRegistration, so property changes on this item raise no callback.
        this.mPushItem = PushItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one lock so a concurrent setPushItem leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pushItemPushName = null;
        java.lang.String pushItemUploadTime = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity pushItem = this.mPushItem;

        // Both texts come from the same item, so one mask covers them. A null item leaves both
        // strings null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (pushItem != null) {
                    // read pushItem.uploadTime
                    pushItemUploadTime = pushItem.getUploadTime();
                    // read pushItem.pushName
                    pushItemPushName = pushItem.getPushName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, pushItemUploadTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pushItemPushName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so no field change is ever handled.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): pushItem
        flag 1 (0x2L): null
    flag mapping end*/
}
