/*
 * A feed row that serves both as an object parsed from the server and as a record stored in
 * ObjectBox. getItemType turns the type and picNum pair into the view type of a multi-type
 * adapter. The second constructor turns a topic into a row of this type. Every field has a setter,
 * so rows can also be built by hand, for example as header rows.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 列表项，按栏目缓存在 ObjectBox（isBanner 为 true 的是轮播图）
 * type：1 文章、2 视频、3 专题，-1 分组标题，-2 “上次看到这里”
 */
@Entity
public class ListItemEntity implements MultiItemEntity {
    /**
     * ObjectBox manages this id. It is 0 until the row is first stored, and a put with 0 inserts a
     * new row instead of updating one.
     */
    @Id
    private long id;
    private String targetId;
    private String name;
    /**
     * picNum is read only for type 1, where it chooses between the three article layouts.
     */
    private int picNum;
    private String imageUrl1;
    private String imageUrl2;
    private String imageUrl3;
    private int commentNum;
    private int lookNum;
    private int shareNum;
    private int collectNum;
    private String androidSource;
    private long time;
    /**
     * type drives getItemType. Negative values mark header rows, which carry headerText instead of
     * content.
     */
    private int type;
    private String videoUrl;
    private String videoTime;
    private int prizeNum;
    private int isPrize;
    private String columnId;
    /**
     * With a field named isBanner, the accessors are isBanner and setBanner, not isIsBanner.
     */
    private boolean isBanner;
    private boolean checked;
    private String headerText;
    private int isTopicType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPicNum() {
        return picNum;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public void setImageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public String getImageUrl3() {
        return imageUrl3;
    }

    public void setImageUrl3(String imageUrl3) {
        this.imageUrl3 = imageUrl3;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLookNum() {
        return lookNum;
    }

    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public String getAndroidSource() {
        return androidSource;
    }

    public void setAndroidSource(String androidSource) {
        this.androidSource = androidSource;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public int getIsPrize() {
        return isPrize;
    }

    public void setIsPrize(int isPrize) {
        this.isPrize = isPrize;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public boolean isBanner() {
        return isBanner;
    }

    public void setBanner(boolean isBanner) {
        this.isBanner = isBanner;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public int getIsTopicType() {
        return isTopicType;
    }

    public void setIsTopicType(int isTopicType) {
        this.isTopicType = isTopicType;
    }

    /**
     * ObjectBox needs a no-argument constructor to rebuild rows it reads back.
     */
    public ListItemEntity() {
    }

    /**
     * Copies every field of SubjectEntity; picurl becomes imageUrl1. The counts it does not supply
     * (comments, shares, collects, prizes) stay 0, and id stays 0, so storing the row inserts it.
     */
    public ListItemEntity(SubjectEntity entity) {
        this.targetId = entity.getTargetId();
        this.name = entity.getName();
        this.imageUrl1 = entity.getPicurl();
        this.androidSource = entity.getAndroidSource();
        this.lookNum = entity.getLookNum();
        this.columnId = entity.getColumnId();
        this.isTopicType = entity.getIsTopicType();
        // Type 3 makes getItemType return 4, the topic layout.
        this.type = 3;
    }

    /**
     * 文章按图片数分为 0 单图、1 三图、2 大图；视频 3，专题 4，其余类型依次后移；负数为标题行
     */
    @Override
    public int getItemType() {
        // -1 and -2 come back unchanged, so header rows and the "last seen" row keep their own
        // negative view types.
        if (type < 0) {
            return type;
        }
        // Examples: picNum 1 gives 1, picNum 2 gives 2, and picNum 0, 3 or 5 gives 0, the
        // single-image layout.
        if (type == 1) {
            return picNum == 1 || picNum == 2 ? picNum : 0;
        }
        // Non-article types move up by one to make room for the three article layouts: type 2
        // gives 3 and type 3 gives 4. Type 0 stays 0.
        return type == 0 ? 0 : type + 1;
    }
}
