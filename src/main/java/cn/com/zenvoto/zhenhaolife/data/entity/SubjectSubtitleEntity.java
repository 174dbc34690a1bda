/*
 * Topic detail as a tree: the header fields, then featureContentList, a list of named groups, each
 * holding a contentList of items. SubjectSubtitleListItemEntity has one constructor for group
 * headers and one that copies a ContentListBean, and that is how groups and items become flat
 * adapter rows. Any list missing from the response is null.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import java.util.List;

/**
 * 专题详情：简介与分组内容
 */
public class SubjectSubtitleEntity {
    private String name;
    private String pic;
    private String introduction;
    /**
     * An int flag, the same as iscollect in the other detail types.
     */
    private int iscollect;
    private List<FeatureContentListBean> featureContentList;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIscollect() {
        return iscollect;
    }

    public List<FeatureContentListBean> getFeatureContentList() {
        return featureContentList;
    }

    public static class FeatureContentListBean {
        private String name;
        /**
         * The items of one group, in the order the response lists them. It is null when the group
         * has no contentList field.
         */
        private List<ContentListBean> contentList;

        public String getName() {
            return name;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public static class ContentListBean {
            private String name;
            private String androidSource;
            private int lookNum;
            private String picurl;
            private String targetId;
            private String columnId;
            /**
             * type 2 becomes a video row in SubjectSubtitleListItemEntity; every other value,
             * including 0, becomes an article row.
             */
            private int type;

            public String getName() {
                return name;
            }

            public String getAndroidSource() {
                return androidSource;
            }

            public int getLookNum() {
                return lookNum;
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

            public int getType() {
                return type;
            }
        }
    }
}
