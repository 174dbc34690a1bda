/*
 * One type covers two shapes. A list row uses articlename, the counts and pics. A detail page uses
 * articleDetail, the recommendations and the comments. Fields that a response does not carry stay
 * null. getItemType looks only at pics, so an object that holds only a detail reports 0.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文章：列表行（articlename、pics…）与详情（articleDetail、推荐、评论）
 */
public class NewEntity implements MultiItemEntity {
    private String articlename;
    private int looknum;
    private int commentnum;
    /**
     * The list pictures use PicsBean with a field named picurl, while the detail pictures use
     * PicBean with picUrl. The keys differ in case.
     */
    private List<PicsBean> pics;
    private ArticleDetailBean articleDetail;
    /**
     * The recommendations reuse ListItemEntity, so they get the same view-type mapping as the feed
     * rows.
     */
    private List<ListItemEntity> articleRecommend;
    private List<CommentEntity> listComment;

    public String getArticlename() {
        return articlename;
    }

    public int getLooknum() {
        return looknum;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public ArticleDetailBean getArticleDetail() {
        return articleDetail;
    }

    public List<ListItemEntity> getArticleRecommend() {
        return articleRecommend;
    }

    public List<CommentEntity> getListComment() {
        return listComment;
    }

    /**
     * 三张及以上图片为 1（三图），否则为 0（单图）
     */
    @Override
    public int getItemType() {
        // Examples: null pics gives 0, 2 pics give 0, and 3 or 5 pics give 1.
        return pics != null && pics.size() >= 3 ? 1 : 0;
    }

    public static class PicsBean {
        private String picurl;

        public String getPicurl() {
            return picurl;
        }
    }

    public static class ArticleDetailBean {
        private String articleId;
        private List<PicBean> pics;
        /**
         * isOpenComment is a boolean, while iscollect next to it is an int flag.
         */
        private boolean isOpenComment;
        private int iscollect;
        private String name;
        private String androidSource;
        private long releaseTime;
        private int commentNum;
        private String releaseUser;
        private String labelsname;
        /**
         * The article body as it was delivered, kept as one string.
         */
        private String content;

        public String getArticleId() {
            return articleId;
        }

        public List<PicBean> getPics() {
            return pics;
        }

        public boolean isOpenComment() {
            return isOpenComment;
        }

        public int getIscollect() {
            return iscollect;
        }

        public String getName() {
            return name;
        }

        public String getAndroidSource() {
            return androidSource;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getReleaseUser() {
            return releaseUser;
        }

        public String getLabelsname() {
            return labelsname;
        }

        public String getContent() {
            return content;
        }

        public static class PicBean {
            private String picUrl;

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
