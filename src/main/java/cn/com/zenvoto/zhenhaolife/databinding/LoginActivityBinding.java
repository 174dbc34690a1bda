/*
 * Binds the login layout to a LoginViewModel in both directions. The model's phone number and
 * verify code are pushed into the two text inputs, and the send-code and login buttons are enabled
 * from those values and the model's sentVerify flag. The clear-phone icon is shown or hidden, and
 * four click handlers call into the model. Observed changes set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears the bits under the same lock and updates only
 * views whose masks overlap them. Typed text flows back through two inverse listeners that write
 * into the model's fields, which triggers another pass.
 */
package cn.com.zenvoto.zhenhaolife.databinding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.UniformToolbar;
import xuqk.github.zlibrary.basekit.utils.StringUtils;

public class LoginActivityBinding extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that are looked up only by id get slots 7 to 13 of the bindings array. Slots 0 to
        // 6 are views carrying expression tags, and the constructor clears those tags after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.til_phone_number, 8);
        sViewsWithIds.put(R.id.til_verify_code, 9);
        sViewsWithIds.put(R.id.tv_third_login_label, 10);
        sViewsWithIds.put(R.id.btn_wx_login, 11);
        sViewsWithIds.put(R.id.btn_qq_login, 12);
        sViewsWithIds.put(R.id.ll_user_agreement, 13);
    }

    /**
     * Runs when the phone input's text changes. It reads the current text and stores it in the
     * model's mPhoneNumber, which fires onChangePhoneNumber and marks bit 1 dirty. If the model or
     * its field is missing, the typed text is dropped without effect.
     */
    private androidx.databinding.InverseBindingListener mPhoneNumberCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNumber.get()
            String phoneNumberGet = TextViewBindingAdapter.getTextString(phoneInput);
            LoginViewModel viewModel = LoginActivityBinding.this.loginViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> mPhoneNumberFields = viewModel.mPhoneNumber;
                if ((mPhoneNumberFields != null ? 1 : 0) != 0) {
                    mPhoneNumberFields.set(phoneNumberGet);
                }
            }
        }
    };
    /**
     * Works like the phone callback, but for the code input and mVerifyCode, whose change marks
     * bit 4.
     */
    private androidx.databinding.InverseBindingListener mVerifyCodeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode.get()
            String verifyCodeGet = TextViewBindingAdapter.getTextString(codeInput);
            LoginViewModel viewModel = LoginActivityBinding.this.loginViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> mVerifyCodeFields = viewModel.mVerifyCode;
                if ((mVerifyCodeFields != null ? 1 : 0) != 0) {
                    mVerifyCodeFields.set(verifyCodeGet);
                }
            }
        }
    };
    /**
     * The four click listener objects are created on the first pass that has a model, then reused
     * on later passes and rebound to whichever model is current.
     */
    private RequestVerifyCodeClickListener mRequestVerifyCodeListener;
    private UserAgreementClickListener mUserAgreementListener;
    private CleanPhoneClickListener mCleanPhoneListener;
    private ConfirmClickListener mConfirmListener;
    /**
     * Bit 1 is the phone field, 2 sentVerify, 4 the code field, 8 the model itself and 16 a full
     * rebind. Bits 32 and above are only set on the local copy inside executeBindings to record
     * branch choices. Guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ImageView ivClearPhone;
    @NonNull
    private final LinearLayout rootLayout;

    public LoginActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen matches the slots 0 to 13 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LoginActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots this binding registers: 0 phone number, 1
        // sentVerify, 2 verify code, 3 the model.
        super(bindingComponent, root, 4, (Button) bindings[5], (ImageView) bindings[12], (Button) bindings[3], (ImageView) bindings[11], (TextInputEditText) bindings[1], (TextInputEditText) bindings[4], (LinearLayout) bindings[13], (TextInputLayout) bindings[8], (TextInputLayout) bindings[9], (UniformToolbar) bindings[7], (TextView) bindings[6], (TextView) bindings[10]);
        // The -1 is overwritten at once by invalidateAll below.
        this.mDirtyFlags = -1;
        this.loginButton.setTag(null);
        this.sendCodeButton.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClearPhone = (ImageView) bindings[2];
        this.ivClearPhone.setTag(null);
        this.registerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 16 rather than ORing it in. Every mask tested in executeBindings
            // includes 16, so the next pass recomputes and rewires every view.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id is reported back as not set.
        if (1 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel loginViewModel) {
        // Registering the model in slot 3 routes its own property changes to onFieldChange case 3,
        // and the same call drops the observer on whatever model held that slot before.
        updateRegistration(3, loginViewModel);
        this.loginViewModel = loginViewModel;
        synchronized (this) {
            // Bit 8 makes the next pass rebind the click listeners and re-read every field from
            // the new model.
            this.mDirtyFlags = 8 | this.mDirtyFlags;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so each case casts to the
        // type registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangePhoneNumber((ObservableField) object, fieldId);
            case 1:
                return onChangeSentVerify((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVerifyCode((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModel((LoginViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePhoneNumber(ObservableField<String> phoneNumber, int fieldId) {
        // Only fieldId 0 counts as a change of this field. Any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSentVerify(ObservableBoolean sentVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerifyCode(ObservableField<String> verifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LoginViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ConfirmClickListener confirmClickListener;
        RequestVerifyCodeClickListener requestVerifyCodeClickListener;
        UserAgreementClickListener userAgreementClickListener;
        CleanPhoneClickListener cleanPhoneClickListener;
        ObservableField<String> phoneNumber;
        ObservableField<String> mVerifyCode;
        boolean sendVerify;
        String phoneNumberGet;
        String standardVerifyCode;
        int ivClearPhoneVisibility;
        boolean phoneNumberNotEmpty;
        boolean codeNotEmpty;
        boolean btnSendEnabled;
        boolean btnLoginEnabled;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.loginViewModel;
        if ((dirtyFlags & 31) != 0) {
            // Mask 24 is bits 8 and 16, so listeners are rebound only when the model was replaced
            // or everything was invalidated, and only for a non-null model; otherwise all four
            // stay null.
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                if (this.mRequestVerifyCodeListener == null) {
                    requestVerifyCodeClickListener = new RequestVerifyCodeClickListener();
                    this.mRequestVerifyCodeListener = requestVerifyCodeClickListener;
                } else {
                    requestVerifyCodeClickListener = this.mRequestVerifyCodeListener;
                }
                requestVerifyCodeClickListener = requestVerifyCodeClickListener.bind(viewModel);
                if (this.mUserAgreementListener == null) {
                    userAgreementClickListener = new UserAgreementClickListener();
                    this.mUserAgreementListener = userAgreementClickListener;
                } else {
                    userAgreementClickListener = this.mUserAgreementListener;
                }
                userAgreementClickListener = userAgreementClickListener.bind(viewModel);
                if (this.mCleanPhoneListener == null) {
                    cleanPhoneClickListener = new CleanPhoneClickListener();
                    this.mCleanPhoneListener = cleanPhoneClickListener;
                } else {
                    cleanPhoneClickListener = this.mCleanPhoneListener;
                }
                cleanPhoneClickListener = cleanPhoneClickListener.bind(viewModel);
                if (this.mConfirmListener == null) {
                    confirmClickListener = new ConfirmClickListener();
                    this.mConfirmListener = confirmClickListener;
                } else {
                    confirmClickListener = this.mConfirmListener;
                }
                confirmClickListener = confirmClickListener.bind(viewModel);
            } else {
                confirmClickListener = null;
                requestVerifyCodeClickListener = null;
                userAgreementClickListener = null;
                cleanPhoneClickListener = null;
            }
            if (viewModel != null) {
                phoneNumber = viewModel.mPhoneNumber;
            } else {
                phoneNumber = null;
            }
            // Registered again on each pass so that slot 0 follows the current model's field; a
            // null field leaves the slot empty.
            updateRegistration(0, phoneNumber);
            if (phoneNumber != null) {
                phoneNumberGet = phoneNumber.get();
            } else {
                phoneNumberGet = null;
            }
            boolean phoneNumberEmpty = StringUtils.isEmpty(phoneNumberGet);
            if ((dirtyFlags & 25) != 0) {
                if (phoneNumberEmpty) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // the clear button is hidden while there is no phone number
            if ((dirtyFlags & 25) != 0 && phoneNumberEmpty) {
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so the hidden icon still keeps its
                // space in the layout.
                ivClearPhoneVisibility = 4;
            } else {
                ivClearPhoneVisibility = 0;
            }
            phoneNumberNotEmpty = !phoneNumberEmpty;
            // Bit 256 records that the phone is non-empty, which is the only case in which
            // sentVerify is read below. With an empty phone the send button ends up disabled
            // regardless.
            if ((dirtyFlags & 27) != 0) {
                if (phoneNumberNotEmpty) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // Bit 1024 plays the same role for the second read of the verify code, which feeds the
            // login button.
            if ((dirtyFlags & 29) != 0) {
                if (phoneNumberNotEmpty) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // Mask 28 is bits 4, 8 and 16, so the code text is re-read here only when the code
            // field, the model or everything changed.
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    mVerifyCode = viewModel.mVerifyCode;
                } else {
                    mVerifyCode = null;
                }
                updateRegistration(2, mVerifyCode);
                if (mVerifyCode != null) {
                    standardVerifyCode = mVerifyCode.get();
                } else {
                    standardVerifyCode = null;
                }
            } else {
                standardVerifyCode = null;
                mVerifyCode = null;
            }
        } else {
            confirmClickListener = null;
            requestVerifyCodeClickListener = null;
            userAgreementClickListener = null;
            cleanPhoneClickListener = null;
            standardVerifyCode = null;
            phoneNumberGet = null;
            mVerifyCode = null;
            ivClearPhoneVisibility = 0;
            phoneNumberNotEmpty = false;
        }
        if ((dirtyFlags & 256) != 0) {
            ObservableBoolean viewModelSentVerify;
            if (viewModel != null) {
                viewModelSentVerify = viewModel.sentVerify;
            } else {
                viewModelSentVerify = null;
            }
            updateRegistration(1, viewModelSentVerify);
            // A null sentVerify counts as not yet sent. For example, a non-empty phone with
            // sentVerify false gives sendVerify true and enables the send button; sentVerify true
            // disables it.
            if (viewModelSentVerify != null ? !viewModelSentVerify.get() : true) {
                sendVerify = true;
            } else {
                sendVerify = false;
            }
        } else {
            sendVerify = false;
        }
        // Reads the code again even when the branch above skipped it, because the login button
        // depends on it whenever the phone changed; the slot 2 registration is refreshed along
        // with it.
        if ((dirtyFlags & 1024) != 0) {
            if (viewModel != null) {
                mVerifyCode = viewModel.mVerifyCode;
            }
            updateRegistration(2, mVerifyCode);
            if (mVerifyCode != null) {
                standardVerifyCode = mVerifyCode.get();
            }
            codeNotEmpty = !StringUtils.isEmpty(standardVerifyCode);
        } else {
            codeNotEmpty = false;
        }
        // Mask 27 is bits 1, 2, 8 and 16, so the send button is recomputed when the phone,
        // sentVerify, the model or everything changed.
        long j = dirtyFlags & 27;
        if (j != 0) {
            if (phoneNumberNotEmpty) {
                btnSendEnabled = sendVerify;
            } else {
                btnSendEnabled = false;
            }
        } else {
            btnSendEnabled = false;
        }
        long j2 = dirtyFlags & 29;
        if (j2 != 0) {
            // Login is enabled only when both phone and code are non-empty; for example, a filled
            // phone with an empty code leaves the button disabled.
            if (phoneNumberNotEmpty) {
                btnLoginEnabled = codeNotEmpty;
            } else {
                btnLoginEnabled = false;
            }
        } else {
            btnLoginEnabled = false;
        }
        if ((dirtyFlags & 24) != 0) {
            // A null listener here clears the view's click handler, which is what happens when the
            // model is null.
            this.loginButton.setOnClickListener(confirmClickListener);
            this.sendCodeButton.setOnClickListener(requestVerifyCodeClickListener);
            this.ivClearPhone.setOnClickListener(cleanPhoneClickListener);
            this.registerText.setOnClickListener(userAgreementClickListener);
        }
        if (j2 != 0) {
            this.loginButton.setEnabled(btnLoginEnabled);
        }
        if (j != 0) {
            this.sendCodeButton.setEnabled(btnSendEnabled);
        }
        if ((dirtyFlags & 25) != 0) {
            // The library adapter leaves the view alone when its text already matches. Writing
            // back the value an inverse listener just stored therefore does not start another
            // round of updates.
            TextViewBindingAdapter.setText(this.phoneInput, phoneNumberGet);
            this.ivClearPhone.setVisibility(ivClearPhoneVisibility);
        }
        if ((dirtyFlags & 16) != 0) {
            // Text watchers are installed only on a full rebind, after the setText calls above.
            // The first push of model text into the inputs therefore does not flow back into the
            // model.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mPhoneNumberCallback);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mVerifyCodeCallback);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, standardVerifyCode);
        }
    }

    public static class ConfirmClickListener implements android.view.View.OnClickListener {

        private LoginViewModel viewModel;

        /**
         * Stores the model and returns itself, or null for a null model, so the result can go
         * straight to setOnClickListener. onClick relies on this, since it calls the model without
         * a null check.
         */
        public ConfirmClickListener bind(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.confirm(arg0);
        }
    }

    /**
     * Forwards clicks on the clear-phone icon to cleanPhoneNumber on the bound model; bind behaves
     * as in ConfirmClickListener.
     */
    public static class CleanPhoneClickListener implements android.view.View.OnClickListener {

        private LoginViewModel viewModel;

        public CleanPhoneClickListener bind(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.cleanPhoneNumber(arg0);
        }
    }

    /**
     * Forwards clicks on the register text to toUserAgreement on the bound model; bind behaves as
     * in ConfirmClickListener.
     */
    public static class UserAgreementClickListener implements android.view.View.OnClickListener {

        private LoginViewModel viewModel;

        public UserAgreementClickListener bind(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.toUserAgreement(arg0);
        }
    }

    /**
     * Forwards clicks on the send-code button to requestVerifyCode on the bound model; bind
     * behaves as in ConfirmClickListener.
     */
    public static class RequestVerifyCodeClickListener implements android.view.View.OnClickListener {

        private LoginViewModel viewModel;

        public RequestVerifyCodeClickListener bind(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.requestVerifyCode(arg0);
        }
    }
}
