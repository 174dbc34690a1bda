/*
 * Data for a video detail page: the detail object, recommended rows as ListItemEntity and comments
 * as CommentEntity, the same shape as the detail half of NewEntity. Missing parts stay null.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import java.util.List;

/**
 * 视频详情（详情、推荐、评论）
 */
public class VideoEntity {
    private VideoDetailBean videoDetail;
    /**
     * The recommendations get ListItemEntity's view-type mapping; for example, a type 2 row maps
     * to 3.
     */
    private List<ListItemEntity> videoRecommend;
    private List<CommentEntity> listComment;

    public VideoDetailBean getVideoDetail() {
        return videoDetail;
    }

    public List<ListItemEntity> getVideoRecommend() {
        return videoRecommend;
    }

    public List<CommentEntity> getListComment() {
        return listComment;
    }

    public static class VideoDetailBean {
        private String videoTitle;
        private String videoUrl;
        /**
         * A String here, as in ListItemEntity, so it is shown as sent.
         */
        private String videoTime;
        private String picture;
        private String androidSource;
        /**
         * isOpenComment is a boolean, while iscollect is an int flag.
         */
        private boolean isOpenComment;
        private int iscollect;

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getPicture() {
            return picture;
        }

        public String getAndroidSource() {
            return androidSource;
        }

        public boolean isOpenComment() {
            return isOpenComment;
        }

        public int getIscollect() {
            return iscollect;
        }
    }
}
