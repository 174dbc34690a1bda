/*
 * Runs the Mine tab's account screens under Robolectric against the inherited test server, each
 * test starting from a fresh login made by logIn before it. Tests act through the screen and then
 * use waitUntil to poll until the asynchronous result appears. They check the outcome on the
 * screen, or ask the server through the same ApiService, token and server state. Dialogs are
 * answered by finding the shown BaseNiceDialog fragment and clicking its button. Picker and
 * browser hand-offs are checked through the intents Robolectric records as started.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.beta.Beta;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.UserInfoEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.UserLoginEntity;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiService;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account screens of the Mine tab: profile, my comments, collections, history, feedback, More.
 *
 * Conscrypt is off: installed as the first provider it breaks the JDK TLS of the replacement server's
 * https side (EC binary-field curves), and that server thread's error reached the app's crash handler.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MineTest extends AppTestBase {

    /**
     * Service and session token set by logIn; tests reuse them to seed data and to read back the
     * server's copy of the user.
     */
    private ApiService api;
    private String token;

    /**
     * Polls the condition every 20 ms for up to 10 seconds, draining the main looper after each
     * sleep so main-thread callbacks from background work get to run. A condition already true
     * returns at once; one still false once the deadline has passed throws AssertionError.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Logs a phone in through the app's API and stores the login as LoginViewModel does. */
    @Before
    public void logIn() {
        api = ApiConfig.getService();
        // The suffix is 1000 plus nanoTime modulo 9000, so for a non-negative nanoTime it runs
        // 1000 to 9999 and tests usually get different phones. For example, a nanoTime of 12345
        // gives 12345 % 9000 = 3345, suffix 4345, phone 13704345.
        String phone = "1370000" + (1000 + (int) (System.nanoTime() % 9000));
        // A code must be requested before login; the server state then hands back the code it
        // issued, which the login call uses.
        api.sendCode(phone, 1).blockingFirst();
        UserLoginEntity login = api.login(phone, server.getState().issuedCode(phone)).blockingFirst().getData();
        token = login.getToken();
        // Storing the token in DeviceInfo and the user in UserCache puts the app in the logged-in
        // state the screens read.
        DeviceInfo.setToken(token);
        UserCache.saveUserInfo(login.getUser());
    }

    /**
     * Reads the user record from the server with the session token, so assertions check what was
     * saved remotely rather than what a screen shows.
     */
    private UserInfoEntity serverUser() {
        return api.getUserNumbers(token).blockingFirst().getData();
    }

    /** Confirms the dialog the screen shows (tv_confirm of the app's hint dialog). */
    private static void confirmDialog(Activity a) {
        // Idles first so a dialog shown through a posted fragment transaction is attached before
        // the search. Every BaseNiceDialog holding a tv_confirm is clicked; when none is found
        // nothing happens.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog && f.getView() != null && f.getView().findViewById(R.id.tv_confirm) != null) {
                f.getView().findViewById(R.id.tv_confirm).performClick();
            }
        }
    }

    @Test
    public void editNicknameAndAvatar() throws Exception {
        PersonalSettingActivity a = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
        File picture = File.createTempFile("head", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        String before = DeviceInfo.getHeadPic();
        a.getBinding().nickInput.setText("新的昵称");
        // the avatar row offers the album; the picker hands back the picture the run supplies
        a.findViewById(R.id.user_head_setting).performClick();
        // Idles so the chooser dialog is attached, then clicks the gallery option in each
        // BaseNiceDialog shown.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog && f.getView() != null) {
                f.getView().findViewById(R.id.fl_select_from_gallery).performClick();
            }
        }
        // The gallery option starts the picker for a result; that intent is used to build a real
        // PictureSelectorActivity.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The "stub.pictures" property is set only around creating the picker and cleared in
        // finally, so it cannot carry into later tests.
        System.setProperty("stub.pictures", picture.getPath());
        try {
            PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).create().get();
            // The picker's result code and intent are delivered back to the profile screen as its
            // activity result, as the platform would do on return.
            shadowOf(a).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        } finally {
            System.clearProperty("stub.pictures");
        }
        // A changed head picture in DeviceInfo marks that the chosen picture was taken up;
        // Objects.equals keeps the comparison working when the starting value is null.
        waitUntil(() -> !Objects.equals(before, DeviceInfo.getHeadPic()));

        // The server copy is checked only after the screen has been left and is finishing;
        // nickname and head picture must both match.
        a.onBackPressed();
        waitUntil(a::isFinishing);
        assertEquals("新的昵称", serverUser().getUserNick());
        assertEquals(DeviceInfo.getHeadPic(), serverUser().getHeadPic());
        // the profile opened again shows the new name
        PersonalSettingActivity again = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
        assertEquals("新的昵称", again.getBinding().nickInput.getText().toString());
    }

    @Test
    public void qqAccountIsBoundOnProfile() throws Exception {
        // Supplies the QQ authorization result (openid, token, name, empty icon) used for this run
        // and is cleared in finally. The openid must equal the QQ id the server later reports.
        System.setProperty("stub.umeng.auth", "openid=qq-open-1&accessToken=at&name=QQ用户&iconurl=");
        try {
            PersonalSettingActivity a = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
            a.getBinding().qqRelationLayout.performClick();
            // qqRelationState turns true once binding finishes, after which the server must hold
            // the same openid.
            waitUntil(() -> a.getViewModel().qqRelationState.get());
            assertEquals("qq-open-1", serverUser().getUserQqId());
        } finally {
            System.clearProperty("stub.umeng.auth");
        }
    }

    @Test
    public void myCommentsAreListedAndDeleted() throws Exception {
        // Seeds exactly one comment through the API, so the list is expected to hold one item.
        api.releaseComment(token, "1001", "写得很好", 1, "111").blockingFirst();
        MyCommentActivity a = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        waitUntil(() -> a.getViewModel().getAdapter().getData().size() == 1);
        assertEquals("写得很好", a.getViewModel().getAdapter().getData().get(0).getCommentText());

        // The toolbar's right text is tapped before row 0 is clicked. The idle lays out rows so
        // position 0 has a view holder.
        a.getBinding().toolbar.getRightTextView().performClick();
        RecyclerView list = a.getBinding().commentRecyclerview.getRecyclerView();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // deleteSelected is called directly with a null argument; the confirmation it raises is
        // answered by confirmDialog.
        a.getViewModel().deleteSelected(null);
        confirmDialog(a);
        waitUntil(() -> a.getViewModel().getAdapter().getData().isEmpty());
        // Checking item 1001 on the server shows the delete reached it, not just the adapter.
        assertFalse(server.getState().commentsOn("1001").contains("写得很好"));
    }

    @Test
    public void collectionsAreListed() throws Exception {
        api.collect(token, "1002", "112", 1).blockingFirst();
        CollectedNewsActivity a = Robolectric.buildActivity(CollectedNewsActivity.class).setup().get();
        waitUntil(() -> !a.getViewModel().getAdapter().getData().isEmpty());
        assertEquals("1002", ((ListItemEntity) a.getViewModel().getAdapter().getData().get(0)).getTargetId());
    }

    @Test
    public void browseHistoryIsListed() throws Exception {
        // Taken before the article is read, so the history entry's time must be at or after it.
        long opened = System.currentTimeMillis();
        api.getArticleDetail("1001", "111", token).blockingFirst();
        BrowseHistoryActivity a = Robolectric.buildActivity(BrowseHistoryActivity.class).setup().get();
        // Other entries may share the history, so the wait looks for 1001 by id instead of
        // checking the size.
        waitUntil(() -> {
            for (Object o : a.getViewModel().getAdapter().getData()) {
                if ("1001".equals(((ListItemEntity) o).getTargetId())) return true;
            }
            return false;
        });
        // listed under the day it was read
        for (Object o : a.getViewModel().getAdapter().getData()) {
            if ("1001".equals(((ListItemEntity) o).getTargetId())) assertTrue(((ListItemEntity) o).getTime() >= opened);
        }
    }

    @Test
    public void historyAndCollectionsLeaveOutAudioTheyHaveNoRowFor() throws Exception {
        // the audio item 1008 was read and collected in the newer half, then the article 1001
        api.getArticleDetail("1008", "12", token).blockingFirst();
        api.collect(token, "1008", "12", 1).blockingFirst();
        api.getArticleDetail("1001", "111", token).blockingFirst();
        api.collect(token, "1001", "111", 1).blockingFirst();
        BrowseHistoryActivity history = Robolectric.buildActivity(BrowseHistoryActivity.class).setup().get();
        CollectedNewsActivity collected = Robolectric.buildActivity(CollectedNewsActivity.class).setup().get();
        // a date header and the article; the collections the article alone
        waitUntil(() -> history.getViewModel().getAdapter().getData().size() == 2
                && collected.getViewModel().getAdapter().getData().size() == 1);
        // Index 1 skips the date header at index 0; the audio item appears in neither list.
        assertEquals("1001", ((ListItemEntity) history.getViewModel().getAdapter().getData().get(1)).getTargetId());
        assertEquals("1001", ((ListItemEntity) collected.getViewModel().getAdapter().getData().get(0)).getTargetId());
    }

    @Test
    public void feedbackIsSentAndListed() throws Exception {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The binding's names run against its fields: the first box (binding_3, named contactEdit) edits
        // feedbackContent, the second (contentEdit) edits feedbackContact. The user types into the boxes.
        a.getBinding().contactEdit.setText("字体太小了");
        a.getBinding().contentEdit.setText("13700000000");
        a.getBinding().submitButton.performClick();
        // Submitting finishes the screen; the list opened afterwards loads from the server.
        waitUntil(a::isFinishing);

        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        RecyclerView rv = list.getBinding().rvList;
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        boolean found = false;
        // Scans every row because earlier feedback may be listed too; |= keeps found true once any
        // row matches.
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData()) {
            found |= "字体太小了".equals(((cn.com.zenvoto.zhenhaolife.data.entity.FeedBackListEntity) o).getContent());
        }
        assertTrue(found);
    }

    @Test
    public void logOutInMore() throws Exception {
        MoreActivity a = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // logIn made the session, so the login action button shows. One click logs out and
        // finishes More without any wait.
        assertEquals(View.VISIBLE, a.getBinding().LoginActionButton.getVisibility());
        a.getBinding().LoginActionButton.performClick();

        assertFalse(DeviceInfo.isLoggedIn());
        assertTrue(a.isFinishing());
    }

    @Test
    public void presetAvatarIsSavedAndReturned() throws Exception {
        UpdateHeadPicActivity a = Robolectric.buildActivity(UpdateHeadPicActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 4 is tapped after the idle lays out the grid, and the result intent carries
        // that position as the string "4".
        a.getBinding().recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        a.findViewById(R.id.btn_confirm).performClick();

        assertTrue(a.isFinishing());
        assertEquals("4", shadowOf(a).getResultIntent().getStringExtra("userAvatarIndex"));
    }

    @Test
    public void settingsClearCacheThenLogOut() throws Exception {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A file in the external cache dir that clearing must remove; waiting for it to vanish
        // shows the clearing ran after the confirm.
        File cached = new File(a.getExternalCacheDir(), "old.tmp");
        Files.write(cached.toPath(), new byte[]{1});
        a.findViewById(R.id.clear_cache_button).performClick();
        confirmDialog(a);
        waitUntil(() -> !cached.exists());

        // Log out here needs no dialog: state and finishing are checked right after the click.
        a.findViewById(R.id.logout_button).performClick();
        assertFalse(DeviceInfo.isLoggedIn());
        assertTrue(a.isFinishing());
    }

    /** Beta is initialized by the main screen; Bugly's server can't be had, so the check ends in Bugly's own toast. */
    @Test
    public void settingsUpdateCheckEndsInBuglysAnswer() throws Exception {
        // The main activity under kt.ui.main is started only so Beta gets initialized.
        Robolectric.buildActivity(cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity.class).setup();
        // Beta ends its init on its own thread Beta.initDelay later; the user opens Settings after that
        Thread.sleep(Beta.initDelay + 1000);
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.findViewById(R.id.check_for_update_button).performClick();
        // Either toast counts, the latest-version one or the check error, since the answer depends
        // on whether Bugly's server can be reached.
        waitUntil(() -> Beta.strToastYourAreTheLatestVersion.equals(ShadowToast.getTextOfLatestToast())
                || Beta.strToastCheckUpgradeError.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutUsCopiesWechatIdAndOpensAgreement() throws Exception {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        a.getBinding().wxAccountLayout.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back from the clipboard service. Then the agreement link must
        // start UserAgreementActivity, seen among the application's started intents.
        assertEquals("example_wx_id", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        a.getBinding().userAgreementText.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cn.com.zenvoto.zhenhaolife.ui.login.UserAgreementActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The confirm saves the URL and ends the process (System.exit), so the test stops at the question. */
    @Test
    public void developerAsksBeforeSwitchingToTypedUrl() throws Exception {
        ApiConfig.BASE_URL = null; // as in a process where no Java API call has run yet
        DeveloperActivity a = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        a.getBinding().otherUrlEdit.setText("http://10.0.0.2:8080/");
        a.getBinding().changeToOtherUrlButton.performClick();
        // The idle lets the question dialog attach; its message view is found by R.id.message in
        // any fragment and must quote the typed URL, and it is never confirmed.
        shadowOf(Looper.getMainLooper()).idle();

        View message = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.message) != null) message = f.getView().findViewById(R.id.message);
        }
        assertNotNull(message);
        assertTrue(((android.widget.TextView) message).getText().toString().contains("http://10.0.0.2:8080/"));
    }
}
