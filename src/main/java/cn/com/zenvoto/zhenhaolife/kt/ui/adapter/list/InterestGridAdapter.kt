/*
 * Shows each column's picture and name in a grid cell. The check mark is visible only while the
 * column's checked flag is true.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 兴趣选择宫格，选中的栏目显示勾选；条目高度由页面按列表高度设置
 */
class InterestGridAdapter(data: List<ColumnEntity>?) : BaseQuickAdapter<ColumnEntity, BaseViewHolder>(R.layout.app_item_interest_grid, data) {

    /**
     * While this is 0, rows keep the height from their layout. A new value reaches only rows that
     * are bound after it is set.
     */
    var itemHeight = 0

    override fun convert(helper: BaseViewHolder, item: ColumnEntity) {
        if (itemHeight > 0) {
            helper.itemView.layoutParams.height = itemHeight
        }
        helper.setText(R.id.tv, item.name)
                .setGone(R.id.iv_check, item.checked)
        helper.getView<HDraweeView>(R.id.iv).setActualImageUri(item.pic)
    }
}
