/*
 * Stores and reads JSON strings under a key through DeviceInfo's string storage, with no parsing
 * here.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.local;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;

/**
 * 网络数据的本地缓存（JSON 字符串，存于 DeviceInfo）
 */
public class CacheKeys {

    public static void writeCache(String key, String json) {
        DeviceInfo.putString(key, json);
    }

    public static String readCache(String key) {
        return DeviceInfo.getString(key);
    }
}
