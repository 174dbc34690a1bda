/*
 * Holds one comment together with the article it belongs to. Most fields have only getters. Only
 * the like state (isprize, praiseNum) and the checked flag can change after the object is built.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

/**
 * 评论
 */
public class CommentEntity {
    private String id;
    private String articlename;
    private String articlepic;
    private String commentText;
    private long commentTime;
    private int type;
    private String usernick;
    private String userpic;
    private int isprize;
    private int praiseNum;
    private boolean checked;
    /**
     * targetId and columnId use the same names as the fields in ListItemEntity.
     */
    private String targetId;
    private String columnId;

    public String getId() {
        return id;
    }

    public String getArticlename() {
        return articlename;
    }

    public String getArticlepic() {
        return articlepic;
    }

    public String getCommentText() {
        return commentText;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getColumnId() {
        return columnId;
    }

    public int getType() {
        return type;
    }

    public String getUsernick() {
        return usernick;
    }

    public String getUserpic() {
        return userpic;
    }

    public int getIsprize() {
        return isprize;
    }

    /**
     * This setter does not change praiseNum, so a caller that toggles a like must update both the
     * flag and the count.
     */
    public void setIsprize(int isprize) {
        this.isprize = isprize;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    /**
     * checked starts out false and changes only through setChecked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
