// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): listener of the video view.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightUpListener {
    void callback(boolean start, boolean end);
}
