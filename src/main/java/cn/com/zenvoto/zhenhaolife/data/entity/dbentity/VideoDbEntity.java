/*
 * Holds one cached video for a tab: ids, title, media and cover URLs, description, size, duration
 * text, source, release time, the comment switch and counters. Every numeric field is a primitive,
 * so an unset value reads 0 rather than null, and only id can be changed through this class.
 */
package cn.com.zenvoto.zhenhaolife.data.entity.dbentity;

/**
 * 视频缓存
 */
public class VideoDbEntity {
    /**
     * A primitive long: an unset id reads 0, which can't be told apart from a real id of 0.
     */
    private long id;
    private String tabId;
    private int videoId;
    private String videoTitle;
    private String videoUrl;
    private String picture;
    private String description;
    private int videoSize;
    /**
     * Duration is kept as a String, so no numeric check is applied to it here.
     */
    private String videoTime;
    private String videoSource;
    private String releaseTime;
    private int isOpenComment;
    private int lookNum;
    private int commentNum;
    private int shareNum;
    private int collectNum;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTabId() {
        return tabId;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPicture() {
        return picture;
    }

    public String getDescription() {
        return description;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getIsOpenComment() {
        return isOpenComment;
    }

    public int getLookNum() {
        return lookNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getCollectNum() {
        return collectNum;
    }
}
