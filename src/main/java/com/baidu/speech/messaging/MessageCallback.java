/*
 * Receives named engine events with params and a data slice, optionally with a finish flag.
 */
package com.baidu.speech.messaging;

public interface MessageCallback {
    void onMessage(final String name, final String params, byte[] data, int offset, int length);
    void onMessageWithFlag(final String name, final String params,byte[] data, int offset, int length, boolean finish);
}
