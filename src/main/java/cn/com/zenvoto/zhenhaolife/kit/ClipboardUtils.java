/*
 * Puts plain text on the system clipboard through the application context, and does nothing when
 * the clipboard service is unavailable.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import cn.com.zenvoto.zhenhaolife.App;

public class ClipboardUtils {

    /**
     * 复制文本到剪贴板
     */
    public static void copy(String text) {
        ClipboardManager manager = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The clip label is null; only the text is set.
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
