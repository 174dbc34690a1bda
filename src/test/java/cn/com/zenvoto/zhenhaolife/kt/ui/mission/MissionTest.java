/*
 * Checks three mission screens: the coin rules list the server's three lines with no sign-in, my
 * coins list a record after a mission is completed, and the invited friends screen lists one
 * friend. The last two tests call login first, and the stored token then makes the NetApi calls
 * and screen loads act as the seeded user.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mission;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.InvitedFriendEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionRecordEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Coin rules, my coins and invited friends, against the replacement server.
 */
public class MissionTest extends AppTestBase {

    /** Signs in the seeded user 13800000000 as the login screen does: a code, then the token it answers. */
    static void login() throws Exception {
        // A code request is sent first and its response discarded, then a login with that code;
        // the token from the reply's data object is stored in DeviceInfo for every later request.
        OkHttpClient client = new OkHttpClient();
        String base = "http://api.newsapp.example/";
        RequestBody empty = RequestBody.create(null, new byte[0]);
        client.newCall(new Request.Builder().url(base + "user/getcode?phoneNum=13800000000&sendType=1").post(empty).build()).execute().close();
        String body = client.newCall(new Request.Builder().url(base + "user/login?phoneNum=13800000000&userCode=123456").post(empty).build())
                .execute().body().string();
        DeviceInfo.setToken(new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
    }

    private static List<?> listOf(Activity activity, int id) {
        // Returns the BaseQuickAdapter data behind the list with this id; it stays empty until the
        // screen's load finishes.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter()).getData();
    }

    @Test
    public void coinRulesShowServerText() throws Exception {
        CoinExplainActivity activity = Robolectric.buildActivity(CoinExplainActivity.class).setup().get();
        waitFor(() -> listOf(activity, R.id.rv_list).size() == 3);
        // The rule rows are plain strings, compared in order with what the server sends.
        assertEquals(Arrays.asList("金币可通过完成任务获得", "每日签到可领取10金币", "金币每日零点结算"), listOf(activity, R.id.rv_list));
    }

    @Test
    public void myCoinsListMissionRecords() throws Exception {
        login();
        // The same timestamp is sent as a parameter and fed into RequestSigner, so the signature
        // matches the request it travels with.
        long ts = System.currentTimeMillis();
        NetApi.Companion.getDataService().completeMission(1006, ts, RequestSigner.INSTANCE.sign(1006, ts)).blockingFirst();

        MyCoinActivity activity = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        waitFor(() -> !listOf(activity, R.id.rv_list).isEmpty());
        MissionRecordEntity record = (MissionRecordEntity) listOf(activity, R.id.rv_list).get(0);
        assertTrue(record.getMissionName().length() > 0);
        // The awarded amount reads as 金币+ and then one or more digits; the first argument puts the
        // actual text into any failure message.
        assertTrue(record.getReceivePoint(), record.getReceivePoint().matches("金币\\+\\d+"));
        // The header is the current month number without padding, then 月; in March getMonthValue
        // returns 3 and the expected text is 3月.
        assertEquals(java.time.LocalDate.now().getMonthValue() + "月", record.getHeaderText());
    }

    @Test
    public void invitedFriendsAreListed() throws Exception {
        login();
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // Exactly one invited friend is expected for the signed-in user.
        waitFor(() -> listOf(activity, R.id.rv_list).size() == 1);
        assertEquals("张阿姨", ((InvitedFriendEntity) listOf(activity, R.id.rv_list).get(0)).getUserNick());
    }
}
