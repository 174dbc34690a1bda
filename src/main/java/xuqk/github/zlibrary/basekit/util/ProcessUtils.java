/*
 * Finds a process name by scanning the running app processes that ActivityManager reports for the
 * one with the given pid.
 */
package xuqk.github.zlibrary.basekit.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import xuqk.github.zlibrary.ZLibrary;

public class ProcessUtils {

    /**
     * 根据进程id取进程名，取不到时返回null
     */
    public static String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) ZLibrary.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager and a null process list both end in the same null result.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        // Returns the first entry whose pid matches; with no match the result is null.
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
