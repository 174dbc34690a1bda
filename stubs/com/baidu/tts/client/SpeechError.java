// Stand-in for Baidu speech synthesis (com.baidu.tts, not served): an error reported to the listener.
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;
}
