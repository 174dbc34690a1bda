/*
 * Shows one audio column's items in a pull-to-refresh, load-more RecyclerView backed by
 * MusicListViewModel. The Factory stores the column id, name and type in the arguments. init
 * copies them into the view model, wires refresh, paging and item clicks, then starts the first
 * refresh. The view model answers through the Navigator methods, which pass each result to
 * ListLoader. setSortType re-sorts a list that is already set up.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentCompleteListBinding
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLazyFragment
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.list.CompleteListAdapter
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils

/**
 * 三级栏目（音频）的列表页：专题、音频、全部
 */
class MusicListFragment : ZLazyFragment<AppFragmentCompleteListBinding, MusicListViewModel, MusicListViewModel.Navigator>(),
        MusicListViewModel.Navigator {

    override val layoutResId: Int = R.layout.app_fragment_complete_list

    private val listAdapter = CompleteListAdapter()

    /**
     * Starts as a no-op, so focus changes reported before setFocusListener is called are dropped.
     */
    private var focusListener: (Boolean) -> Unit = {}

    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()))
                .get(MusicListViewModel::class.java)
        viewModel.setNavigator(this)
        // Without arguments the view model keeps its own values. Missing keys fall back to an
        // empty id and name, type 3 and sort 0. The Factory never writes sort, so sort is non-zero
        // only if setSortType ran before init.
        arguments?.let {
            viewModel.columnId = it.getString("columnId") ?: ""
            viewModel.columnName = it.getString("columnName") ?: ""
            viewModel.type = it.getInt("type", 3)
            viewModel.sort = it.getInt("sort", 0)
        }
        DensityUtil.setupRefreshLayout(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshListData() }
        listAdapter.setOnLoadMoreListener({ viewModel.requestNextPage() }, binding.rvList)
        listAdapter.setOnItemClickListener { adapter, _, position ->
            ItemNavigator.open(activity!!, adapter.getItem(position) as ListItemEntity)
        }
        binding.rvList.layoutManager = LinearLayoutManager(activity!!)
        binding.rvList.adapter = listAdapter
        viewModel.refreshListData()
    }

    fun setFocusListener(listener: (Boolean) -> Unit) {
        focusListener = listener
    }

    /**
     * Once the page is set up, a new sort reloads the list. The early return skips the reload when
     * isRealInit is false or the sort has not changed. isRefreshing is set by hand because this
     * refresh does not come from a swipe.
     */
    fun setSortType(sort: Int) {
        // 尚未加载的页在加载时按这里的排序请求
        arguments?.putInt("sort", sort)
        if (!isRealInit || viewModel.sort == sort) return
        viewModel.sort = sort
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshListData()
    }

    override fun notifyChangeStatus(focus: Boolean) {
        focusListener(focus)
    }

    override fun loadMore(list: List<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    override fun refreshComplete(list: List<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        // Hands ListLoader a lambda that reruns refreshListData, along with the result flag and
        // hasMore.
        ListLoader.refresh(binding.refreshLayout, binding.rvList, listAdapter, list, result, hasMore) { viewModel.refreshListData() }
    }

    override fun missionComplete(entity: MissionResultEntity?) {
        // Needs the fragment to be attached, because activity!! throws otherwise. The result is
        // drawn over the activity's decor view.
        MissionDialogUtils.showMissionResult(activity!!.window.decorView as ViewGroup, entity)
    }

    companion object Factory {
        fun create(columnId: String, columnName: String, type: Int): MusicListFragment {
            val fragment = MusicListFragment()
            fragment.arguments = Bundle().apply {
                putString("columnId", columnId)
                putString("columnName", columnName)
                putInt("type", type)
            }
            return fragment
        }
    }
}
