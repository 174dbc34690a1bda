/*
 * Fills a mission row from a MissionItemEntity. The button text shows buttonTitle, the title text
 * shows title followed by modeNumber, and the point text shows point. A status of 2 switches the
 * button to the checked background with dark grey text. setMissionItem registers the item in
 * observable slot 0 and sets a dirty bit. onChangeMissionItem turns each property id into its own
 * bit, and executeBindings reads only the properties whose bits are set, then writes the matching
 * views.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemMissionBindingImpl extends AppItemMissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id alone; every slot in the array belongs to a view with a
        // binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x40.
     */
    private long mDirtyFlags = -1L;

    public AppItemMissionBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 4 slots: the root at 0, the title at 1, the point at 2 and the button at 3.
        this(
            bindingComponent, root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private AppItemMissionBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings
    ) {
        // One observable slot, for the mission item. The slot order [3], [1], [2] matches the
        // parameters buttonText, titleText, pointText.
        super(
            bindingComponent, root, 1,
            (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2]
        );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.buttonText.setTag(null);
        this.titleText.setTag(null);
        this.pointText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask used by executeBindings, so it forces a full refresh.
            mDirtyFlags = 0x40L;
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
        // Any id other than 36 is rejected with false.
        boolean variableSet = true;
        // 36 is the binding variable id of the mission item
        if (36 == variableId) {
            setMissionItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissionItem(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionItemEntity MissionItem) {
        // Re-targets the property listener to the new item so its changes arrive as local field 0.
        updateRegistration(0, MissionItem);
        this.mMissionItem = MissionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMissionItem((cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMissionItem(cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionItemEntity MissionItem, int fieldId) {
        // Field id 0 marks the whole item dirty. 8 and 29 set 0x2 and 0x4, which the flag map
        // assigns to title and modeNumber. 13 sets 0x8 (point), 38 sets 0x10 (status) and 3 sets
        // 0x20 (buttonTitle). Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one lock, so changes made during the writes trigger a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String missionItemModeNumber = null;
        java.lang.String missionItemTitle = null;
        int missionItemStatus = 0;
        java.lang.String androidxDatabindingAdaptersTextViewBindingStringMissionItemModeNumberMissionItemTitle = null;
        java.lang.String missionItemButtonTitle = null;
        java.lang.String missionItemPoint = null;
        boolean androidxDatabindingViewBindingAdapterBackgroundMissionItemStatusBuildSDKINTInt = false;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionItemEntity missionItem = this.mMissionItem;
        int missionItemStatusBuildSDKINTInt14AndroidColorWhiteColorTextDarkGrey = 0;
        android.graphics.drawable.Drawable missionItemStatusBuildSDKINTInt14AppBgMissionBtnCheckedDrawableAppBgMissionBtnUnCheck = null;

        // 0x7f covers bits 0 to 6: the item, each property and the full-refresh bit.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x49L) != 0) {
                if (missionItem != null) {
                    // read missionItem.point
                    missionItemPoint = missionItem.getPoint();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (missionItem != null) {
                    // read missionItem.buttonTitle
                    missionItemButtonTitle = missionItem.getButtonTitle();
                }
            }

            // 0x47 includes both the title and modeNumber bits, so a change to either rebuilds the
            // joined text. For example, title "Share" with modeNumber "(1/3)" gives "Share(1/3)".
            // If the item is null, both parts stay null and the + operator yields "nullnull".
            if ((dirtyFlags & 0x47L) != 0) {
                if (missionItem != null) {
                    // read missionItem.modeNumber
                    missionItemModeNumber = missionItem.getModeNumber();
                    // read missionItem.title
                    missionItemTitle = missionItem.getTitle();
                }
                // read (missionItem.title) + (missionItem.modeNumber)
                androidxDatabindingAdaptersTextViewBindingStringMissionItemModeNumberMissionItemTitle = (missionItemTitle) + (missionItemModeNumber);
            }

            // A status of 2 selects the checked background and dark grey text. Any other value,
            // including 0 from a null item, selects the unchecked background and white text.
            if ((dirtyFlags & 0x51L) != 0) {
                if (missionItem != null) {
                    // read missionItem.status
                    missionItemStatus = missionItem.getStatus();
                }
                // read missionItem.status == 2
                androidxDatabindingViewBindingAdapterBackgroundMissionItemStatusBuildSDKINTInt = (missionItemStatus) == (2);
                if((dirtyFlags & 0x51L) != 0) {
                    if(androidxDatabindingViewBindingAdapterBackgroundMissionItemStatusBuildSDKINTInt) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read missionItem.status == 2 ? @color/app_color_text_dark_grey : @color/app_color_white
                missionItemStatusBuildSDKINTInt14AndroidColorWhiteColorTextDarkGrey = androidxDatabindingViewBindingAdapterBackgroundMissionItemStatusBuildSDKINTInt ? getColorFromResource(buttonText, R.color.app_color_text_dark_grey) : getColorFromResource(buttonText, R.color.app_color_white);

                missionItemStatusBuildSDKINTInt14AppBgMissionBtnCheckedDrawableAppBgMissionBtnUnCheck = androidxDatabindingViewBindingAdapterBackgroundMissionItemStatusBuildSDKINTInt ? getDrawableFromResource(buttonText, R.drawable.app_bg_mission_btn_checked) : getDrawableFromResource(buttonText, R.drawable.app_bg_mission_btn_un_check);
            }

            // Background and text color both depend only on status, so they share the 0x51 mask.
            if ((dirtyFlags & 0x51L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(buttonText, missionItemStatusBuildSDKINTInt14AppBgMissionBtnCheckedDrawableAppBgMissionBtnUnCheck);
                this.buttonText.setTextColor(missionItemStatusBuildSDKINTInt14AndroidColorWhiteColorTextDarkGrey);
            }
        }

        // The button text follows buttonTitle separately from its status styling.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, missionItemButtonTitle);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingAdaptersTextViewBindingStringMissionItemModeNumberMissionItemTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, missionItemPoint);
        }
    }
    /* flag mapping
        flag 0 (0x1L): missionItem
        flags 1-2 (0x2L, 0x4L): missionItem.title, missionItem.modeNumber
        flag 3 (0x8L): missionItem.point
        flag 4 (0x10L): missionItem.status
        flag 5 (0x20L): missionItem.buttonTitle
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): branches of missionItem.status == 2
    flag mapping end*/
}
