/*
 * Checks ItemNavigator's routing by opening a ListItemEntity for each type and picture count, then
 * reading the intent that the application recorded as started. The helper fixes the target id at
 * 4242, so every case also checks that the targetId long extra carries it. A level 0 ColumnEntity
 * is checked on its own because it goes through the column overload of open.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ColumnSelectActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailWithAudioActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.SingleMusicActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.SubjectActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.video.VideoDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * ItemNavigator, the hub every list row goes through: each content type opens its own page with the
 * item's id. (Columns of levels 1-3 are opened in ChannelTest.)
 */
public class ItemNavigatorTest extends AppTestBase {

    private static Intent open(Activity host, int type, int picNum) {
        ListItemEntity item = new ListItemEntity();
        item.setTargetId(4242L);
        item.setColumnId("12");
        item.setType(type);
        item.setPicNum(picNum);
        ItemNavigator.open(host, item);
        // Each read takes the next recorded intent from the application's shadow, so each open has
        // to be paired with exactly one read or the cases would shift.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachContentTypeOpensItsPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 1 with three picture counts shows that picNum does not change the page, and type 5
        // shows that a type with no route of its own falls back to InfoDetailActivity.
        Object[][] cases = {
                // type, picNum, page
                {1, 0, InfoDetailActivity.class},      // article, single picture
                {1, 1, InfoDetailActivity.class},      // several pictures
                {1, 2, InfoDetailActivity.class},      // big picture
                {12, 0, InfoDetailWithAudioActivity.class},
                {2, 0, VideoDetailActivity.class},
                {3, 0, SubjectActivity.class},         // topic
                {6, 0, VideoSubjectActivity.class},    // album
                {7, 0, VideoSubjectActivity.class},    // video album
                {9, 0, SingleMusicActivity.class},
                {10, 0, MusicSubjectActivity.class},   // music album
                {11, 0, MusicSubjectActivity.class},
                {5, 0, InfoDetailActivity.class},      // a type the app does not know
        };
        for (Object[] c : cases) {
            Intent intent = open(host, (Integer) c[0], (Integer) c[1]);
            // This label names the failing case, for example type 12/0.
            String what = "type " + c[0] + "/" + c[1];
            assertEquals(what, ((Class<?>) c[2]).getName(), intent.getComponent().getClassName());
            // With a default of 0, a missing extra fails rather than passes.
            assertEquals(what, 4242L, intent.getLongExtra("targetId", 0));
        }

        // a level-0 column opens the column picker
        ColumnEntity all = new ColumnEntity("0", "全部", false);
        all.setLevel(0);
        ItemNavigator.open(host, all);
        assertEquals(ColumnSelectActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
