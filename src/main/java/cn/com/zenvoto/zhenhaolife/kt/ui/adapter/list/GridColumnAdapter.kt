/*
 * Fills a grid layout chosen by the caller with each column's name and picture. The layout must
 * contain a text view with id tv and an HDraweeView with id iv.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 栏目宫格：图标和名称
 */
open class GridColumnAdapter(layoutResId: Int) : BaseQuickAdapter<ColumnEntity, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ColumnEntity) {
        helper.setText(R.id.tv, item.name)
        helper.getView<HDraweeView>(R.id.iv).setActualImageUri(item.pic)
    }
}
