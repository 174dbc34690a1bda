/*
 * Keeps the video subject header in step with a VideoSubjectViewModel by watching eight of its
 * observable fields and pushing their values into the header's text views, focus button and prize
 * icon. A field change, a new model or invalidateAll each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock. It recomputes
 * and reapplies only the views whose masks overlap the taken bits. Bits 0x1 to 0x80 stand for the
 * eight fields, 0x100 for a new model and 0x200 for a full invalidation, so a mask such as 0x301
 * means "this field, a new model, or everything". A null model or field gives default values
 * rather than an exception.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

public class AppHeaderVideoSubjectBindingImpl extends AppHeaderVideoSubjectBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 23 of the bindings array; slots 0 to 8 are not listed here,
        // and slot 0 is read back as the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fake_title, 9);
        sViewsWithIds.put(R.id.iv_browse_number, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.tv_copyright, 12);
        sViewsWithIds.put(R.id.ll_listen_button, 13);
        sViewsWithIds.put(R.id.iv_headphone, 14);
        sViewsWithIds.put(R.id.ll_share_button, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.ll_like_button, 17);
        sViewsWithIds.put(R.id.divider_bottom, 18);
        sViewsWithIds.put(R.id.tv_header_recommend_title, 19);
        sViewsWithIds.put(R.id.tv_all_set, 20);
        sViewsWithIds.put(R.id.rv_set_list, 21);
        sViewsWithIds.put(R.id.divider_above_comment, 22);
        sViewsWithIds.put(R.id.header_comment, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept privately because the base class constructor does not take them; they come from slots 6
     * and 7 in the private constructor.
     */
    @NonNull
    private final android.widget.TextView listenVideoText;
    @NonNull
    private final android.widget.ImageView prizeIcon2;
    // variables
    private cn.com.zenvoto.zhenhaolife.databinding.AppHeaderVideoSubjectBindingImpl.VideoSubjectClickListener clickListener;

    /**
     * Asks mapBindings for 24 slots, matching the highest index 23 used below, and hands the
     * filled array to the private constructor.
     */
    public AppHeaderVideoSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private AppHeaderVideoSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, one for each case 0 to 7 in
        // onFieldChange; the casts must match the view types at those slots in the layout.
        super(bindingComponent, root, 8
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[18]
                , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader) bindings[23]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.CheckedTextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Nine views, slot 0 and the others read here, get their tag cleared once mapBindings has
        // found them.
        this.rootLayout.setTag(null);
        this.listenVideoText = (android.widget.TextView) bindings[6];
        this.listenVideoText.setTag(null);
        this.prizeIcon2 = (android.widget.ImageView) bindings[7];
        this.prizeIcon2.setTag(null);
        this.lookNumText.setTag(null);
        this.focusButton.setTag(null);
        this.shareText.setTag(null);
        this.prizeText.setTag(null);
        this.sourceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x200 so the first executeBindings pass computes and applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the pending bits; 0x200 lies in every mask of
            // executeBindings, so this one bit makes every section rerun.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including one set by a field change whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id changes nothing and returns false, telling
        // the caller this binding holds no such variable.
        if (31 == variableId) {
            setViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is in every executeBindings mask, so a new model recomputes all values and
            // registers this binding on each of the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id 31 that setVariable accepts, so listeners on this binding hear about
        // the new model.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 are the first arguments of the updateRegistration calls in
        // executeBindings; an id outside them returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onBrowseCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onShareCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onCopyrightChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onFocusedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onRecommendTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onListeningChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onLikedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1, read by mask 0x301, refreshes the prizeText text; like every handler below it
     * returns true only for field id 0, which observable primitives and ObservableField use to
     * report a value change.
     */
    private boolean onBrowseCountChanged(androidx.databinding.ObservableInt ViewModelBrowseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2, read by mask 0x302, refreshes the lookNumText text.
     */
    private boolean onShareCountChanged(androidx.databinding.ObservableInt ViewModelShareCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4, read by mask 0x304, refreshes the sourceText text.
     */
    private boolean onCopyrightChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCopyright, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8, read by mask 0x308, refreshes both the focusButton label and its checked state.
     */
    private boolean onFocusedChanged(androidx.databinding.ObservableBoolean ViewModelFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10, read by mask 0x310, refreshes the shareText text.
     */
    private boolean onRecommendTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRecommendTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20, read by mask 0x320, refreshes the listenVideoText label.
     */
    private boolean onListeningChanged(androidx.databinding.ObservableBoolean ViewModelListening, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40, read by mask 0x340, refreshes the nameText text.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80, read by mask 0x380, refreshes the prize icon drawable and the prizeText colour
     * together.
     */
    private boolean onLikedChanged(androidx.databinding.ObservableBoolean ViewModelLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when their section is skipped; a skipped value is never
        // written to a view, because each setter below is guarded by the same mask.
        java.lang.String ViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRecommendTitle = null;
        cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectViewModel viewModel = this.mViewModel;
        cn.com.zenvoto.zhenhaolife.databinding.AppHeaderVideoSubjectBindingImpl.VideoSubjectClickListener viewModelOnClickAndroidViewViewAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        boolean ViewModelListeningGet = false;
        int javaLangStringViewModelCopyrightGetViewModelLikedGetColorColorPrimaryColorAppColorTextBlack = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCopyright = null;
        androidx.databinding.ObservableInt ViewModelBrowseCount = null;
        androidx.databinding.ObservableInt ViewModelShareCount = null;
        java.lang.String javaLangStringViewModelBrowseCount = null;
        androidx.databinding.ObservableBoolean ViewModelFocused = null;
        boolean ViewModelFocusedGet = false;
        java.lang.String viewModelFocusedGetStringAndroidAppFocusedStringAndroidAppAddFocus = null;
        androidx.databinding.ObservableBoolean ViewModelListening = null;
        java.lang.String viewModelListeningGetStringAppWatchVideoStringAppListenVideo = null;
        java.lang.String ViewModelRecommendTitleGet = null;
        boolean ViewModelLikedGet = false;
        android.graphics.drawable.Drawable viewModelLikedGetDrawableFromResourcePrizeIcon2AppIcPrizeRedAppIcPrizeBlack = null;
        androidx.databinding.ObservableBoolean ViewModelLiked = null;
        java.lang.String javaLangStringViewModelShareCount = null;
        java.lang.String ViewModelCopyrightGet = null;


        // Example: liked toggles, so onLikedChanged sets 0x80; 0x80 & 0x3ff and 0x80 & 0x380 are
        // non-zero while every other section mask misses it, so only the prize icon and prizeText
        // colour are recomputed.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The listener holds the model itself, not any field, so it is rebuilt only for a new
            // model or full invalidation; one VideoSubjectClickListener is created lazily and
            // reused, and setValue returns null for a null model.
            if ((dirtyFlags & 0x300L) != 0) {

                    // read viewModel != null
                    viewModelOnClickAndroidViewViewAndroidViewViewOnClickListener = (((viewModel) != (null)) ? (((clickListener == null) ? (clickListener = new cn.com.zenvoto.zhenhaolife.databinding.AppHeaderVideoSubjectBindingImpl.VideoSubjectClickListener()) : clickListener).setValue(viewModel)) : (null));
            }
            if ((dirtyFlags & 0x301L) != 0) {


                    // read viewModel.getBrowseCount()
                    ViewModelBrowseCount = ((viewModel != null) ? (viewModel.getBrowseCount()) : (null));

                    // Registration is redone on each pass through this section, so after a new
                    // model this binding follows the new model's field under local id 0.
                    updateRegistration(0, ViewModelBrowseCount);


                    // read viewModel.getBrowseCount().get() as a string
                    javaLangStringViewModelBrowseCount = java.lang.Integer.toString(((ViewModelBrowseCount != null) ? (ViewModelBrowseCount.get()) : (0)));
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    // read viewModel.getShareCount()
                    ViewModelShareCount = ((viewModel != null) ? (viewModel.getShareCount()) : (null));

                    // Same pattern as browse count, under local id 1, so share count changes reach
                    // onShareCountChanged.
                    updateRegistration(1, ViewModelShareCount);


                    // read viewModel.getShareCount().get() as a string
                    javaLangStringViewModelShareCount = java.lang.Integer.toString(((ViewModelShareCount != null) ? (ViewModelShareCount.get()) : (0)));
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    // read viewModel.getCopyright()
                    ViewModelCopyright = ((viewModel != null) ? (viewModel.getCopyright()) : (null));

                    updateRegistration(2, ViewModelCopyright);


                    // read viewModel.getCopyright().get()
                    ViewModelCopyrightGet = ((ViewModelCopyright != null) ? (ViewModelCopyright.get()) : (null));
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    // read viewModel.getFocused()
                    ViewModelFocused = ((viewModel != null) ? (viewModel.getFocused()) : (null));

                    // Local id 3 ties this ObservableBoolean to onFocusedChanged.
                    updateRegistration(3, ViewModelFocused);


                    // read viewModel.getFocused().get()
                    ViewModelFocusedGet = ((ViewModelFocused != null) ? (ViewModelFocused.get()) : (false));
                if((dirtyFlags & 0x308L) != 0) {
                    if(ViewModelFocusedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.getFocused().get() ? @string/app_focused : @string/app_add_focus
                    viewModelFocusedGetStringAndroidAppFocusedStringAndroidAppAddFocus = ((ViewModelFocusedGet) ? (focusButton.getResources().getString(R.string.app_focused)) : (focusButton.getResources().getString(R.string.app_add_focus)));
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    // read viewModel.getRecommendTitle()
                    ViewModelRecommendTitle = ((viewModel != null) ? (viewModel.getRecommendTitle()) : (null));

                    updateRegistration(4, ViewModelRecommendTitle);


                    // read viewModel.getRecommendTitle().get()
                    ViewModelRecommendTitleGet = ((ViewModelRecommendTitle != null) ? (ViewModelRecommendTitle.get()) : (null));
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    // read viewModel.getListening()
                    ViewModelListening = ((viewModel != null) ? (viewModel.getListening()) : (null));

                    updateRegistration(5, ViewModelListening);


                    // read viewModel.getListening().get()
                    ViewModelListeningGet = ((ViewModelListening != null) ? (ViewModelListening.get()) : (false));
                if((dirtyFlags & 0x320L) != 0) {
                    if(ViewModelListeningGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.getListening().get() ? @string/app_watch_video : @string/app_listen_video
                    viewModelListeningGetStringAppWatchVideoStringAppListenVideo = ((ViewModelListeningGet) ? (listenVideoText.getResources().getString(R.string.app_watch_video)) : (listenVideoText.getResources().getString(R.string.app_listen_video)));
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    // read viewModel.getTitle()
                    ViewModelTitle = ((viewModel != null) ? (viewModel.getTitle()) : (null));

                    updateRegistration(6, ViewModelTitle);


                    // read viewModel.getTitle().get()
                    ViewModelTitleGet = ((ViewModelTitle != null) ? (ViewModelTitle.get()) : (null));
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    // read viewModel.getLiked()
                    ViewModelLiked = ((viewModel != null) ? (viewModel.getLiked()) : (null));

                    updateRegistration(7, ViewModelLiked);


                    // read viewModel.getLiked().get()
                    ViewModelLikedGet = ((ViewModelLiked != null) ? (ViewModelLiked.get()) : (false));
                if((dirtyFlags & 0x380L) != 0) {
                    if(ViewModelLikedGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.getLiked().get() ? @drawable/app_ic_prize_red : @drawable/app_ic_prize_black
                    viewModelLikedGetDrawableFromResourcePrizeIcon2AppIcPrizeRedAppIcPrizeBlack = getDrawableFromResource(prizeIcon2, ((ViewModelLikedGet) ? (R.drawable.app_ic_prize_red) : (R.drawable.app_ic_prize_black)));


                    // read viewModel.getLiked().get() ? @color/colorPrimary : @color/app_color_text_black
                    javaLangStringViewModelCopyrightGetViewModelLikedGetColorColorPrimaryColorAppColorTextBlack = getColorFromResource(prizeText, ((ViewModelLikedGet) ? (R.color.colorPrimary) : (R.color.app_color_text_black)));
            }
        }
        // From here on, values are applied; each view setter uses the mask of the value it writes,
        // so views whose source did not change stay untouched.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listenVideoText, viewModelListeningGetStringAppWatchVideoStringAppListenVideo);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.prizeIcon2, viewModelLikedGetDrawableFromResourcePrizeIcon2AppIcPrizeRedAppIcPrizeBlack);
            // prizeText takes its colour from liked (0x380) and its text from browse count
            // (0x301), so the two parts refresh independently.
            this.prizeText.setTextColor(javaLangStringViewModelCopyrightGetViewModelLikedGetColorColorPrimaryColorAppColorTextBlack);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // lookNumText shows the share count string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookNumText, javaLangStringViewModelShareCount);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusButton, viewModelFocusedGetStringAndroidAppFocusedStringAndroidAppAddFocus);
            // The checked state uses the same focused flag as the label, so text and state change
            // together.
            this.focusButton.setChecked(ViewModelFocusedGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Guarded only by 0x300, so a focused toggle does not reassign the listener.
            this.focusButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, ViewModelRecommendTitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // prizeText shows the browse count string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeText, javaLangStringViewModelBrowseCount);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, ViewModelCopyrightGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ViewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class VideoSubjectClickListener implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; setValue replaces it whenever executeBindings runs with
         * a new model.
         */
        private cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectViewModel value;
        /**
         * Returns this only for a non-null model, so executeBindings can hand null straight to
         * setOnClickListener when there is no model.
         */
        public VideoSubjectClickListener setValue(cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model's own onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
