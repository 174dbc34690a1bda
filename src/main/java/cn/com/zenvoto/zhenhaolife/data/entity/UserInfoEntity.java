/*
 * Profile of the signed-in user with linked account ids, display settings and activity counters.
 * Every field has only a getter, so a changed profile needs a new object.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

/**
 * 用户信息
 */
public class UserInfoEntity {
    private long id;
    private String mobile;
    private String userNick;
    private String headPic;
    /**
     * fontSize is an int and clock a boolean; neither value is range-checked here.
     */
    private int fontSize;
    private boolean clock;
    private String userQqId;
    private String userWeixinId;
    private int lookNum;
    private int colletNum;
    private int commentNum;

    /**
     * A primitive long, so a missing id reads as 0, not null.
     */
    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getFontSize() {
        return fontSize;
    }

    public boolean isClock() {
        return clock;
    }

    public String getUserQqId() {
        return userQqId;
    }

    public String getUserWeixinId() {
        return userWeixinId;
    }

    public int getLookNum() {
        return lookNum;
    }

    public int getColletNum() {
        return colletNum;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
