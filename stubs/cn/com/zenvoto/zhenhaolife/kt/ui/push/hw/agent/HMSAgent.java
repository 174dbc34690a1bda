// Stand-in for Huawei's HMS push agent (the vendor's sample HMSAgent code, not served): connects at once and
// answers getToken with success, but no token or message ever arrives.
package cn.com.zenvoto.zhenhaolife.kt.ui.push.hw.agent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.com.zenvoto.zhenhaolife.kt.ui.push.hw.agent.common.handler.ConnectHandler;
import cn.com.zenvoto.zhenhaolife.kt.ui.push.hw.agent.push.handler.GetTokenHandler;

public final class HMSAgent {
    private static final int HMSAGENT_SUCCESS = 0;

    public static void connect(Activity activity, final ConnectHandler callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onConnect(HMSAGENT_SUCCESS));
        }
    }

    public static final class Push {
        public static void getToken(final GetTokenHandler handler) {
            if (handler != null) {
                new Handler(Looper.getMainLooper()).post(() -> handler.onResult(HMSAGENT_SUCCESS));
            }
        }
    }
}
