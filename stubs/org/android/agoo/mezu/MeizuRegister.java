// Stand-in for the agoo Meizu push channel (not served): registers nothing; a push service with no messages.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
