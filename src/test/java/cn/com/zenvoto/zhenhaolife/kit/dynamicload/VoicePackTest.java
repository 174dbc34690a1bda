package cn.com.zenvoto.zhenhaolife.kit.dynamicload;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice pack: ResDownloadLauncher starts ResDownloadService, which downloads the pack from the server,
 * unzips it into getDir("res") and posts -1 on the bus.
 */
public class VoicePackTest extends AppTestBase {

    private final List<Integer> progress = new ArrayList<>();

    @Subscribe(tags = {@Tag("extraResDownloadProgressUpdate")}, thread = EventThread.MAIN_THREAD)
    public void onProgress(Integer value) {
        progress.add(value);
    }

    @Test
    public void voicePackDownloadsAndUnzipsIntoRes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RxBus.get().register(this);

        new ResDownloadLauncher(new WeakReference<>(activity)).startResDownload();
        Intent started = shadowOf(activity).getNextStartedService();
        Robolectric.buildService(ResDownloadService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 200 && !progress.contains(-1) && !progress.contains(-2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RxBus.get().unregister(this);

        assertTrue(progress.toString(), progress.contains(-1));
        assertTrue(DeviceInfo.isVoiceDataReady());
        assertTrue(new File(ResLoader.assetsDir, "baiduTTS" + File.separator + ResLoader.ttsTextFile).exists());
        assertFalse(new File(ResLoader.resDir, "voice_res.zip").exists());
    }
}
