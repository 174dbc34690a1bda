/*
 * Extends the list adapter with one extra item type whose row hosts a nested list of suggested
 * columns. Item clicks in the nested list open the column. Its focus button is forwarded to the
 * listener set by setOnFocusClickListener. The row's refresh area is registered as a child click
 * of this adapter.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderFocusEmptyBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.CompleteListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator

/**
 * 关注页列表：内容条目之外，type 为 -2 的一项是"猜你喜欢"栏目块
 */
class FocusHomeListAdapter : CompleteListAdapter() {

    val innerGuessAdapter = MayInterestColumnListAdapter()

    /**
     * A no-op until a listener is set, so focus taps before that are dropped.
     */
    private var onFocusClick: (ColumnEntity) -> Unit = {}

    init {
        addItemType(ListItemEntity.TYPE_FOOTER, R.layout.app_header_focus_empty)
        innerGuessAdapter.setOnItemClickListener { adapter, _, position ->
            ItemNavigator.open(mContext, adapter.getItem(position) as ColumnEntity)
        }
        innerGuessAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_check_focus) {
                onFocusClick(adapter.getItem(position) as ColumnEntity)
            }
        }
    }

    fun setOnFocusClickListener(listener: (ColumnEntity) -> Unit) {
        onFocusClick = listener
    }

    override fun convert(helper: DBViewHolder, binding: ViewDataBinding, item: ListItemEntity) {
        if (binding is AppHeaderFocusEmptyBinding) {
            // The nested list is set up only once per row view, so rebinding keeps the same layout
            // manager and adapter.
            if (binding.rvList.adapter == null) {
                binding.rvList.layoutManager = LinearLayoutManager(mContext)
                binding.rvList.adapter = innerGuessAdapter
            }
            helper.addOnClickListener(R.id.cl_refresh)
            // Returning here keeps the parent convert from binding this row as a normal item.
            return
        }
        super.convert(helper, binding, item)
    }
}
