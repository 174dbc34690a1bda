/*
 * Keeps the FDA search screen's text views in step with an FDASearchViewModel: two-way for the
 * product and industry inputs, one-way for the product name text. setViewModel and onFieldChange
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes the bits under
 * the lock, re-reads only the model fields whose own bit (or the viewModel or invalidate-all bit)
 * is set, re-registers observers on them and pushes values into the views. Typing goes the other
 * way through the two InverseBindingListener fields, whose writes return through onFieldChange.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.ui.search.fda.FDASearchViewModel;

public class AppActivityFdaSearchBindingImpl extends AppActivityFdaSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 13 are views reached by id alone. Slot 0 (the root) and slots 1 to 3 (the
        // bound text views) are found by mapBindings through their binding tags, which gives the
        // size of 14 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_product_name_label, 6);
        sViewsWithIds.put(R.id.iv_product_name_microphone, 7);
        sViewsWithIds.put(R.id.tv_industry_label, 8);
        sViewsWithIds.put(R.id.iv_industry_name_microphone, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
        sViewsWithIds.put(R.id.cl_voice_input, 11);
        sViewsWithIds.put(R.id.voice_wave_line, 12);
        sViewsWithIds.put(R.id.btn_voice_input, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited text back into viewModel.productName
    private InverseBindingListener productNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the model or its productName field is null, the typed text is dropped rather than
            // stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productNameInput);
            androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelProductNameJavaLangObjectNull = false;
            // Copied to a local so the null check and the later calls see the same model.
            FDASearchViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelProductName = viewModel.getProductName();

                viewModelProductNameJavaLangObjectNull = (viewModelProductName) != (null);
                if (viewModelProductNameJavaLangObjectNull) {

                    viewModelProductName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the edited text back into viewModel.industryName
    private InverseBindingListener industryNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same path as the product listener, but for industryNameInput and the
            // model's industryName field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(industryNameInput);
            androidx.databinding.ObservableField<java.lang.String> viewModelIndustryName = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelIndustryNameJavaLangObjectNull = false;
            FDASearchViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIndustryName = viewModel.getIndustryName();

                viewModelIndustryNameJavaLangObjectNull = (viewModelIndustryName) != (null);
                if (viewModelIndustryNameJavaLangObjectNull) {

                    viewModelIndustryName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with the
     * invalidate-all bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public AppActivityFdaSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppActivityFdaSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registration ids 0 to 2 used by
        // updateRegistration. Slot 2 is the product input and slot 1 the industry input, so the
        // casts follow the base constructor's parameter order, not slot numbers.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.VoiceInputButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (cn.com.zenvoto.zhenhaolife.kt.ui.widget.wlv.WaveLineView) bindings[12]
            );
        // Clears the binding tags from the bound views and the root once mapBindings has read
        // them; setRootTag then attaches this binding to the root.
        this.productNameInput.setTag(null);
        this.industryNameInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, which every mask in executeBindings includes, so the next pass
                // reads all three fields and also attaches the text watchers.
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
        // 31 is the binding variable id of the view model
        if (31 == variableId) {
            setViewModel((FDASearchViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so the call reports that nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FDASearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 3 is in the 0x19, 0x1a and 0x1c masks. Example: after a pass the flags are 0;
            // setViewModel makes them 0x8, and 0x8 is non-zero against all three masks, so every
            // field is re-read and re-registered. Against 0x10 it is zero, so the watchers are not
            // attached again.
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change callbacks on this binding that viewModel changed; the view update
        // itself is only scheduled by the next line.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 is productNameText, 1
        // productName and 2 industryName. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIndustryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots leave the flags alone and cause no rebind.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelProductNameText(androidx.databinding.ObservableField<java.lang.String> viewModelProductNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 lies only in mask 0x19, so the next pass refreshes the productNameText
                    // view alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.databinding.ObservableField<java.lang.String> viewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 lies only in mask 0x1a, so only productNameInput's text is reset. When
                    // the change came from typing, TextViewBindingAdapter.setText sees unchanged
                    // text and leaves the view alone, which ends the loop.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndustryName(androidx.databinding.ObservableField<java.lang.String> viewModelIndustryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 lies only in mask 0x1c, so only industryNameInput is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so bits set while the views are being updated start
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductNameTextGet = null;
        java.lang.String viewModelProductNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductNameText = null;
        java.lang.String viewModelIndustryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIndustryName = null;
        FDASearchViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits. Each inner mask combines one field bit with the
        // viewModel bit 0x8 and the invalidate-all bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productNameText
                        viewModelProductNameText = viewModel.getProductNameText();
                    }
                    // Called even when the field is null, so an observer left on a previous
                    // model's field is dropped.
                    updateRegistration(0, viewModelProductNameText);

                    if (viewModelProductNameText != null) {
                        // read viewModel.productNameText.get()
                        viewModelProductNameTextGet = viewModelProductNameText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.getProductName();
                    }
                    // Registering slot 1 here is what routes later set calls on productName to
                    // onChangeViewModelProductName.
                    updateRegistration(1, viewModelProductName);

                    if (viewModelProductName != null) {
                        // read viewModel.productName.get()
                        viewModelProductNameGet = viewModelProductName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.industryName
                        viewModelIndustryName = viewModel.getIndustryName();
                    }
                    // Slot 2 routes industryName changes, including those written by the industry
                    // inverse listener, back to onChangeViewModelIndustryName.
                    updateRegistration(2, viewModelIndustryName);

                    if (viewModelIndustryName != null) {
                        // read viewModel.industryName.get()
                        viewModelIndustryNameGet = viewModelIndustryName.get();
                    }
            }
        }
        // When the model or the field is null the value stays null, and the input is given empty
        // text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameInput, viewModelProductNameGet);
        }
        // Runs only on a full invalidation, so each watcher is installed once per invalidateAll
        // and not again on model or field changes. The watchers call the inverse listeners above
        // as the text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.industryNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, industryNameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.industryNameInput, viewModelIndustryNameGet);
        }
        // This view has no inverse listener, so the product name text only flows from the model to
        // the view.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, viewModelProductNameTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.productNameText
        flag 1 (0x2L): viewModel.productName
        flag 2 (0x4L): viewModel.industryName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
