/*
 * Binds a login screen's views to a LoginViewModel: phone number and verification code are bound
 * both ways, three click handlers are routed to view-model methods, and enabled and visibility
 * states are derived from the field contents. setLoginViewModel and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes just the expressions whose inputs changed, and writes the results to the views.
 * Text typed into either input flows back through the two inverse listeners into the view model's
 * observable fields. The constructor's invalidateAll triggers the first pass, which attaches the
 * watchers and listeners.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;
import xuqk.github.zlibrary.basekit.utils.StringUtils;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indexes 7 to 20 here, plus slots 0 to 6 (the root and the six views whose tags the
     * constructor clears), fill the 21 entries passed to mapBindings. The constructor casts each
     * index to a fixed view type, so an index changed here must be changed there too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.group_third_login, 8);
        sViewsWithIds.put(R.id.group_phone_login, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.fl_wx_login, 11);
        sViewsWithIds.put(R.id.iv_login, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
        sViewsWithIds.put(R.id.tv_third_login_label, 14);
        sViewsWithIds.put(R.id.tv_phone_login, 15);
        sViewsWithIds.put(R.id.tv_qq_login, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.til_phone_number, 18);
        sViewsWithIds.put(R.id.til_verify_code, 19);
        sViewsWithIds.put(R.id.ll_user_agreement, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private RequestVerifyCodeListener requestVerifyCodeListener;
    /**
     * These holders start null, are created on the first pass that has a view model, and are then
     * reused with a new target instead of being reallocated.
     */
    private UserAgreementListener userAgreementListener;
    private CleanPhoneNumberListener cleanPhoneNumberListener;
    /**
     * Pushes text typed into phoneInput back into viewModel.mPhoneNumber, and drops it when the
     * view model or that field is null. Setting the field notifies this binding through slot 0,
     * which raises flag 0x1, so the clear icon and both button states are recomputed on the next
     * pass.
     */
    private androidx.databinding.InverseBindingListener phoneNumberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNumber.value
            //         is viewModel.mPhoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mLoginViewModel;
            // viewModel.mPhoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhoneNumber != null
            boolean viewModelMPhoneNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPhoneNumber = viewModel.mPhoneNumber;

                viewModelMPhoneNumberJavaLangObjectNull = (viewModelMPhoneNumber) != (null);
                if (viewModelMPhoneNumberJavaLangObjectNull) {

                    viewModelMPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same round trip for codeInput and viewModel.mVerifyCode. That field notifies
     * through slot 2, raising flag 0x4, which can flip whether btnLogin is enabled.
     */
    private androidx.databinding.InverseBindingListener verifyCodeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode.value
            //         is viewModel.mVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel.mVerifyCode != null
            boolean viewModelMVerifyCodeJavaLangObjectNull = false;
            // viewModel.mVerifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMVerifyCode = null;
            // viewModel
            LoginViewModel viewModel = mLoginViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMVerifyCode = viewModel.mVerifyCode;

                viewModelMVerifyCodeJavaLangObjectNull = (viewModelMVerifyCode) != (null);
                if (viewModelMVerifyCodeJavaLangObjectNull) {

                    viewModelMVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the root's hierarchy into a 21-slot array, which the private constructor
     * then unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves observable slots 0 to 3, the same slots used by updateRegistration
        // and onFieldChange. The casts give each slot the view type the base constructor expects,
        // in its parameter order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView) bindings[15]
            , (xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Slots 0 to 6 are the root and the views this class writes to; each has its tag reset to
        // null once mapped.
        this.btnLogin.setTag(null);
        this.btnGetCode.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.ivPasswordToggle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        // The binding is attached to root before invalidateAll schedules the first pass, which
        // installs the text watchers and click listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it belongs to every mask tested in executeBindings (0x1f,
                // 0x18, 0x19, 0x1b, 0x1c, 0x1d and 0x10). The next pass therefore recomputes
                // everything, so assigning instead of OR-ing loses no pending work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the same id passed to notifyPropertyChanged for the view model. Any other id
        // stores nothing and returns false, telling the caller the variable was not accepted.
        if (34 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        // Slot 3 observes the view model object itself. Flag 0x8 appears in masks 0x18, 0x19,
        // 0x1b, 0x1c and 0x1d, so listeners, both texts and all derived states are redone.
        updateRegistration(3, LoginViewModel);
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the phone number, 1
        // sentVerify, 2 the verification code and 3 the view model. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSentVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneNumber, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId != cn.com.zenvoto.zhenhaolife.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Among the outputs, flag 0x2 affects only btnGetCode's enabled state, because it lies in mask
     * 0x1b but not in 0x18, 0x19, 0x1c or 0x1d.
     */
    private boolean onChangeViewModelSentVerify(androidx.databinding.ObservableBoolean ViewModelSentVerify, int fieldId) {
        if (fieldId != cn.com.zenvoto.zhenhaolife.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Flag 0x4 lies in masks 0x1c and 0x1d, so it rewrites codeInput's text and recomputes whether
     * btnLogin is enabled.
     */
    private boolean onChangeViewModelMVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMVerifyCode, int fieldId) {
        if (fieldId != cn.com.zenvoto.zhenhaolife.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Only a whole-object notification counts. A change signalled for one specific property
     * returns false and triggers no rebind.
     */
    private boolean onChangeLoginViewModel(LoginViewModel LoginViewModel, int fieldId) {
        if (fieldId != cn.com.zenvoto.zhenhaolife.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change arriving mid-pass
            // sets fresh bits for another pass instead of being wiped. Bits 0x20 to 0x400 are then
            // added to this local copy to record which side of each ternary or && was taken.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerifyCode = null;
        java.lang.String viewModelMPhoneNumberGet = null;
        boolean viewModelSentVerifyPhoneNumberIsEmptyjavaLangStringViewModelMVerifyCodeViewModelSentVerify = false;
        boolean phoneNumberIsEmptyViewModelMVerifyCodeViewModelSentVerify = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNumber = null;
        int phoneNumberIsEmptyViewModelMPhoneNumberViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelSentVerify = null;
        boolean phoneNumberIsEmptyjavaLangString = false;
        boolean postcardCodePhoneNumberIsEmptyjavaLangStringViewModelMVerifyCodeJavaLangObjectNull = false;
        cn.com.zenvoto.zhenhaolife.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        RequestVerifyCodeListener loginViewModelToRequestVerifyCodeJavaLangObjectViewAndroidViewViewOnClickListener = null;
        CleanPhoneNumberListener loginViewModelToCleanPhoneNumberJavaLangObjectViewAndroidViewViewOnClickListener = null;
        UserAgreementListener loginViewModelToUserAgreementJavaLangObjectViewAndroidViewViewOnClickListener = null;
        boolean postcardCodePhoneNumberIsEmptyjavaLangStringViewModelMVerifyCode = false;
        boolean phoneNumberIsEmptyjavaLangStringViewModelMPhoneNumber = false;
        boolean phoneNumberIsEmptyViewModelMVerifyCode = false;

        // 0x1f means any of flags 0 to 4. The phone number is read under any of them because every
        // derived state depends on it, even when only the code changed.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x18 means the view model was replaced or everything is invalid, so the three
                // click listeners are retargeted. With a null view model the locals stay null.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (loginViewModel != null) {
                            // read viewModel::requestVerifyCode
                            loginViewModelToRequestVerifyCodeJavaLangObjectViewAndroidViewViewOnClickListener = (((requestVerifyCodeListener == null) ? (requestVerifyCodeListener = new RequestVerifyCodeListener()) : requestVerifyCodeListener).setValue(loginViewModel));
                            // read viewModel::cleanPhoneNumber
                            loginViewModelToCleanPhoneNumberJavaLangObjectViewAndroidViewViewOnClickListener = (((cleanPhoneNumberListener == null) ? (cleanPhoneNumberListener = new CleanPhoneNumberListener()) : cleanPhoneNumberListener).setValue(loginViewModel));
                            // read viewModel::toUserAgreement
                            loginViewModelToUserAgreementJavaLangObjectViewAndroidViewViewOnClickListener = (((userAgreementListener == null) ? (userAgreementListener = new UserAgreementListener()) : userAgreementListener).setValue(loginViewModel));
                        }
                }


            if (loginViewModel != null) {
                // read viewModel.mPhoneNumber
                viewModelMPhoneNumber = loginViewModel.mPhoneNumber;
            }
            // Binds slot 0 to the field object read in this pass, which is null when there is no
            // view model.
            updateRegistration(0, viewModelMPhoneNumber);


            if (viewModelMPhoneNumber != null) {
                // read viewModel.mPhoneNumber.get()
                viewModelMPhoneNumberGet = viewModelMPhoneNumber.get();
            }
            // read StringUtils.isEmpty(viewModel.mPhoneNumber.get())
            phoneNumberIsEmptyjavaLangString = StringUtils.isEmpty(viewModelMPhoneNumberGet);

            // 0x40 or 0x20 records the empty or non-empty branch for the clear icon. For example,
            // an empty number sets 0x40 and gives View.INVISIBLE, while "12345" sets 0x20 and
            // gives View.VISIBLE.
            if((dirtyFlags & 0x19L) != 0) {
                if(phoneNumberIsEmptyjavaLangString) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read StringUtils.isEmpty(viewModel.mPhoneNumber.get()) ? View.INVISIBLE : View.VISIBLE
                phoneNumberIsEmptyViewModelMPhoneNumberViewVISIBLEViewINVISIBLE = ((phoneNumberIsEmptyjavaLangString) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read !StringUtils.isEmpty(viewModel.mPhoneNumber.get())
            phoneNumberIsEmptyjavaLangStringViewModelMPhoneNumber = !phoneNumberIsEmptyjavaLangString;

            // Mask 0x1b covers the inputs of !isEmpty(phone) && !sentVerify. 0x100 is set only for
            // a non-empty number, so sentVerify is read only then; 0x80 marks the short-circuited
            // case.
            if((dirtyFlags & 0x1bL) != 0) {
                if(phoneNumberIsEmptyjavaLangStringViewModelMPhoneNumber) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Mask 0x1d applies the same scheme to the login expression. 0x400 lets the
            // verification code be examined only for a non-empty number; 0x200 marks the
            // short-circuit.
            if((dirtyFlags & 0x1dL) != 0) {
                if(phoneNumberIsEmptyjavaLangStringViewModelMPhoneNumber) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // Mask 0x1c (code, view model, full refresh) reads the code for codeInput's text and
            // binds slot 2 to the current mVerifyCode field.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (loginViewModel != null) {
                            // read viewModel.mVerifyCode
                            viewModelMVerifyCode = loginViewModel.mVerifyCode;
                        }
                        updateRegistration(2, viewModelMVerifyCode);


                        if (viewModelMVerifyCode != null) {
                            // read viewModel.mVerifyCode.get()
                            viewModelMVerifyCodeGet = viewModelMVerifyCode.get();
                        }
            }
        }
        // With an empty phone number this block is skipped, so sentVerify is neither read nor
        // registered in that pass.
        if ((dirtyFlags & 0x100L) != 0) {


                if (loginViewModel != null) {
                    // read viewModel.sentVerify
                    viewModelSentVerify = loginViewModel.sentVerify;
                }
                updateRegistration(1, viewModelSentVerify);




                // A null sentVerify leaves the value false, so the negation below yields true.
                if (viewModelSentVerify != null) {
                    // read viewModel.sentVerify.get()
                    viewModelSentVerifyPhoneNumberIsEmptyjavaLangStringViewModelMVerifyCodeViewModelSentVerify = viewModelSentVerify.get();
                }


                // read !viewModel.sentVerify.get()
                phoneNumberIsEmptyViewModelMVerifyCodeViewModelSentVerify = !viewModelSentVerifyPhoneNumberIsEmptyjavaLangStringViewModelMVerifyCodeViewModelSentVerify;
        }





            // This re-reads mVerifyCode even if the 0x1c block already did. A phone-only change
            // (flag 0x1) reaches here without passing through that block.
            if ((dirtyFlags & 0x400L) != 0) {

                        if (loginViewModel != null) {
                            // read viewModel.mVerifyCode
                            viewModelMVerifyCode = loginViewModel.mVerifyCode;
                        }
                        updateRegistration(2, viewModelMVerifyCode);


                        if (viewModelMVerifyCode != null) {
                            // read viewModel.mVerifyCode.get()
                            viewModelMVerifyCodeGet = viewModelMVerifyCode.get();
                        }
                        // read !StringUtils.isEmpty(viewModel.mVerifyCode.get())
                        postcardCodePhoneNumberIsEmptyjavaLangStringViewModelMVerifyCodeJavaLangObjectNull = !StringUtils.isEmpty(viewModelMVerifyCodeGet);
            }
        // Completes !isEmpty(phone) && !sentVerify. For example, "12345" with sentVerify false
        // enables btnGetCode, sentVerify true disables it, and an empty number disables it without
        // reading sentVerify.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (phoneNumberIsEmptyjavaLangStringViewModelMPhoneNumber) {
                    phoneNumberIsEmptyViewModelMVerifyCode = phoneNumberIsEmptyViewModelMVerifyCodeViewModelSentVerify;
                }
                else {
                    phoneNumberIsEmptyViewModelMVerifyCode = false;
                }
        }
        // Completes !isEmpty(phone) && !isEmpty(code). For example, "12345" with code "6789"
        // enables btnLogin, while an empty code or an empty number disables it.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (phoneNumberIsEmptyjavaLangStringViewModelMPhoneNumber) {
                    postcardCodePhoneNumberIsEmptyjavaLangStringViewModelMVerifyCode = postcardCodePhoneNumberIsEmptyjavaLangStringViewModelMVerifyCodeJavaLangObjectNull;
                }
                else {
                    postcardCodePhoneNumberIsEmptyjavaLangStringViewModelMVerifyCode = false;
                }
        }

        if ((dirtyFlags & 0x1dL) != 0) {

            this.btnLogin.setEnabled(postcardCodePhoneNumberIsEmptyjavaLangStringViewModelMVerifyCode);
        }
        // Click handlers depend only on the view model; the null locals left by a missing view
        // model remove the click actions.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnGetCode.setOnClickListener(loginViewModelToRequestVerifyCodeJavaLangObjectViewAndroidViewViewOnClickListener);
            this.ivPasswordToggle.setOnClickListener(loginViewModelToCleanPhoneNumberJavaLangObjectViewAndroidViewViewOnClickListener);
            this.tvTitle.setOnClickListener(loginViewModelToUserAgreementJavaLangObjectViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.btnGetCode.setEnabled(phoneNumberIsEmptyViewModelMVerifyCode);
        }
        // Runs on phone-field and view-model changes, including changes that came from
        // phoneNumberWatcher itself.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelMPhoneNumberGet);
            this.ivPasswordToggle.setVisibility(phoneNumberIsEmptyViewModelMPhoneNumberViewVISIBLEViewINVISIBLE);
        }
        // The watchers are attached only on a full refresh, because they read mLoginViewModel when
        // they fire and so need no reattaching for a new view model.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeWatcher);
        }
        // Runs for code-field, view-model and full-refresh changes.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelMVerifyCodeGet);
        }
    }
    // Listener Stub Implementations
    public static class RequestVerifyCodeListener implements android.view.View.OnClickListener{
        /**
         * The view model that receives the click; setValue retargets it on each pass that has a
         * view model.
         */
        private LoginViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here: executeBindings installs this listener only when
            // setValue returned it, which requires a non-null view model.
            this.value.requestVerifyCode(arg0); 
        }
        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnClickListener, which clears the handler.
         */
        public RequestVerifyCodeListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on tvTitle to the view model's toUserAgreement, under the same null rules as
     * RequestVerifyCodeListener.
     */
    public static class UserAgreementListener implements android.view.View.OnClickListener{
        private LoginViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toUserAgreement(arg0); 
        }
        public UserAgreementListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on ivPasswordToggle to cleanPhoneNumber; that icon is visible only while the
     * phone number is non-empty.
     */
    public static class CleanPhoneNumberListener implements android.view.View.OnClickListener{
        private LoginViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cleanPhoneNumber(arg0); 
        }
        public CleanPhoneNumberListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPhoneNumber
        flag 1 (0x2L): viewModel.sentVerify
        flag 2 (0x4L): viewModel.mVerifyCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): StringUtils.isEmpty(viewModel.mPhoneNumber) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): StringUtils.isEmpty(viewModel.mPhoneNumber) ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): !StringUtils.isEmpty(viewModel.mPhoneNumber) && !viewModel.sentVerify
        flag 8 (0x100L): !StringUtils.isEmpty(viewModel.mPhoneNumber) && !viewModel.sentVerify
        flag 9 (0x200L): !StringUtils.isEmpty(viewModel.mPhoneNumber) && !StringUtils.isEmpty(viewModel.mVerifyCode)
        flag 10 (0x400L): !StringUtils.isEmpty(viewModel.mPhoneNumber) && !StringUtils.isEmpty(viewModel.mVerifyCode)
    flag mapping end*/
}
