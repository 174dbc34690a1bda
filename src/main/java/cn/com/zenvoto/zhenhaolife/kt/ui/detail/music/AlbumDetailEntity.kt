package cn.com.zenvoto.zhenhaolife.kt.ui.detail.music

import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity

/**
 * 专辑详情：专辑所在的栏目和专辑里的内容
 */
data class AlbumDetailEntity(
        val column: ColumnEntity?,
        val list: MutableList<ListItemEntity>?
)
