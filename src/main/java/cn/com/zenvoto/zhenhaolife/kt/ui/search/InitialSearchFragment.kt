/*
 * First page of search, showing recent searches and hot searches. It shares the SearchViewModel
 * owned by the host activity and registers itself as initialNavigator; its two load methods
 * receive the history and hot search lists. History comes from the session as one comma-joined
 * string. Tapping a history entry searches it again, and tapping a hot item opens it.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseFragment
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 搜索初始页：最近的搜索记录和热门搜索
 */
class InitialSearchFragment : BaseFragment(), SearchViewModel.InitialSearchNavigator {

    override val layoutResId = R.layout.app_fragment_initial_search

    /**
     * Scoped to the host activity, so it is the same instance every SearchViewModel user in that
     * activity gets.
     */
    private lateinit var viewModel: SearchViewModel<SearchViewModel.Navigator>
    private lateinit var rootView: View

    private val historyAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, ArrayList()) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(android.R.id.text1, item)
        }
    }
    private val hotAdapter = HotSearchListAdapter()

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(layoutResId, container, false)
        // init runs here, right after inflation, because it finds its views through rootView.
        init(savedInstanceState)
        return rootView
    }

    @Suppress("UNCHECKED_CAST")
    override fun init(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(hostActivity!!, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance() as Application))
            .get(SearchViewModel::class.java) as SearchViewModel<SearchViewModel.Navigator>
        viewModel.initialNavigator = this

        historyAdapter.setOnItemClickListener { _, view, position ->
            // 点击搜索记录直接搜索
            viewModel.searchContent.set(historyAdapter.getItem(position))
            viewModel.search(view)
        }
        hotAdapter.setOnItemClickListener { _, _, position ->
            hotAdapter.getItem(position)?.let { ItemNavigator.open(hostActivity!!, it) }
        }
        rootView.findViewById<View>(R.id.tv_clear_history).setOnClickListener { viewModel.clearSearchHistory() }
        rootView.findViewById<RecyclerView>(R.id.history_recyclerview).apply {
            layoutManager = LinearLayoutManager(hostActivity!!)
            adapter = historyAdapter
        }
        rootView.findViewById<RecyclerView>(R.id.rv_hot_search).apply {
            layoutManager = LinearLayoutManager(hostActivity!!)
            adapter = hotAdapter
        }

        val history = UserSession.getSession().searchHistory
        // "a,b" becomes ["a","b"]. Without the isEmpty check, an empty stored string would split
        // into one blank entry and show the section.
        loadSearchHistoryData(if (history.isEmpty()) emptyList() else history.split(","))
        viewModel.requestHotSearchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The link is cleared only if it still points here, so a navigator set by another instance
        // is kept.
        if (viewModel.initialNavigator === this) viewModel.initialNavigator = null
    }

    override fun loadSearchHistoryData(data: List<String>) {
        // The whole history section is hidden when there are no entries.
        rootView.findViewById<View>(R.id.ll_search_history).visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        historyAdapter.setNewData(ArrayList(data))
    }

    override fun loadHotSearchData(data: List<ListItemEntity>) {
        hotAdapter.setNewData(ArrayList(data))
    }
}
