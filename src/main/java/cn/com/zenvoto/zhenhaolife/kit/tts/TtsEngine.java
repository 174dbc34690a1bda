/*
 * Wraps the Baidu speech synthesizer in a lazily created singleton whose work runs in order on one
 * background HandlerThread. The constructor starts that thread and queues INIT first, so every
 * later request posted through sendMessage is handled after the load, authentication, parameter
 * and initTts steps have run. The voice type is persisted through DeviceInfo and turned into a
 * speaker id and model file path when parameters are built or when changeVoice reloads the model.
 * RELEASE tears down the synthesizer and thread and clears the singleton, so the next getInstance
 * starts a fresh engine.
 */
package cn.com.zenvoto.zhenhaolife.kit.tts;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Pair;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kit.dynamicload.ResLoader;

import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xuqk.github.zlibrary.basekit.util.CollectionKit;
import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

/**
 * 百度的TTS引擎
 */
public class TtsEngine {

    public static final String VOICE_F = "F";
    public static final String VOICE_M = "M";
    public static final String VOICE_DM = "DM";
    public static final String VOICE_DF = "DF";

    /**
     * Computed once at class load from ResLoader.assetsDir; the text model and every speech model
     * path are built under it.
     */
    private static final String resourceDir;

    static {
        final String assetsDir = ResLoader.assetsDir;
        resourceDir = assetsDir + File.separator + "baiduTTS";
    }

    /**
     * Message codes read by the handler switch; each must stay distinct.
     */
    private static final int INIT = 0;
    private static final int SPEAK = 2;
    private static final int STOP = 3;
    private static final int PAUSE = 4;
    private static final int RESUME = 5;
    private static final int RELEASE = 1;
    private static final int SET_LISTENER = 6;

    /**
     * Becomes true only after a successful INIT and false again on RELEASE; sendMessage posts
     * requests without checking it.
     */
    public static boolean initialized;

    /**
     * volatile so that the double-checked locking in getInstance never sees a partly built engine.
     */
    private static volatile TtsEngine instance;

    private SpeechSynthesizer synthesizer;
    //混合模式
    private TtsMode mixMode = TtsMode.MIX;
    private SpeechSynthesizerListener listener;
    /**
     * Last list passed to speak; changeVoice replays it when asked to speak again.
     */
    private List<Pair<String, String>> pendingTexts = new ArrayList<>();

    public static TtsEngine getInstance() {
        if (instance == null) {
            synchronized (TtsEngine.class) {
                if (instance == null) {
                    instance = new TtsEngine();
                }
            }
        }

        return instance;
    }

    /**
     * initThread must run first because sendInitMessage posts to the handler that it creates.
     */
    private TtsEngine() {
        initThread();
        sendInitMessage();
    }

    private void sendInitMessage() {
        Message message = mHandler.obtainMessage(INIT);
        mHandler.sendMessage(message);
    }

    private HandlerThread mThread;
    private Handler mHandler;

    private void initThread() {
        // init handler thread
        mThread = new HandlerThread("Synthesizer thread");
        mThread.start();
        mHandler = new Handler(mThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case INIT:
                        ResLoader.loadCoreLibs();
                        if (initSynthesizer()) {
                            initialized = true;
                            Logger.log("Syntherizer 初始化成功");
                        } else {
                            Logger.log("合成引擎初始化失败, 请查看日志");
                        }
                        break;
                    case SPEAK:
                        // Requests handled before a synthesizer exists, or after RELEASE has
                        // nulled it, are dropped without effect.
                        if (synthesizer == null) {
                            return;
                        }
                        // Only SPEAK messages carry a list, so the field ends up holding the list
                        // of the message now being spoken.
                        if (msg.obj != null) {
                            pendingTexts = (List<Pair<String, String>>) msg.obj;
                        }
                        speakBatch();
                        break;
                    case STOP:
                        if (synthesizer == null) {
                            return;
                        }
                        synthesizer.stop();
                        break;
                    case PAUSE:
                        if (synthesizer == null) {
                            return;
                        }
                        synthesizer.pause();
                        break;
                    case RESUME:
                        if (synthesizer == null) {
                            return;
                        }
                        synthesizer.resume();
                        break;
                    case RELEASE:
                        if (synthesizer == null) {
                            return;
                        }
                        // Stop and release run before the field is cleared. quitSafely lets
                        // messages that are already due finish, while quit on older releases drops
                        // pending ones.
                        synthesizer.stop();

                        synthesizer.release();
                        synthesizer = null;

                        initialized = false;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            mThread.quitSafely();
                        } else {
                            getLooper().quit();
                        }

                        // Clearing the singleton means the next getInstance builds a new thread
                        // and queues a fresh INIT.
                        instance = null;
                        break;
                    case SET_LISTENER:
                        if (synthesizer == null) {
                            return;
                        }
                        synthesizer.setSpeechSynthesizerListener(listener);
                        break;

                }
            }
        };
    }

    /**
     * Sets the context and credentials, authenticates in mixed mode, applies parameters, then
     * calls initTts. A failed auth or a non-zero initTts code returns false, yet synthesizer stays
     * assigned, so later messages still reach it.
     */
    private boolean initSynthesizer() {
        Logger.log("初始化开始");
        synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(App.getInstance());

        synthesizer.setAppId("YOUR_APP_ID");
        synthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        AuthInfo authInfo = synthesizer.auth(mixMode);

        if (authInfo.isSuccess()) {
            Logger.log("验证通过，离线正式授权文件存在。");
        } else {
            String errorMsg = authInfo.getTtsError().getDetailMessage();
            Logger.log("鉴权失败 =" + errorMsg);
            return false;
        }

        setParams(buildParams());

        // 初始化tts
        int r = synthesizer.initTts(mixMode);
        if (r != 0) {
            Logger.log("【error】initTts 初始化失败 + errorCode：" + r);
            return false;
        }

        Logger.log("合成引擎初始化成功");
        return true;
    }

    /**
     * Reads the stored voice type for both the speaker and the speech model. For the default F
     * this gives speaker 0 and the f7 model file, with volume, speed and pitch each at 5.
     */
    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>(7);
        params.put(SpeechSynthesizer.PARAM_SPEAKER, speakerId(getVoiceType()));

        //设置合成的音量
        params.put(SpeechSynthesizer.PARAM_VOLUME, "5");
        //设置合成的语速
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        //设置合成的语调
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");

        params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK);
        // 离线资源文件
        params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, resourceDir + File.separator + "bd_etts_text.dat");
        // 离线发音人模型文件
        params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, speechModelPath(getVoiceType()));

        return params;
    }

    /**
     * Any unlisted voice type falls back to the VOICE_M model, matching speakerId's fallback; a
     * null type throws from the string switch.
     */
    private static String speechModelPath(String voiceType) {
        switch (voiceType) {
            case VOICE_M:
                return resourceDir + File.separator + "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";
            case VOICE_DF:
                return resourceDir + File.separator + "bd_etts_common_speech_as_mand_eng_high_am_v3.0.0_20170516.dat";
            case VOICE_DM:
                return resourceDir + File.separator + "bd_etts_common_speech_yyjw_mand_eng_high_am-mix_v3.0.0_20170512.dat";
            case VOICE_F:
                return resourceDir + File.separator + "bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat";
        }

        return resourceDir + File.separator + "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";
    }

    /**
     * Keep these cases in step with speechModelPath so the speaker id and the model file describe
     * the same voice.
     */
    private static String speakerId(String voiceType) {
        switch (voiceType) {
            case VOICE_M:
                return "2";
            case VOICE_DF:
                return "4";
            case VOICE_DM:
                return "3";
            case VOICE_F:
                return "0";
        }

        return "2";

    }

    private void setParams(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                synthesizer.setParam(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Runs on the caller's thread, not through the handler. It stops playback, switches the
     * speaker and reloads both models, but it does not store the choice, so setVoiceType is needed
     * for the voice to survive the next INIT.
     */
    public void changeVoice(final String voiceType, boolean reSpeak) {
        if (synthesizer != null) {
            synthesizer.stop();

            synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, speakerId(voiceType));
            synthesizer.loadModel(speechModelPath(voiceType), resourceDir + File.separator + "bd_etts_text.dat");
        }

        // Replaying goes through speak, so it is queued as a SPEAK message behind anything already
        // posted.
        if(reSpeak) {
            if(!CollectionKit.isEmpty(pendingTexts)) {
                speak(pendingTexts);
            }
        }
    }

    /**
     * Each pair gives the text as first and an optional utterance id as second. The handler
     * ignores the result, which is batchSpeak's return value, or -1 when there is no synthesizer
     * or nothing pending.
     */
    private int speakBatch() {
        if (synthesizer == null || CollectionKit.isEmpty(pendingTexts)) {
            return -1;
        }

        List<SpeechSynthesizeBag> bags = new ArrayList<>();
        for (Pair<String, String> text : pendingTexts) {
            SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
            bag.setText(text.first);

            if (text.second != null) {
                bag.setUtteranceId(text.second);
            }

            bags.add(bag);
        }
        return synthesizer.batchSpeak(bags);
    }

    public void speak(List<Pair<String, String>> textToSpeak) {
        sendMessage(SPEAK, textToSpeak);
    }

    public void stop() {
        sendMessage(STOP, null);
    }

    public void pause() {
        sendMessage(PAUSE, null);
    }

    public void resume() {
        sendMessage(RESUME, null);
    }

    public void release() {
        sendMessage(RELEASE, null);
    }

    /**
     * pendingTexts is replaced here on the caller's thread, and the list also travels with the
     * SPEAK message, so each speak call speaks its own list when handled.
     */
    private void sendMessage(int what, List<Pair<String, String>> textToSpeak) {
        Message message = mHandler.obtainMessage(what, textToSpeak);

        if (textToSpeak != null) {
            this.pendingTexts = textToSpeak;
        }

        mHandler.sendMessage(message);
    }

    /**
     * Applied directly instead of being queued, and silently skipped before INIT has created the
     * synthesizer.
     */
    public void setVolume(float left, float right) {
        if (synthesizer != null) {
            synthesizer.setStereoVolume(left, right);
        }
    }

    /**
     * The field is set at once, while applying it waits for the handler, so a listener set before
     * INIT is still attached once the synthesizer exists.
     */
    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
        sendMessage(SET_LISTENER, null);
    }

    /**
     * 获取音色
     */
    public static String getVoiceType() {
        // Falls back to F when nothing has been stored.
        return DeviceInfo.getString("voiceType", "F");
    }

    /**
     * 设置音色
     */
    public static void setVoiceType(String voiceType) {
        // Only persists the value; it is read at the next INIT through buildParams.
        DeviceInfo.putString("voiceType", voiceType);
    }
}
