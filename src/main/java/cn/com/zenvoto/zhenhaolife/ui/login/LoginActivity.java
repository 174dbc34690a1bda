/*
 * Phone sign-in screen that also links a phone number, with the mode chosen by the forWhat extra
 * that the two factory methods set. initData maps the mode to the view model's verifyCodeType,
 * binds the view model, configures Umeng, then wires the title bar, the Done key and two
 * third-party login buttons. The view model reports field validity back through setPhoneValid and
 * setVerifyCodeValid. Back is tracked in analytics and, when the otherLogin extra is 403, opens
 * MainActivity instead.
 */
package cn.com.zenvoto.zhenhaolife.ui.login;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.view.ViewCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.LoginBinding;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;


public class LoginActivity
        extends ZActivity<LoginBinding, LoginViewModel>
        implements LoginViewModel.LoginNavigator {

    public static final String EXTRA_FOR_WHAT = "forWhat";
    public static final int FOR_LOGIN = 0;
    public static final int FOR_RELATE_PHONE = 1;
    public static final String PHONE_NUMBER = "phoneNumber";

    /**
     * The returned intent names no component or action, so the caller must add one before starting
     * it.
     */
    public static Intent createLoginIntent() {

        Intent intent = new Intent();
        intent.putExtra(EXTRA_FOR_WHAT, FOR_LOGIN);
        return intent;
    }

    public static Intent createRelatePhoneIntent() {

        Intent intent = new Intent();
        intent.putExtra(EXTRA_FOR_WHAT, FOR_RELATE_PHONE);
        return intent;
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's third-party login comes back through this activity's result, so forwarding it
        // here lets mUMAuthListener receive the outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing extra counts as FOR_LOGIN, giving verifyCodeType 1, and relate-phone gives 2.
        // Any other value leaves verifyCodeType unchanged, and initTitleBar treats it like login.
        getViewModel().forWhat = getIntent().getIntExtra(EXTRA_FOR_WHAT, FOR_LOGIN);
        switch (getViewModel().forWhat) {

            case FOR_LOGIN:

                getViewModel().verifyCodeType = 1;
                break;

            case FOR_RELATE_PHONE:

                getViewModel().verifyCodeType = 2;
                break;

            default:
                break;
        }

        ViewCompat.setElevation(getBinding().toolbar, DensityUtils.dpToPx(this, 4.0F));

        getBinding().setLoginViewModel(getViewModel());
        // from defaults to 0 when the otherLogin extra is absent; onBackPressed compares it with
        // 403.
        getViewModel().from = getIntent().getIntExtra("otherLogin", 0);
        UMShareConfig config = new UMShareConfig();
        // Umeng is told to authorize before fetching user info, and this is set before the
        // third-party buttons are wired.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);

        initTitleBar();
        setupEditorAction();
        setupThirdPartyLogin();
    }

    @Override
    public void onBackPressed() {

        // The event is sent before the branch, so it is recorded on both paths, including taps on
        // the toolbar back icon, which call this method.
        AnalyticsTracker.getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("loginEvent")
                .setAction("backWithoutLogin")
                .build());
        if (getViewModel().from == 403) {

            // This branch skips super.onBackPressed, so the default back handling does not run
            // here.
            openActivity(MainActivity.class);
        } else {

            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {

        // Releases the Umeng instance tied to this activity before the superclass teardown.
        UMShareAPI.get(this).release();

        super.onDestroy();
    }

    @Override
    public void initView() {

        getViewModel().setNavigator(this);
    }

    @Override
    public void setPhoneValid(boolean valid) {

        getBinding().phoneLayout.setError(valid ? "" : getString(R.string.phone_number_incorrect));
    }

    @Override
    public void setVerifyCodeValid(boolean valid) {

        getBinding().codeLayout.setError(valid ? "" : getString(R.string.wrong_verify_code));
    }

    public void initTitleBar() {

        // Any mode other than FOR_RELATE_PHONE gets the phone-login title. Relate-phone mode also
        // hides the forgot-password text, both third-party buttons (eyeIcon and clearPhoneButton)
        // and formLayout.
        if (getViewModel().forWhat != FOR_RELATE_PHONE) {

            getBinding().toolbar.getTitleText().setText(R.string.login_by_phone);
        } else {

            getBinding().toolbar.getTitleText().setText(R.string.relate_phone_label);
            getBinding().forgotPasswordText.setVisibility(View.GONE);
            getBinding().eyeIcon.setVisibility(View.GONE);
            getBinding().clearPhoneButton.setVisibility(View.GONE);
            getBinding().formLayout.setVisibility(View.GONE);
        }

        getBinding().toolbar.getBackIconImage().setOnClickListener(v -> onBackPressed());
    }

    private void setupThirdPartyLogin() {

        // 微信登录
        getBinding().eyeIcon.setOnClickListener(v -> {

            // Each button first checks that its app is installed and shows a toast if not;
            // otherwise the platform's user info goes to the view model's mUMAuthListener.
            if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {

                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(),
                        SHARE_MEDIA.WEIXIN, getViewModel().mUMAuthListener);
            } else {

                ToastUtils.showShort("您未安装微信");
            }
        });

        // QQ登录
        getBinding().clearPhoneButton.setOnClickListener(v -> {

            if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {

                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.QQ, getViewModel().mUMAuthListener);
            } else {

                ToastUtils.showShort("您未安装QQ");
            }
        });
    }

    private void setupEditorAction() {

        getBinding().codeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the Done action confirms (login, or the bind in relate-phone mode) and
                // consumes the event. Returning false for other actions leaves them to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    getViewModel().confirm(v);
                    return true;
                }
                return false;
            }
        });
    }
}
