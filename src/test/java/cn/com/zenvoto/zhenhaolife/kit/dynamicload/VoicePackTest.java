/*
 * Drives the voice pack flow through real screens under Robolectric. The first test opens an
 * article through ItemNavigator, confirms the offer and runs the started ResDownloadService by
 * hand. It then checks the files and the ready flag, and checks read-aloud on three kinds of
 * article screen. The second test only checks that the Java article's progress dialog closes once
 * the bus carries -1. The helpers find fragments by class through nested managers, and dialogs by
 * a view they hold. The main looper is idled after clicks and bus posts because dialogs and
 * fragment transactions take effect only when posted work runs.
 */
package cn.com.zenvoto.zhenhaolife.kit.dynamicload;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hwangjr.rxbus.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityInfoDetailBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.generalui.ConsumeTipsListFragment;
import cn.com.zenvoto.zhenhaolife.ui.life.ConsumeDetailFragment;
import cn.com.zenvoto.zhenhaolife.ui.life.LifeContainerActivity;
import cn.com.zenvoto.zhenhaolife.ui.life.TabToolbarListFragment;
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
        // A type 1 item with a column id is what ItemNavigator routes to InfoDetailActivity, as
        // ItemNavigatorTest also checks.
        ListItemEntity item = new ListItemEntity();
        item.setTargetId(1001);
        item.setType(1);
        item.setColumnId("111");
        // A plain host activity is enough, because the intent the navigator starts is read from
        // its shadow and used to build the real detail screen.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ItemNavigator.open(list, item);
        ActivityController<InfoDetailActivity> info = Robolectric.buildActivity(InfoDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        InfoDetailActivity activity = info.get();
        // The first child of the content frame carries the data binding, which gives the view
        // model and the listen button.
        AppActivityInfoDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The first listen press only offers the pack once the article text has loaded.
        waitFor(() -> !binding.getViewModel().getWebContent().isEmpty());

        binding.listenButtonLayout.performClick();
        // Idling runs the posted fragment transaction so that the offer dialog is among the
        // fragments.
        shadowOf(Looper.getMainLooper()).idle();
        // The last DialogFragment found is taken as the offer; if none is shown, offer stays null
        // and the click below fails.
        DialogFragment offer = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) offer = (DialogFragment) f;
        }
        offer.getDialog().findViewById(R.id.tv_confirm).performClick();
        // Robolectric does not run started services by itself, so the recorded intent is built
        // into the service and started with no flags and start id 1.
        Intent started = shadowOf(activity).getNextStartedService();
        Robolectric.buildService(ResDownloadService.class, started).create().startCommand(0, 1);
        // the app's toasts show their text in their own view
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(toast -> toast.getView() instanceof TextView
                && "语音数据包下载完成，可以进行语音播报了".contentEquals(((TextView) toast.getView()).getText())));
        // After the completion toast, the store flag is set, the TTS text file is unpacked under
        // assetsDir and the downloaded zip is gone from resDir.
        assertTrue(DeviceInfo.isVoiceDataReady());
        assertTrue(new File(ResLoader.assetsDir, "baiduTTS" + File.separator + ResLoader.ttsTextFile).exists());
        assertFalse(new File(ResLoader.resDir, "voice_res.zip").exists());

        // with the pack ready, read-aloud goes through PaperSynthesizer and TtsEngine to the synthesis stand-in
        binding.listenButtonLayout.performClick();
        // Reading is detected through the speaker view's private animating field, which is read by
        // reflection.
        waitFor(() -> ReflectionHelpers.<Boolean>getField(binding.speakerTrumpView, "animating"));
        // leaving each screen stops its reading
        info.pause().stop().destroy();

        // the Java article and a consume tip: 收听 tapped while the server is still answering, then
        // again once the text has come, reads it (each first sentence takes 2 s or more)
        ActivityController<NewDetailActivity> newsScreen;
        // Setup and the first tap happen inside one block that holds the server state's monitor,
        // so that the tap comes while the answer is still pending.
        synchronized (server.getState()) {
            newsScreen = Robolectric.buildActivity(NewDetailActivity.class, NewDetailActivity.createIntent("1001", "111")).setup();
            newsScreen.get().findViewById(R.id.ll_listen_button).performClick();
        }
        NewDetailActivity news = newsScreen.get();
        // Only after webContent fills does the second tap have text to read.
        waitFor(() -> !news.getViewModel().webContent.isEmpty());
        news.findViewById(R.id.ll_listen_button).performClick();
        // The playing flag must still be true after 3 s of looper time, which the first sentence's
        // length allows.
        assertTrue(stillReadingAfter3s(() -> news.getViewModel().playing.get()));
        newsScreen.pause().stop().destroy();

        // The typeExposure life screen starts on its first page; page 1 holds the consume tips
        // list, which is searched for through child managers too.
        LifeContainerActivity life = Robolectric.buildActivity(LifeContainerActivity.class,
                LifeContainerActivity.createLifeTypeIntent("typeExposure")).setup().get();
        find(life.getSupportFragmentManager(), TabToolbarListFragment.class).getBinding().viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ConsumeTipsListFragment tips = find(life.getSupportFragmentManager(), ConsumeTipsListFragment.class);
        waitFor(() -> tips.getViewModel().getAdapter() != null && !tips.getViewModel().getAdapter().getData().isEmpty());
        ConsumeDetailFragment detail;
        synchronized (server.getState()) {
            // The row click is sent straight to the adapter's listener with a null view at
            // position 0, and the idle commits the detail fragment.
            tips.getViewModel().getAdapter().getOnItemClickListener().onItemClick(tips.getViewModel().getAdapter(), null, 0);
            shadowOf(Looper.getMainLooper()).idle();
            detail = find(life.getSupportFragmentManager(), ConsumeDetailFragment.class);
            detail.getBinding().listenButton.performClick();
        }
        waitFor(() -> !detail.getViewModel().rawContent.isEmpty());
        detail.getBinding().listenButton.performClick();
        assertTrue(stillReadingAfter3s(() -> detail.getViewModel().playing.get()));
    }

    /** Lets the synthesis stand-in run 3 s of the app's clock, then says whether the screen still reads. */
    private static boolean stillReadingAfter3s(BooleanSupplier playing) throws InterruptedException {
        // The short real sleep lets work on other threads begin before the main looper clock is
        // moved 3 s ahead; idleFor runs everything that falls due in that span.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return playing.getAsBoolean();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> clz) {
        // The search is depth-first: a fragment of the class is returned before its children are
        // searched. Only added fragments are descended into, and null means no match at any depth.
        for (Fragment f : fm.getFragments()) {
            if (clz.isInstance(f)) return (F) f;
            F child = f.isAdded() ? find(f.getChildFragmentManager(), clz) : null;
            if (child != null) return child;
        }
        return null;
    }

    @Test
    public void javaArticleShowsDownloadProgressUntilDone() throws Exception {
        // The screen is opened with the NEW_ID and tabId extras set directly rather than through
        // createIntent.
        NewDetailActivity activity = Robolectric.buildActivity(NewDetailActivity.class,
                new Intent().putExtra(NewDetailActivity.NEW_ID, "1001").putExtra("tabId", "111")).setup().get();
        activity.findViewById(R.id.ll_listen_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // dialogWith finds the offer by its confirm view; a null result would fail right here.
        dialogWith(activity, R.id.confirm).getView().findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The progress dialog is found by its number bar, so contains() is true only while that
        // dialog is shown.
        assertTrue(activity.getSupportFragmentManager().getFragments().contains(dialogWith(activity, R.id.progress_bar_number)));

        // 40 is a progress value in between, and -1 is the done signal; only the state after both
        // posts is checked.
        RxBus.get().post("extraResDownloadProgressUpdate", 40);
        RxBus.get().post("extraResDownloadProgressUpdate", -1);
        shadowOf(Looper.getMainLooper()).idle();
        // dialogWith gives null once the dialog is no longer added or has lost its view.
        assertNull(dialogWith(activity, R.id.progress_bar_number));
    }

    private static DialogFragment dialogWith(AppCompatActivity activity, int viewId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The isAdded and view checks skip fragments on their way out, so a dismissed dialog
            // reads as absent.
            if (f instanceof DialogFragment && f.isAdded() && f.getView() != null && f.getView().findViewById(viewId) != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
