/*
 * Keeps one download row's views in step with a DownloadInfoEntity through the Android data
 * binding library. Replacing the entity, or a property change the entity reports, sets a bit in
 * mDirtyFlags. When a rebind runs, executeBindings takes and clears those bits, reads only the
 * entity properties whose masks match, and writes the results to the progress bar, two image views
 * and four text views. Bit 0x1 stands for a new entity and 0x80 for a full invalidate; both are in
 * every mask, so either one refreshes every bound view. Each access to mDirtyFlags in the methods
 * here is synchronized on the binding.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

public class AppItemMyDownloadBindingImpl extends AppItemMyDownloadBinding {

    /**
     * Null tells mapBindings there are no included layouts to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two divider views, which no expression updates, in slots 8 and 9 of the bindings
     * array so the binding still holds them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider_long, 8);
        sViewsWithIds.put(R.id.divider_short, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppItemMyDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the inflated tree: slot 0 is the root
        // ConstraintLayout, slots 1 to 7 are the views executeBindings writes, and slots 8 and 9
        // are the dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppItemMyDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; only slot 0 is registered, for the download
        // entity in setDownloadInfo.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view is held in a field; setRootTag then
        // records this binding on the root view.
        this.coverImage.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.speedText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, using the null-entity
        // defaults until an entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is in every view mask and already covers
                // any bits that were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, until executeBindings has taken and cleared the
        // flags.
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
            setDownloadInfo((cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller the value
            // was not stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadInfo(@Nullable cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity DownloadInfo) {
        // Points the change listener at the new entity, so its property changes reach
        // onFieldChange under local id 0.
        updateRegistration(0, DownloadInfo);
        this.mDownloadInfo = DownloadInfo;
        synchronized(this) {
            // Bit 0x1 is in every mask, so setting any entity, null included, refreshes all bound
            // views; with null they get empty text, progress 0 and the status-0 state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        // Schedules executeBindings instead of running it here, so several changes made before the
        // next pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; a change from any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return updateDownloadDirty((cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the entity to its dirty bit
    private boolean updateDownloadDirty(cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity DownloadInfo, int fieldId) {
        // In the data binding library, property id 0 means every property changed, so it marks the
        // same bit as a new entity. Each other listed id sets one bit, and an unlisted id returns
        // false, so that change triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // 0x2 feeds only mask 0x83: the name, written to statusText.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // 0x4 feeds mask 0x85: the status, which drives the visibilities, the status icon and
            // the sizeText colour.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // 0x8 feeds mask 0x89: hintString, written to sizeText.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // 0x10 feeds mask 0x91: author, written to nameText.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // 0x20 feeds mask 0xa1: percent, written to progressBar.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // 0x40 feeds mask 0xc1: check, which picks the coverImage drawable.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the entity is null: null text, progress 0, check false and
        // status 0.
        boolean downloadInfoEntityCheck = false;
        java.lang.String downloadInfoAuthor = null;
        android.graphics.drawable.Drawable checkedDownloadView = null;
        int percent = 0;
        java.lang.String downloadInfoName = null;
        cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity downloadInfo = mDownloadInfo;
        boolean viewVisible = false;
        boolean downloadInfoIsPaused = false;
        int coverImageViewVisibility = 0;
        boolean statusEqual2 = false;
        boolean statusEqual3 = false;
        int startColorColorPrimaryColorAppColorGreen = 0;
        boolean statusEqual1 = false;
        android.graphics.drawable.Drawable reverseReverseDrawableDownloadViewVideoDownloadOpenVideoDownloadPause = null;
        int textViewAndroidTextShowHiconViewGONE = 0;
        int textViewAndroidTextShowHiconViewVISIBLE = 0;
        boolean statusEqual4 = false;
        int status = 0;
        java.lang.String downloadInfoDuration = null;
        java.lang.String downloadInfoHintString = null;

        // Each inner mask is one property bit plus 0x1 and 0x80, so a property is read only when
        // it, the whole entity or everything changed; 0xff tests all of them at once.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0x89L) != 0)) {
                    if (downloadInfo != null) {
                        // read downloadInfo.hintString
                        downloadInfoHintString = downloadInfo.getHintString();
                    }
            }
            // duration has no bit of its own, so the speedText text changes only on a new entity
            // or a full invalidate, never on a property event.
            if (((dirtyFlags & 0x81L) != 0)) {
                    if (downloadInfo != null) {
                        // read downloadInfo.duration
                        downloadInfoDuration = downloadInfo.getDuration();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (downloadInfo != null) {
                        // read downloadInfo.percent
                        percent = downloadInfo.getPercent();
                    }
            }
            // With check true coverImage gets app_ic_checked; otherwise, including for a null
            // entity, it gets app_ic_uncheck.
            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (downloadInfo != null) {
                        // read downloadInfo.check
                        downloadInfoEntityCheck = downloadInfo.getCheck();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(downloadInfoEntityCheck) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }



                        // read downloadInfo.check ? @drawable/app_ic_checked : @drawable/app_ic_uncheck
                        checkedDownloadView = ((downloadInfoEntityCheck) ? (getDrawableFromResource(coverImage, R.drawable.app_ic_checked)) : (getDrawableFromResource(coverImage, R.drawable.app_ic_uncheck)));
            }
            if (((dirtyFlags & 0x83L) != 0)) {
                    if (downloadInfo != null) {
                        // read downloadInfo.name
                        downloadInfoName = downloadInfo.getName();
                    }
            }
            // Status is compared only with 1 to 4, so any other value, such as 0 from a null
            // entity, leaves all four tests false. Status 3 makes statusIcon and sizeText
            // INVISIBLE, keeping their space, and makes nameText and speedText VISIBLE; every
            // other status does the reverse. Only status 4 colours sizeText with colorPrimary, and
            // the rest get app_color_text_grey.
            if (((dirtyFlags & 0x85L) != 0)) {
                    if (downloadInfo != null) {
                        // read downloadInfo.status
                        status = downloadInfo.getStatus();
                    }


                    // read downloadInfo.status == 2
                    statusEqual2 = (status) == (2);
                    // read downloadInfo.status == 1
                    statusEqual1 = (status) == (1);
                    // read downloadInfo.status == 3
                    statusEqual3 = (status) == (3);
                    // read downloadInfo.status == 4
                    statusEqual4 = (status) == (4);
                if((dirtyFlags & 0x85L) != 0) {
                    if(statusEqual2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(statusEqual1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(statusEqual3) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(statusEqual4) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read downloadInfo.status == 3 ? View.INVISIBLE : View.VISIBLE
                        coverImageViewVisibility = ((statusEqual3) ? (View.INVISIBLE) : (View.VISIBLE));
                        // read downloadInfo.status == 3 ? View.VISIBLE : View.INVISIBLE
                        textViewAndroidTextShowHiconViewVISIBLE = ((statusEqual3) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read downloadInfo.status == 4 ? @color/colorPrimary : @color/app_color_text_grey
                        startColorColorPrimaryColorAppColorGreen = ((statusEqual4) ? (getColorFromResource(sizeText, R.color.colorPrimary)) : (getColorFromResource(sizeText, R.color.app_color_text_grey)));
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (downloadInfo != null) {
                        // read downloadInfo.author
                        downloadInfoAuthor = downloadInfo.getAuthor();
                    }
            }
        }
            // This sits outside the 0xff test, but 0x85 lies inside 0xff, so it runs only right
            // after the status flags above were computed. Example: status 2 makes viewVisible
            // true, so progressBar is VISIBLE, and downloadInfoIsPaused false, so statusIcon shows
            // app_ic_download_pause. Status 1 shows the bar with app_ic_download_start, and status
            // 4 makes the bar INVISIBLE with app_ic_download_start.
            if (((dirtyFlags & 0x85L) != 0)) {
                    // read downloadInfo.status == 2 || downloadInfo.status == 1
                    viewVisible = statusEqual2 || statusEqual1;
                    // read downloadInfo.status == 4 || downloadInfo.status == 1
                    downloadInfoIsPaused = statusEqual4 || statusEqual1;
                if((dirtyFlags & 0x85L) != 0) {
                    if(viewVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(downloadInfoIsPaused) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                        textViewAndroidTextShowHiconViewGONE = ((viewVisible) ? (View.VISIBLE) : (View.INVISIBLE));
                        reverseReverseDrawableDownloadViewVideoDownloadOpenVideoDownloadPause = ((downloadInfoIsPaused) ? (getDrawableFromResource(statusIcon, R.drawable.app_ic_download_start)) : (getDrawableFromResource(statusIcon, R.drawable.app_ic_download_pause)));
        }

        // Each write uses the same mask as its read, so a view is set only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, checkedDownloadView);
        }
        // statusIcon and sizeText share one visibility, and nameText and speedText take the
        // opposite one; both come from status == 3.
        if ((dirtyFlags & 0x85L) != 0) {
            this.statusIcon.setVisibility(coverImageViewVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, reverseReverseDrawableDownloadViewVideoDownloadOpenVideoDownloadPause);
            this.progressBar.setVisibility(textViewAndroidTextShowHiconViewGONE);
            this.nameText.setVisibility(textViewAndroidTextShowHiconViewVISIBLE);
            this.sizeText.setTextColor(startColorColorPrimaryColorAppColorGreen);
            this.sizeText.setVisibility(coverImageViewVisibility);
            this.speedText.setVisibility(textViewAndroidTextShowHiconViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.progressBar.setProgress(percent);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // nameText shows the author and statusText below shows the name, as the reads above
            // assign them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, downloadInfoAuthor);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, downloadInfoHintString);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, downloadInfoDuration);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, downloadInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
