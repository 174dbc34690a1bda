/*
 * Binds each tag string into the tv_tag view of the given layout. The adapter sets up no click
 * handling itself.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list

import cn.com.zenvoto.zhenhaolife.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 详情页标签，点击标签去搜索
 */
class TagAdapter(layoutResId: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_tag, item)
    }
}
