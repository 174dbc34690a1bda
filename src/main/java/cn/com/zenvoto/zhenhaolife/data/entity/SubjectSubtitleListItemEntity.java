/*
 * Flat row for the topic detail list, built either as a group header or as a copy of one content
 * item. itemType is fixed in the constructor and has no setter. Header rows carry only the title,
 * the block count and the position; item rows carry the content fields and leave the header fields
 * at null and 0.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 专题详情列表项：0 分组标题，1 文章，2 视频
 */
public class SubjectSubtitleListItemEntity implements MultiItemEntity {
    private String headerTitle;
    private int totalBlockNumber;
    private int headerPosition;
    private String name;
    private String androidSource;
    private int lookNum;
    private String picurl;
    private String targetId;
    private String columnId;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public int getTotalBlockNumber() {
        return totalBlockNumber;
    }

    public int getHeaderPosition() {
        return headerPosition;
    }

    public String getName() {
        return name;
    }

    public String getAndroidSource() {
        return androidSource;
    }

    public int getLookNum() {
        return lookNum;
    }

    /**
     * lookNum is the only field that can change after construction, so an updated view count can
     * be written back into the row.
     */
    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getColumnId() {
        return columnId;
    }

    /**
     * Set by both constructors and never changed afterwards.
     */
    private int itemType;

    /**
     * Header rows get itemType 0; the content fields stay null and lookNum stays 0.
     */
    public SubjectSubtitleListItemEntity(String headerTitle, int totalBlockNumber, int headerPosition) {
        this.headerTitle = headerTitle;
        this.totalBlockNumber = totalBlockNumber;
        this.headerPosition = headerPosition;
        this.itemType = 0;
    }

    public SubjectSubtitleListItemEntity(SubjectSubtitleEntity.FeatureContentListBean.ContentListBean content) {
        this.name = content.getName();
        this.androidSource = content.getAndroidSource();
        this.lookNum = content.getLookNum();
        this.picurl = content.getPicurl();
        this.targetId = content.getTargetId();
        this.columnId = content.getColumnId();
        // Examples: content type 2 gives 2 (video), and type 0, 1 or 3 gives 1 (article).
        this.itemType = content.getType() == 2 ? 2 : 1;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
