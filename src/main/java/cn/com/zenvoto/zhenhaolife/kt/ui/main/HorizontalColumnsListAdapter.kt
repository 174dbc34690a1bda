/*
 * Column strip that keeps the base column rendering but relabels the first and last data items.
 * With five items, index 0 reads "add focus" and index 4 reads "my focus".
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.GridColumnAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 已关注栏目横条：首尾两个空白项分别是添加关注和我的关注
 */
class HorizontalColumnsListAdapter : GridColumnAdapter(R.layout.app_item_grid_column) {

    override fun convert(helper: BaseViewHolder, item: ColumnEntity) {
        super.convert(helper, item)
        // Subtracting the header count turns the holder position into an index into data.
        when (helper.adapterPosition - headerLayoutCount) {
            0 -> helper.setText(R.id.tv, R.string.app_add_focus)
            data.size - 1 -> helper.setText(R.id.tv, R.string.app_my_focus)
        }
    }
}
