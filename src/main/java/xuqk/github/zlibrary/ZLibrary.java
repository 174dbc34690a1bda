/*
 * Keeps the Application passed to init and initializes Fresco with it; getApplicationContext
 * returns null until init has run, and DeviceInfo and AppInfo read their context from here.
 */
package xuqk.github.zlibrary;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 基础库入口，在Application.onCreate中初始化
 */
public class ZLibrary {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
        Fresco.initialize(application);
    }

    public static Context getApplicationContext() {
        return sApplication;
    }
}
