/*
 * Declares registering and removing EventListener callbacks and dispatching a named event with
 * params and a byte-array slice.
 */
package com.baidu.speech;

public interface EventDispatcher {
    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    void dispatch(String name, String params, byte[] data, int offset, int length);
}
