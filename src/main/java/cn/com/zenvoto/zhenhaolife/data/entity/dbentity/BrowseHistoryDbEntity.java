/*
 * A browse-history row that is either a group header or a stored item; getItemType turns it into
 * an adapter view type. The numeric fields are boxed, so any of them can be null, and only id has
 * a setter.
 */
package cn.com.zenvoto.zhenhaolife.data.entity.dbentity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 浏览记录列表项（header 为分组标题）
 */
public class BrowseHistoryDbEntity implements MultiItemEntity {
    /**
     * A boxed Long, so an unsaved row can hold null instead of 0.
     */
    private Long id;
    private String entryId;
    private String title;
    private Integer lookNumber;
    private Integer commentNumber;
    private String videoUrl;
    private String videoTime;
    private String imageUrl1;
    private String imageUrl2;
    private String imageUrl3;
    private String source;
    private Integer entityType;
    private Integer newType;
    private Integer userId;
    private Long browseTime;
    /**
     * A primitive field, so it defaults to false; header rows are the ones that carry headerText.
     */
    private boolean header;
    private String headerText;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getLookNumber() {
        return lookNumber;
    }

    public Integer getCommentNumber() {
        return commentNumber;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public String getImageUrl3() {
        return imageUrl3;
    }

    public String getSource() {
        return source;
    }

    public Integer getEntityType() {
        return entityType;
    }

    public Integer getNewType() {
        return newType;
    }

    public Integer getUserId() {
        return userId;
    }

    public Long getBrowseTime() {
        return browseTime;
    }

    public boolean isHeader() {
        return header;
    }

    public String getHeaderText() {
        return headerText;
    }

    @Override
    public int getItemType() {
        // Header rows return -1 whatever entityType holds. A null entityType gives 0 instead of
        // throwing while unboxing; entityType 2, for example, gives 2.
        return header ? -1 : (entityType == null ? 0 : entityType);
    }
}
