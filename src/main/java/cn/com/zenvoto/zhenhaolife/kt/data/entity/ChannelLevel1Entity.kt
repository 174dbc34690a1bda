package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 一级频道：栏目（含子栏目）和精彩视频
 */
data class ChannelLevel1Entity(
        val columns: ColumnEntity,
        val wonderVideos: MutableList<ListItemEntity>
)
