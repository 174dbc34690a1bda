/*
 * Lazily caches the installed version name from AppUtils and reports whether it contains "beta" in
 * any letter case; reload clears the cache so the next isBeta call reads the name again.
 */
package xuqk.github.zlibrary.basekit.app;

import xuqk.github.zlibrary.ZLibrary;
import xuqk.github.zlibrary.basekit.utils.AppUtils;

/**
 * 当前安装包的信息，首次使用时读取，reload后重新读取
 */
public class AppInfo {
    private static String sVersionName;

    /**
     * 版本名含"beta"的为测试版
     */
    public static boolean isBeta() {
        if (sVersionName == null) {
            // A null result is not cached, so the lookup repeats on every call until it returns a
            // name.
            sVersionName = AppUtils.getVersionName(ZLibrary.getApplicationContext());
        }
        // Case-insensitive match, e.g. "2.1.0-Beta" becomes "2.1.0-beta" and returns true; a null
        // name returns false.
        return sVersionName != null && sVersionName.toLowerCase().contains("beta");
    }

    public static void reload() {
        sVersionName = null;
    }
}
