// Stand-in for the agoo Huawei push channel (not served): registers nothing; a push service with no messages.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
