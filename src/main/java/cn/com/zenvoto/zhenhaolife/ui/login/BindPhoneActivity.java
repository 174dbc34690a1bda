/*
 * Screen where a signed-in user attaches a phone number. It binds the layout to
 * BindPhoneViewModel, registers itself as that model's navigator and formats the phone field as
 * the user types. After a verification code is sent, the model calls startCountdown, which runs a
 * one-minute label countdown before offering a resend. The keyboard's done action calls the
 * model's bindPhone directly.
 */
package cn.com.zenvoto.zhenhaolife.ui.login;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityBindPhoneBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends ZActivity<ActivityBindPhoneBinding, BindPhoneViewModel> implements BindPhoneViewModel.BindPhoneNavigator {

    /**
     * Countdown length in seconds; it sets both the number of interval ticks taken and the first
     * value shown on the label.
     */
    public static final int SECOND = 60;

    /**
     * Intent extra key under which the view model hands the bound number back to the calling
     * screen.
     */
    public static final String PHONE_NUMBER_EXTRA = "phoneNumber";

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());
        getBinding().titleBar.getTitleText().setText(R.string.relate_phone_label);
        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initNavigator() {
        // The view model's mNavigator must point at this activity before its callbacks, such as
        // startCountdown or finish, are used.
        getViewModel().setNavigator(this);
    }

    private void initListeners() {

        getBinding().verifyCodeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The done action is consumed only when both validity flags are set; otherwise
                // false is returned, so the editor keeps its default handling.
                boolean imeDone = false;
                if (actionId == EditorInfo.IME_ACTION_DONE &&
                        getViewModel().mValidPhoneNumber.get() && getViewModel().mValidVerifyCode.get()) {
                    getViewModel().bindPhone(v);
                    imeDone = true;
                }
                return imeDone;
            }
        });

        // 输入时将号码格式化为 3-4-4 分组
        getBinding().phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Typing the fourth character (before == 0 means nothing was replaced) inserts a
                // space after the first three: 1381 becomes 138 1, with the cursor at 5. The
                // nested setText call re-enters this watcher with a nonzero before, so no branch
                // fires twice.
                if (before == 0 && length == 4) {
                    getBinding().phoneEdit.setText(s.subSequence(0, 3) + " " + s.charAt(s.length() - 1));
                    getBinding().phoneEdit.setSelection(length + 1);
                }
                // With text like 138 1234, typing a ninth character gives 138 12345, which becomes
                // 138 1234 5 with the cursor at 10.
                if (before == 0 && length == 9) {
                    getBinding().phoneEdit.setText(s.subSequence(0, 8) + " " + s.charAt(s.length() - 1));
                    getBinding().phoneEdit.setSelection(length + 1);
                }
                // Handles 11 characters inserted at once into an empty field, as with a paste:
                // 13812345678 becomes 138 1234 5678 and the cursor moves to 13.
                if (count == 11 && length == 11) {
                    getBinding().phoneEdit.setText(s.subSequence(0, 3) + " "
                            + s.subSequence(3, 7) + " " + s.subSequence(7, 11));
                    getBinding().phoneEdit.setSelection(length + 2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void startCountdown() {
        getBinding().sendCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        // Both sent flags are raised here, but only mSentVerify is lowered again when the
        // countdown ends.
        getViewModel().mSentVerify.set(true);
        getViewModel().mSended.set(true);
        getBinding().sendCodeText.setText(getString(R.string.wait_verify_code, SECOND));
        // interval emits 0, 1, 2 and so on, once per second, and take keeps 60 of them. The label
        // therefore steps from 59 down to 0 before onComplete, and bindToLifecycle ties the stream
        // to the activity's lifecycle.
        Observable.interval(1, TimeUnit.SECONDS)
                .take((long) SECOND)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }


                    @Override
                    public void onNext(Object value) {
                        updateCountdown((Long) value);
                    }

                    private void updateCountdown(Long value) {
                        // Tick value 0 shows 59, and the last tick, 59, shows 0.
                        getBinding().sendCodeText.setText(getString(R.string.wait_verify_code, SECOND - 1 - value));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Restores the resend text and the selector colour in place of the plain
                        // white used during the countdown, and clears mSentVerify.
                        getBinding().sendCodeText.setText(getString(R.string.resend));
                        getBinding().sendCodeText.setTextColor(ContextCompat.getColorStateList(getApplicationContext(), R.color.send_verify_code_button_text_selector));
                        getViewModel().mSentVerify.set(false);
                    }
                });
    }

}
