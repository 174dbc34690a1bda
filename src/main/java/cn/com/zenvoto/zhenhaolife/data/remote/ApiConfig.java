/*
 * Picks the server base url and builds the single Retrofit ApiService. When DeviceInfo.isDebug()
 * is true the url comes from shared preferences, with DEBUG_BASE_URL as default; otherwise
 * RELEASE_BASE_URL is used. Because the service is cached after its first creation, a url saved
 * with saveBaseUrl only takes effect if the service has not yet been built in this process.
 */
package cn.com.zenvoto.zhenhaolife.data.remote;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.RetrofitFactory;

public class ApiConfig {
    /**
     * 服务器地址
     */
    public static final String RELEASE_BASE_URL = "http://api.newsapp.example/";
    public static final String DEBUG_BASE_URL = "http://192.168.31.253:8080/";
    /**
     * Filled by getService or getBaseUrl, whichever runs first.
     */
    public static String BASE_URL;

    /**
     * Volatile for the double-checked locking in getService.
     */
    private static volatile ApiService   apiService;


    public static ApiService getService() {
        if (apiService == null) {
            synchronized (ApiConfig.class) {
                if (apiService == null) {
                    // The debug flag and saved url are read once here; later changes do not reach
                    // the already built service.
                    BASE_URL = DeviceInfo.isDebug() ? getSavedBaseUrl() : RELEASE_BASE_URL;
                    apiService = RetrofitFactory
                            .getInstance()
                            .createRetrofit(BASE_URL)
                            .create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    public static String getBaseUrl() {
        // Can set BASE_URL before any service exists; getService later recomputes it when it
        // builds the service.
        if (BASE_URL == null) {
            BASE_URL = DeviceInfo.isDebug() ? getSavedBaseUrl() : RELEASE_BASE_URL;
        }
        return BASE_URL;
    }

    public static String getSavedBaseUrl() {
        // Reads the "baseUrlString" preference and falls back to DEBUG_BASE_URL when nothing has
        // been saved.
        return DeviceInfo.getPreferences().getString("baseUrlString", DEBUG_BASE_URL);
    }

    public static void saveBaseUrl(String url) {
        // Sets "firstOpen" to true in the same edit; commit writes the preferences synchronously.
        DeviceInfo.getPreferences().edit().putBoolean("firstOpen", true).putString("baseUrlString", url).commit();
    }

}
