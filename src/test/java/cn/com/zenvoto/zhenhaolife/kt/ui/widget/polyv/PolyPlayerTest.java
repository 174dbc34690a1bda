package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv;

import android.os.Looper;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;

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

        player.play(2001, "21", "vid_2001", 0, true, false, "八段锦完整教学", "");
        ProgressBar bottomBar = player.findViewById(R.id.poly_progress_bottom);
        for (int i = 0; i < 100 && bottomBar.getProgress() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(bottomBar.getProgress() > 0);
    }
}
