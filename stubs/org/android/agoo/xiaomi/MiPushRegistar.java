// Stand-in for the agoo Xiaomi push channel (not served): registers nothing; a push service with no messages.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
