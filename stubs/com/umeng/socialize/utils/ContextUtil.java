// Stand-in for Umeng share SDK (com.umeng.socialize, not served): the app's package name, from the served Umeng common context.
package com.umeng.socialize.utils;

import com.umeng.commonsdk.service.UMGlobalContext;

public class ContextUtil {
    public static String getPackageName() {
        return UMGlobalContext.getAppContext().getPackageName();
    }
}
