/*
 * Drives the push path under Robolectric: a message built by message() goes to App's Umeng message
 * handler, and the test checks the posted notification, fires its content intent and reads the
 * started activity back from the application shadow. The relay test hands the same JSON to
 * ThirdPushActivity.onMessage instead. The dialog test sends the message as a custom message while
 * MainActivity is showing. Each test ends by checking which detail activity was started.
 */
package cn.com.zenvoto.zhenhaolife.ui.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.NotificationHelper;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push: a message handed to App's Umeng handlers, and the vendor click relay.
 */
public class PushTest extends AppTestBase {

    /** A message as Umeng and the vendor channels deliver it: its "custom" is the app's own JSON. */
    private static JSONObject message(int type) throws Exception {
        // The type field picks the target: these tests expect 1 to open NewDetailActivity and 2 to
        // open VideoDetailActivity, and articleid 12 to come through as the opened item's id.
        String custom = "{\"articleid\":\"12\",\"columnid\":\"3\",\"type\":" + type
                + ",\"pushname\":\"标题\",\"pushdes\":\"内容\"}";
        // after_open go_custom sends a tap to Umeng's custom-action handling, with the custom
        // string as its payload.
        return new JSONObject().put("msg_id", "m1").put("display_type", "notification")
                .put("body", new JSONObject().put("title", "标题").put("text", "内容")
                        .put("after_open", "go_custom").put("custom", custom));
    }

    @Test
    public void pushShowsNotificationAndTapOpensArticle() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(message(1)));
        // Waits rather than asserting at once, so the check still holds if the notification is
        // posted after handleMessage returns.
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(NotificationHelper.DEFAULT_CHANNEL_ID, n.getChannelId());
        assertEquals("标题", n.extras.getString(Notification.EXTRA_TITLE));

        // Sending the content intent stands in for the user's tap; Robolectric records the
        // activity it starts on the application shadow instead of running it.
        n.contentIntent.send();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NewDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("12", opened.getStringExtra(NewDetailActivity.NEW_ID));
    }

    @Test
    public void vendorRelayOpensVideo() throws Exception {
        Intent intent = new Intent().putExtra("body", message(2).toString());
        // get() without create means onCreate never runs, so the explicit onMessage call below is
        // the only thing that handles the intent.
        ThirdPushActivity relay = Robolectric.buildActivity(ThirdPushActivity.class, intent).get();

        relay.onMessage(intent);

        Intent opened = shadowOf(relay).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("12", opened.getStringExtra(VideoDetailActivity.VIDEO_ID));
    }

    @Test
    public void customMessageOnMainScreenShowsDialogThatOpensItem() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops whatever MainActivity started during setup, so the next started activity read
        // below is the one the dialog's confirm opens.
        shadowOf(app).clearNextStartedActivities();

        // display_type custom makes Umeng treat the message as a custom message rather than a
        // notification; the test expects a dialog on the main screen instead.
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(message(2).put("display_type", "custom")));
        // Runs the tasks queued on the main looper, so the dialog fragment is added before the
        // loop below looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = null;
        // The dialog is the fragment whose view holds R.id.confirm. If several match, the last one
        // wins; if none does, dialog stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.confirm) != null) dialog = f.getView();
        }
        assertEquals("标题", ((android.widget.TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.confirm).performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), opened.getComponent().getClassName());
    }
}
