// Stand-in for the agoo Huawei push channel (not served): registers nothing; a push service with no messages, unless
// the run supplies one in the system property "stub.push.message" (the message's "custom" JSON). That one arrives once,
// after the app's start, at Umeng's message handler as a notification message, as the vendor service hands it on.
package org.android.agoo.huawei;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaWeiRegister {
    public static void register(final Application application) {
        final String custom = System.getProperty("stub.push.message");
        if (custom == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject body = new JSONObject().put("title", "").put("text", "")
                        .put("after_open", "go_custom").put("custom", custom);
                UMessage message = new UMessage(new JSONObject().put("msg_id", "stub-push")
                        .put("display_type", "notification").put("body", body));
                PushAgent.getInstance(application).getMessageHandler().handleMessage(application, message);
            } catch (JSONException e) {
                throw new IllegalArgumentException("stub.push.message", e);
            }
        });
    }
}
