/*
 * Wraps android.util.Log under one fixed tag with a global switch that starts enabled; every
 * method checks the switch before logging.
 */
package xuqk.github.zlibrary.basekit;

import android.util.Log;

/**
 * 日志工具，可整体关闭
 */
public class Logger {
    private static final String TAG = "ZLibrary";
    private static boolean sLogEnabled = true;

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null".
        if (sLogEnabled) Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String msg, Throwable tr) {
        if (sLogEnabled) Log.i(TAG, String.valueOf(msg), tr);
    }

    public static void debug(String msg) {
        if (sLogEnabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        if (sLogEnabled) Log.e(TAG, String.valueOf(msg));
    }
}
