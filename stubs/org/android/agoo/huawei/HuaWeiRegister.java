// Stand-in for the agoo Huawei push channel (not served): registers nothing; a push service with no messages, unless
// the run supplies one in the system property "stub.push.message" (the message's "custom" JSON). That one arrives once,
// after the app's start, at Umeng's message handler, as the vendor service hands it on (the start command's action "push"
// hands one over later, through arrive). Its kind is its "display_type", as in Umeng's messages: "custom" (a custom
// message) or, when absent, "notification"; the rest is the custom JSON.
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
        new Handler(Looper.getMainLooper()).post(() -> arrive(application, custom));
    }

    /** Hands a message (its "custom" JSON, as in "stub.push.message") to Umeng's message handler, as it arrives. */
    public static void arrive(Application application, String custom) {
        try {
            JSONObject supplied = new JSONObject(custom);
            Object kind = supplied.remove("display_type");
            JSONObject body = new JSONObject().put("title", "").put("text", "")
                    .put("after_open", "go_custom").put("custom", supplied.toString());
            UMessage message = new UMessage(new JSONObject().put("msg_id", "stub-push")
                    .put("display_type", kind != null ? kind : "notification").put("body", body));
            PushAgent.getInstance(application).getMessageHandler().handleMessage(application, message);
        } catch (JSONException e) {
            throw new IllegalArgumentException("stub.push.message", e);
        }
    }
}
