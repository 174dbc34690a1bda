/*
 * Article detail response, built by the Gson converter in NetApi. Gson fills fields by reflection,
 * so properties declared non-null can still be null when the JSON omits them.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 资讯详情
 */
data class InfoDetailEntity(
        val articleDetail: ArticleDetail,
        val articleRecommend: List<ListItemEntity>,
        val listComment: List<CommentEntity>
) {
    /**
     * iscollect and isPrize are Int flags while isOpenComment is a Boolean, so they are compared
     * as numbers.
     */
    data class ArticleDetail(
            val pics: List<Pic>,
            val isOpenComment: Boolean,
            val iscollect: Int,
            val isPrize: Int,
            val name: String,
            val androidSource: String,
            val releaseTime: Long,
            val commentNum: Int,
            val releaseUser: String,
            val content: String,
            val labelsname: String?,
            val polyvId: String,
            val audioTime: String
    ) {
        data class Pic(val picUrl: String)
    }
}
