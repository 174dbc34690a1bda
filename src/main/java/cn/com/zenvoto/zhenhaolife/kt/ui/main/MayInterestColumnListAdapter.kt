/*
 * Binds each column into the my-focus row layout. It registers the follow button as a child view,
 * so taps on it go to the adapter's OnItemChildClickListener.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMyFocusBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder

/**
 * 可能感兴趣的栏目，关注按钮交给 OnItemChildClickListener
 */
class MayInterestColumnListAdapter : DBAdapter<AppItemMyFocusBinding, ColumnEntity, DBViewHolder>(R.layout.app_item_my_focus) {

    override fun convert(holder: DBViewHolder, binding: AppItemMyFocusBinding, item: ColumnEntity) {
        binding.column = item
        holder.addOnClickListener(R.id.tv_check_focus)
    }
}
