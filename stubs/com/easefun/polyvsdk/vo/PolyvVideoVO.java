// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served): the loaded video's information.
package com.easefun.polyvsdk.vo;

public class PolyvVideoVO {
    private final String mVid;

    public PolyvVideoVO(String vid) {
        mVid = vid;
    }

    /** Every video here can also be played in audio mode. */
    public boolean hasAudioPath() {
        return true;
    }
}
