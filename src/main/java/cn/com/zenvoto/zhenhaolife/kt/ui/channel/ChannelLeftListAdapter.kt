/*
 * Lists the channels on the left and highlights the one at currentItem with the checked text
 * colour and a white background.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppItemChannelLeftBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder

/**
 * 频道左侧列表，当前选中的频道高亮
 */
class ChannelLeftListAdapter : DBAdapter<AppItemChannelLeftBinding, ColumnEntity, DBViewHolder>(R.layout.app_item_channel_left) {

    private var currentItem = 0

    fun setCurrentItem(position: Int) {
        // Negative positions and the position already selected are ignored, so repeated calls do
        // not redraw the list.
        if (position == currentItem || position < 0) return
        currentItem = position
        notifyDataSetChanged()
    }

    override fun convert(holder: DBViewHolder, binding: AppItemChannelLeftBinding, item: ColumnEntity) {
        // adapterPosition counts header rows, so the header count is subtracted to get a data
        // index. With one header, the row at adapter position 3 matches currentItem 2.
        val checked = holder.adapterPosition - headerLayoutCount == currentItem
        binding.label.text = item.name
        binding.label.setTextColor(mContext.resources.getColor(if (checked) R.color.app_color_text_checked else R.color.app_color_text_black))
        binding.container.setBackgroundResource(if (checked) R.color.app_color_white else R.color.app_color_background)
    }
}
