package xuqk.github.zlibrary;

import android.app.Application;
import android.content.Context;

/**
 * 基础库入口，在Application.onCreate中初始化
 */
public class ZLibrary {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getApplicationContext() {
        return sApplication;
    }
}
