/*
 * Describes one collected entry in a list that shows different row layouts, and implements
 * MultiItemEntity so that an adapter from that library can call getItemType to pick a layout.
 * Besides the plain fields filled through setters, it keeps a checked flag for selection state. It
 * derives the view type from picnum, not from the type field.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCollectedEntity implements MultiItemEntity {


    /**
     * These three constants are the only values getItemType returns, so any adapter layout
     * registration must cover all three.
     */
    public static final int TYPE_SINGLE_PIC = 0;
    public static final int TYPE_MULTI_PIC = 1;
    public static final int TYPE_VIDEO = 2;

    private int collectid;
    private int targetid;
    private int userid;
    private long collecttime;
    private int type;
    private String name;
    private int commentnum;
    private int looknumber;
    private int collecnum;
    private int picnum;
    private long looktime;
    /**
     * Three fixed image slots are used instead of a list, and a slot that is not set stays null.
     */
    private String imageurl1;
    private String imageurl2;
    private String imageurl3;
    /**
     * checked starts false and changes only through setChecked; getItemType ignores it.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCollectid() {
        return collectid;
    }

    public void setCollectid(int collectid) {
        this.collectid = collectid;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public long getLooktime() {
        return looktime;
    }

    public void setLooktime(long looktime) {
        this.looktime = looktime;
    }

    public int getTargetid() {
        return targetid;
    }

    public void setTargetid(int targetid) {
        this.targetid = targetid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public long getCollecttime() {
        return collecttime;
    }

    public void setCollecttime(long collecttime) {
        this.collecttime = collecttime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLooknumber() {
        return looknumber;
    }

    public void setLooknumber(int looknumber) {
        this.looknumber = looknumber;
    }

    public int getCollecnum() {
        return collecnum;
    }

    public void setCollecnum(int collecnum) {
        this.collecnum = collecnum;
    }

    public int getPicnum() {
        return picnum;
    }

    public void setPicnum(int picnum) {
        this.picnum = picnum;
    }

    public String getImageurl1() {
        return imageurl1;
    }

    public void setImageurl1(String imageurl1) {
        this.imageurl1 = imageurl1;
    }

    public String getImageurl2() {
        return imageurl2;
    }

    public void setImageurl2(String imageurl2) {
        this.imageurl2 = imageurl2;
    }

    public String getImageurl3() {
        return imageurl3;
    }

    public void setImageurl3(String imageurl3) {
        this.imageurl3 = imageurl3;
    }

    /**
     * Maps picnum to a layout type: 1 gives TYPE_MULTI_PIC, 2 gives TYPE_VIDEO, and 0 or any other
     * value, for example picnum 3 or -1, falls through the default branch to TYPE_SINGLE_PIC.
     */
    @Override
    public int getItemType() {
        int ret;
        switch (picnum) {
            case 1:
                ret = TYPE_MULTI_PIC;
                break;
            case 2:
                ret = TYPE_VIDEO;
                break;
            // case 0 shares the default branch, so 0 gives TYPE_SINGLE_PIC just as any unlisted
            // value does.
            case 0:
            default:
                ret = TYPE_SINGLE_PIC;
                break;
        }
        return ret;
    }
}
