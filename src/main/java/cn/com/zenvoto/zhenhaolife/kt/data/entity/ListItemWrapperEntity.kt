package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 分页列表
 */
data class ListItemWrapperEntity(
        val lastId: String?,
        val list: MutableList<ListItemEntity>?,
        val isConcern: Boolean,
        val newNum: Int = 0
)
