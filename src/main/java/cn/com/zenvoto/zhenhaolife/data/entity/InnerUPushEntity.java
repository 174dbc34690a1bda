/*
 * Carries a single push item made of an article id, a name, a picture address with its size, and
 * an int type; each field is stored and returned unchanged through its getter and setter, with no
 * validation.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

public class InnerUPushEntity {

    private int articleid;
    private String pushname;
    private String picaddress;
    private int picsize;
    /**
     * type is an int with no constants or checks here, so any value is accepted.
     */
    private int type;

    public int getPicsize() {
        return picsize;
    }

    public void setPicsize(int picsize) {
        this.picsize = picsize;
    }

    public int getArticleid() {
        return articleid;
    }

    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }

    public String getPicaddress() {
        return picaddress;
    }

    public void setPicaddress(String picaddress) {
        this.picaddress = picaddress;
    }

    public String getPushname() {
        return pushname;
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
}
