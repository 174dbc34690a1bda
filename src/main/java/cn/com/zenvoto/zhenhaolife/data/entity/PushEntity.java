/*
 * Carries the fields of one push message, six strings and four ints, with getters and setters and
 * no other logic.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

public class PushEntity {

    private String articleid;
    private int notifytype;
    private String content;
    private String picaddress;
    private String pushname;
    private int type;
    private String pushdes;
    private int play;
    private int picsize;
    private String columnid;

    public String getArticleid() {
        // String getters turn a null field into "" so display code needs no null check. Setters
        // store whatever they receive, null included.
        return articleid == null ? "" : articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public int getNotifytype() {
        // Int fields have no null form. A field that was never set reads as Java's default 0,
        // which callers cannot tell apart from a real 0.
        return notifytype;
    }

    public void setNotifytype(int notifytype) {
        this.notifytype = notifytype;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicaddress() {
        return picaddress == null ? "" : picaddress;
    }

    public void setPicaddress(String picaddress) {
        this.picaddress = picaddress;
    }

    public String getPushname() {
        return pushname == null ? "" : pushname;
    }

    public void setPushname(String pushname) {
        this.pushname = pushname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPushdes() {
        return pushdes == null ? "" : pushdes;
    }

    public void setPushdes(String pushdes) {
        this.pushdes = pushdes;
    }

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public int getPicsize() {
        return picsize;
    }

    public void setPicsize(int picsize) {
        this.picsize = picsize;
    }

    public String getColumnid() {
        return columnid == null ? "" : columnid;
    }

    public void setColumnid(String columnid) {
        this.columnid = columnid;
    }
}
