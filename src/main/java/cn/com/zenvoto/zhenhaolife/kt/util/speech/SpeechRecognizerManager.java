/*
 * Holds one process-wide recognizer built on the application context. It drives the recognizer by
 * dispatching asr.start, asr.stop and asr.cancel commands with JSON parameter strings. One event
 * listener is attached at a time. getParams builds the start options and parseVolume reads volume
 * events.
 */
package cn.com.zenvoto.zhenhaolife.kt.util.speech;

import com.baidu.speech.EventListener;
import com.baidu.speech.messaging.MessageDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.zenvoto.zhenhaolife.App;

/**
 * 语音识别：一个识别器，当前页面的监听器收到 asr.* 事件
 */
public class SpeechRecognizerManager {

    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile SpeechRecognizerManager instance;

    private final MessageDispatcher dispatcher;
    private EventListener listener;

    private SpeechRecognizerManager() {
        dispatcher = new MessageDispatcher(App.getInstance());
    }

    public static SpeechRecognizerManager getInstance() {
        if (instance == null) {
            synchronized (SpeechRecognizerManager.class) {
                if (instance == null) {
                    instance = new SpeechRecognizerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 替换监听器，null 为移除
     */
    public void setEventListener(EventListener eventListener) {
        // The old listener is removed before the new one is added, so passing the same listener
        // again still leaves it attached only once.
        dispatcher.removeListener(listener);
        listener = eventListener;
        dispatcher.addListener(eventListener);
    }

    public void start(String params) {
        dispatcher.dispatch("asr.start", params, null, 0, 0);
    }

    public void stop() {
        dispatcher.dispatch("asr.stop", "{}", null, 0, 0);
    }

    public void cancel() {
        dispatcher.dispatch("asr.cancel", "{}", null, 0, 0);
    }

    /**
     * 识别参数：返回音量、返回中间结果、普通话输入法模型
     */
    public static String getParams() {
        try {
            return new JSONObject()
                    .put("accept-audio-volume", true)
                    .put("accept-audio-data", false)
                    .put("pid", 1536)
                    .put("disable-punctuation", false)
                    .toString();
        } catch (JSONException e) {
            // A JSON failure yields an empty object rather than null.
            return "{}";
        }
    }

    public static Volume parseVolume(String params) {
        Volume volume = new Volume();
        try {
            JSONObject json = new JSONObject(params == null ? "{}" : params);
            // optInt gives 0 for a missing key, so after a successful parse an absent field reads
            // 0, and null input gives 0 for both. -1 remains only when the string is not valid
            // JSON.
            volume.volumePercent = json.optInt("volume-percent");
            volume.volume = json.optInt("volume");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return volume;
    }

    public static class Volume {
        public int volumePercent = -1;
        public int volume = -1;
    }
}
