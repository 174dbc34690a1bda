/*
 * Wraps one lazily created Google Analytics Tracker behind static helpers that send screen views
 * and event hits. The first call to any helper builds the singleton and picks the tracking ID by
 * whether DeviceInfo reports a debug build, so debug hits and release hits go to separate
 * properties. Each helper builds a fresh hit and sends it through the shared tracker. trackScreen
 * also leaves its screen name set on that tracker.
 */
package cn.com.zenvoto.zhenhaolife.kit.analytics;

import cn.com.zenvoto.zhenhaolife.App;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;

public class AnalyticsTracker {
    /**
     * This is volatile so that the double-checked locking in getInstance gives other threads a
     * fully built instance.
     */
    private static volatile AnalyticsTracker instance;
    private Tracker tracker;

    private AnalyticsTracker() {
        // App.getInstance() must already return the application here, because it is the context
        // GoogleAnalytics is built from.
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(App.getInstance());
        if (DeviceInfo.isDebug()) {
            tracker = analytics.newTracker("UA-DEBUG-TRACKING-ID");
        } else {
            tracker = analytics.newTracker("UA-RELEASE-TRACKING-ID");
        }
        // Advertising ID collection is turned off and uncaught-exception reporting is turned on,
        // whichever tracker was chosen.
        tracker.enableAdvertisingIdCollection(false);
        tracker.enableExceptionReporting(true);
    }

    private static AnalyticsTracker getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building a tracker.
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Exposes the shared tracker so callers can set fields or send hits the helpers do not cover.
     * Calling it creates the tracker on first use.
     */
    public static Tracker getTracker() {
        return getInstance().tracker;
    }

    /**
     * 跟踪页面访问
     *
     * @param path 页面全名
     */
    public static void trackScreen(String path) {
        // The screen name stays set on the tracker, so hits sent later through it also carry this
        // name until trackScreen is called again.
        getTracker().setScreenName(path);
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * 事件跟踪(分类、事件)
     *
     * @param category 类别 (如: 新闻、电影、音乐等)
     * @param event    事件属性  (如: 播放、收藏等)
     */
    public static void trackEvent(String category, String event) {
        getTracker().send(
                new HitBuilders.EventBuilder(category, event).build());
    }

    /**
     * 事件跟踪(分类、事件、标签)
     *
     * @param category 类别  (如: 新闻、电影、音乐等)
     * @param event    事件属性  (如: 播放、收藏等)
     * @param label    事件标签  (如: app_name、name、title等)
     */
    public static void trackEventWithLabel(String category, String event, String label) {
        getTracker().send(
                new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(event)
                        .setLabel(label)
                        .build());
    }

    /**
     * 事件跟踪(分类、事件、标签、值)
     *
     * @param category 类别  (如: 新闻、电影、音乐等)
     * @param event    事件属性  (如: 播放、收藏等)
     * @param label    事件标签  (如: app_name、name、title等)
     * @param value    事件值
     */
    public static void trackTimedEvent(String category, String event, String label,
                                       long value) {
        // The value is a long whose unit is up to the caller. For example, a stay of 12 seconds
        // passed as 12 reaches the hit as event value 12.
        getTracker().send(
                new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(event)
                        .setLabel(label)
                        .setValue(value)
                        .build());
    }

    /**
     * 文章事件跟踪(文章id、跳出率、停留时间)
     *
     * @param articleId 文章id
     * @param bounceRate 跳出率
     * @param stayTime 停留时间
     */
    public static void trackArticleEvent(String articleId, String bounceRate,String stayTime){
        // The three values go into the hit under raw parameter names, not through the category,
        // action, label or value setters the other helpers use.
        getTracker().send(new HitBuilders.EventBuilder()
                .set("ArticleId",articleId)
                .set("ExitRatio",bounceRate)
                .set("StayTime",stayTime)
                .build());
    }


}
