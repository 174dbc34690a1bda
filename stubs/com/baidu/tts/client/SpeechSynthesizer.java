// Stand-in for Baidu speech synthesis (com.baidu.tts, not served): speaks nothing; for each text in turn it calls back
// synthesize start/finish, speech start, progress (one character every 250 ms, by the clock on the main Looper) and
// speech finish. pause/resume hold and continue the clock; stop drops what is left.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.tts.auth.AuthInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_NETWORK = "HIGH_SPEED_NETWORK";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";

    private static final long TICK_MS = 250;
    private static SpeechSynthesizer sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> mParams = new HashMap<>();
    private final List<SpeechSynthesizeBag> mQueue = new ArrayList<>();
    private SpeechSynthesizerListener mListener;
    private boolean mPaused;
    private boolean mStarted;
    private int mSpoken;
    private float mLeftVolume = 1f;
    private float mRightVolume = 1f;
    private final Runnable mTick = this::tick;

    public static synchronized SpeechSynthesizer getInstance() {
        if (sInstance == null) {
            sInstance = new SpeechSynthesizer();
        }
        return sInstance;
    }

    public void setContext(Context context) {
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    /**
     * Always succeeds without checking the app id or keys, which the Baidu SDK verifies before it
     * will synthesize.
     */
    public AuthInfo auth(TtsMode ttsMode) {
        return new AuthInfo(null);
    }

    public int setParam(String key, String value) {
        mParams.put(key, value);
        return 0;
    }

    /**
     * Loads no engine and always returns 0.
     */
    public int initTts(TtsMode ttsMode) {
        return 0;
    }

    public int loadModel(String speechModelPath, String textModelPath) {
        mParams.put(PARAM_TTS_SPEECH_MODEL_FILE, speechModelPath);
        mParams.put(PARAM_TTS_TEXT_MODEL_FILE, textModelPath);
        return 0;
    }

    public int setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        mListener = listener;
        return 0;
    }

    /**
     * The volumes are only stored; nothing is played, so they change no output.
     */
    public int setStereoVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
        return 0;
    }

    public int batchSpeak(List<SpeechSynthesizeBag> bags) {
        synchronized (mQueue) {
            for (int i = 0; i < bags.size(); i++) {
                SpeechSynthesizeBag bag = bags.get(i);
                if (bag.getUtteranceId() == null) {
                    bag.setUtteranceId(String.valueOf(i));
                }
                mQueue.add(bag);
            }
        }
        if (!mPaused) {
            mHandler.removeCallbacks(mTick);
            mHandler.post(mTick);
        }
        return 0;
    }

    public int pause() {
        mPaused = true;
        mHandler.removeCallbacks(mTick);
        return 0;
    }

    public int resume() {
        if (mPaused) {
            mPaused = false;
            mHandler.post(mTick);
        }
        return 0;
    }

    public int stop() {
        mHandler.removeCallbacks(mTick);
        synchronized (mQueue) {
            mQueue.clear();
        }
        mStarted = false;
        mPaused = false;
        return 0;
    }

    public void release() {
        stop();
        mListener = null;
    }

    private void tick() {
        SpeechSynthesizeBag bag;
        synchronized (mQueue) {
            if (mQueue.isEmpty() || mPaused) {
                return;
            }
            bag = mQueue.get(0);
        }
        String id = bag.getUtteranceId();
        String text = bag.getText() == null ? "" : bag.getText();
        SpeechSynthesizerListener listener = mListener;
        if (!mStarted) {
            mStarted = true;
            mSpoken = 0;
            if (listener != null) {
                listener.onSynthesizeStart(id);
                listener.onSynthesizeDataArrived(id, new byte[0], text.length());
                listener.onSynthesizeFinish(id);
                listener.onSpeechStart(id);
            }
        } else {
            mSpoken = Math.min(text.length(), mSpoken + 1);
            if (listener != null) {
                listener.onSpeechProgressChanged(id, mSpoken);
            }
            if (mSpoken >= text.length()) {
                synchronized (mQueue) {
                    mQueue.remove(bag);
                }
                mStarted = false;
                if (listener != null) {
                    listener.onSpeechFinish(id);
                }
            }
        }
        synchronized (mQueue) {
            if (!mQueue.isEmpty() && !mPaused) {
                mHandler.postDelayed(mTick, TICK_MS);
            }
        }
    }
}
