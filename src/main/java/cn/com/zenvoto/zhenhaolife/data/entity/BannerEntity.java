/*
 * Plain mutable holder for one carousel item: the article it opens, that article's title and the
 * picture URL. All three start out null.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

/**
 * 轮播图
 */
public class BannerEntity {
    /**
     * ListItemForHistoryEntity stores this value as its targetId when a banner visit is recorded.
     */
    private String articleId;
    private String articleName;
    private String picUrl;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
