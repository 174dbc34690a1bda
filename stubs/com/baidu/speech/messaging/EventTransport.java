// Stand-in for the Baidu speech-recognition engine link (not served): no microphone; recognizes the text the run supplies.
package com.baidu.speech.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.speech.EventListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries recognizer commands to the engine and its events back. No microphone or speech engine
 * runs here: "asr.start" recognizes the text the run supplies in the system property
 * {@code asr.text} (empty when unset) and reports the usual ready, begin, partial, end, finish
 * and exit events; "asr.cancel" reports cancel and exit.
 */
public class EventTransport {

    public static final String TEXT_PROPERTY = "asr.text";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private EventListener listener;
    private boolean running;

    public EventTransport(Context context) {
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    public void send(String name, String params) {
        try {
            if ("asr.start".equals(name)) {
                running = true;
                String text = System.getProperty(TEXT_PROPERTY, "");
                post("asr.ready", new JSONObject().put("pid", 1536).put("decoder", 0));
                post("asr.begin", new JSONObject());
                post("asr.volume", new JSONObject().put("volume-percent", 10).put("volume", 10));
                if (!text.isEmpty()) {
                    JSONArray results = new JSONArray().put(text);
                    post("asr.partial", new JSONObject().put("results_recognition", results)
                            .put("result_type", "partial_result").put("best_result", text));
                    post("asr.partial", new JSONObject().put("results_recognition", results)
                            .put("result_type", "final_result").put("best_result", text));
                }
                post("asr.end", new JSONObject());
                post("asr.finish", text.isEmpty()
                        ? new JSONObject().put("error", 7).put("sub_error", 7001).put("desc", "No match")
                        : new JSONObject().put("error", 0).put("sub_error", 0).put("desc", "Speech Recognize success."));
                post("asr.exit", new JSONObject());
            } else if ("asr.cancel".equals(name) && running) {
                post("asr.cancel", new JSONObject());
                post("asr.exit", new JSONObject());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void post(final String name, final JSONObject params) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if ("asr.exit".equals(name) || "asr.cancel".equals(name)) {
                    if (!running) {
                        return;
                    }
                    if ("asr.exit".equals(name)) {
                        running = false;
                    }
                }
                if (listener != null) {
                    listener.onEvent(name, params.toString(), null, 0, 0);
                }
            }
        });
    }
}
