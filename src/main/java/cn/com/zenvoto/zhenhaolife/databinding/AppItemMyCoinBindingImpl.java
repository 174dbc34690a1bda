/*
 * Fills a coin-record row's three texts (points, receive time and mission name) from a
 * MissionRecordEntity. It registers no observer: the local field count is 0 and onFieldChange
 * always returns false. Because of this, only setMissionRecord or invalidateAll mark the row
 * dirty, and edits inside a record show only after the record is set again. executeBindings takes
 * and clears the two-bit mask under the lock. If either bit is set, it reads all three getters and
 * writes all three views.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppItemMyCoinBindingImpl extends AppItemMyCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 are id-only views; slots 0 to 3 (root and the three bound texts) are
        // located through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.tv_date, 4);
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.cl_content, 5);
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.iv, 6);
        sViewsWithIds.put(cn.com.zenvoto.zhenhaolife.R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppItemMyCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, three bound texts and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppItemMyCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the record is stored but never observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags used during mapping from the root and the three bound texts.
        this.mboundView0.setTag(null);
        this.receivePointText.setTag(null);
        this.receiveTimeText.setTag(null);
        this.missionNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, included in the 0x3 mask, so it forces all three texts to be
                // written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: id of the mission record variable
        if (36 == variableId) {
            // A value of another type throws ClassCastException here.
            setMissionRecord((cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionRecordEntity) variable);
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissionRecord(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionRecordEntity MissionRecord) {
        // No updateRegistration here, so property changes inside the record never reach this
        // binding.
        this.mMissionRecord = MissionRecord;
        synchronized(this) {
            // Flag 0 also matches mask 0x3, so setting any record, including null, rewrites all
            // three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String missionRecordReceivePoint = null;
        java.lang.String missionRecordMissionName = null;
        java.lang.String missionRecordReceiveTime = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionRecordEntity missionRecord = mMissionRecord;

        // One mask for everything: either flag reloads all three values together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all three values null, so the texts are cleared.
                if (missionRecord != null) {
                    // read missionRecord.receivePoint
                    missionRecordReceivePoint = missionRecord.getReceivePoint();
                    // read missionRecord.missionName
                    missionRecordMissionName = missionRecord.getMissionName();
                    // read missionRecord.receiveTime
                    missionRecordReceiveTime = missionRecord.getReceiveTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask as the read, so the views receive exactly the values just loaded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receivePointText, missionRecordReceivePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTimeText, missionRecordReceiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.missionNameText, missionRecordMissionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): missionRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
