package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv;

import android.os.Looper;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video player as the list and detail screens build it: the progress the player stand-in
 * reports reaches the controller's bottom bar while its controls are hidden.
 */
public class PolyPlayerTest extends AppTestBase {

    @Test
    public void playerShowsPlaybackProgressInItsController() throws Exception {
        System.setProperty("stub.polyv.duration", "3000");
        // a user who allowed playing on mobile data before
        DeviceCompat.INSTANCE.setMobilePlayAllowed(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PolyVideoPlayer player = new PolyVideoPlayer(activity);
        activity.setContentView(player);

        List<String> reported = new ArrayList<>();
        player.setControllerViewClickListener(new PolyVideoController.PolyControllerViewClickListener() {
            public void onPlayStatusChange(boolean playing) { }
            public void onModeChange(String mode) { }
            public void onClickShareButton(SHARE_MEDIA shareMediaType) { }
            public void onPlayAutoComplete() { reported.add("end"); }
            public void onPlayStart() { reported.add("start"); }
            public void onClickMenuButton() { }
            public void onClickPrizeButton() { }
            public void onClickCollectButton() { }
        });
        player.play(2001, "21", "vid_2001", 0, true, false, "八段锦完整教学", "");
        ProgressBar bottomBar = player.findViewById(R.id.poly_progress_bottom);
        for (int i = 0; i < 100 && bottomBar.getProgress() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(bottomBar.getProgress() > 0);
        // the screens record the play at its start and send the signed report at its end
        assertEquals(List.of("start"), reported);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("start", "end"), reported);
    }

    @Test
    public void releasedPlayerDoesNotStartThePlayItWasAskedFor() {
        DeviceCompat.INSTANCE.setMobilePlayAllowed(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PolyVideoPlayer player = new PolyVideoPlayer(activity);
        activity.setContentView(player);

        // the screen closes within the 300 ms before a play started at once begins
        player.play(2001, "21", "vid_2001", 0, true, false, "八段锦完整教学", "");
        player.release(-1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PolyvVideoView video = player.findViewById(R.id.poly_video_view);
        assertNull(video.getCurrentVid());
        assertFalse(video.isPlaying());
    }
}
