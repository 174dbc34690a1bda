/*
 * Drives the login activity under Robolectric against the test server. It covers SMS-code login, a
 * rejected code or empty phone, sign-in through a stubbed auth result, binding another phone to
 * the signed-in user, the agreement page, forced logout on an expired token, and both mine tabs
 * reacting to login. Each test starts as a guest. Most go through typeCode, which opens the
 * screen, asks the server for a code and fills the code field; waitUntil then runs the main looper
 * until the outcome shows.
 */
package cn.com.zenvoto.zhenhaolife.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentMineBinding;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;
import cn.com.zenvoto.zhenhaolife.ui.main.MineFragment;
import cn.com.zenvoto.zhenhaolife.ui.main.MineViewModel;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.MyCommentActivity;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login screen jobs: phone + SMS code, WeChat sign-in, binding a phone, the agreement, forced re-login.
 */
public class LoginTest extends AppTestBase {

    /** Runs the main looper until the condition holds (server answers arrive on it). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The limit is 10 seconds of wall-clock time. Each round sleeps 20 ms so background server
        // calls can post their answers, then idles the looper to run them.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Failing by throwing means a condition that never holds fails the test instead of
            // hanging it.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the login screen, has the server send a code to the phone and types it (or another code). */
    static LoginActivity typeCode(Intent intent, String phone, String code) throws InterruptedException {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        a.getBinding().phoneInput.setText(phone);
        a.getBinding().sendCodeButton.performClick();
        // sentVerify turns true after the send request is answered, so the code has been issued
        // before it is read below.
        waitUntil(() -> a.getViewModel().sentVerify.get());
        // A null code types the code the server issued for this phone. Any other string, such as a
        // wrong code, is typed as given.
        a.getBinding().codeInput.setText(code != null ? code : server.getState().issuedCode(phone));
        return a;
    }

    @Before
    public void guest() {
        // Clears the stored user before every test, so each test starts logged out whatever ran
        // before it.
        DeviceInfo.clearUserInfo();
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        LoginActivity a = typeCode(LoginActivity.createLoginIntent(), "13911110001", null);
        a.getBinding().loginButton.performClick();
        waitUntil(a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The token on the device has to belong to the same server user that owns the phone.
        assertEquals(server.getState().userOfPhone("13911110001"), server.getState().userOfToken(DeviceInfo.getToken()));
        assertEquals("13911110001", DeviceInfo.getMobile());
    }

    @Test
    public void badCodeOrEmptyPhoneKeepsYouOut() throws Exception {
        LoginActivity empty = Robolectric.buildActivity(LoginActivity.class).setup().get();
        empty.getBinding().loginButton.performClick();
        // With no phone typed, clicking login puts the incorrect-number text on the phone field's
        // error.
        assertEquals(empty.getString(R.string.phone_number_incorrect), String.valueOf(empty.getBinding().phoneLayout.getError()));

        LoginActivity a = typeCode(LoginActivity.createLoginIntent(), "13911110002", "654321");
        a.getBinding().loginButton.performClick();
        // Waits until the dialog is gone or was never shown, then idles once more so the failed
        // answer is fully handled.
        waitUntil(() -> a.getDialog() == null || !a.getDialog().isVisible());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(DeviceInfo.isLoggedIn());
        assertFalse(a.isFinishing());
    }

    @Test
    public void logInWithWechat() throws Exception {
        // The system property supplies the stub's sign-in result. It is cleared in finally so no
        // later test sees it.
        System.setProperty("stub.umeng.auth", "openid=wx-open-1&accessToken=at&name=微信用户&iconurl=");
        try {
            LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // In this screen, clicking eyeIcon starts the third-party sign-in.
            a.getBinding().eyeIcon.performClick();
            waitUntil(a::isFinishing);

            assertNotNull(server.getState().userOfToken(DeviceInfo.getToken()));
            assertEquals("微信用户", DeviceInfo.getUserName());
        } finally {
            System.clearProperty("stub.umeng.auth");
        }
    }

    @Test
    public void bindPhone() throws Exception {
        typeCode(LoginActivity.createLoginIntent(), "13911110003", null).getBinding().loginButton.performClick();
        waitUntil(DeviceInfo::isLoggedIn);
        // The server id of the account signed in by SMS; the bound phones must end up on this same
        // user.
        String user = server.getState().userOfToken(DeviceInfo.getToken());

        LoginActivity a = typeCode(LoginActivity.createRelatePhoneIntent(), "13911110004", null);
        a.getBinding().loginButton.performClick();
        waitUntil(a::isFinishing);

        // Binding returns the new phone in the result intent and links it to the existing user,
        // not to a new account.
        assertEquals("13911110004", shadowOf(a).getResultIntent().getStringExtra(LoginActivity.PHONE_NUMBER));
        assertEquals(user, server.getState().userOfPhone("13911110004"));

        // the keyboard's Done on the code field binds too
        LoginActivity done = typeCode(LoginActivity.createRelatePhoneIntent(), "13911110014", null);
        // onEditorAction with IME_ACTION_DONE stands in for the keyboard's Done key, without
        // clicking the button.
        done.getBinding().codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(done::isFinishing);
        assertEquals(user, server.getState().userOfPhone("13911110014"));
    }

    @Test
    public void readUserAgreement() throws Exception {
        // A login activity is set up before open(), which is called with no context. The start it
        // makes is read from the shadow application right after.
        Robolectric.buildActivity(LoginActivity.class).setup();
        UserAgreementActivity.open();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), opened.getComponent().getClassName());

        UserAgreementActivity a = Robolectric.buildActivity(UserAgreementActivity.class, opened).setup().get();
        WebView web = a.getBinding().webView;
        // getLastLoadedUrl gives the URL the WebView was asked to load. Opening the asset also
        // proves the file exists among the app's assets.
        assertEquals("file:///android_asset/html/userAgreement.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(a.getAssets().open("html/userAgreement.html"));
    }

    @Test
    public void expiredTokenLogsOutAndOpensLogin() throws Exception {
        typeCode(LoginActivity.createLoginIntent(), "13911110005", null).getBinding().loginButton.performClick();
        waitUntil(DeviceInfo::isLoggedIn);
        // The token is expired on the server only, while the device still counts as logged in.
        server.getState().expireToken(DeviceInfo.getToken());
        // Earlier recorded starts are cleared, so the next start read below is the one the expiry
        // caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // Opening a screen that calls the server with the expired token is what sets off the
        // logout.
        Robolectric.buildActivity(MyCommentActivity.class).setup();
        waitUntil(() -> !DeviceInfo.isLoggedIn());

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void mineTabShowsTheUserAfterLogin() throws Exception {
        cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity main =
                Robolectric.buildActivity(cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity.class).setup().get();
        // Tab index 4 is the mine tab, where tv_prompt is visible for a guest.
        main.selectTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_prompt).getVisibility());

        typeCode(LoginActivity.createLoginIntent(), "13911110006", null).getBinding().loginButton.performClick();
        waitUntil(DeviceInfo::isLoggedIn);
        // Idles after login so the already open tab can take in the new user before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, main.findViewById(R.id.tv_prompt).getVisibility());
        assertEquals(DeviceInfo.getUserName(), ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        // the user's font size on the server (标准 for a new user)
        AppFragmentMineBinding mine = DataBindingUtil.findBinding(main.findViewById(R.id.fl_font_size_button));
        assertEquals("标准", mine.tvFontSizeLabel.getText().toString());
    }

    @Test
    public void javaMineTabFollowsTheUsersFontSize() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().navTab2.performClick();
        // Finds the mine fragment among the support manager's direct fragments; get() throws if
        // there is none.
        MineViewModel mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).map(f -> ((MineFragment) f).getViewModel()).findFirst().get();

        typeCode(LoginActivity.createLoginIntent(), "13911110007", null).getBinding().loginButton.performClick();
        // a new user's size on the server is 1
        waitUntil(() -> main.getString(R.string.big_font_label).equals(mine.mFontSizeLabel.get()));

        // the article's font slider let go on its largest step
        Robolectric.buildActivity(NewDetailActivity.class, NewDetailActivity.createIntentAtPosition("1001", "11", 0))
                .setup().get().getViewModel().saveFontSetting(2);
        // A size of 2 saved from the article screen has to reach the label of the mine tab that is
        // already open.
        waitUntil(() -> main.getString(R.string.large_font_label).equals(mine.mFontSizeLabel.get()));
    }
}
