/*
 * Builds two-level column lists. ChannelRightListAdapter shows one group per column, and
 * bindSubColumns fills each group's inner RecyclerView with a three-column SubColumnListAdapter
 * grid. The callback given to setOnColumnClickListener becomes the focus button handler of the
 * inner grids, while a tap on a grid cell opens that column through ItemNavigator.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppItemColumnSelectorRightBinding
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 频道右侧列表：每项是一个栏目及其子栏目；设置了关注监听时子栏目显示关注按钮（频道选择页）
 */
class ChannelRightListAdapter : BaseQuickAdapter<ColumnEntity, BaseViewHolder>(R.layout.app_item_column_group) {

    private var onColumnClick: ((ColumnEntity) -> Unit)? = null

    /**
     * Call this before rows are bound, because each inner grid captures the callback when its
     * adapter is first created and keeps it from then on.
     */
    fun setOnColumnClickListener(listener: (ColumnEntity) -> Unit) {
        onColumnClick = listener
    }

    override fun convert(helper: BaseViewHolder, item: ColumnEntity) {
        helper.setText(R.id.tv_title, item.name)
        helper.addOnClickListener(R.id.ll_more)
        bindSubColumns(helper.getView(R.id.inner_recyclerview), item.child, onColumnClick)
    }
}

/**
 * 子栏目网格：点击打开栏目，关注按钮交给 onFocusClick（为空时不显示）
 */
class SubColumnListAdapter(private val onFocusClick: ((ColumnEntity) -> Unit)?) :
        DBAdapter<AppItemColumnSelectorRightBinding, ColumnEntity, DBViewHolder>(R.layout.app_item_column_selector_right) {

    override fun convert(holder: DBViewHolder, binding: AppItemColumnSelectorRightBinding, item: ColumnEntity) {
        binding.column = item
        binding.focusButton.visibility = if (onFocusClick == null) View.GONE else View.VISIBLE
        binding.focusButton.setOnClickListener { onFocusClick?.invoke(item) }
        binding.root.setOnClickListener { ItemNavigator.open(mContext, item) }
    }
}

internal fun bindSubColumns(list: RecyclerView, columns: List<ColumnEntity>, onFocusClick: ((ColumnEntity) -> Unit)?) {
    // A recycled row reuses its existing SubColumnListAdapter, so only the data changes and the
    // first onFocusClick stays in effect.
    val adapter = list.adapter as? SubColumnListAdapter ?: SubColumnListAdapter(onFocusClick).also {
        // Turning nested scrolling off lets the grid move with the outer list instead of scrolling
        // on its own.
        list.isNestedScrollingEnabled = false
        list.layoutManager = GridLayoutManager(list.context, 3)
        list.adapter = it
    }
    adapter.setNewData(columns)
}
