/*
 * Declares a broadcast receiver whose onReceive ignores the context and intent, so every broadcast
 * delivered to it has no effect.
 */
package cn.com.zenvoto.zhenhaolife.ui.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 原生广播接收者, 当前不做任何处理
 */

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
