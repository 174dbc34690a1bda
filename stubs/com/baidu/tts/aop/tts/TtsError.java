// Stand-in for Baidu speech synthesis (com.baidu.tts, not served): why authorisation failed.
package com.baidu.tts.aop.tts;

public class TtsError {
    private final String mDetailMessage;

    public TtsError(String detailMessage) {
        mDetailMessage = detailMessage;
    }

    public String getDetailMessage() {
        return mDetailMessage;
    }
}
