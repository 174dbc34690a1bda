/*
 * Each row shows a group title and a three-column grid of the item's child columns. bindSubColumns
 * builds the grid with no focus callback, so no focus button appears in these rows.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 一级频道头部：第一项是全部子栏目，之后每个子栏目一项（显示它的下级栏目和“全部”）
 */
class ChannelLevel1HeaderListAdapter : BaseQuickAdapter<ColumnEntity, BaseViewHolder>(R.layout.app_item_column_group) {

    override fun convert(helper: BaseViewHolder, item: ColumnEntity) {
        helper.setText(R.id.tv_title, item.name)
        // 第一项没有名称，只是子栏目网格
        helper.setGone(R.id.ll_more, item.name.isNotEmpty())
        helper.addOnClickListener(R.id.tv_show_all)
        bindSubColumns(helper.getView(R.id.inner_recyclerview), item.child, null)
    }
}
