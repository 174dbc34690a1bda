/*
 * Extends the complete list with one extra row type whose layout is a static divider.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.CompleteListAdapter

/**
 * 一级频道列表：精彩视频在前，type -1 的条目是它们与最新内容之间的分隔行
 */
class ChannelLevel1ListAdapter : CompleteListAdapter() {

    init {
        addItemType(ListItemEntity.TYPE_HEADER, R.layout.app_item_channel_level_1_divider)
    }

    override fun convert(helper: DBViewHolder, item: ListItemEntity) {
        // Divider rows skip the parent's binding, so no item variable and no child clicks are set
        // on them.
        if (item.itemType != ListItemEntity.TYPE_HEADER) super.convert(helper, item)
    }
}
