package cn.com.zenvoto.zhenhaolife.kt.data.entity

/**
 * 关注首页：是否已关注、已关注栏目、猜你喜欢、内容列表
 */
data class HomeFocusListEntity(
        val isConcern: Boolean,
        val concernList: MutableList<ColumnEntity>,
        val guessList: MutableList<ColumnEntity>,
        val list: MutableList<ListItemEntity>
)
