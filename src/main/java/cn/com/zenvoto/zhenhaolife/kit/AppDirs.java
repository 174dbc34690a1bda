/*
 * Resolves the app's storage paths. The root is a folder on external storage, falling back to the
 * private files directory when that folder cannot be created. Image and cache folders are created
 * on demand.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import android.os.Environment;

import java.io.File;

import cn.com.zenvoto.zhenhaolife.App;

/**
 * 应用的存储目录。外部存储不可用时使用应用私有目录。
 */
public class AppDirs {

    public static String getRootDir() {
        File root = new File(Environment.getExternalStorageDirectory(), "zhenhaolife");
        // mkdirs runs only if the folder is missing, and a false result switches to the fallback.
        if (!root.exists() && !root.mkdirs()) {
            root = App.getInstance().getFilesDir();
        }
        return root.getAbsolutePath();
    }

    public static String getImageDir() {
        return ensure(new File(getRootDir(), "images")).getAbsolutePath();
    }

    public static String getAdFilePath() {
        // Only builds the path string; neither the ad folder nor the file is created.
        return getRootDir() + File.separator + "ad" + File.separator + "splash_ad";
    }

    /**
     * 缓存目录(通知栏封面等)
     */
    public static File getCacheStorage() {
        File dir = App.getInstance().getExternalCacheDir();
        return ensure(dir != null ? dir : App.getInstance().getCacheDir());
    }

    private static File ensure(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
