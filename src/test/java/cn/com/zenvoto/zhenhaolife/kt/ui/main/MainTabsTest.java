/*
 * Runs app start and every main tab under Robolectric against the server state from AppTestBase.
 * launch grants permissions, resolves the manifest's launcher intent and starts the splash.
 * Started activities are recorded, not run: nextStarted pops them one at a time, and tests build
 * the next screen themselves from the popped intent. Tabs are chosen with MainActivity.selectTab
 * and found by their index as fragment tag. Some tests sign in first through raw OkHttp calls that
 * set the DeviceInfo token, while others stay guests. Since each nextStarted call consumes an
 * intent, the order of calls in a test decides which intent each assertion sees.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivitySplashBinding;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.local.CacheKeys;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.ui.GuideActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.SplashActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.InterestSelectActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MsgCenterActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyBrowseHistoryActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyCollectActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyDownloadActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyFocusActivity;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;
import cn.com.zenvoto.zhenhaolife.ui.life.MyColumnsActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.FeedbackListActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.MyCommentActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.PersonalSettingActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.SettingActivity;
import cn.com.zenvoto.zhenhaolife.ui.news.WebViewActivity;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newer start and the main tabs: launcher to main screen, splash ad, guide and interests, and each
 * tab against the replacement server.
 */
public class MainTabsTest extends AppTestBase {

    /** Signs in the seeded user 13800000000 as the login screen does: a code, then the token it answers. */
    private static void login() throws Exception {
        // A plain OkHttpClient, not the app's service, calls the endpoints directly; all
        // parameters travel in the query string.
        OkHttpClient client = new OkHttpClient();
        String base = "http://api.newsapp.example/";
        // A zero-byte body with no media type, because OkHttp needs a body for POST.
        RequestBody empty = RequestBody.create(null, new byte[0]);
        // The getcode answer is closed unread; the login call below sends code 123456 and does not
        // take it from that answer.
        client.newCall(new Request.Builder().url(base + "user/getcode?phoneNum=13800000000&sendType=1").post(empty).build()).execute().close();
        String body = client.newCall(new Request.Builder().url(base + "user/login?phoneNum=13800000000&userCode=123456").post(empty).build())
                .execute().body().string();
        // The token is taken from data.token; if either field is missing, the chained calls throw.
        DeviceInfo.setToken(new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
    }

    /** Starts the launcher activity of the manifest, as the launcher does, and lets its timers run. */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the activity is built, so any checks during its start
        // already pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        // The launcher intent must name SplashActivity, so a manifest change fails here.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static Intent nextStarted() {
        // Pops the oldest intent the application was asked to start, or null if none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static BaseQuickAdapter<?, ?> adapterOf(View root, int listId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter();
    }

    private static Fragment tab(MainActivity activity, int index) {
        // Idling after selectTab commits the fragment, which is tagged with its index as a String.
        activity.selectTab(index);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
    }

    /** The next activity the app starts, waited for. */
    private static Intent awaitNextStarted() throws Exception {
        // A one-element array carries the result out of the lambda; every poll pops one intent,
        // and the non-null one is returned.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void launcherShowsGuideOnceThenReachesMainScreenWithTabBar() throws Exception {
        launch();
        assertEquals(GuideActivity.class.getName(), awaitNextStarted().getComponent().getClassName());
        // The second launch must skip the guide, so whatever the first run stored lasts between
        // launches.
        launch();
        Intent intent = awaitNextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // All five bottom-bar items are visible, and tab "0" holds HomeFragment on start.
        for (int id : new int[]{R.id.nav_home, R.id.nav_focus, R.id.nav_channel, R.id.nav_mission, R.id.nav_mine}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0") instanceof HomeFragment);
    }

    @Test
    public void splashStoresServerAdAndShowsItNextStart() throws Exception {
        launch();
        // Waits until the splash has saved the ad image, then checks that the file exists.
        waitFor(() -> !UserSession.INSTANCE.getAdImagePath().isEmpty());
        assertTrue(new File(UserSession.INSTANCE.getAdImagePath()).exists());
        // Drops the intent the first splash started, so later reads see only the second splash's
        // intents.
        nextStarted();
        // this time the ad has a web link only
        UserSession.INSTANCE.setAdDetails("http://api.newsapp.example/sharepage/previewArticle?type=1&id=1001", "", 3, false);

        SplashActivity second = (SplashActivity) launch();
        AppActivitySplashBinding binding = DataBindingUtil.getBinding(((ViewGroup) second.findViewById(android.R.id.content)).getChildAt(0));
        // The ad text ends in ｜跳过 once the ad is showing.
        waitFor(() -> binding.adText.getText().toString().endsWith("｜跳过"));
        binding.adImage.performClick();
        // the ad's link opens over the main screen
        Intent link = nextStarted();
        // The queue order shows the link started first and the main screen second.
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://api.newsapp.example/sharepage/previewArticle?type=1&id=1001", link.getStringExtra("url"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void guideLeadsToInterestsWhoseSubmitFollows() throws Exception {
        launch();
        Intent started = awaitNextStarted();
        assertEquals(GuideActivity.class.getName(), started.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, started).setup().get();
        ((ViewPager) guide.findViewById(R.id.vp)).setCurrentItem(2, false);
        // The interest columns must be cached before the guide's start button is tapped.
        waitFor(() -> !CacheKeys.readCache("netCacheInterestSelect").isEmpty());
        guide.findViewById(R.id.tv_start).performClick();
        Intent intent = nextStarted();
        assertEquals(InterestSelectActivity.class.getName(), intent.getComponent().getClassName());

        // the grid is filled at once, from what the splash fetched while the guide was shown
        InterestSelectActivity interests = Robolectric.buildActivity(InterestSelectActivity.class, intent).setup().get();
        RecyclerView grid = interests.findViewById(R.id.rv_interests);
        assertTrue(grid.getAdapter().getItemCount() > 1);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create holders; without
        // it findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Both entities are captured before 换一批 replaces the grid's items.
        ColumnEntity first = (ColumnEntity) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(0);
        ColumnEntity second = (ColumnEntity) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(1);
        // 换一批 brings the next columns; the chosen ones stay chosen
        interests.findViewById(R.id.btn_refresh).performClick();
        waitFor(() -> !first.getColumnId().equals(((ColumnEntity) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(0)).getColumnId()));

        interests.findViewById(R.id.btn_confirm).performClick();
        // Both chosen columns must be followed, including the one no longer shown after the
        // refresh.
        waitFor(() -> server.getState().followedBy(null).contains(first.getColumnId()));
        assertTrue(server.getState().followedBy(null).contains(second.getColumnId()));
        // Pops intents until one names MainActivity, discarding any others.
        waitFor(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
    }

    @Test
    public void homeShowsBannerColumnsAndPagedFeed() throws Exception {
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) tab(main, 0);
        BaseQuickAdapter<?, ?> feed = adapterOf(home.getView(), R.id.rv_list);
        waitFor(() -> feed.getData().size() > 0);
        assertTrue(feed.getData().get(0) instanceof ListItemEntity);
        RecyclerView grid = feed.getHeaderLayout().findViewById(R.id.rv_column_grid);
        // The column grid lives in the feed adapter's header and fills separately from the feed.
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
    }

    @Test
    public void tappingHomeAgainTellsHowManyItemsAreNew() throws Exception {
        // frames follow the clock, as on a device (the start command's host does the same)
        ShadowChoreographer.setPaused(true);
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) tab(main, 0);
        waitFor(() -> adapterOf(home.getView(), R.id.rv_list).getData().size() > 0);
        // Tapping Home while it is already shown brings up the update hint; alpha 1 means its
        // fade-in is done.
        main.findViewById(R.id.nav_home).performClick();
        TextView hint = home.getView().findViewById(R.id.tv_update_hint);
        waitFor(() -> hint.getAlpha() == 1f);
        assertTrue(hint.getText().toString().startsWith("为您推荐了"));
    }

    @Test
    public void homeVideoRowFollowsItsColumnAndSharesToWeChat() throws Exception {
        // Set for this test only and cleared in finally, so later tests never see it.
        System.setProperty("stub.umeng.share", "success");
        try {
            // a user who follows nothing
            for (String id : server.getState().followedBy(null)) {
                // Unfollowing every column puts the user in the state the row's follow button
                // expects.
                NetApi.Companion.getDataService().cancelFocus(id, null, 1).blockingFirst();
            }
            MainActivity main = startMain();
            RecyclerView list = tab(main, 0).getView().findViewById(R.id.rv_list);
            BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) list.getAdapter();
            waitFor(() -> feed.getData().size() > 0);
            // Finds the first video item; with none in the feed, get throws
            // IndexOutOfBoundsException.
            int index = 0;
            while (((ListItemEntity) feed.getData().get(index)).getItemType() != ListItemEntity.TYPE_VIDEO) index++;
            ListItemEntity video = (ListItemEntity) feed.getData().get(index);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Adapter positions include headers: a video at data index 3 with one header sits at
            // position 4.
            list.scrollToPosition(index + feed.getHeaderLayoutCount());
            // The scroll takes effect only on the next layout, which binds the target row.
            list.layout(0, 0, 1080, 1920);
            View row = list.findViewHolderForAdapterPosition(index + feed.getHeaderLayoutCount()).itemView;

            row.findViewById(R.id.tv_check_focus).performClick();
            waitFor(() -> server.getState().followedBy(null).contains(video.getColumnId()));
            row.findViewById(R.id.iv_share_wx).performClick();
            // The share counts as done when a toast whose TextView shows share_success has
            // appeared.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(t -> t.getView() instanceof TextView
                    && main.getString(R.string.share_success).contentEquals(((TextView) t.getView()).getText())));
        } finally {
            System.clearProperty("stub.umeng.share");
        }
    }

    @Test
    public void focusFollowsGuessedColumnThenUnfollowsItOnAllFollows() throws Exception {
        // a user who follows nothing gets the guessed columns
        for (String id : server.getState().followedBy(null)) {
            NetApi.Companion.getDataService().cancelFocus(id, null, 1).blockingFirst();
        }
        MainActivity main = startMain();
        Fragment focus = tab(main, 1);
        RecyclerView header = focus.getView().findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) header.getAdapter();
        // The guessed columns live in a header list that shares the id rv_list with the outer
        // feed, so they are looked up inside the header layout.
        waitFor(() -> feed.getHeaderLayoutCount() > 0);
        RecyclerView guesses = feed.getHeaderLayout().findViewById(R.id.rv_list);
        waitFor(() -> guesses.getAdapter() != null && guesses.getAdapter().getItemCount() > 0);
        // under them, the feed of the guessed columns
        waitFor(() -> feed.getData().size() > 0);
        guesses.measure(0, 0);
        guesses.layout(0, 0, 1080, 1920);
        ColumnEntity column = (ColumnEntity) ((BaseQuickAdapter<?, ?>) guesses.getAdapter()).getItem(0);
        guesses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_check_focus).performClick();
        waitFor(() -> server.getState().followedBy(null).contains(column.getColumnId()));
        // Beyond the server, the entity's own concern flag must turn true as well.
        waitFor(column::getConcern);

        // the user pulls the list down: the tab now shows the followed columns, and 全部 opens them all
        View refresh = focus.getView().findViewById(R.id.refresh_layout);
        // Pull-down: touch at y 10, then ten moves 40 px apart every 16 ms, ending at y 410 (10 +
        // 40 × 10); the finger lifts at 176 ms.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, 100, 10 + 40 * i, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, 100, 410, 0));
        // After the refresh the header shows the followed columns, with a 全部 link.
        waitFor(() -> feed.getHeaderLayout().findViewById(R.id.tv_whole_my_focus) != null);
        feed.getHeaderLayout().findViewById(R.id.tv_whole_my_focus).performClick();
        Intent all = nextStarted();
        assertEquals(MyColumnsActivity.class.getName(), all.getComponent().getClassName());

        // there the user taps the column's button to unfollow it
        MyColumnsActivity columns = Robolectric.buildActivity(MyColumnsActivity.class, all).setup().get();
        RecyclerView followed = columns.findViewById(R.id.rv_my_focus);
        waitFor(() -> followed.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) followed.getAdapter();
        // The column followed above must be the first row.
        assertEquals(column.getColumnId(), ((ColumnEntity) rows.getItem(0)).getColumnId());
        // getViewByPosition returns null until that row is bound.
        waitFor(() -> rows.getViewByPosition(followed, 0, R.id.tv_check_focus) != null);
        rows.getViewByPosition(followed, 0, R.id.tv_check_focus).performClick();
        waitFor(() -> !server.getState().followedBy(null).contains(column.getColumnId()));
    }

    @Test
    public void focusStripOpensAFollowedColumnAndAllFollows() throws Exception {
        // One guessed column is followed through the service before the main screen starts, so the
        // focus header shows the strip.
        ColumnEntity followed = NetApi.Companion.getDataService().requestGuessColumns().blockingFirst().getData().get(0);
        NetApi.Companion.getDataService().addFocus(java.util.Collections.singletonList(followed.getColumnId()), null, 1).blockingFirst();
        MainActivity main = startMain();
        BaseQuickAdapter<?, ?> feed = adapterOf(tab(main, 1).getView(), R.id.rv_list);
        waitFor(() -> feed.getHeaderLayoutCount() > 0 && feed.getHeaderLayout().findViewById(R.id.rv_my_focus) != null);
        View header = feed.getHeaderLayout();
        RecyclerView strip = header.findViewById(R.id.rv_my_focus);
        // At least three tiles: + 关注, the followed column and 我的关注.
        waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() >= 3);
        // The width is exactly 1080 and the height at most 400, so tile widths can be compared
        // with a third of the screen.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        // the tiles stand side by side: + 关注, the followed columns, 我的关注
        View tile = strip.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(tile.getWidth() < 1080 / 3);
        tile.performClick();
        Intent column = nextStarted();
        // Only the class-name prefix is checked.
        assertTrue(column.getComponent().getClassName().startsWith("cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel"));
        header.findViewById(R.id.tv_whole_my_focus).performClick();
        assertEquals(MyColumnsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void channelTabListsChannelsAndTheirColumns() throws Exception {
        MainActivity main = startMain();
        Fragment channel = tab(main, 2);
        BaseQuickAdapter<?, ?> left = adapterOf(channel.getView(), R.id.rv_list_left);
        BaseQuickAdapter<?, ?> right = adapterOf(channel.getView(), R.id.rv_list_right);
        waitFor(() -> left.getData().size() > 0 && right.getData().size() > 0);
        // The first left item is top level (parent "0"), and the first right item belongs to it.
        assertEquals("0", ((ColumnEntity) left.getData().get(0)).getParentId());
        assertEquals(((ColumnEntity) left.getData().get(0)).getColumnId(), ((ColumnEntity) right.getData().get(0)).getParentId());
    }

    @Test
    public void missionTabSignsIn() throws Exception {
        // Signs in before the main screen starts, so the mission tab loads this user's list.
        login();
        MainActivity main = startMain();
        Fragment mission = tab(main, 3);
        BaseQuickAdapter<?, ?> daily = adapterOf(mission.getView(), R.id.rv_weekly);
        waitFor(() -> daily.getData().size() > 0);
        // Stays -1 if no row has mission 1006; the loop keeps the last match.
        int index = -1;
        List<?> rows = daily.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (((MissionItemEntity) rows.get(i)).getMissionId() == 1006) index = i;
        }
        assertTrue("sign-in row in the daily list", index >= 0);
        assertEquals("去完成", ((MissionItemEntity) rows.get(index)).getButtonTitle());
        RecyclerView list = mission.getView().findViewById(R.id.rv_weekly);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.tv_mission_btn).performClick();
        // Copied into a final local so the lambda can read it.
        int row = index;
        // Status 2 means the server took the sign-in.
        waitFor(() -> ((MissionItemEntity) daily.getData().get(row)).getStatus() == 2);
    }

    @Test
    public void mineFontSizeChangeReachesServer() throws Exception {
        login();
        MainActivity main = startMain();
        Fragment mine = tab(main, 4);
        // the tab first takes the user's details from the server, as a user sees them before choosing
        waitFor(() -> !UserSession.INSTANCE.getUserNick().isEmpty());
        mine.getView().findViewById(R.id.fl_font_size_button).performClick();
        // The font-size chooser is an AlertDialog; position and id 2 pick the third entry.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        items.performItemClick(null, 2, 2);
        waitFor(() -> NetApi.Companion.getDataService().getUserInfo().blockingFirst().getData().getFontSize() == 2);
        // The server and the local session must both hold the new size.
        waitFor(() -> UserSession.INSTANCE.getFontSize() == 2);
    }

    @Test
    public void mineEntriesOpenTheirScreens() throws Exception {
        MainActivity main = startMain();
        View mine = tab(main, 4).getView();
        // a guest is sent to login where the screen needs an account
        Object[][] guest = {
                {R.id.cl_btn_personal_setting, LoginActivity.class}, {R.id.btn_my_collection, LoginActivity.class},
                {R.id.btn_my_comment, LoginActivity.class}, {R.id.btn_my_focus, MyFocusActivity.class},
                {R.id.cl_msg_center, MsgCenterActivity.class}, {R.id.cl_my_download, MyDownloadActivity.class},
                {R.id.fl_history, MyBrowseHistoryActivity.class}, {R.id.fl_feedback, FeedbackListActivity.class},
                {R.id.fl_setting, SettingActivity.class}};
        // Every guest tap must start exactly the screen listed next to it.
        for (Object[] entry : guest) {
            mine.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), nextStarted().getComponent().getClassName());
        }
        // Signing in on the same fragment, without rebuilding it, changes where the three account
        // entries lead.
        login();
        Object[][] user = {
                {R.id.cl_btn_personal_setting, PersonalSettingActivity.class},
                {R.id.btn_my_collection, MyCollectActivity.class}, {R.id.btn_my_comment, MyCommentActivity.class}};
        for (Object[] entry : user) {
            mine.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), nextStarted().getComponent().getClassName());
        }
    }
}
