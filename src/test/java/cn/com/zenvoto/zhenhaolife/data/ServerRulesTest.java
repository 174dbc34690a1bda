/*
 * Tests that call the server directly through both app clients and use blockingFirst, so each
 * answer is read on the test thread. Before each test, guest() clears stored user info and fetches
 * both services again. logIn stores the token in DeviceInfo, so DataService calls authenticate on
 * their own, while ApiService calls get the returned token passed in by hand. The collect and like
 * tests read counters from the server state before and after an action to check that each total
 * moves by exactly one.
 */
package cn.com.zenvoto.zhenhaolife.data;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemWrapperEntity;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiService;
import cn.com.zenvoto.zhenhaolife.kt.data.net.DataService;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import github.zlibrary.basenet.BaseEntity;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The replacement server's rules the jobs rest on (paging, login tokens, collects and likes), asked through
 * the app's two clients: the Java ApiService and the Kotlin DataService (which adds the stored token itself).
 */
public class ServerRulesTest extends AppTestBase {

    private ApiService api;
    private DataService data;

    @Before
    public void guest() {
        DeviceInfo.clearUserInfo();
        api = ApiConfig.getService();
        data = NetApi.Companion.getDataService();
    }

    private String logIn(String phone) {
        api.sendCode(phone, 1).blockingFirst();
        // The code comes from the server state, which holds the code for this phone only after the
        // sendCode on the line above.
        String token = api.login(phone, server.getState().issuedCode(phone)).blockingFirst().getData().getToken();
        DeviceInfo.setToken(token);
        return token;
    }

    @Test
    public void listPagesFollowOnAndEnd() {
        // the Kotlin column lists page from 1 and stop at a page shorter than a full one
        List<Long> seen = new ArrayList<>();
        // Starting at Long.MAX_VALUE lets the first row pass. After that, each row must be no
        // newer than the one before, so the whole list runs newest first.
        long lastTime = Long.MAX_VALUE;
        int page = 1;
        List<cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity> rows;
        do {
            // page++ increments after the request, so when the loop ends, page already names the
            // page after the short one, which the empty-page check below asks for.
            rows = data.requestListItems("1", null, page++, 1, 0).blockingFirst().getData().getList();
            for (cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity row : rows) {
                assertFalse("repeated on page " + (page - 1), seen.contains(row.getTargetId()));
                assertTrue(row.getTime() <= lastTime);
                lastTime = row.getTime();
                seen.add(row.getTargetId());
            }
        } while (rows.size() == 20);
        // More than 40 rows means at least three pages were read, so more than one page boundary
        // was crossed.
        assertTrue(seen.size() > 40);
        assertTrue(data.requestListItems("1", null, page, 1, 0).blockingFirst().getData().getList().isEmpty());

        // the Java news list: page 1 names its top item; asked again with it, nothing is new; a later top counts the rows above it
        ListItemWrapperEntity first = api.getListItems(null, "1", null, null, 1).blockingFirst().getData();
        assertEquals(first.getList().get(0).getTargetId(), first.getLastId());
        assertEquals(0, api.getListItems(null, "1", first.getLastId(), null, 1).blockingFirst().getData().getNewNum());
        String third = first.getList().get(2).getTargetId();
        ListItemWrapperEntity again = api.getListItems(null, "1", third, first.getLastId(), 1).blockingFirst().getData();
        // The third item sits at index 2, so the two rows at indices 0 and 1 are above it and
        // newNum is 2.
        assertEquals(2, again.getNewNum());
        assertEquals(third, again.getPreviousId());
        List<ListItemEntity> second = api.getListItems(null, "1", again.getLastId(), again.getPreviousId(), 2).blockingFirst().getData().getList();
        // The first row of Java page 2 matches the 21st id seen in the Kotlin list, seen.get(20).
        // Java ids are strings, hence String.valueOf.
        assertEquals(String.valueOf(seen.get(20)), second.get(0).getTargetId());
    }

    @Test
    public void onlyAKnownTokenPassesAuthPaths() {
        // A null token gives 406 and an unknown token gives 405, so the two kinds of refusal are
        // told apart by status.
        assertEquals(406, api.getUserNumbers(null).blockingFirst().getStatus());
        assertEquals(405, api.getUserNumbers("0123456789abcdef").blockingFirst().getStatus());
        // a guest still reads comments, but cannot earn coins
        assertEquals(1, data.getCommentList(1001L, 1).blockingFirst().getStatus());
        // As a guest, completeMission returns status 0, while comments still read with status 1.
        assertEquals(0, data.completeMission(1006, System.currentTimeMillis(), "s").blockingFirst().getStatus());

        String phone = "13955550001";
        api.sendCode(phone, 1).blockingFirst();
        String code = server.getState().issuedCode(phone);
        // The wrong code is picked to differ from the issued one whatever that code is, so this
        // login must fail.
        assertNotEquals(1, api.login(phone, code.equals("000000") ? "111111" : "000000").blockingFirst().getStatus());
        String token = api.login(phone, code).blockingFirst().getData().getToken();
        // The issued code works once; using it again after a successful login is refused.
        assertNotEquals(1, api.login(phone, code).blockingFirst().getStatus());
        assertEquals(phone, api.getUserNumbers(token).blockingFirst().getData().getMobile());

        // once the server forgets the token, auth paths answer 405 to it
        server.getState().expireToken(token);
        assertEquals(405, api.collect(token, "1001", "111", 1).blockingFirst().getStatus());
    }

    @Test
    public void collectCountsOnceAndUncollectReverts() {
        String token = logIn("13955550002");
        int before = server.getState().count("1003", "collectNum");

        // The item is collected through both clients, yet the total below rises by one, not two.
        assertEquals(1, data.collect(1003L, "12", 1).blockingFirst().getStatus());
        assertEquals(1, api.collect(token, "1003", "12", 1).blockingFirst().getStatus());
        assertEquals(before + 1, server.getState().count("1003", "collectNum"));
        assertEquals(1, api.getArticleDetail("1003", "12", token).blockingFirst().getData().getArticleDetail().getIscollect());
        List<cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity> mine = data.requestList(null, 0, 1).blockingFirst().getData();
        assertEquals(1, mine.size());
        assertEquals(1003L, mine.get(0).getTargetId());
        // Filtering by "1" keeps the collected item and filtering by "2" returns nothing.
        assertEquals(1, data.requestList("1", 0, 1).blockingFirst().getData().size());
        assertTrue(data.requestList("2", 0, 1).blockingFirst().getData().isEmpty());

        assertEquals(1, data.cancelCollect(1003L).blockingFirst().getStatus());
        assertEquals(before, server.getState().count("1003", "collectNum"));
        assertEquals(0, api.getArticleDetail("1003", "12", token).blockingFirst().getData().getArticleDetail().getIscollect());
        // After the cancel, getCollectOrLook with "0" comes back empty.
        assertTrue(api.getCollectOrLook(token, "0", 1).blockingFirst().getData().isEmpty());
    }

    @Test
    public void aUserLikesOnce() {
        String token = logIn("13955550003");
        int before = server.getState().count("1004", "prizeNum");

        assertEquals(1, api.givePrize(token, "1004", 1, "13").blockingFirst().getStatus());
        // A second like from the same user is refused, so the count rises by exactly one.
        assertNotEquals(1, api.givePrize(token, "1004", 1, "13").blockingFirst().getStatus());
        assertEquals(before + 1, server.getState().count("1004", "prizeNum"));
        int liked = 0;
        // isPrize on a row reflects the like of the user whose token was passed in.
        for (ListItemEntity row : api.getListItems(token, "13", null, null, 1).blockingFirst().getData().getList()) {
            if (row.getTargetId().equals("1004")) liked = row.getIsPrize();
        }
        assertEquals(1, liked);

        data.submitComment(1004L, "说得对", 1, "13").blockingFirst();
        // The first comment in the list is taken to be the one just submitted through DataService.
        CommentEntity comment = api.getCommentList(token, "1004", 1).blockingFirst().getData().get(0);
        assertEquals(1, data.prizeComment(comment.getId(), "13").blockingFirst().getStatus());
        assertNotEquals(1, data.prizeComment(comment.getId(), "13").blockingFirst().getStatus());
        CommentEntity after = api.getCommentList(token, "1004", 1).blockingFirst().getData().get(0);
        // The second praise attempt was refused, so the count stays at 1 and isprize is set.
        assertEquals(1, after.getPraiseNum());
        assertEquals(1, after.getIsprize());
    }
}
