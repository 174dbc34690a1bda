package cn.com.zenvoto.zhenhaolife.ui.video;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.data.entity.UserLoginEntity;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;
import cn.com.zenvoto.zhenhaolife.ui.main.VideosListContainerFragment;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Videos: the video tab of the Java main screen and a video's comments, against the replacement
 * server.
 */
public class VideoTest extends AppTestBase {

    private static int videoCount(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideosListContainerFragment && ((VideosListContainerFragment) f).getCurrentFragment() != null) {
                return ((VideosListContainerFragment) f).getCurrentFragment().getViewModel().getAdapter().getData().size();
            }
        }
        return 0;
    }

    @Test
    public void videoTabFilledFromServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().navTab4.performClick();

        waitFor(() -> videoCount(activity) > 0);
    }

    /** The served player AAR, moved onto androidx at build time, releases its video when the tab turns. */
    @Test
    public void playedVideoIsReleasedWhenTheTabTurns() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().navTab4.performClick();
        waitFor(() -> videoCount(activity) > 0);
        VideosListContainerFragment container = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideosListContainerFragment) container = (VideosListContainerFragment) f;
        }
        RecyclerView list = container.getCurrentFragment().getBinding().refreshList.getRecyclerView();
        View row = list.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.start).performClick();
        // not on Wi-Fi: the player asks first, and the user goes on
        row.findViewById(R.id.continue_play_button).performClick();
        // playback starts once the play data is fetched and the url signed
        waitFor(() -> JZVideoPlayerManager.getCurrentJzvd() != null);
        assertTrue(JZMediaManager.getCurrentDataSource().toString().startsWith("http"));
        // back leaves full screen, and the main screen stays
        row.findViewById(R.id.fullscreen).performClick();
        assertNotNull(JZVideoPlayerManager.getSecondFloor());
        // later than the player's 300 ms guard against a back that comes with the tap
        Thread.sleep(350);
        activity.onBackPressed();
        assertNull(JZVideoPlayerManager.getSecondFloor());
        assertFalse(activity.isFinishing());
        // the player keeps its video for 300 ms after leaving full screen, as for the back
        Thread.sleep(350);

        container.getBinding().newsListViewPager.setCurrentItem(1);
        waitFor(() -> JZVideoPlayerManager.getCurrentJzvd() == null);
    }

    @Test
    public void commentOnVideoReachesServer() throws Exception {
        String phone = "13900000016";
        ApiConfig.getService().sendCode(phone, 1).blockingFirst();
        UserLoginEntity login = ApiConfig.getService().login(phone, server.getState().issuedCode(phone)).blockingFirst().getData();
        DeviceInfo.setToken(login.getToken());
        UserCache.saveUserInfo(login.getUser());

        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class,
                VideoDetailActivity.createItemIntent("2001", VideoDetailActivity.FROM_COLLECT, 0, "21")).setup().get();
        activity.getBinding().commentInput.setText("拍得真好");
        activity.getBinding().submitButton.performClick();

        waitFor(() -> server.getState().commentsOn("2001").contains("拍得真好"));
        waitFor(() -> activity.getViewModel().commentContent.get().isEmpty());
    }
}
