package cn.com.zenvoto.zhenhaolife.kit.dynamicload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityInfoDetailBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailActivity;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice pack, from an article's listen button off Wi-Fi: the offer, then ResDownloadLauncher starts
 * ResDownloadService, which downloads the pack from the server, unzips it into getDir("res") and posts -1 on
 * the bus, which the screen takes as done; the next press reads the article aloud.
 */
public class VoicePackTest extends AppTestBase {

    @Test
    public void articleDownloadsVoicePackThenReadsAloud() throws Exception {
        ListItemEntity item = new ListItemEntity();
        item.setTargetId(1001);
        item.setType(1);
        item.setColumnId("111");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ItemNavigator.open(list, item);
        InfoDetailActivity activity = Robolectric.buildActivity(InfoDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        AppActivityInfoDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> !binding.getViewModel().getWebContent().isEmpty());

        binding.listenButtonLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment offer = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) offer = (DialogFragment) f;
        }
        offer.getDialog().findViewById(R.id.tv_confirm).performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        Robolectric.buildService(ResDownloadService.class, started).create().startCommand(0, 1);
        // the app's toasts show their text in their own view
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(toast -> toast.getView() instanceof TextView
                && "语音数据包下载完成，可以进行语音播报了".contentEquals(((TextView) toast.getView()).getText())));
        assertTrue(DeviceInfo.isVoiceDataReady());
        assertTrue(new File(ResLoader.assetsDir, "baiduTTS" + File.separator + ResLoader.ttsTextFile).exists());
        assertFalse(new File(ResLoader.resDir, "voice_res.zip").exists());

        // with the pack ready, read-aloud goes through PaperSynthesizer and TtsEngine to the synthesis stand-in
        binding.listenButtonLayout.performClick();
        waitFor(() -> ReflectionHelpers.<Boolean>getField(binding.speakerTrumpView, "animating"));
    }

    @Test
    public void javaArticleShowsDownloadProgressUntilDone() throws Exception {
        NewDetailActivity activity = Robolectric.buildActivity(NewDetailActivity.class,
                new Intent().putExtra(NewDetailActivity.NEW_ID, "1001").putExtra("tabId", "111")).setup().get();
        activity.findViewById(R.id.ll_listen_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialogWith(activity, R.id.confirm).getView().findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().contains(dialogWith(activity, R.id.progress_bar_number)));

        RxBus.get().post("extraResDownloadProgressUpdate", 40);
        RxBus.get().post("extraResDownloadProgressUpdate", -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialogWith(activity, R.id.progress_bar_number));
    }

    @Test
    public void javaArticleReadsAloudOnceItHasCome() throws Exception {
        // with the voice pack in place, 收听 is tapped while the server is still answering
        File libs = new File(RuntimeEnvironment.getApplication().getDir("res", Context.MODE_PRIVATE), "libs");
        assertTrue(libs.mkdirs() && new File(libs, "libbd_etts.so").createNewFile());
        NewDetailActivity activity;
        synchronized (server.getState()) {
            activity = Robolectric.buildActivity(NewDetailActivity.class, NewDetailActivity.createIntent("1001", "111")).setup().get();
            activity.findViewById(R.id.ll_listen_button).performClick();
        }
        waitFor(() -> !activity.getViewModel().webContent.isEmpty());
        // once it has come, 收听 reads it: its first sentence alone takes 5 s
        activity.findViewById(R.id.ll_listen_button).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.getViewModel().playing.get());
    }

    private static DialogFragment dialogWith(AppCompatActivity activity, int viewId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && f.getView() != null && f.getView().findViewById(viewId) != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
