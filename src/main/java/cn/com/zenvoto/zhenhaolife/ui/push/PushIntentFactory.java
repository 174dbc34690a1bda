/*
 * Turns a parsed push payload into an intent that opens either the article detail screen or the
 * video detail screen, carrying the payload's article id and column id.
 */
package cn.com.zenvoto.zhenhaolife.ui.push;

import android.content.Context;
import android.content.Intent;

import cn.com.zenvoto.zhenhaolife.data.entity.PushEntity;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailActivity;

/**
 * 第三方推送意图跳转工厂
 */
public class PushIntentFactory {
    public static Intent buildIntent(Context context, PushEntity entity, boolean startWithNewTask) {
        String id = entity.getArticleid();
        String columnId = entity.getColumnid();
        Intent i;
        // Type 1 selects the article screen; every other type value, including 0, falls through to
        // the video screen.
        if (entity.getType() == 1) {
            i = NewDetailActivity.createIntent(id, columnId).setClass(context, NewDetailActivity.class);
        } else {
            i = VideoDetailActivity.createNotificationIntent(id, columnId).setClass(context, VideoDetailActivity.class);
        }
        if (startWithNewTask) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return i;
    }
}
