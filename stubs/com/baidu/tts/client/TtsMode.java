// Stand-in for Baidu speech synthesis (com.baidu.tts, not served): engine modes.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, MIX
}
