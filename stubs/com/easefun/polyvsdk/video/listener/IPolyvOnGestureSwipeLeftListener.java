// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): listener of the video view.
package com.easefun.polyvsdk.video.listener;

public abstract class IPolyvOnGestureSwipeLeftListener {
    public abstract void callback(boolean start, int times, boolean end);
}
