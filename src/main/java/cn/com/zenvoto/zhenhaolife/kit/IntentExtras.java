/*
 * Reads a string extra, turning a null intent or a missing extra into an empty string.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import android.content.Intent;

public class IntentExtras {

    /**
     * 读取字符串参数，没有时返回空串
     */
    public static String getStringExtra(Intent intent, String name) {
        String value = intent == null ? null : intent.getStringExtra(name);
        return value == null ? "" : value;
    }
}
