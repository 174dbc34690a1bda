// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): a saved playback position.
package com.easefun.polyvsdk.vo;

public class PolyvVideoProgressVO {
    private final String mVid;
    private final int mProgress;
    private final long mTime = System.currentTimeMillis();

    public PolyvVideoProgressVO(String vid, int progress) {
        mVid = vid;
        mProgress = progress;
    }

    public String getVid() {
        return mVid;
    }

    public int getProgress() {
        return mProgress;
    }

    public long getTime() {
        return mTime;
    }
}
