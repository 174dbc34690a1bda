// Stand-in for Baidu speech synthesis (com.baidu.tts, not served): the result of auth(); this engine needs no licence
// of its own, so it is always a success.
package com.baidu.tts.auth;

import com.baidu.tts.aop.tts.TtsError;

public class AuthInfo {
    private final TtsError mTtsError;

    public AuthInfo(TtsError ttsError) {
        mTtsError = ttsError;
    }

    public boolean isSuccess() {
        return mTtsError == null;
    }

    public TtsError getTtsError() {
        return mTtsError;
    }
}
