/*
 * Receives one event: a name, a params string, and data bytes starting at offset for length bytes.
 */
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
