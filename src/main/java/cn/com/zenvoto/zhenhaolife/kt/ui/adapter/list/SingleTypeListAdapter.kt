/*
 * Uses one row layout for every item and adds an edit mode in which checked rows are drawn as
 * activated. A play icon is shown or hidden according to the content type.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppItemInfoListTypeSimpleBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder

/**
 * 单一布局的列表(推荐、收藏)，编辑状态下选中的条目显示为选中
 */
class SingleTypeListAdapter : DBAdapter<AppItemInfoListTypeSimpleBinding, ListItemEntity, DBViewHolder>(R.layout.app_item_info_list_type_simple) {

    private var editable = false

    /**
     * Redraws all rows only when the mode actually changes, because every row's activated state
     * depends on it.
     */
    fun setEditable(editable: Boolean) {
        if (this.editable != editable) {
            this.editable = editable
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: DBViewHolder, binding: AppItemInfoListTypeSimpleBinding, item: ListItemEntity) {
        binding.item = item
        // Outside edit mode no row is activated, whatever its checked flag says.
        holder.itemView.isActivated = editable && item.checked
        // 视频、音乐显示播放图标
        binding.playIcon.visibility = if (item.type in intArrayOf(2, 6, 7, 9, 10, 11)) android.view.View.VISIBLE else android.view.View.GONE
    }
}
