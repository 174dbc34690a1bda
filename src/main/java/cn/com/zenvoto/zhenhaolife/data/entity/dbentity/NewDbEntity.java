/*
 * Holds one cached article for a tab. It carries ids, title and source, release details, a comment
 * switch, view, comment, share and collect counters, tags, a collect marker, three image URL slots
 * and a banner flag with its position. Only id has a setter; every other value can only be read
 * back through its getter. The numeric fields are wrapper types and may be null, and unboxing a
 * null one into an int throws NullPointerException.
 */
package cn.com.zenvoto.zhenhaolife.data.entity.dbentity;

/**
 * 文章缓存
 */
public class NewDbEntity {
    /**
     * Long rather than long, so an entity whose id was never set reads back null, not 0.
     */
    private Long id;
    private String tabId;
    private Integer articleId;
    private String articleName;
    private String articleSource;
    private String releaseTime;
    private Integer articleType;
    private String releaseUser;
    private Integer isOpenComment;
    private Integer lookNum;
    private Integer commentNum;
    private Integer shareNum;
    private Integer collectNum;
    private String tags;
    private String isCollect;
    private String imageUrl1;
    private String imageUrl2;
    private String imageUrl3;
    /**
     * A primitive, unlike the other flags, so a row without banner data reports false rather than
     * null.
     */
    private boolean banner;
    private Integer bannerPosition;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTabId() {
        return tabId;
    }

    public Integer getArticleId() {
        return articleId;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getArticleSource() {
        return articleSource;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public Integer getArticleType() {
        return articleType;
    }

    public String getReleaseUser() {
        return releaseUser;
    }

    public Integer getIsOpenComment() {
        return isOpenComment;
    }

    public Integer getLookNum() {
        return lookNum;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public Integer getShareNum() {
        return shareNum;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    public String getTags() {
        return tags;
    }

    public String getIsCollect() {
        return isCollect;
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

    public boolean isBanner() {
        return banner;
    }

    public Integer getBannerPosition() {
        return bannerPosition;
    }
}
