/*
 * Drives the main activity under Robolectric to check its bottom bar. A tab click moves the pager.
 * A click on the tab already shown posts that page's index on the RxBus "refreshCurrentTab" tag.
 * The scan button starts the QR scan activity.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.databinding.MainActivityBinding;
import cn.com.zenvoto.zhenhaolife.ui.tool.QrCodeScanActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Java main screen started by intent: bottom tabs switch the pager, a second tap asks the
 * page to refresh, the scan button opens the scan screen.
 */
public class MainTest extends AppTestBase {

    /**
     * Records each "refreshCurrentTab" payload in arrival order, so the test can read what the
     * repeated tab click sent.
     */
    public static class RefreshListener {
        final List<String> tabs = new ArrayList<>();

        @Subscribe(tags = {@Tag("refreshCurrentTab")})
        public void onRefresh(String tab) {
            tabs.add(tab);
        }
    }

    @Test
    public void tabsSwitchPagesAndSecondTapRefreshes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityBinding binding = activity.getBinding();
        assertEquals(1, binding.mainPager.getCurrentItem());

        // navTab4 leads to page 2 and navTab2 to page 3, so tab numbers don't match pager indices.
        binding.navTab4.performClick();
        assertEquals(2, binding.mainPager.getCurrentItem());
        binding.navTab2.performClick();
        assertEquals(3, binding.mainPager.getCurrentItem());

        RefreshListener listener = new RefreshListener();
        RxBus.get().register(listener);
        binding.navTab2.performClick();
        // Drains the main looper so a delivery made through the main thread lands before the
        // listener is unregistered.
        shadowOf(Looper.getMainLooper()).idle();
        RxBus.get().unregister(listener);
        // Page 3 arrives as the string "3", and the pager stays on 3: the second tap refreshed the
        // page and did not switch it.
        assertEquals("3", listener.tabs.get(0));
        assertEquals(3, binding.mainPager.getCurrentItem());

        binding.bottomScanButton.performClick();
        assertEquals(QrCodeScanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
