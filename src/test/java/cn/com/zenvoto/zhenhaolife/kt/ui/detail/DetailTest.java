/*
 * Runs the detail screens end to end under Robolectric. Each test builds a list item and lets
 * ItemNavigator choose and start the activity, then drives that activity through its data
 * bindings. It then waits on the server state from AppTestBase until the matching requests have
 * landed. The @Before login gives every test a freshly signed-in user, whose id is kept for those
 * server queries. The helpers reach the layout's root binding, the adapter header's binding and
 * the last dialog fragment, and they fake typing and a horizontal drag. The last test checks
 * request signing and the one-use mission report with no UI at all.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.UserLoginEntity;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.databinding.ActivitySubjectBinding;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityInfoDetailBinding;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMusicSubjectBinding;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivitySingleMusicBinding;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityVideoSubjectBinding;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderSingleMusicBinding;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderVideoSubjectBinding;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityVideoDetailBinding;
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentMineBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.local.DbHelper;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.SingleMusicActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.SubjectActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.video.VideoDetailActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.MusicPlayingIconView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.DeviceCompat;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Detail screens of the newer half, opened as ItemNavigator opens them from a list, against the
 * replacement server; then the signing and mission rules the play reports rest on.
 */
public class DetailTest extends AppTestBase {

    /**
     * Id the server state maps to this test's token; the tests use it to look up that user's
     * history, collections, follows and reports.
     */
    private String userId;

    @Before
    public void login() {
        // Set as a JVM-wide system property before any screen starts; nothing in this class clears
        // it, so it stays set for later tests in the same JVM.
        System.setProperty("stub.polyv.duration", "2000");
        String phone = "13900000010";
        // The code must be sent before login, because issuedCode reads the code this call made the
        // server record for the phone; blockingFirst makes each request finish before the next
        // line.
        ApiConfig.getService().sendCode(phone, 1).blockingFirst();
        UserLoginEntity login = ApiConfig.getService().login(phone, server.getState().issuedCode(phone)).blockingFirst().getData();
        // The token goes to DeviceInfo and the user to UserCache, so screens opened afterwards act
        // for a logged-in user.
        DeviceInfo.setToken(login.getToken());
        UserCache.saveUserInfo(login.getUser());
        // The id is resolved from the token rather than taken from the login answer, so it matches
        // the keys the server state files things under.
        userId = server.getState().userOfToken(login.getToken());
    }

    /** Opens what ItemNavigator starts for this list item, from a started (list) activity as the app does. */
    private static Activity open(long targetId, int type, String columnId) throws Exception {
        // Only target id, type and column id are set; every other field keeps the entity's
        // defaults.
        ListItemEntity item = new ListItemEntity();
        item.setTargetId(targetId);
        item.setType(type);
        item.setColumnId(columnId);
        // A plain activity driven through setup() to the resumed state serves as the list screen;
        // Robolectric records what it starts instead of launching it.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ItemNavigator.open(list, item);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The class comes from the intent's component name; asSubclass throws if ItemNavigator
        // pointed at something that is not an Activity, and the built activity receives the same
        // intent, extras included.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        // The first child of android.R.id.content is the inflated layout root; getBinding returns
        // the binding attached to it, or null if the layout was not set through data binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The binding of the header a detail screen put above its comment list. */
    private static <T extends ViewDataBinding> T headerOf(RecyclerView list) {
        // The adapter must be a BaseQuickAdapter; the header layout is a container, and its first
        // child is the header the screen added.
        return DataBindingUtil.getBinding(((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout().getChildAt(0));
    }

    /** The dialog the screen opened last. */
    private static DialogFragment dialogOf(FragmentActivity activity) {
        // Idling the main looper lets pending fragment transactions commit before the list is
        // read; the loop keeps the last DialogFragment in manager order and returns null if there
        // is none.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        return dialog;
    }

    /** Types into the comment box the screen opened and sends it. */
    private static void sendComment(FragmentActivity activity, String text) {
        DialogFragment dialog = dialogOf(activity);
        ((EditText) dialog.getDialog().findViewById(R.id.et_comment)).setText(text);
        TextView send = dialog.getDialog().findViewById(R.id.tv_send);
        // Checking the button label first makes the test fail here if some other dialog was found.
        assertEquals("发送", send.getText().toString());
        send.performClick();
    }

    /** A finger put down at the view's left edge and lifted at its right edge. */
    private static void dragAcross(View view) {
        // All three events share the down time t and fall 0, 50 and 100 ms after it, at mid
        // height; for a view 600 wide, x runs 1, 300, 599.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, view.getWidth() - 1, y, 0));
    }

    @Test
    public void videoPlaysReportsAndTakesComment() throws Exception {
        // a user who allowed playing on mobile data before (the sandbox network is not Wi-Fi)
        DeviceCompat.INSTANCE.setMobilePlayAllowed(true);
        // Type 2 with target 2001 must resolve to VideoDetailActivity, or the cast throws.
        VideoDetailActivity activity = (VideoDetailActivity) open(2001, 2, "21");
        AppActivityVideoDetailBinding binding = bindingOf(activity);
        waitFor(() -> binding.getViewModel().getLoadSuccess());
        assertEquals("八段锦完整教学", binding.getViewModel().getVideoEntity().getName());

        // the player stand-in plays by the clock: the start records history, the end the signed report
        waitFor(() -> server.getState().historyOf(userId).contains("2001"));
        // A playNum count above zero on 2001 means the server accepted the play report.
        waitFor(() -> server.getState().count("2001", "playNum") > 0);

        // This button opens the comment dialog that sendComment then looks up.
        binding.commentButton.performClick();
        sendComment(activity, "动作很标准");
        waitFor(() -> server.getState().commentsOn("2001").contains("动作很标准"));

        // The collect button sits in the comment list's header, not in the activity layout, so it
        // is reached through headerOf.
        headerOf(binding.rvList).getRoot().findViewById(R.id.ll_collect_button).performClick();
        waitFor(() -> server.getState().collectedBy(userId).contains("2001"));
    }

    @Test
    public void articleShowsServerContentAndTakesComment() throws Exception {
        InfoDetailActivity activity = (InfoDetailActivity) open(1001, 1, "111");
        AppActivityInfoDetailBinding binding = bindingOf(activity);
        waitFor(() -> "早餐这样吃，一上午都有精神".equals(binding.getViewModel().getTitle().get()));

        binding.fakeCommentInputBox.performClick();
        sendComment(activity, "学到了");
        waitFor(() -> server.getState().commentsOn("1001").contains("学到了"));

        // the coin hint (+5) stands in the middle of the window's content
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The hint is the second child of content; waiting for a width above zero makes sure it
        // has been laid out before its bounds are read.
        waitFor(() -> content.getChildCount() > 1 && content.getChildAt(1).getWidth() > 0);
        View hint = content.getChildAt(1);
        // When a view is centred, left plus right equals the parent's size: width 1080 with a
        // 200-wide hint at left 440 gives 440 + 640 = 1080; the delta of 1 absorbs an odd
        // remainder.
        assertEquals(content.getWidth(), hint.getLeft() + hint.getRight(), 1);
        assertEquals(content.getHeight(), hint.getTop() + hint.getBottom(), 1);
    }

    @Test
    public void articleFontSliderPostsTheStepChosen() throws Exception {
        // 我的, opened before the article, shows the size chosen there
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting tab 4 and idling commits the fragment tagged "4"; findBinding then climbs from
        // the button up to the tab's bound root.
        main.selectTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        AppFragmentMineBinding mine = DataBindingUtil.findBinding(
                main.getSupportFragmentManager().findFragmentByTag("4").getView().findViewById(R.id.fl_font_size_button));
        InfoDetailActivity activity = (InfoDetailActivity) open(1001, 1, "111");
        AppActivityInfoDetailBinding binding = bindingOf(activity);
        waitFor(() -> binding.getViewModel().getTitle().get() != null);

        // The menu icon opens the dialog fragment that holds the font slider.
        binding.menuIcon.performClick();
        View slider = dialogOf(activity).getDialog().findViewById(R.id.isb_font_selector);
        // the largest of the three steps
        dragAcross(slider);
        // Step indexes count from 0, so 2 is the largest of three; the server value is checked
        // first, then the label on the Mine tab opened earlier.
        waitFor(() -> NetApi.Companion.getDataService().getUserInfo().blockingFirst().getData().getFontSize() == 2);
        waitFor(() -> "大".equals(mine.tvFontSizeLabel.getText().toString()));
    }

    @Test
    public void articleReportedFromItsMenuReachesServer() throws Exception {
        InfoDetailActivity activity = (InfoDetailActivity) open(1006, 1, "111");
        AppActivityInfoDetailBinding binding = bindingOf(activity);
        waitFor(() -> "网传喝牛奶致癌？专家：谣言".equals(binding.getViewModel().getTitle().get()));

        binding.menuIcon.performClick();
        // Idling shows the menu dialog so ShadowDialog can return it as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_report).performClick();
        // the reasons: 色情低俗, 政治敏感, 违法犯罪, 虚假谣言, ...
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        // Position and id 3 pick the fourth reason, 虚假谣言; the server files each report as
        // userId:reason.
        waitFor(() -> server.getState().reportsOn("1006").contains(userId + ":虚假谣言"));
    }

    /**
     * Native graphics gives real text measurement, which the expand-arrow check depends on, since
     * the arrow appears only once the introduction is measured as longer than three lines.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void topicListsSectionsAndCollects() throws Exception {
        SubjectActivity activity = (SubjectActivity) open(3001, 3, "142");
        ActivitySubjectBinding binding = bindingOf(activity);
        waitFor(() -> binding.rvList.getAdapter() != null && binding.rvList.getAdapter().getItemCount() > 1);
        // its introduction is longer than three lines: the arrow unfolds it
        waitFor(() -> activity.findViewById(R.id.iv_btn_expand).getVisibility() == View.VISIBLE);

        // The view model's handler is called directly, with a null view.
        binding.getViewModel().clickCollect(null);
        waitFor(() -> server.getState().collectedBy(userId).contains("3001"));
    }

    @Test
    public void musicAlbumPlaysItsTracksAndDownloadsThem() throws Exception {
        // a user who allowed playing and downloading on mobile data before
        DeviceCompat.INSTANCE.setMobilePlayAllowed(true);
        DeviceCompat.INSTANCE.setMobileDownloadAllowed(true);
        // a track of an album, as the audio lists hold it (type 11), opens its album
        MusicSubjectActivity activity = (MusicSubjectActivity) open(9101, 11, "32");
        AppActivityMusicSubjectBinding binding = bindingOf(activity);
        MusicSubjectViewModel vm = binding.getViewModel();
        // Nothing below is valid until the album and its track list are loaded.
        waitFor(vm::isDataReady);

        // the player stand-in starts the saved (first) track, which records it as played
        String first = String.valueOf(vm.currentMusic().getTargetId());
        // The id is read as a String, the form in which the history lists hold it.
        waitFor(() -> server.getState().historyOf(userId).contains(first));

        waitFor(() -> activity.findViewById(R.id.ll_download_btn) != null);
        // Afterwards the downloads table must hold one row per track in the album, read off the
        // main thread and compared with musicList().size().
        activity.findViewById(R.id.ll_download_btn).performClick();
        // Room refuses queries on the main thread, so the downloads store is read on another one
        waitFor(() -> Executors.newSingleThreadExecutor()
                .submit(() -> DbHelper.Companion.getDb().getDownloadDao().queryAll().size()).get() == vm.musicList().size());
    }

    @Test
    public void playingIconStopsAloneAndMovesAgainAfterHiding() {
        // the icon that a music list shows in the row that plays
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MusicPlayingIconView icon = new MusicPlayingIconView(activity);
        activity.setContentView(icon);
        // A one-element array lets the lambda set a flag that the test then reads.
        boolean[] otherRan = {false};
        icon.start();
        // Work is posted to another view between start and stop; it must still run once 100 ms of
        // looper time pass after stop.
        activity.getWindow().getDecorView().post(() -> otherRan[0] = true);
        icon.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("other views' posted work survives stop()", otherRan[0]);

        // Start, hide, let time pass, show and start again; the animation must then resume.
        icon.start();
        icon.setVisibility(View.INVISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        icon.setVisibility(View.VISIBLE);
        icon.start();
        // Clearing the invalidation flag first means wasInvalidated reports only redraws made
        // during the next 100 ms.
        shadowOf(icon).clearWasInvalidated();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("the bars move again", shadowOf(icon).wasInvalidated());
    }

    @Test
    public void singleTrackPlaysAndFollowsItsColumn() throws Exception {
        DeviceCompat.INSTANCE.setMobilePlayAllowed(true);
        SingleMusicActivity activity = (SingleMusicActivity) open(9001, 9, "311");
        AppActivitySingleMusicBinding binding = bindingOf(activity);
        waitFor(() -> server.getState().historyOf(userId).contains("9001"));
        waitFor(binding.polyAudioController::isPlaying);
        activity.findViewById(R.id.poly_iv_start).performClick();
        // Checked without waiting, so the pause has to take effect synchronously on the click.
        assertFalse(binding.polyAudioController.isPlaying());

        AppHeaderSingleMusicBinding header = headerOf(binding.rvList);
        header.ctvFocus.performClick();
        waitFor(() -> server.getState().followedBy(userId).contains("311"));

        // The count is taken before the click, so the check is relative: 4 before must become 5.
        int prizes = server.getState().count("9001", "prizeNum");
        header.llLikeBtn.performClick();
        waitFor(() -> server.getState().count("9001", "prizeNum") == prizes + 1);
    }

    @Test
    public void videoAlbumPlaysTheEpisodeTapped() throws Exception {
        DeviceCompat.INSTANCE.setMobilePlayAllowed(true);
        VideoSubjectActivity activity = (VideoSubjectActivity) open(6001, 6, "311");
        AppActivityVideoSubjectBinding binding = bindingOf(activity);
        VideoSubjectViewModel vm = binding.getViewModel();
        waitFor(vm::isReady);
        assertTrue(vm.albumList().size() > 1);

        AppHeaderVideoSubjectBinding header = headerOf(binding.rvList);
        // This opens the episode grid; position 1 is the second episode, whose holder must be
        // bound before it can be tapped.
        header.tvAllSet.performClick();
        waitFor(() -> binding.setGridList.findViewHolderForAdapterPosition(1) != null);
        binding.setGridList.findViewHolderForAdapterPosition(1).itemView.performClick();
        String second = String.valueOf(vm.albumList().get(1).getTargetId());
        waitFor(() -> server.getState().historyOf(userId).contains(second));
    }

    @Test
    public void videoAlbumSwitchesToAudioAndBack() throws Exception {
        DeviceCompat.INSTANCE.setMobilePlayAllowed(true);
        VideoSubjectActivity activity = (VideoSubjectActivity) open(6001, 6, "311");
        AppActivityVideoSubjectBinding binding = bindingOf(activity);
        VideoSubjectViewModel vm = binding.getViewModel();
        waitFor(vm::isReady);
        View listen = headerOf(binding.rvList).getRoot().findViewById(R.id.ll_listen_button);
        // The first switch waits until no mode change is in progress.
        waitFor(() -> !binding.player.getModeChanging());

        listen.performClick();
        // The audio flag flips on the click itself, while the cover disk shows only after the
        // change finishes.
        assertTrue(vm.isAudioMode().get());
        waitFor(() -> binding.coverDisk.getVisibility() == View.VISIBLE && !binding.player.getModeChanging());
        listen.performClick();
        assertFalse(vm.isAudioMode().get());
        // Switching back hides the disk at once, with no wait.
        assertEquals(View.GONE, binding.coverDisk.getVisibility());
    }

    @Test
    public void missionReportIsSignedPerUserAndTakenOncePerStamp() {
        // A fixed timestamp makes the signature repeatable: the same id and stamp sign alike,
        // while another mission id signs differently.
        long ts = 1700000000000L;
        String sign = RequestSigner.INSTANCE.sign(1007, ts);
        assertEquals(sign, RequestSigner.INSTANCE.sign(1007, ts));
        assertNotEquals(sign, RequestSigner.INSTANCE.sign(1010, ts));

        // Status 1 accepts the first report; sending the identical id, stamp and signature again
        // must not return 1.
        assertEquals(1, NetApi.Companion.getDataService().completeMission(1007, ts, sign).blockingFirst().getStatus());
        assertNotEquals(1, NetApi.Companion.getDataService().completeMission(1007, ts, sign).blockingFirst().getStatus());
    }
}
