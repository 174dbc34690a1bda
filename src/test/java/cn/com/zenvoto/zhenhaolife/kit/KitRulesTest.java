package cn.com.zenvoto.zhenhaolife.kit;

import org.junit.Test;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Calendar;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.data.entity.UserLoginEntity;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiService;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import xuqk.github.zlibrary.basekit.util.LunarUtil;
import xuqk.github.zlibrary.basekit.utils.DateUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Rules of the base library and helpers that the jobs rest on: the one preferences store of both
 * halves, request and play-url signing, parsing, dates and the lunar calendar of the tools tab.
 */
public class KitRulesTest extends AppTestBase {

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /** Logs a phone in through the app's Java client and stores it as LoginViewModel does. */
    private static String logIn(String phone) {
        ApiService api = ApiConfig.getService();
        api.sendCode(phone, 1).blockingFirst();
        UserLoginEntity login = api.login(phone, server.getState().issuedCode(phone)).blockingFirst().getData();
        DeviceInfo.setToken(login.getToken());
        UserCache.saveUserInfo(login.getUser());
        return login.getToken();
    }

    @Test
    public void loginStateAndTokenAreOneStoreForBothHalves() {
        DeviceInfo.setUuid("device-1");
        UserSession.INSTANCE.setFlowMode(1);
        String token = logIn("13611110001");

        assertTrue(UserSession.INSTANCE.isLoggedIn());
        assertEquals(token, UserSession.INSTANCE.getToken());
        assertEquals("13611110001", UserSession.INSTANCE.getMobile());

        // the newer half's logout (settings) ends the Java half's login too, and keeps device and settings
        UserSession.INSTANCE.logout(false);
        assertFalse(DeviceInfo.isLoggedIn());
        assertEquals("", DeviceInfo.getMobile());
        assertEquals("", UserSession.INSTANCE.getToken());
        assertEquals("device-1", UserSession.INSTANCE.getUUID());
        assertEquals(1, DeviceInfo.getFlowMode());
    }

    @Test
    public void missionAndPlayUrlSignatures() throws Exception {
        long ts = 1700000000000L;
        logIn("13611110002");
        String first = RequestSigner.INSTANCE.sign(1007, ts);
        assertEquals(md5("1007" + ts + DeviceInfo.getToken()), first);
        logIn("13611110003");
        assertNotEquals("another user signs the same mission otherwise", first, RequestSigner.INSTANCE.sign(1007, ts));

        // SelfVideoPlayer's play url: sign = md5(key + path + t), t = expiry in hex seconds, after any query
        long now = System.currentTimeMillis() / 1000;
        String signed = UrlSigner.sign("http://v.example/a/b.mp4?x=1", "k", 7200);
        assertTrue(signed, signed.startsWith("http://v.example/a/b.mp4?x=1&sign="));
        String t = signed.substring(signed.indexOf("&t=") + 3);
        assertTrue(Math.abs(Long.parseLong(t, 16) - now - 7200) <= 5);
        assertEquals(md5("k/a/b.mp4" + t), signed.substring(signed.indexOf("sign=") + 5, signed.indexOf("&t=")));
        assertTrue(UrlSigner.sign("http://v.example/c.mp4", "k", 60).startsWith("http://v.example/c.mp4?sign="));
    }

    @Test
    public void parsingFallsBackToDefaults() {
        // "targetId,collect" posts of the column list, progress texts of the voice pack
        String[] post = "1002, 1".split(",");
        assertEquals(1002L, StringParseUtils.toLong(post[0]));
        assertEquals(1, StringParseUtils.toInt(post[1]));
        assertEquals(0, StringParseUtils.toInt("12%"));
        assertEquals(-1L, StringParseUtils.toLong(null, -1L));

        // a guest's like records: a JSON list in the store, empty when missing or broken
        DeviceInfo.putStringList("videoLikeRecord", Arrays.asList("1001", "1002"));
        assertEquals(Arrays.asList("1001", "1002"), DeviceInfo.getStringList("videoLikeRecord"));
        DeviceInfo.putString("videoLikeRecord", "not json");
        assertTrue(DeviceInfo.getStringList("videoLikeRecord").isEmpty());
    }

    @Test
    public void datesAndLunarCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.FEBRUARY, 10, 8, 30);
        long millis = c.getTimeInMillis();
        assertEquals("2024-02-10", DateUtils.formatDate(millis));
        assertEquals("2024-02-10 08:30", DateUtils.formatTime(millis));
        assertEquals(6, DateUtils.getDayOfWeek(millis)); // ToolViewModel: 0 Sunday ... 6 Saturday
        c.set(2024, Calendar.FEBRUARY, 11);
        assertEquals(0, DateUtils.getDayOfWeek(c.getTimeInMillis()));

        // {lunar year, month, day, leap}: new years, the last day of a year, leap months and the day after
        assertArrayEquals(new int[]{2024, 1, 1, 0}, LunarUtil.solarToLunar(2024, 2, 10));
        assertArrayEquals(new int[]{2023, 12, 30, 0}, LunarUtil.solarToLunar(2024, 2, 9));
        assertArrayEquals(new int[]{2024, 12, 29, 0}, LunarUtil.solarToLunar(2025, 1, 28));
        assertArrayEquals(new int[]{2000, 1, 1, 0}, LunarUtil.solarToLunar(2000, 2, 5));
        assertArrayEquals(new int[]{2023, 2, 1, 1}, LunarUtil.solarToLunar(2023, 3, 22));
        assertArrayEquals(new int[]{2023, 3, 1, 0}, LunarUtil.solarToLunar(2023, 4, 20));
        assertArrayEquals(new int[]{2017, 6, 1, 1}, LunarUtil.solarToLunar(2017, 7, 23));
        assertArrayEquals(new int[]{2021, 8, 15, 0}, LunarUtil.solarToLunar(2021, 9, 21));
    }
}
