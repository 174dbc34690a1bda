// Stand-in for Baidu speech synthesis (com.baidu.tts, not served): one text to speak and its utterance id.
package com.baidu.tts.client;

public class SpeechSynthesizeBag {
    private String mText;
    private String mUtteranceId;

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public void setUtteranceId(String utteranceId) {
        mUtteranceId = utteranceId;
    }

    public String getUtteranceId() {
        return mUtteranceId;
    }
}
