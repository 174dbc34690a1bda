/*
 * Drives the message center, browse history, collection and download screens through Robolectric
 * and checks what they list, which screen a tapped row starts, and what is left on the server or
 * in the Room database after a clear or delete. State is seeded before each screen is built. The
 * guest history and download tests write straight into the database through onDb. The signed-in
 * tests first call login, so the token is set before any NetApi call or screen setup, then create
 * the history or collections with real API calls. The adapterOf and viewWithText helpers find the
 * list and the buttons, and listsTarget scans rows for a target id.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemForHistoryEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.local.DbHelper;
import cn.com.zenvoto.zhenhaolife.kt.data.local.LocalDatabase;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.OfflineMusicActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Message center, browse history, collections and downloads, against the replacement server and the
 * local store.
 */
public class MineTest extends AppTestBase {
    /**
     * Used both to sign in and to look the user up in the server state with userOfPhone, so the
     * two always refer to the same account.
     */
    private static final String PHONE = "13800000000";

    /** Signs in the seeded user as the login screen does: a code, then the token it answers. */
    private static void login() throws Exception {
        // Both steps are POSTs with an empty body and all parameters in the query string; the
        // token ends up in DeviceInfo, so the app's own requests made afterwards act as this user.
        OkHttpClient client = new OkHttpClient();
        String base = "http://api.newsapp.example/";
        // A null media type with zero bytes gives an empty POST body, which the request builder
        // needs for a POST.
        RequestBody empty = RequestBody.create(null, new byte[0]);
        // Only the side effect of requesting a code matters; closing the response releases its
        // connection without reading it.
        client.newCall(new Request.Builder().url(base + "user/getcode?phoneNum=" + PHONE + "&sendType=1").post(empty).build()).execute().close();
        String body = client.newCall(new Request.Builder().url(base + "user/login?phoneNum=" + PHONE + "&userCode=123456").post(empty).build())
                .execute().body().string();
        // The token is read from data.token in the JSON reply; if the reply lacks that object or
        // field, parsing throws and the test fails here.
        DeviceInfo.setToken(new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
    }

    /** Room refuses the main thread. */
    private static void onDb(java.util.function.Consumer<LocalDatabase> work) throws Exception {
        // join blocks the test until the work is done, so anything the lambda writes, such as
        // left[0] below, can be read once onDb returns.
        Thread thread = new Thread(() -> work.accept(DbHelper.Companion.getDb()));
        thread.start();
        thread.join();
    }

    private static BaseQuickAdapter<?, ?> adapterOf(Activity activity, int id) {
        // Assumes the view with this id is a RecyclerView whose adapter is a BaseQuickAdapter; any
        // other type fails with a ClassCastException.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    /** The view on screen that shows the text, as a user finds a control by its word. */
    private static View viewWithText(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches a view whose text contains the word, ignoring case, so a
        // label such as 删除(1) is found by 删除; the first match is returned.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("a view showing " + text, !found.isEmpty());
        return found.get(0);
    }

    private static boolean listsTarget(List<?> items, long targetId) {
        for (Object o : items) {
            // Every row, header rows included, is cast to ListItemEntity.
            if (((ListItemEntity) o).getTargetId() == targetId) return true;
        }
        return false;
    }

    @Test
    public void messageCenterListsPushesAndOpensOne() throws Exception {
        MsgCenterActivity activity = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        BaseQuickAdapter adapter = adapterOf(activity, R.id.rv_msg);
        // The message center is expected to show exactly two pushes; position 0 must open an info
        // detail for target 1001.
        waitFor(() -> adapter.getData().size() == 2);

        // Calling the adapter's click listener directly selects the row without needing a laid-out
        // RecyclerView or a bound item view.
        adapter.getOnItemClickListener().onItemClick(adapter, activity.findViewById(R.id.rv_msg), 0);
        // getNextStartedActivity hands back, and removes, the oldest intent recorded since the
        // application started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1001L, opened.getLongExtra("targetId", 0));
    }

    @Test
    public void guestHistoryComesFromLocalStoreAndClears() throws Exception {
        ListItemEntity item = new ListItemEntity();
        item.setTargetId(1002);
        item.setColumnId("111");
        // No login happens in this test, so the screen has to take this row from the local store.
        onDb(db -> db.getBrowseHistoryDao().insert(new ListItemForHistoryEntity(item)));

        MyBrowseHistoryActivity activity = Robolectric.buildActivity(MyBrowseHistoryActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = adapterOf(activity, R.id.rv_list);
        waitFor(() -> listsTarget(adapter.getData(), 1002));
        // A date header row comes before the seeded row, so position 0 is the header and not item
        // 1002.
        assertEquals(ListItemEntity.TYPE_HEADER, ((ListItemEntity) adapter.getData().get(0)).getItemType());

        viewWithText(activity, "清空").performClick();
        waitFor(() -> adapter.getData().isEmpty());
        // the pinned date header goes with the rows
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_list)).getItemDecorationCount());
        // A one-element array lets the lambda on the worker thread store a count that the test
        // thread reads after join.
        int[] left = new int[1];
        onDb(db -> left[0] = db.getBrowseHistoryDao().query(10, 0).size());
        assertEquals(0, left[0]);
    }

    @Test
    public void signedInHistoryComesFromServerAndClears() throws Exception {
        login();
        // Reading an article while signed in records it in this user's history on the server; that
        // is the row the screen must then list.
        NetApi.Companion.getDataService().getArticleDetail(1003, "111").blockingFirst();
        String uid = server.getState().userOfPhone(PHONE);

        MyBrowseHistoryActivity activity = Robolectric.buildActivity(MyBrowseHistoryActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = adapterOf(activity, R.id.rv_list);
        waitFor(() -> listsTarget(adapter.getData(), 1003));

        viewWithText(activity, "清空").performClick();
        // The server's copy is checked first, so the test proves the clear reached the server and
        // not only the adapter.
        waitFor(() -> server.getState().historyOf(uid).isEmpty());
        waitFor(() -> adapter.getData().isEmpty());
    }

    @Test
    public void collectionsDeleteTheSelectedOne() throws Exception {
        login();
        // Two collections with different target ids, columns and types, so the test can tell which
        // one the delete removed.
        NetApi.Companion.getDataService().collect(1001, "111", 1).blockingFirst();
        NetApi.Companion.getDataService().collect(2001, "21", 2).blockingFirst();
        String uid = server.getState().userOfPhone(PHONE);

        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        BaseQuickAdapter adapter = adapterOf(activity, R.id.rv_list);
        waitFor(() -> adapter.getData().size() == 2);
        MyCollectViewModel viewModel = ViewModelProviders.of(activity).get(MyCollectViewModel.class);
        View list = activity.findViewById(R.id.rv_list);

        activity.findViewById(R.id.tv_edit).performClick();
        // Idling the main looper runs the work that edit mode posted, so the delete bar's
        // visibility and text are current before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_delete).getVisibility());
        // In edit mode a row tap selects the row instead of opening it, and the view model's
        // selected count goes from 0 to 1.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        assertEquals(1, viewModel.getSelectedCount().get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除(1)", ((TextView) activity.findViewById(R.id.tv_delete)).getText().toString());
        activity.findViewById(R.id.tv_delete).performClick();

        waitFor(() -> server.getState().collectedBy(uid).size() == 1);
        waitFor(() -> adapter.getData().size() == 1);
        // The row left is 1001, so row 0, which was selected and deleted, held 2001, the one
        // collected second.
        assertEquals(1001L, ((ListItemEntity) adapter.getData().get(0)).getTargetId());
    }

    @Test
    public void downloadsOpenOfflineMusicAndDelete() throws Exception {
        DownloadInfoEntity music = new DownloadInfoEntity();
        music.setTargetId(9001);
        music.setColumnId("31");
        music.setType(9);
        music.setName("《空城计》选段");
        onDb(db -> {
            // Every existing download is removed first so the list holds exactly the one music
            // entry inserted next.
            for (DownloadInfoEntity e : db.getDownloadDao().queryAll()) db.getDownloadDao().delete(e);
            db.getDownloadDao().insert(music);
        });

        MyDownloadActivity activity = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        BaseQuickAdapter adapter = adapterOf(activity, R.id.rv_list);
        waitFor(() -> adapter.getData().size() == 1);
        // A download of type 9 opens the offline music screen with its target id, 9001, passed as
        // a long extra.
        adapter.getOnItemClickListener().onItemClick(adapter, activity.findViewById(R.id.rv_list), 0);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OfflineMusicActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(9001L, opened.getLongExtra("targetId", 0));

        viewWithText(activity, "管理").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Select-all marks every row, here the single row, so the delete that follows must leave
        // both the list and the table empty.
        viewWithText(activity, "全选").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the delete word and its count are one bar, which takes the tap
        ((View) viewWithText(activity, "删除").getParent()).performClick();
        waitFor(() -> adapter.getData().isEmpty());
        int[] left = new int[1];
        // After the delete the download table must hold zero rows, not just the adapter.
        onDb(db -> left[0] = db.getDownloadDao().queryAll().size());
        assertEquals(0, left[0]);
    }
}
