/*
 * Keeps the music-subject header views in step with a MusicSubjectViewModel by watching seven of
 * its observable fields. Each observable is registered under a local id from 0 to 6. A change
 * reaches onFieldChange, which sets the matching bit in mDirtyFlags. setViewModel sets 0x80 and
 * invalidateAll sets 0x100. executeBindings then takes the flags and clears them in one step,
 * recomputes only the groups whose mask meets those flags, and writes the results to the views.
 * Every read or write of mDirtyFlags is inside synchronized(this), so a bit set while a rebind
 * runs is kept for the next pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.zhenhaolife.R;

public class AppHeaderMusicSubjectBindingImpl extends AppHeaderMusicSubjectBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 22 of the bindings array. This lets mapBindings place views
        // that have an id but no binding expression. Slots 0 to 7 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fake_title, 8);
        sViewsWithIds.put(R.id.iv_browse_number, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.cl_above_list, 11);
        sViewsWithIds.put(R.id.tv_copyright, 12);
        sViewsWithIds.put(R.id.ll_download_btn, 13);
        sViewsWithIds.put(R.id.iv_download, 14);
        sViewsWithIds.put(R.id.ll_share_btn, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.ll_like_btn, 17);
        sViewsWithIds.put(R.id.divider_bottom, 18);
        sViewsWithIds.put(R.id.tv_header_content_list, 19);
        sViewsWithIds.put(R.id.rv_recommend_list, 20);
        sViewsWithIds.put(R.id.divider_above_comment, 21);
        sViewsWithIds.put(R.id.header_comment, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * ivPrize is reachable only through this class. executeBindings sets its drawable.
     */
    @NonNull
    private final android.widget.ImageView ivPrize;
    /**
     * Created on the first rebind that has a non-null view model. After that the same instance is
     * reused, and only its target changes.
     */
    private AppHeaderMusicSubjectBindingImpl.ViewModelClickListener clickListener;

    /**
     * mapBindings walks the root and fills a 23-slot array. That is one slot for each index from 0
     * to 22 used below.
     */
    public AppHeaderMusicSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AppHeaderMusicSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches local ids 0 to 6 in onFieldChange. Indices are passed in the base
        // constructor's parameter order. For example, tvBrowseNumber comes from slot 3, ctvFocus
        // from slot 7 and tvName from slot 1.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.HListHeader) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivPrize = (android.widget.ImageView) bindings[5];
        this.ivPrize.setTag(null);
        // The tags on the bound views in slots 0 to 7 are reset to null once those views are
        // mapped.
        this.tvBrowseNumber.setTag(null);
        this.ctvFocus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvShareCount.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // This fills every view on the first pass, even with no view model. In that case the
        // counts show "0", ctvFocus shows app_add_focus and is unchecked, and the prize icon and
        // like-count color use their black resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because bit 0x100 is part of every group mask, so each
                // view is rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change notification until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false to show the variable is not in this layout.
        if (31 == variableId) {
            setViewModel((cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask. A new model therefore makes executeBindings re-read
            // all seven observables and move each registration onto the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * The local ids must match the updateRegistration ids in executeBindings, because each case
     * casts the object according to that pairing. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrowseCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShareText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPrized((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrowseCount(androidx.databinding.ObservableInt ViewModelBrowseCount, int fieldId) {
        // Observable fields and primitives report a value change with field id 0. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 falls only under mask 0x181, which updates the text of tvLikeCount.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 falls only under mask 0x182, which updates tvName.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 falls only under mask 0x184, which updates the text of tvBrowseNumber.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareText(androidx.databinding.ObservableField<java.lang.String> ViewModelShareText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 falls only under mask 0x188, which updates tvShareCount.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFocused(androidx.databinding.ObservableBoolean ViewModelFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 falls only under mask 0x190, which updates both the text and the
                // checked state of ctvFocus.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x20 falls only under mask 0x1a0, which updates tvTitle.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrized(androidx.databinding.ObservableBoolean ViewModelPrized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x40 falls only under mask 0x1c0, which updates both the ivPrize drawable
                // and the tvLikeCount text color.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a change flagged after this point stays set for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every group below uses the same instance even if
        // setViewModel runs meanwhile.
        cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectViewModel viewModel = mViewModel;
        AppHeaderMusicSubjectBindingImpl.ViewModelClickListener viewModelClickListener = null;
        androidx.databinding.ObservableInt viewModelBrowseCount = null;
        java.lang.String viewModelBrowseCountJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        java.lang.String viewModelCountJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareText = null;
        java.lang.String viewModelShareTextGet = null;
        androidx.databinding.ObservableBoolean viewModelFocused = null;
        boolean viewModelFocusedGet = false;
        java.lang.String ctvFocusGetResourcesGetStringCtvFocusGetResourcesGetStringAppAddFocusCtvFocusGetResourcesGetStringAppFocused = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelPrized = null;
        boolean viewModelPrizedGet = false;
        android.graphics.drawable.Drawable viewModelPrizedIvPrizeAppIcPrizeRedIvPrizeAppIcPrizeBlack = null;
        int viewModelPrizedTvLikeCountColorPrimaryTvLikeCountAppColorTextBlack = 0;

        // Skips all reading when none of bits 0 to 8 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Only a new model or invalidateAll rebuilds the listener. For example, flags equal to
            // 0x10 (focus changed) give 0x10 & 0x180 = 0, so the listener is left as it is.
            if ((dirtyFlags & 0x180L) != 0) {
                    // read viewModel == null ? null : viewModel::onClick
                viewModelClickListener = (((viewModel) == null) ? (AppHeaderMusicSubjectBindingImpl.ViewModelClickListener) null : (((clickListener == null) ? (clickListener = new AppHeaderMusicSubjectBindingImpl.ViewModelClickListener()) : clickListener).setValue(viewModel)));
            }
            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.browseCount
                            viewModelBrowseCount = viewModel.getBrowseCount();
                        }
                        // Moves the change listener for local id 0 onto the current observable.
                        // When the model is null the observable is null, and the text falls back
                        // to String.valueOf(0), which is "0".
                        updateRegistration(0, viewModelBrowseCount);


                        // read String.valueOf(viewModel.browseCount)
                        viewModelBrowseCountJavaLangString = java.lang.String.valueOf(viewModelBrowseCount != null ? viewModelBrowseCount.get() : 0);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateRegistration(1, viewModelName);


                        // With no model or no name field, viewModelNameGet stays null and tvName
                        // is given null text.
                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.count
                            viewModelCount = viewModel.getCount();
                        }
                        // Count uses the same fallback as browseCount, so a missing observable
                        // shows "0".
                        updateRegistration(2, viewModelCount);


                        // read String.valueOf(viewModel.count)
                        viewModelCountJavaLangString = java.lang.String.valueOf(viewModelCount != null ? viewModelCount.get() : 0);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shareText
                            viewModelShareText = viewModel.getShareText();
                        }
                        // A missing shareText leaves viewModelShareTextGet null, and tvShareCount
                        // is given null text.
                        updateRegistration(3, viewModelShareText);


                        if (viewModelShareText != null) {
                            // read viewModel.shareText.get()
                            viewModelShareTextGet = viewModelShareText.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.focused
                            viewModelFocused = viewModel.getFocused();
                        }
                        updateRegistration(4, viewModelFocused);


                        if (viewModelFocused != null) {
                            // read viewModel.focused.get()
                            viewModelFocusedGet = viewModelFocused.get();
                        }
                // The text comes from ctvFocus's resources. It is app_focused when focused is
                // true, and app_add_focus when it is false or no observable is available.
                if((dirtyFlags & 0x190L)!= 0) {
                    if(viewModelFocusedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read viewModelFocusedGet ? @string/app_focused : @string/app_add_focus
                        ctvFocusGetResourcesGetStringCtvFocusGetResourcesGetStringAppAddFocusCtvFocusGetResourcesGetStringAppFocused = ((viewModelFocusedGet) ? (ctvFocus.getResources().getString(R.string.app_focused)) : (ctvFocus.getResources().getString(R.string.app_add_focus)));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // A missing title leaves viewModelTitleGet null, and tvTitle is given null
                        // text.
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(5, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.prized
                            viewModelPrized = viewModel.getPrized();
                        }
                        updateRegistration(6, viewModelPrized);


                        if (viewModelPrized != null) {
                            // read viewModel.prized.get()
                            viewModelPrizedGet = viewModelPrized.get();
                        }
                // One boolean chooses both resources. When prized is true the choice is
                // app_ic_prize_red and colorPrimary. When it is false or missing the choice is
                // app_ic_prize_black and app_color_text_black.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelPrizedGet) {
                            dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                    }
                }


                        // read viewModel.prized.get() ? @drawable/app_ic_prize_red : @drawable/app_ic_prize_black
                        viewModelPrizedIvPrizeAppIcPrizeRedIvPrizeAppIcPrizeBlack = getDrawableFromResource(ivPrize, ((viewModelPrizedGet) ? (R.drawable.app_ic_prize_red) : (R.drawable.app_ic_prize_black)));
                        // read viewModel.prized.get() ? @color/colorPrimary : @color/app_color_text_black
                        viewModelPrizedTvLikeCountColorPrimaryTvLikeCountAppColorTextBlack = getColorFromResource(tvLikeCount, ((viewModelPrizedGet) ? (R.color.colorPrimary) : (R.color.app_color_text_black)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Views are written only after all values are computed. Each write uses the same mask
            // as the value it reads, so a view is never set from a value that was skipped.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPrize, viewModelPrizedIvPrizeAppIcPrizeRedIvPrizeAppIcPrizeBlack);
            this.tvLikeCount.setTextColor(viewModelPrizedTvLikeCountColorPrimaryTvLikeCountAppColorTextBlack);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // tvBrowseNumber is bound to viewModel.count, under mask 0x184.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrowseNumber, viewModelCountJavaLangString);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFocus, ctvFocusGetResourcesGetStringCtvFocusGetResourcesGetStringAppAddFocusCtvFocusGetResourcesGetStringAppFocused);
            // The checked state and the text come from the same viewModelFocusedGet, so they
            // always agree.
            this.ctvFocus.setChecked(viewModelFocusedGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null model gives a null listener, which clears any earlier click handler on
            // ctvFocus.
            this.ctvFocus.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // tvLikeCount shows viewModel.browseCount here, while its text color comes from the
            // prized group above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, viewModelBrowseCountJavaLangString);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // tvShareCount shows the shareText string as it is, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCount, viewModelShareTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // tvName is bound to viewModel.name under mask 0x182.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
    }
    /**
     * Lets one listener object be kept across rebinds while its target view model is swapped
     * through setValue.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectViewModel value;
        public ViewModelClickListener setValue(cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectViewModel value) {
            this.value = value;
            // Returns null for a null value, so the caller ends up passing null to
            // setOnClickListener instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null. executeBindings installs this listener only after
            // setValue has been given a non-null model.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.browseCount
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel.shareText
        flag 4 (0x10L): viewModel.focused
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.prized
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): viewModel.focused.get() is false
        flag 10 (0x400L): viewModel.focused.get() is true
        flag 11 (0x800L): viewModel.prized.get() is false
        flag 12 (0x1000L): viewModel.prized.get() is true
        flag 13 (0x2000L): viewModel.prized.get() is false
        flag 14 (0x4000L): viewModel.prized.get() is true
      flag mapping end*/
}
