// Stand-in for Umeng share SDK (com.umeng.socialize, not served): sign-in answers as a user who cancels, unless the run
// supplies an answer in the system property "stub.umeng.auth" ("error", or "openid=..&accessToken=..&name=..&iconurl=..").
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Here the config is kept but never read, onActivityResult and release do nothing, and
 * getPlatformInfo only reads the system property, where the library opens the platform's app and
 * delivers its sign-in result through onActivityResult.
 */
public class UMShareAPI {
    /** UMAuthListener action code of getPlatformInfo. */
    static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;
    private UMShareConfig mConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        mConfig = config;
    }

    /** True when the platform's app is installed on the device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String pkg = platform == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm";
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String answer = System.getProperty("stub.umeng.auth");
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onStart(platform);
            handler.post(() -> {
                if (answer == null || answer.isEmpty()) {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                } else if ("error".equals(answer)) {
                    listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("auth failed"));
                } else {
                    Map<String, String> data = new HashMap<>();
                    for (String pair : answer.split("&")) {
                        int i = pair.indexOf('=');
                        if (i > 0) {
                            data.put(pair.substring(0, i), pair.substring(i + 1));
                        }
                    }
                    listener.onComplete(platform, ACTION_GET_PROFILE, data);
                }
            });
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
