/*
 * Shows push messages in a paged list with pull-to-refresh. init gets MsgViewModel, makes this
 * activity its navigator, wires up the list and starts the first refresh. The view model sends
 * each result back through refreshComplete or loadMore, which pass the rows, a success flag and a
 * has-more flag to ListLoader. Scrolling to the end asks for the next page, and tapping a row
 * opens it through ItemNavigator.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMsgCenterBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil

class MsgCenterActivity : ZActivity<AppActivityMsgCenterBinding, MsgViewModel, MsgViewModel.Navigator>(), MsgViewModel.Navigator {

    override val layoutResId = R.layout.app_activity_msg_center
    private val listAdapter : MsgListAdapter by lazy { MsgListAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
            .get(MsgViewModel::class.java)
        // Set before refreshList so that the first results can reach refreshComplete on this
        // activity.
        viewModel.navigator = this
        initList()
        viewModel.refreshList()
    }

    private fun initList() {
        listAdapter.setOnLoadMoreListener({ viewModel.requestNextPage() }, binding.rvMsg)
        listAdapter.setOnItemClickListener { adapter, _, position ->
            ItemNavigator.open(activity!!, ListItemEntity(adapter.getItem(position) as PushEntity))
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshList() }
        DensityUtil.setupRefreshLayout(binding.refreshLayout)
        binding.rvMsg.apply {
            layoutManager = LinearLayoutManager(activity!!)
            setHasFixedSize(true)
            adapter = listAdapter
            // Until the first refresh fills the adapter, the empty list shows the loading layout.
            listAdapter.setEmptyView(R.layout.app_holder_loading_view, this)
        }
    }

    override fun loadMore(list: MutableList<PushEntity>, result: Boolean, hasMore: Boolean) {
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    override fun refreshComplete(list: MutableList<PushEntity>, result: Boolean, hasMore: Boolean) {
        // The trailing lambda hands ListLoader a way to run refreshList again.
        ListLoader.refresh(binding.refreshLayout, binding.rvMsg, listAdapter, list, result, hasMore) { viewModel.refreshList() }
    }
}
