/*
 * Static access to one private SharedPreferences file named "DeviceInfo", opened through
 * ZLibrary's context, so ZLibrary.init must run first. Typed helpers read and write strings, ints,
 * booleans and JSON-encoded string lists; grouped accessors built on them cover the logged-in
 * user, device data, version tracking, location, one-time guide flags and per-tab list positions.
 * Every write goes through apply, which updates memory at once and the file asynchronously.
 * clearUserInfo and initNewVersion each remove a fixed group of keys, so logout and upgrades reset
 * only those values.
 */
package xuqk.github.zlibrary.basekit.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.ZLibrary;

/**
 * 设备与用户信息，保存在同一个SharedPreferences中
 */
public class DeviceInfo {
    private static final String PREFS_NAME = "DeviceInfo";

    /**
     * Public key names so callers can also use getString and putString directly; each key should
     * always hold one type, because reading a key with a different getter type makes
     * SharedPreferences throw ClassCastException.
     */
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_USER_NICK = "userNick";
    public static final String KEY_HEAD_PIC = "headPic";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_FONT_SIZE = "fontSize";
    public static final String KEY_FLOW_MODE = "flowMode";
    public static final String KEY_CLOCK = "clock";
    public static final String KEY_QQ_OPEN_ID = "qqOpenId";
    public static final String KEY_WX_OPEN_ID = "wxOpenId";
    public static final String KEY_LOOK_NUM = "lookNum";
    public static final String KEY_COLLECT_NUM = "collectNum";
    public static final String KEY_COMMENT_NUM = "commentNum";
    public static final String KEY_COMMENT_BLOCKED = "commentBlocked";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_SERIAL = "serial";
    public static final String KEY_UUID = "uuid";
    public static final String KEY_RESOLUTION = "resolution";
    public static final String KEY_DPI = "dpi";
    public static final String KEY_VERSION_CODE = "versionCode";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_PROVINCE = "province";
    public static final String KEY_CITY = "city";
    public static final String KEY_DISTRICT = "district";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_GUIDE_SHOWN = "guideShown";
    public static final String KEY_MAIN_MENU_SHOWN = "mainMenuShown";
    public static final String KEY_SHARE_GUIDE_SHOWN = "shareGuideShown";

    /* 退出登录时清除的用户信息 */
    private static final String[] USER_KEYS = {KEY_TOKEN, KEY_USER_ID, KEY_USER_NICK, KEY_HEAD_PIC,
            KEY_MOBILE, KEY_CLOCK, KEY_QQ_OPEN_ID, KEY_WX_OPEN_ID, KEY_LOOK_NUM, KEY_COLLECT_NUM,
            KEY_COMMENT_NUM, KEY_COMMENT_BLOCKED};

    public static SharedPreferences getPreferences() {
        // Looked up on every call; the framework keeps one instance per file name, so callers all
        // see the same data.
        return ZLibrary.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    //**********通用读写***************************
    public static String getString(String key) {
        // A missing key reads as "" rather than null, so callers can test with isEmpty.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    private static int getInt(String key) {
        // A missing int reads as 0.
        return getPreferences().getInt(key, 0);
    }

    private static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    private static boolean getBoolean(String key) {
        // A missing boolean reads as false.
        return getPreferences().getBoolean(key, false);
    }

    private static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static List<String> getStringList(String key) {
        List<String> list = new ArrayList<>();
        try {
            // The stored text must be a JSON array; a missing key parses "[]" to an empty list,
            // e.g. ["a","b"] gives [a, b]. On a parse error the stack is printed and the items
            // read so far are returned, never null.
            JSONArray array = new JSONArray(getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void putStringList(String key, List<String> list) {
        // Stored as JSON array text under the key, the format getStringList reads back.
        putString(key, new JSONArray(list).toString());
    }

    //**********登录用户***************************
    public static boolean isLoggedIn() {
        // Login state depends only on a non-empty token.
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        return getString(KEY_TOKEN);
    }

    public static void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public static String getUserId() {
        return getString(KEY_USER_ID);
    }

    public static void saveUserId(long userId) {
        // Stored as a decimal string, e.g. 1024 becomes "1024", and getUserId returns that string.
        putString(KEY_USER_ID, String.valueOf(userId));
    }

    public static String getUserName() {
        // Reads the nickname written by saveUserNick.
        return getString(KEY_USER_NICK);
    }

    public static void saveUserNick(String userNick) {
        putString(KEY_USER_NICK, userNick);
    }

    public static String getHeadPic() {
        return getString(KEY_HEAD_PIC);
    }

    public static void setHeadPic(String headPic) {
        putString(KEY_HEAD_PIC, headPic);
    }

    public static String getMobile() {
        return getString(KEY_MOBILE);
    }

    public static void saveMobile(String mobile) {
        putString(KEY_MOBILE, mobile);
    }

    public static int getFontSize() {
        // 0 when never set.
        return getInt(KEY_FONT_SIZE);
    }

    public static void setFontSize(int fontSize) {
        putInt(KEY_FONT_SIZE, fontSize);
    }

    public static int getFlowMode() {
        return getInt(KEY_FLOW_MODE);
    }

    public static void setFlowMode(int flowMode) {
        putInt(KEY_FLOW_MODE, flowMode);
    }

    public static void saveClock(boolean clock) {
        putBoolean(KEY_CLOCK, clock);
    }

    public static void setQqOpenId(String openId) {
        putString(KEY_QQ_OPEN_ID, openId);
    }

    public static void setWxOpenId(String openId) {
        putString(KEY_WX_OPEN_ID, openId);
    }

    /**
     * Linked means a non-empty open id is stored; setting "" unlinks.
     */
    public static boolean isQqRelated() {
        return !TextUtils.isEmpty(getString(KEY_QQ_OPEN_ID));
    }

    public static boolean isWxRelated() {
        return !TextUtils.isEmpty(getString(KEY_WX_OPEN_ID));
    }

    public static void saveLookNum(long lookNum) {
        // The long is narrowed to int, so values above Integer.MAX_VALUE wrap, e.g. 2147483648
        // becomes -2147483648.
        putInt(KEY_LOOK_NUM, (int) lookNum);
    }

    public static void saveCollectNum(long collectNum) {
        putInt(KEY_COLLECT_NUM, (int) collectNum);
    }

    public static void saveCommentNum(long commentNum) {
        putInt(KEY_COMMENT_NUM, (int) commentNum);
    }

    /**
     * 浏览记录数，即用户信息中的浏览数
     */
    public static int getBrowseHistoryCount() {
        // Returns the value saved by saveLookNum, 0 when unset.
        return getInt(KEY_LOOK_NUM);
    }

    public static boolean isCommentBlocked() {
        // false when never written.
        return getBoolean(KEY_COMMENT_BLOCKED);
    }

    /**
     * 退出登录，清除用户信息
     */
    public static void clearUserInfo() {
        // One editor removes every user key in a single apply; keys outside USER_KEYS, such as
        // font size, flow mode, device, location and guide flags, survive logout.
        SharedPreferences.Editor editor = getPreferences().edit();
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    //**********设备***************************
    public static String getImei() {
        return getString(KEY_IMEI);
    }

    public static void setImei(String imei) {
        putString(KEY_IMEI, imei);
    }

    public static String getSerial() {
        return getString(KEY_SERIAL);
    }

    public static void setSerial(String serial) {
        putString(KEY_SERIAL, serial);
    }

    public static String getUuid() {
        return getString(KEY_UUID);
    }

    public static void setUuid(String uuid) {
        putString(KEY_UUID, uuid);
    }

    /**
     * 屏幕分辨率，如"1080x1920"
     */
    public static String getResolution() {
        return getString(KEY_RESOLUTION);
    }

    public static void setResolution(String resolution) {
        putString(KEY_RESOLUTION, resolution);
    }

    public static String getDpi() {
        return getString(KEY_DPI);
    }

    public static void setDpi(String dpi) {
        putString(KEY_DPI, dpi);
    }

    public static int getStatusBarHeight() {
        Context context = ZLibrary.getApplicationContext();
        // Looks the framework dimension up by name; getIdentifier returns 0 when it doesn't exist,
        // and then 0 is returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean isDebug() {
        // Read from the installed build's debuggable flag, not from preferences.
        return (ZLibrary.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    //**********版本***************************
    public static int getVersionCode() {
        return getInt(KEY_VERSION_CODE);
    }

    public static void setVersionCode(int versionCode) {
        putInt(KEY_VERSION_CODE, versionCode);
    }

    /**
     * 保存的版本号小于当前安装的版本号时为新版本（含首次安装）
     */
    public static boolean isNewVersion() {
        Context context = ZLibrary.getApplicationContext();
        try {
            // Compares the saved code with the installed versionCode: never saved means 0, so a
            // first run counts as new; saved 12 with 13 installed gives true. If the package
            // lookup fails, false.
            int current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return getVersionCode() < current;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 新版本首次启动，重新显示引导提示
     */
    public static void initNewVersion() {
        // Clears the three guide flags so their getters return false again; KEY_VERSION_CODE is
        // left as is, so setVersionCode must also be called for isNewVersion to become false.
        getPreferences().edit()
                .remove(KEY_GUIDE_SHOWN)
                .remove(KEY_MAIN_MENU_SHOWN)
                .remove(KEY_SHARE_GUIDE_SHOWN)
                .apply();
    }

    /**
     * 语音资源已下载解压到 res/libs
     */
    public static boolean isVoiceDataReady() {
        // getDir creates the "res" directory if needed; list returns null when "libs" is missing,
        // which gives false.
        File libs = new File(ZLibrary.getApplicationContext().getDir("res", Context.MODE_PRIVATE), "libs");
        String[] files = libs.list();
        // A single entry of any kind is enough to return true.
        return files != null && files.length > 0;
    }

    //**********位置***************************
    public static String getCity() {
        // Location values are stored and returned as strings, "" when unset.
        return getString(KEY_CITY);
    }

    public static void setCity(String city) {
        putString(KEY_CITY, city);
    }

    public static void setCountry(String country) {
        putString(KEY_COUNTRY, country);
    }

    public static void setProvince(String province) {
        putString(KEY_PROVINCE, province);
    }

    public static void setDistrict(String district) {
        putString(KEY_DISTRICT, district);
    }

    public static String getLatitude() {
        // Coordinates are kept as text; callers parse them.
        return getString(KEY_LATITUDE);
    }

    public static void setLatitude(String latitude) {
        putString(KEY_LATITUDE, latitude);
    }

    public static String getLongitude() {
        return getString(KEY_LONGITUDE);
    }

    public static void setLongitude(String longitude) {
        putString(KEY_LONGITUDE, longitude);
    }

    //**********引导提示***************************
    public static boolean isGuideShown() {
        return getBoolean(KEY_GUIDE_SHOWN);
    }

    /**
     * Only ever set to true here; initNewVersion resets it.
     */
    public static void setGuideShown() {
        putBoolean(KEY_GUIDE_SHOWN, true);
    }

    public static boolean isMainMenuShown() {
        return getBoolean(KEY_MAIN_MENU_SHOWN);
    }

    public static void setMainMenuShown() {
        putBoolean(KEY_MAIN_MENU_SHOWN, true);
    }

    public static boolean isShareGuideShown() {
        return getBoolean(KEY_SHARE_GUIDE_SHOWN);
    }

    public static void setShareGuideShown() {
        putBoolean(KEY_SHARE_GUIDE_SHOWN, true);
    }

    //**********列表位置***************************
    public static String getLastPaperId(String tabId) {
        // The key is the prefix plus tabId, e.g. tab "3" uses "lastPaperId_3", one slot per tab;
        // these keys are not in USER_KEYS and survive logout.
        return getString("lastPaperId_" + tabId);
    }

    public static void setLastPaperId(String tabId, String paperId) {
        putString("lastPaperId_" + tabId, paperId);
    }

    public static String getPreviousPaperId(String tabId) {
        // A separate slot per tab under "previousPaperId_" + tabId.
        return getString("previousPaperId_" + tabId);
    }

    public static void setPreviousPaperId(String tabId, String paperId) {
        putString("previousPaperId_" + tabId, paperId);
    }
}
