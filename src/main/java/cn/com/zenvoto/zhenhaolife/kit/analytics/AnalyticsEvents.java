/*
 * Holds the string constants for Google Analytics event categories and actions, with one nested
 * class per app module. Each constant holds the exact string that is reported, and nothing here
 * checks these strings. If a value changes, its reports split between the old string and the new
 * one.
 */
package cn.com.zenvoto.zhenhaolife.kit.analytics;

public class AnalyticsEvents {

    //事件类别
    public static class EventCategories {
       /**
        * The category values go in the category argument, and the nested classes below supply the
        * action strings for each module.
        */
       public static final String APP_INSTALL = "appInstall";
       public static final String NEWS = "news";
       public static final String VIDEOS = "videos";
       public static final String PERSONAL_CENTER = "personalCenter";
       public static final String LOGIN_EVENT = "loginEvent";
       public static final String PUSH = "push";
    }

    //应用登录事件
    public static class LoginEvents {
        /**
         * The login actions pair with the LOGIN_EVENT category, so success and failure for the
         * code and for the login show up under one category.
         */
        public static final String SEND_VERIFY_CODE_SUCCESS = "sendVerifyCodeSuccess";
        public static final String SEND_VERIFY_CODE_FAILED = "sendVerifyCodeFailed";
        public static final String LOGIN_SUCCESS = "login_success";
        public static final String LOGIN_FAILED = "loginFailed";
        public static final String BACK_WITHOUT_LOGIN = "backWithoutLogin";
    }

    //资讯模块事件
    public static class NewsEvents {
        public static final String CLICK_NEW = "clickNew";
        public static final String CLICK_BANNER = "clickBanner";
        public static final String SCAN_RATIO = "scanRatio";
        public static final String STAY_TIME = "stayTime";
        public static final String SHARE = "shareNew";
        /**
         * This has the same value as VideoEvents.COLLECT. Only the category sent with it tells a
         * news collect from a video collect.
         */
        public static final String COLLECT = "collect";
        public static final String NEW_LIKE = "newLike";
        public static final String NEW_CHANGE_TAB = "newChangeTab";
        public static final String NEW_TAB_INTEREST_POINT = "NewTabInterestPoint";
    }

    //视频模块事件
    public static class VideoEvents {
        public static final String CLICK_VIDEO_DETAIL = "clickVideoDetail";
        public static final String VIDEO_PLAY_TIMES = "videoPlayTimes";
        public static final String SHARE = "shareVideo";
        /**
         * This shares its value with NewsEvents.COLLECT, so it must be sent with the videos
         * category to stay distinct.
         */
        public static final String COLLECT = "collect";
        public static final String VIDEO_LIKE = "videoLike";
        public static final String VIDEO_COMMENT_LIKE = "videoCommentLike";
        public static final String VIDEO_CHANGE_TAB = "videoChangeTab";
        public static final String VIDEO_TAB_INTEREST_POINT = "videoTabInterestPoint";
    }

    //个人中心模块事件
    public static class ProfileEvents {
        public static final String MODIFY_HEAD = "modifyHead";
        public static final String MODIFY_FONT = "modifyFont";
        public static final String MODIFY_NICK = "modifyNick";
    }

    //推送事件
    public static class PushEvents {
        /**
         * These pair with the push category. Showing and clicking a notification are separate
         * actions, so each side can be counted on its own.
         */
        public static final String SHOW_NOTIFICATION = "showNotification";
        public static final String CLICK_NOTIFICATION = "clickNotification";
        public static final String DIALOG_RESUME = "pushDialogResume";//弹框复苏
        public static final String CLICK_INNER_PUSH = "clickInnerPushMsg";
    }

}
