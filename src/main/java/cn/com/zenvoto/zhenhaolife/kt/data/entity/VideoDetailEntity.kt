package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 视频详情
 */
data class VideoDetailEntity(
        val videoDetail: VideoEntity,  // 视频详情
        val listComment: MutableList<CommentEntity>,   // 评论
        val videoRecommend: MutableList<ListItemEntity>,   // 推荐视频
        val columnDomain: ColumnEntity?             // 所属专栏
)
