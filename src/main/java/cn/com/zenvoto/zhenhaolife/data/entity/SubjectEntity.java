/*
 * One topic row in a list. ListItemEntity's constructor copies every field into a feed row, with
 * picurl becoming imageUrl1 and type set to 3, so a new field here must also be copied there.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

/**
 * 专题列表项
 */
public class SubjectEntity {
    private String targetId;
    private String name;
    private String picurl;
    private String androidSource;
    private int lookNum;
    private String columnId;
    /**
     * Copied unchanged into ListItemEntity.isTopicType.
     */
    private int isTopicType;

    public String getTargetId() {
        return targetId;
    }

    public String getName() {
        return name;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getAndroidSource() {
        return androidSource;
    }

    public int getLookNum() {
        return lookNum;
    }

    public String getColumnId() {
        return columnId;
    }

    public int getIsTopicType() {
        return isTopicType;
    }
}
