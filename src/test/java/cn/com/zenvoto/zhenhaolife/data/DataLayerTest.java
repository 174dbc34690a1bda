/*
 * Robolectric tests that run the app's two network clients, its main activity, a view model and
 * the Room database against the test server, then check what reaches callers. guest() clears
 * stored user info before each test, so every test starts without a token. logIn sends a code,
 * reads back the code the server state issued, logs in and stores the result. The subscribe helper
 * sends Kotlin-half calls through ObservableUtils.subscribeResult and fills AtomicReferences that
 * waitFor polls, since answers arrive asynchronously.
 */
package cn.com.zenvoto.zhenhaolife.data;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.UserLoginEntity;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kt.data.api.ObservableUtils;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemForHistoryEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.local.DbHelper;
import cn.com.zenvoto.zhenhaolife.kt.data.net.DataService;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.ui.main.FocusViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.HttpClientProvider;
import github.zlibrary.basenet.RetrofitFactory;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import okhttp3.Request;
import okhttp3.Response;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The data layer's rules against the replacement server: the envelope on both clients, 405 in the newer
 * half, the Kotlin client's token, the channel list cache and the guest's local play history.
 * (The Java half's 405 -> login screen is LoginTest.expiredTokenLogsOutAndOpensLogin.)
 */
public class DataLayerTest extends AppTestBase {

    /** Logs a phone in through the app's Java client and stores it as LoginViewModel does. */
    private static void logIn(String phone) {
        // sendCode has to run first, because issuedCode on the next line can only read a code the
        // server state issued for this phone.
        ApiConfig.getService().sendCode(phone, 1).blockingFirst();
        UserLoginEntity login = ApiConfig.getService().login(phone, server.getState().issuedCode(phone)).blockingFirst().getData();
        // Once the token is in DeviceInfo, later Kotlin-client calls are authenticated:
        // getUserInfo then gives status 1 instead of 406.
        DeviceInfo.setToken(login.getToken());
        UserCache.saveUserInfo(login.getUser());
    }

    /** The newer half's subscription; returns the failure message holder and fills data on success. */
    private static <T> AtomicReference<String> subscribe(io.reactivex.Observable<BaseEntity<T>> call, AtomicReference<T> data) {
        // On success the failure holder stays null, so callers can assert null to prove the error
        // branch never ran.
        AtomicReference<String> failure = new AtomicReference<>();
        ObservableUtils.subscribeResult(call, d -> {
            data.set(d);
            // The lambdas implement Kotlin function types and must return Unit.INSTANCE.
            return Unit.INSTANCE;
        }, e -> {
            failure.set(e.getMessage());
            return Unit.INSTANCE;
        });
        return failure;
    }

    @Before
    public void guest() {
        // Without this reset, a token left by an earlier test would change the 406 and
        // guest-refusal answers, making results depend on test order.
        DeviceInfo.clearUserInfo();
    }

    @Test
    public void envelopeGivesDataOrTheServerMessage() throws Exception {
        AtomicReference<List<ColumnEntity>> channels = new AtomicReference<>();
        AtomicReference<String> none = subscribe(NetApi.Companion.getDataService().getChannels(), channels);
        // completeMission needs a login, so as a guest it takes the error branch, while
        // getChannels takes the data branch through the same helper.
        AtomicReference<String> refused = subscribe(NetApi.Companion.getDataService().completeMission(1006, 1L, "x"), new AtomicReference<>());
        // Both calls are in flight at once, so the wait covers both holders before any of them is
        // read.
        waitFor(() -> channels.get() != null && refused.get() != null);
        assertFalse(channels.get().isEmpty());
        assertNull(none.get());
        assertEquals("请先登录", refused.get());

        // the Java half: another status goes to onFailure with the server's message, and is toasted
        AtomicReference<String> javaFailure = new AtomicReference<>();
        // "123" is not an accepted phone, so the server answers with a non-success status and the
        // observer gets onFailure with the server's text, which the toast check below also shows.
        ApiConfig.getService().sendCode("123", 1).compose(RetrofitFactory.applySchedulers()).subscribe(keep(javaFailure));
        waitFor(() -> javaFailure.get() != null);
        assertEquals("请输入正确的手机号", javaFailure.get());
        assertEquals("请输入正确的手机号", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // delivered on another thread, the answer is handled on the main thread all the same
        AtomicReference<String> offMain = new AtomicReference<>();
        ApiConfig.getService().sendCode("123", 1).subscribeOn(Schedulers.io()).subscribe(keep(offMain));
        waitFor(() -> offMain.get() != null);
        assertEquals("请输入正确的手机号", offMain.get());

        // a body that is no envelope (the voice pack) passes the shared client's interceptors unchanged
        try (Response pack = HttpClientProvider.getClient().newCall(
                new Request.Builder().url(ApiConfig.getBaseUrl() + "voice_res.zip").build()).execute()) {
            // A zip archive starts with the bytes "PK", so matching the first two bytes as ASCII
            // shows the body came through the interceptors unaltered.
            assertEquals("PK", new String(pack.body().bytes(), 0, 2, StandardCharsets.US_ASCII));
        }
    }

    /** A Java-half observer that keeps what reaches it: "success", or the failure's message. */
    private static BaseObserver<BaseEntity<String>> keep(AtomicReference<String> into) {
        // Both outcomes write to one holder, so a test tells them apart only by value: the literal
        // "success" or the failure's message.
        return new BaseObserver<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                into.set("success");
            }

            @Override
            public void onFailure(Throwable t) {
                into.set(t.getMessage());
            }
        };
    }

    @Test
    public void expiredTokenLogsOutTheNewerHalf() throws Exception {
        logIn("13611110011");
        // After the server state forgets the token, the next auth call answers 405, and the Kotlin
        // half's handling clears the login, as isLoggedIn then shows.
        server.getState().expireToken(DeviceInfo.getToken());
        AtomicReference<String> failure = subscribe(NetApi.Companion.getDataService().getUserInfo(), new AtomicReference<>());
        waitFor(() -> failure.get() != null);
        assertEquals("登录已失效，请重新登录", failure.get());
        assertFalse(DeviceInfo.isLoggedIn());
    }

    @Test
    public void kotlinClientSendsTheCurrentToken() throws Exception {
        DataService api = NetApi.Companion.getDataService();
        // As a guest no token goes out, and a missing token gives 406.
        assertEquals(406, api.getUserInfo().blockingFirst().getStatus());

        logIn("13611110021");
        BaseEntity<cn.com.zenvoto.zhenhaolife.kt.data.entity.UserInfoEntity> mine = api.getUserInfo().blockingFirst();
        assertEquals(1, mine.getStatus());
        // The expected nickname ends in the phone's last four digits: 13611110021 gives 0021.
        assertEquals("用户0021", mine.getData().getUserNick());

        UserSession.INSTANCE.logout(false);
        // The same DataService instance now sends no token, so it reads the current token on each
        // request rather than one fixed when it was built.
        assertEquals(406, api.getUserInfo().blockingFirst().getStatus());
    }

    private static BaseQuickAdapter<?, ?> channelsShown() {
        // Each call builds a fresh MainActivity, so the offline check sees a new load and not the
        // adapter filled before the network was cut.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(2);
        // Idling the main looper runs the pending fragment work, so the fragment tagged "2" and
        // its view exist before its RecyclerView is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment channel = main.getSupportFragmentManager().findFragmentByTag("2");
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) channel.getView().findViewById(R.id.rv_list_left)).getAdapter();
    }

    @Test
    public void channelTabShowsCachedChannelsOffline() throws Exception {
        BaseQuickAdapter<?, ?> online = channelsShown();
        waitFor(() -> online.getData().size() > 0);
        String first = ((ColumnEntity) online.getData().get(0)).getColumnId();

        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the device looks offline, so the second channel tab must fill
        // from what the first load cached.
        shadowOf(cm).setActiveNetworkInfo(null);
        BaseQuickAdapter<?, ?> offline = channelsShown();
        // Matching both the size and the first column id shows the cached list is the same list in
        // the same order, not just a non-empty one.
        waitFor(() -> offline.getData().size() == online.getData().size());
        assertEquals(first, ((ColumnEntity) offline.getData().get(0)).getColumnId());
    }

    private static List<Long> historyIds() throws Exception {
        // Room refuses the main thread
        List<ListItemForHistoryEntity> rows = Executors.newSingleThreadExecutor()
                .submit(() -> DbHelper.Companion.getDb().getBrowseHistoryDao().query(10, 0)).get();
        // Only target ids are compared, in the order the DAO returns its rows.
        List<Long> ids = new ArrayList<>();
        for (ListItemForHistoryEntity row : rows) ids.add(row.getTargetId());
        return ids;
    }

    @Test
    public void guestPlaysAreKeptLocallyOncePerItemNewestFirst() throws Exception {
        FocusViewModel focus = new FocusViewModel(RuntimeEnvironment.getApplication());
        // Playing 1001 again checks de-duplication. Instead of adding a third row, 1001 moves back
        // to the front, giving [1001, 1002].
        long[] plays = {1001, 1002, 1001};
        List<List<Long>> expected = Arrays.asList(Arrays.asList(1001L), Arrays.asList(1002L, 1001L), Arrays.asList(1001L, 1002L));
        for (int i = 0; i < plays.length; i++) {
            ListItemEntity item = new ListItemEntity();
            item.setTargetId(plays[i]);
            item.setColumnId("111");
            // The pause spaces the plays apart, so each play is recorded later than the one before
            // it.
            Thread.sleep(5);
            focus.videoPlayStart(item);
            List<Long> want = expected.get(i);
            // The wait runs after every play, so each in-between list is checked as well as the
            // final one.
            waitFor(() -> historyIds().equals(want));
        }
    }
}
