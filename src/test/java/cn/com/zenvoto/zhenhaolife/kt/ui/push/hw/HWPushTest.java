/*
 * Feeds HWPushTranslateActivity a VIEW intent whose URI query carries targetId, columnId and type,
 * and checks that it starts the info detail screen with the id as a long extra and finishes
 * itself. A second test replays that started intent into InfoDetailActivity and checks that going
 * back from it starts MainActivity.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.push.hw;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Huawei push tap: the URI's targetId, columnId and type open the item.
 */
public class HWPushTest extends AppTestBase {

    @Test
    public void huaweiPushUriOpensItem() {
        // Type 1 in the query is expected to pick the info detail screen; targetId arrives as text
        // in the URI and must come out as the long extra 42.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zhenhaolife://push/hw?targetId=42&columnId=7&type=1"));
        HWPushTranslateActivity activity = Robolectric.buildActivity(HWPushTranslateActivity.class, intent).setup().get();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(42L, opened.getLongExtra("targetId", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromItemOpenedByPushOpensMainScreen() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zhenhaolife://push/hw?targetId=1001&columnId=111&type=1"));
        Robolectric.buildActivity(HWPushTranslateActivity.class, intent).setup();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building the detail screen from the recorded intent gives it the same extras the push
        // produced.
        InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class, opened).setup().get();

        detail.onBackPressed();

        // Back from a detail opened by a push has to start the main screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
