package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 视频
 */
data class VideoEntity(
        val videoId: Long,
        val videoTitle: String,
        val videoUrl: String,
        val videoTime: String,
        val picture: String,
        val polyvId: String,
        val androidSource: String,
        val columnId: String,
        val lookNum: Int,
        val prizeNum: Int,
        val isPrize: Int,
        val iscollect: Int,
        val isOpenComment: Boolean
)
