/*
 * Plain holder for a batch of VideoEntity items together with the ints newNum and lastVideoId; it
 * does no checking, and getVideoList returns the stored list reference itself, which stays null
 * until setVideoList is called.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import java.util.List;

public class VideoListEntity {
    private int newNum;
    private int lastVideoId;
    private List<VideoEntity> videoList;

    public int getNewNum() {
        return newNum;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }

    public int getLastVideoId() {
        return lastVideoId;
    }

    public void setLastVideoId(int lastVideoId) {
        this.lastVideoId = lastVideoId;
    }

    public List<VideoEntity> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoEntity> videoList) {
        this.videoList = videoList;
    }
}
