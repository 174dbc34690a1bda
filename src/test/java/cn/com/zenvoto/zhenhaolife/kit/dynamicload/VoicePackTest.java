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
import cn.com.zenvoto.zhenhaolife.kt.util.bdtts.PaperSynthesizer;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice pack: ResDownloadLauncher starts ResDownloadService, which downloads the pack from the server,
 * unzips it into getDir("res") and posts -1 on the bus; then an article is read aloud.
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

        // With the pack ready, read-aloud goes through TtsEngine to the synthesis stand-in, to the last sentence.
        boolean[] read = new boolean[2];
        new PaperSynthesizer("早餐要吃好。午餐要吃饱。", new PaperSynthesizer.PaperSynthesizerListener() {
            @Override public void start() { read[0] = true; }
            @Override public void pause() { }
            @Override public void stop() { read[1] = true; }
        }).toggle();
        waitFor(() -> read[1]);
        assertTrue(read[0]);
    }
}
