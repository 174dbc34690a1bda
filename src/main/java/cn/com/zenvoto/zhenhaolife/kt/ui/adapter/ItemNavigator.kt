/*
 * Maps content and column entities to the Activity that shows them. Items are routed by itemType,
 * and every type not listed is opened as an article; columns are routed by level and, above level
 * 2, by showWay. navigateByPush first builds a ListItemEntity from the push and then follows the
 * same type table as open, but through each page's notification entry point. A new content type
 * needs a branch in both item tables, or it falls through to the article page.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter

import android.content.Context
import android.content.Intent
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel1Activity
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel2Activity
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Activity
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type2Activity
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Type3Activity
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ColumnSelectActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailWithAudioActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.MusicSubjectActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.music.SingleMusicActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.SubjectActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectActivity
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.video.VideoDetailActivity

/**
 * Opens the page of a list item (by its content type) or of a column (by its level).
 */
object ItemNavigator {

    @JvmStatic
    fun open(context: Context, item: ListItemEntity) {
        when (item.itemType) {
            ListItemEntity.TYPE_AUDIO_INFO -> InfoDetailWithAudioActivity.start(context, item.targetId, item.columnId)
            ListItemEntity.TYPE_VIDEO -> VideoDetailActivity.start(context, item.targetId, item.columnId)
            ListItemEntity.TYPE_SUBJECT -> SubjectActivity.start(context, item.targetId, item.columnId)
            // Both album types pass item.type in place of the column id. The two music album types
            // below do the same.
            ListItemEntity.TYPE_ALBUM, ListItemEntity.TYPE_ALBUM_VIDEO -> VideoSubjectActivity.start(context, item.targetId, item.type)
            // A single track is opened with its target id alone.
            ListItemEntity.TYPE_MUSIC_SINGLE -> SingleMusicActivity.start(context, item.targetId)
            ListItemEntity.TYPE_MUSIC_ALBUM, ListItemEntity.TYPE_MUSIC_ALBUM_MUSIC -> MusicSubjectActivity.start(context, item.targetId, item.type)
            // 图文（单图、多图、大图）
            else -> InfoDetailActivity.start(context, item.targetId, item.columnId)
        }
    }

    /**
     * Level 0 is the column picker; level 3 columns open the list page that their showWay names
     * (2 video grid, 3 audio, otherwise the plain tabs).
     */
    @JvmStatic
    fun open(context: Context, column: ColumnEntity) {
        // Any level not 0, 1 or 2 reaches the showWay branch. That includes levels above 3 and
        // negative levels.
        when (column.level) {
            0 -> context.startActivity(Intent(context, ColumnSelectActivity::class.java))
            1 -> ChannelLevel1Activity.start(context, column.columnId, column.name)
            2 -> ChannelLevel2Activity.start(context, column.columnId, column.name)
            else -> when (column.showWay) {
                // showWay 2 opens ChannelLevel3Type3Activity and 3 opens
                // ChannelLevel3Type2Activity. Any other value, 0 and 1 included, gets the plain
                // page, with notShowArticle passed on.
                2 -> ChannelLevel3Type3Activity.start(context, column.columnId, column.name)
                3 -> ChannelLevel3Type2Activity.start(context, column.columnId, column.name)
                else -> ChannelLevel3Activity.start(context, column.columnId, column.name, column.notShowArticle)
            }
        }
    }

    /**
     * A tapped push opens its page even when the app is in the background.
     */
    @JvmStatic
    fun navigateByPush(context: Context, push: PushEntity) {
        // Converting the push into a ListItemEntity lets this method switch on the same itemType
        // constants that open uses.
        val item = ListItemEntity(push)
        when (item.itemType) {
            ListItemEntity.TYPE_AUDIO_INFO -> InfoDetailWithAudioActivity.starFromNotification(context, item.targetId, item.columnId)
            ListItemEntity.TYPE_VIDEO -> VideoDetailActivity.starFromNotification(context, item.targetId, item.columnId)
            // Subject is the only branch that uses startFromAnywhere rather than
            // starFromNotification.
            ListItemEntity.TYPE_SUBJECT -> SubjectActivity.startFromAnywhere(context, item.targetId, item.columnId)
            ListItemEntity.TYPE_ALBUM, ListItemEntity.TYPE_ALBUM_VIDEO -> VideoSubjectActivity.starFromNotification(context, item.targetId, item.type)
            ListItemEntity.TYPE_MUSIC_SINGLE -> SingleMusicActivity.starFromNotification(context, item.targetId)
            ListItemEntity.TYPE_MUSIC_ALBUM, ListItemEntity.TYPE_MUSIC_ALBUM_MUSIC -> MusicSubjectActivity.starFromNotification(context, item.targetId, item.type)
            else -> InfoDetailActivity.starFromNotification(context, item.targetId, item.columnId)
        }
    }
}
