/*
 * Groups two separate lists, one of articles and one of videos, into one object; each list holds
 * bean objects with plain getters and setters and no behaviour. The outer object only stores and
 * returns the list references it is given and never creates either list, so either may be null.
 * VideoListBean and ArticleListBean repeat many of the same counters and flags but share no type,
 * so code that handles both alike must read each class separately. ArticleListBean nests PicsBean
 * for its picture entries, while VideoListBean keeps its pics as an untyped list.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import java.util.List;

public class BrowseHistoryWithoutLoginEntity {


    /**
     * Returned and stored by reference with no copy, so a caller that changes the list from
     * getArticleList changes the list held here.
     */
    private List<ArticleListBean> articleList;
    /**
     * videoList follows the same by-reference rule as articleList and is likewise null until set.
     */
    private List<VideoListBean> videoList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleListBean> articleList) {
        this.articleList = articleList;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    /**
     * Static nested bean for one video entry; because it is static, instances need no enclosing
     * BrowseHistoryWithoutLoginEntity.
     */
    public static class VideoListBean {

        private int videoid;
        private String videotitle;
        private String videourl;
        private String picture;
        private String descript;
        /**
         * videosize is an int while videotime is a String, and the class converts nothing between
         * text and numbers, so any formatting is left to callers.
         */
        private int videosize;
        private String videotime;
        private String videotype;
        private String videosource;
        /**
         * releasetime is text and uploadtime is a long, and the two are set independently; nothing
         * here keeps them consistent with each other.
         */
        private String releasetime;
        private long uploadtime;
        /**
         * videostatus, isopencomment and istop are ints taken as given; this class lists no
         * allowed values and checks no range.
         */
        private int videostatus;
        private String releaseuser;
        private int isopencomment;
        /**
         * The counters looknum, commentnum, sharenum and collecnum are plain ints with no lower
         * bound and no overflow check, so each setter accepts any value, negative included.
         */
        private int looknum;
        private int commentnum;
        private int sharenum;
        private int collecnum;
        private int istop;
        /**
         * videosort is only stored, and this class never orders the video list by it, so any
         * sorting is up to callers.
         */
        private int videosort;
        /**
         * The four Object-typed fields accept any value, so a reader must check the runtime type,
         * or null, before casting; a wrong cast fails only at the reader, with a
         * ClassCastException.
         */
        private Object descurls;
        private Object columnname;
        private Object columns;
        private Object iscollect;
        /**
         * pics is a wildcard list: its elements can be read only as Object, and nothing except
         * null can be added through this reference, so its items must be in place when the list is
         * built.
         */
        private List<?> pics;

        public int getVideoid() {
            return videoid;
        }

        public void setVideoid(int videoid) {
            this.videoid = videoid;
        }

        public String getVideotitle() {
            return videotitle;
        }

        public void setVideotitle(String videotitle) {
            this.videotitle = videotitle;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public int getVideosize() {
            return videosize;
        }

        public void setVideosize(int videosize) {
            this.videosize = videosize;
        }

        public String getVideotime() {
            return videotime;
        }

        public void setVideotime(String videotime) {
            this.videotime = videotime;
        }

        public String getVideotype() {
            return videotype;
        }

        public void setVideotype(String videotype) {
            this.videotype = videotype;
        }

        public String getVideosource() {
            return videosource;
        }

        public void setVideosource(String videosource) {
            this.videosource = videosource;
        }

        public String getReleasetime() {
            return releasetime;
        }

        public void setReleasetime(String releasetime) {
            this.releasetime = releasetime;
        }

        public long getUploadtime() {
            return uploadtime;
        }

        public void setUploadtime(long uploadtime) {
            this.uploadtime = uploadtime;
        }

        public int getVideostatus() {
            return videostatus;
        }

        public void setVideostatus(int videostatus) {
            this.videostatus = videostatus;
        }

        public String getReleaseuser() {
            return releaseuser;
        }

        public void setReleaseuser(String releaseuser) {
            this.releaseuser = releaseuser;
        }

        public int getIsopencomment() {
            return isopencomment;
        }

        public void setIsopencomment(int isopencomment) {
            this.isopencomment = isopencomment;
        }

        public int getLooknum() {
            return looknum;
        }

        public void setLooknum(int looknum) {
            this.looknum = looknum;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public int getSharenum() {
            return sharenum;
        }

        public void setSharenum(int sharenum) {
            this.sharenum = sharenum;
        }

        public int getCollecnum() {
            return collecnum;
        }

        public void setCollecnum(int collecnum) {
            this.collecnum = collecnum;
        }

        public int getIstop() {
            return istop;
        }

        public void setIstop(int istop) {
            this.istop = istop;
        }

        public int getVideosort() {
            return videosort;
        }

        public void setVideosort(int videosort) {
            this.videosort = videosort;
        }

        /**
         * Returns whatever object was last set, without conversion.
         */
        public Object getDescurls() {
            return descurls;
        }

        public void setDescurls(Object descurls) {
            this.descurls = descurls;
        }

        public Object getColumnname() {
            return columnname;
        }

        public void setColumnname(Object columnname) {
            this.columnname = columnname;
        }

        public Object getColumns() {
            return columns;
        }

        public void setColumns(Object columns) {
            this.columns = columns;
        }

        public Object getIscollect() {
            return iscollect;
        }

        public void setIscollect(Object iscollect) {
            this.iscollect = iscollect;
        }

        public List<?> getPics() {
            return pics;
        }

        public void setPics(List<?> pics) {
            this.pics = pics;
        }
    }

    /**
     * Static nested bean for one article entry; it is close in shape to VideoListBean but has
     * article-specific fields and a typed picture list.
     */
    public static class ArticleListBean {


        private int articleid;
        private String articlename;
        /**
         * articlepic is an Object, unlike the typed pics list below, and no code here links the
         * two.
         */
        private Object articlepic;
        private String articlesource;
        /**
         * picnum is kept apart from pics, and no method compares it with pics.size(), so a caller
         * that relies on one should not assume the other matches.
         */
        private int picnum;
        private int hasvedio;
        private String releasetime;
        /**
         * As in VideoListBean, the text releasetime and the long uploadtime are set separately and
         * may disagree.
         */
        private long uploadtime;
        private int articlestatus;
        private int articletemp;
        private String releaseuser;
        private int isopencomment;
        private int looknum;
        private int commentnum;
        private int sharenum;
        private int collecnum;
        private int istop;
        /**
         * articlesort, like videosort, is only stored; articleList is never sorted here.
         */
        private int articlesort;
        private String articledesc;
        /**
         * labelsname, targetid and iscollect are Object-typed like the loose fields of the video
         * bean, so their contents read back only as Object and need a type check before use.
         */
        private Object labelsname;
        private Object targetid;
        private Object iscollect;
        /**
         * Each PicsBean carries its own articleid, and nothing here sets it from this bean's
         * articleid, so the two may differ.
         */
        private List<PicsBean> pics;

        public int getArticleid() {
            return articleid;
        }

        public void setArticleid(int articleid) {
            this.articleid = articleid;
        }

        public String getArticlename() {
            return articlename;
        }

        public void setArticlename(String articlename) {
            this.articlename = articlename;
        }

        public Object getArticlepic() {
            return articlepic;
        }

        public void setArticlepic(Object articlepic) {
            this.articlepic = articlepic;
        }

        public String getArticlesource() {
            return articlesource;
        }

        public void setArticlesource(String articlesource) {
            this.articlesource = articlesource;
        }

        public int getPicnum() {
            return picnum;
        }

        public void setPicnum(int picnum) {
            this.picnum = picnum;
        }

        public int getHasvedio() {
            return hasvedio;
        }

        public void setHasvedio(int hasvedio) {
            this.hasvedio = hasvedio;
        }

        public String getReleasetime() {
            return releasetime;
        }

        public void setReleasetime(String releasetime) {
            this.releasetime = releasetime;
        }

        public long getUploadtime() {
            return uploadtime;
        }

        public void setUploadtime(long uploadtime) {
            this.uploadtime = uploadtime;
        }

        public int getArticlestatus() {
            return articlestatus;
        }

        public void setArticlestatus(int articlestatus) {
            this.articlestatus = articlestatus;
        }

        public int getArticletemp() {
            return articletemp;
        }

        public void setArticletemp(int articletemp) {
            this.articletemp = articletemp;
        }

        public String getReleaseuser() {
            return releaseuser;
        }

        public void setReleaseuser(String releaseuser) {
            this.releaseuser = releaseuser;
        }

        public int getIsopencomment() {
            return isopencomment;
        }

        public void setIsopencomment(int isopencomment) {
            this.isopencomment = isopencomment;
        }

        public int getLooknum() {
            return looknum;
        }

        public void setLooknum(int looknum) {
            this.looknum = looknum;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public int getSharenum() {
            return sharenum;
        }

        public void setSharenum(int sharenum) {
            this.sharenum = sharenum;
        }

        public int getCollecnum() {
            return collecnum;
        }

        public void setCollecnum(int collecnum) {
            this.collecnum = collecnum;
        }

        public int getIstop() {
            return istop;
        }

        public void setIstop(int istop) {
            this.istop = istop;
        }

        public int getArticlesort() {
            return articlesort;
        }

        public void setArticlesort(int articlesort) {
            this.articlesort = articlesort;
        }

        public String getArticledesc() {
            return articledesc;
        }

        public void setArticledesc(String articledesc) {
            this.articledesc = articledesc;
        }

        public Object getLabelsname() {
            return labelsname;
        }

        public void setLabelsname(Object labelsname) {
            this.labelsname = labelsname;
        }

        public Object getTargetid() {
            return targetid;
        }

        public void setTargetid(Object targetid) {
            this.targetid = targetid;
        }

        public Object getIscollect() {
            return iscollect;
        }

        public void setIscollect(Object iscollect) {
            this.iscollect = iscollect;
        }

        /**
         * Returns the stored list itself, so edits made by the caller affect this bean; the list
         * is null until setPics is called.
         */
        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        /**
         * Static nested holder for one picture entry, made of a picid, an articleid field and a
         * picurl string.
         */
        public static class PicsBean {

            private int picid;
            private int articleid;
            /**
             * picurl is stored as given, with no check for null, empty text or format.
             */
            private String picurl;

            public int getPicid() {
                return picid;
            }

            public void setPicid(int picid) {
                this.picid = picid;
            }

            public int getArticleid() {
                return articleid;
            }

            public void setArticleid(int articleid) {
                this.articleid = articleid;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }
        }
    }
}
