/*
 * Holds the phone-binding form as data-binding observables and runs the two network flows behind
 * it: requesting a verification code and binding the number. getVerifyCode first checks the number
 * with the server, then requests a code, stores the code the response carries and tells the
 * navigator to start its countdown. bindPhone proceeds only when the entered code equals that
 * stored code. It then binds the number, saves it to the session and finishes the screen with the
 * number as its result. Validity flags are recomputed by property callbacks registered in init.
 */
package cn.com.zenvoto.zhenhaolife.ui.login;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.repository.DataRepository;
import cn.com.zenvoto.zhenhaolife.data.repository.ResultObserver;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import xuqk.github.zlibrary.basekit.util.RegexUtil;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class BindPhoneViewModel extends BaseViewModel<BindPhoneViewModel.BindPhoneNavigator> {
    public ObservableField<String> mPhoneNumber = new ObservableField<>();
    public ObservableField<String> mVerifyCode = new ObservableField<>();

    /**
     * Derived flags that change only through the callbacks set up in init; the activity's done-key
     * handler reads them.
     */
    public ObservableBoolean mValidPhoneNumber = new ObservableBoolean(false);
    public ObservableBoolean mValidVerifyCode = new ObservableBoolean(false);
    public ObservableBoolean mSentVerify = new ObservableBoolean(false);
    public ObservableBoolean mSended = new ObservableBoolean(false);

    /**
     * Code returned by the last successful getVerifyCode; bindPhone compares the user's entry
     * against it.
     */
    private String mObtainedVerifyCode = "";

    public BindPhoneViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        mPhoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                // Any non-empty text counts, spaces included, so this flag only gates the UI; the
                // number's format is checked in bindPhone and getVerifyCode.
                mValidPhoneNumber.set(mPhoneNumber.get().length() > 0);
            }
        });

        mVerifyCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                // Requires exactly six characters and a set phone flag at the moment the code
                // changes; later edits to the phone do not recompute this flag.
                mValidVerifyCode.set(mValidPhoneNumber.get() && mVerifyCode.get().length() == 6);
            }
        });
    }

    public void bindPhone(View v) {
        // Spaces inserted by the activity's 3-4-4 formatting are stripped, so 138 1234 5678 is
        // checked and sent as 13812345678.
        String phoneNumber = mPhoneNumber.get().replaceAll(" ", "");
        if (!RegexUtil.isMobile(phoneNumber)) {
            ToastUtils.showShort(mContext.getString(R.string.phone_number_incorrect));
            return;
        }
        // The entered code must match the code stored by getVerifyCode; a mismatch stops here with
        // a toast and no network call.
        if (!mVerifyCode.get().equals(mObtainedVerifyCode)) {
            ToastUtils.showShort(mContext.getString(R.string.wrong_verify_code));
            return;
        }
        // Both onSuccess and onError call hideLoading, so the loading state always ends with the
        // request.
        mNavigator.showLoading("");
        DataRepository.getInstance().bindPhone(UserSession.INSTANCE.getToken(), phoneNumber, "", "")
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        mNavigator.hideLoading();
                        UserSession.INSTANCE.saveBindPhone(phoneNumber);
                        ToastUtils.showShort(mContext.getString(R.string.bind_phone_success));
                        Intent intent = new Intent();
                        intent.putExtra(BindPhoneActivity.PHONE_NUMBER_EXTRA, phoneNumber);
                        // -1 is Activity.RESULT_OK, and the caller reads the number from the
                        // PHONE_NUMBER_EXTRA extra. setResult comes before finish so the result is
                        // delivered when the screen closes.
                        mNavigator.setResult(-1, intent);
                        mNavigator.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mNavigator.hideLoading();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    public void getVerifyCode(View view) {
        final String phoneNumber = mPhoneNumber.get().replaceAll(" ", "");
        // Only the length is checked here, after stripping spaces; the mobile-number pattern check
        // happens in bindPhone.
        if (phoneNumber.length() != 11) {
            ToastUtils.showShort(mContext.getString(R.string.phone_number_incorrect));
            return;
        }
        mNavigator.showLoading(mContext.getString(R.string.sending_verify_code));
        DataRepository.getInstance().checkPhoneNumber(UserSession.INSTANCE.getToken(), phoneNumber)
                .flatMap(entity -> {
                    // Status 1 lets the chain continue to the code request. Any other status
                    // becomes an error carrying the server message, which onError shows as a
                    // toast. Because flatMap chains the calls, no code is requested when the check
                    // fails.
                    if (entity.getStatus() == 1) {
                        return DataRepository.getInstance().requestVerifyCode(phoneNumber);
                    } else {
                        return io.reactivex.Observable.error(new Throwable(entity.getMessage()));
                    }
                })
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new ResultObserver<BaseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseEntity<String> o) {
                        mNavigator.hideLoading();
                        AnalyticsTracker.trackEventWithLabel("loginEvent","sendVerifyCodeSuccess",null);
                        // The code arrives as the response data and is kept for bindPhone's
                        // comparison before the countdown starts.
                        mObtainedVerifyCode = o.getData();
                        mNavigator.startCountdown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AnalyticsTracker.trackEventWithLabel("loginEvent","sendVerifyCodeFailed",e.getMessage());
                        mNavigator.hideLoading();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    public void cleanPhoneNumber(View v) {
        // Setting an empty string fires the property callback, which clears mValidPhoneNumber.
        mPhoneNumber.set("");
    }

    /**
     * Adds startCountdown to the PageView calls this model makes, so the activity can run its
     * resend timer.
     */
    interface BindPhoneNavigator extends PageView {
        void startCountdown();
    }
}
