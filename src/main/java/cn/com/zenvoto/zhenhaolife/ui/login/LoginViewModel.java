/*
 * Drives a phone-number login screen. It validates the phone number and verification code held in
 * data-bound fields, requests a code, and runs a 60-second resend countdown on the pressed button.
 * Depending on forWhat, it then either logs in or binds the phone. Third-party sign-in results
 * arrive through mUMAuthListener and reach the same success and failure handlers as phone login.
 * Each request goes through ApiConfig, RetrofitFactory's schedulers and the lifecycle binding, and
 * reports back through mNavigator for loading, validity flags, results and navigation.
 */
package cn.com.zenvoto.zhenhaolife.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.Button;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.UserLoginEntity;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.hwangjr.rxbus.RxBus;
import xuqk.github.zlibrary.basekit.util.RegexUtil;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class LoginViewModel extends BaseViewModel<LoginViewModel.LoginNavigator> {
    /**
     * Length of the resend countdown in seconds, and also the first number shown on the button
     * before any tick arrives.
     */
    private static final int SECOND = 60;
    public ObservableField<String> mPhoneNumber = new ObservableField<>("");
    public ObservableField<String> mVerifyCode = new ObservableField<>("");
    /**
     * True while the countdown runs; the countdown's completion sets it back to false.
     */
    public ObservableBoolean sentVerify = new ObservableBoolean(false);
    /**
     * Set to true on a successful code request and never cleared in this class, unlike sentVerify.
     */
    public ObservableBoolean mSended = new ObservableBoolean(false);
    /**
     * Passed unchanged to sendCode as the type of code requested.
     */
    public int verifyCodeType;
    /**
     * Selects what confirm does: 1 binds the phone, and any other value logs in.
     */
    public int forWhat;
    /**
     * Checked against 403 after a login to choose between opening MainActivity and returning a
     * result.
     */
    public int from;
    /**
     * Turns a finished third-party authorization into a thirdLogin call, and hides the loading
     * state when authorization fails or is cancelled.
     */
    public UMAuthListener mUMAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            String type = "";
            // WEIXIN maps to source "1" and QQ to "2"; any other platform keeps the initial value.
            switch (share_media) {
                case WEIXIN:
                    type = "1";
                    break;
                case QQ:
                    type = "2";
                    break;
                default:
                    break;

            }
            // The open id, access token, name and icon URL are read from the result map by these
            // keys; a key that is absent gives null.
            thirdLogin(type, map.get("openid"), map.get("accessToken"),
                    map.get("name"),  map.get("iconurl"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            mNavigator.hideLoading();
            ToastUtils.showShort(mContext.getString(R.string.login_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            mNavigator.hideLoading();
        }
    };

    public LoginViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {

    }

    /**
     * Click handler bound to the confirm button.
     */
    public void confirm(View view) {
        if (forWhat != 1) {
            login();
        } else {
            bindPhone();
        }
    }

    /**
     * Checks run in order and stop at the first failure, each setting the matching validity flag
     * on the navigator. For example, a valid phone with the code "12345" marks the phone valid,
     * then marks the code invalid, and sends nothing. The field starts empty (length 0), so a code
     * must be typed before any request goes out.
     */
    public void login() {
        String phone = mPhoneNumber.get();
        if (!RegexUtil.isMobile(phone)) {
            ToastUtils.showShort(mContext.getString(R.string.phone_number_incorrect));
            mNavigator.setPhoneValid(false);
            return;
        }
        mNavigator.setPhoneValid(true);
        if (mVerifyCode.get().length() < 6) {
            ToastUtils.showShort(mContext.getString(R.string.wrong_verify_code));
            mNavigator.setVerifyCodeValid(false);
            return;
        }
        mNavigator.setVerifyCodeValid(true);
        mNavigator.showLoading("");
        // Handled the same way as in thirdLogin: success passes the payload to loginSuccess, and
        // failure passes the error to loginFailed.
        ApiConfig.getService().login(phone, mVerifyCode.get())
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserLoginEntity>>() {

                    @Override
                    public void onSuccess(BaseEntity<UserLoginEntity> userLoginEntity) {
                        loginSuccess(userLoginEntity.getData());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        loginFailed(throwable);
                    }
                });

    }

    /**
     * Only the phone format is checked here; the code is sent to editPhone exactly as typed, along
     * with the stored token.
     */
    private void bindPhone() {
        String phone = mPhoneNumber.get();
        if (!RegexUtil.isMobile(phone)) {
            ToastUtils.showShort(mContext.getString(R.string.phone_number_incorrect));
            return;
        }
        mNavigator.showLoading("");
        ApiConfig.getService().editPhone(DeviceInfo.getToken(), phone, mVerifyCode.get())
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity userLoginEntity) {
                        mNavigator.hideLoading();
                        DeviceInfo.saveMobile(phone);
                        ToastUtils.showShort(mContext.getString(R.string.bind_phone_success));
                        // The bound number goes back to the caller in the "phoneNumber" extra with
                        // RESULT_OK, and then the screen closes.
                        Intent intent = new Intent();
                        intent.putExtra("phoneNumber", phone);
                        mNavigator.setResult(Activity.RESULT_OK, intent);
                        mNavigator.finish();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        mNavigator.hideLoading();
                    }
                });
    }

    /**
     * Shared by phone and third-party login. It stores the token and the user, then posts the user
     * under "loginSuccess", which LifeFragment.isLogin uses to show the new avatar.
     */
    private void loginSuccess(UserLoginEntity userLoginEntity) {
        AnalyticsTracker.trackEventWithLabel("loginEvent", "login_success", null);
        DeviceInfo.setToken(userLoginEntity.getToken());
        UserCache.saveUserInfo(userLoginEntity.getUser());
        RxBus.get().post("loginSuccess", userLoginEntity.getUser());
        // When from is 403, MainActivity is opened; otherwise the caller gets RESULT_OK and this
        // screen finishes.
        if (from == 403) {
            mNavigator.openActivity(MainActivity.class);
        } else {
            mNavigator.setResult(Activity.RESULT_OK);
            mNavigator.finish();
        }
    }

    /**
     * Only hides the loading state and records the error message; no toast is shown for a failed
     * login.
     */
    private void loginFailed(Throwable throwable) {
        mNavigator.hideLoading();
        AnalyticsTracker.trackEventWithLabel("loginEvent", "loginFailed", throwable.getMessage());
    }

    /**
     * The view is the pressed button; on success it is cast to Button so the countdown can write
     * into it.
     */
    public void requestVerifyCode(View view) {
        String phone = mPhoneNumber.get();
        if (!RegexUtil.isMobile(phone)) {
            ToastUtils.showShort(mContext.getString(R.string.phone_number_incorrect));
            mNavigator.setPhoneValid(false);
            return;
        }
        mNavigator.setPhoneValid(true);
        mNavigator.showLoading(mContext.getString(R.string.sending_verify_code));
        ApiConfig.getService().sendCode(phone, verifyCodeType)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity userLoginEntity) {
                        AnalyticsTracker.trackEventWithLabel("loginEvent", "sendVerifyCodeSuccess", null);
                        mNavigator.hideLoading();
                        sendVerifyCodeSuccess((Button) view);

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        AnalyticsTracker.trackEventWithLabel("loginEvent", "sendVerifyCodeFailed", throwable.getMessage());
                        mNavigator.hideLoading();
                    }
                });
    }

    /**
     * With SECOND = 60, the button shows 60 at once. After one second, interval emits 0, shown as
     * 60 - 1 - 0 = 59, and so on until value 59 shows 0 at sixty seconds. take(60) then completes,
     * which restores the resend text and clears sentVerify.
     */
    private void sendVerifyCodeSuccess(final Button button) {
        sentVerify.set(true);
        mSended.set(true);
        button.setText(mContext.getString(R.string.wait_verify_code, SECOND));
        Observable.interval(1, TimeUnit.SECONDS)
                .take((long) SECOND)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        updateCountdown((Long) value);
                    }

                    public void updateCountdown(Long countdown) {
                        button.setText(mContext.getString(R.string.wait_verify_code, SECOND - 1 - countdown));
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onComplete() {
                        button.setText(mContext.getString(R.string.resend));
                        sentVerify.set(false);
                    }
                });
    }

    private void thirdLogin(String source, String openId, String accessToken, String nickname, String headPic) {
        mNavigator.showLoading("");
        ApiConfig.getService().thirdPartyLogin(source, openId, accessToken, nickname, headPic)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserLoginEntity>>() {

                    @Override
                    public void onSuccess(BaseEntity<UserLoginEntity> userLoginEntity) {
                        loginSuccess(userLoginEntity.getData());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        loginFailed(throwable);
                    }
                });
    }

    /**
     * Click handler bound to the clear button; it empties the phone field.
     */
    public void cleanPhoneNumber(View view) {
        mPhoneNumber.set("");
    }

    public void toUserAgreement(View view){
        mNavigator.openActivity(UserAgreementActivity.class);
    }

    /**
     * Screen callbacks, in addition to PageView's, for marking the phone and code inputs as valid
     * or invalid.
     */
    interface LoginNavigator extends PageView {
        void setPhoneValid(boolean success);

        void setVerifyCodeValid(boolean success);
    }
}
