package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 首页轮播图
 */
data class BannerEntity(
        val articleId: Long,
        val articleName: String?,
        val videoUrl: String?,
        val picUrl: String?,
        val columnId: String?,
        val type: Int
)
