/*
 * Shows one category of search results for a keyword as a paged list; newInstance stores the
 * category and keyword in the fragment arguments. On lazy init it gets the view model, registers
 * itself as its navigator, copies both values across, shows a loading overlay, wires the list and
 * requests the first page. The view model calls back refreshComplete or loadMore, and ListLoader
 * applies each page to the adapter. updateSearchResult swaps the keyword and reloads only once
 * init has run.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search

import android.app.Application
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentListBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLazyFragment
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.list.ListLoader
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter

class SearchResultListFragment :
    ZLazyFragment<AppFragmentListBinding, SearchResultListViewModel, SearchResultListViewModel.Navigator>(),
    SearchResultListViewModel.Navigator {

    companion object {
        private const val TAG_TYPE = "tagType"
        private const val TAG_KEYWORD = "tagKeyword"
        const val RESULT_ALL = 0
        const val RESULT_NEW = 1
        const val RESULT_SUBJECT = 2
        const val RESULT_VIDEO = 3
        fun newInstance(type: Int, keyword: String): SearchResultListFragment {
            val frag = SearchResultListFragment()
            val bundle = Bundle()
            bundle.putInt(TAG_TYPE, type)
            bundle.putString(TAG_KEYWORD, keyword)
            frag.arguments = bundle
            return frag
        }
    }


    override val layoutResId: Int = R.layout.app_fragment_list

    private val listAdapter = SearchResultListAdapter()

    override fun init(savedInstanceState: Bundle?) {
        viewModel =
            ViewModelProviders.of(
                this, ViewModelProvider.AndroidViewModelFactory.getInstance(
                    App.getInstance() as Application
                )
            ).get(SearchResultListViewModel::class.java)
        viewModel.setNavigator(this)
        // If arguments are missing this falls back to RESULT_ALL. A bundle without the key also
        // yields 0 from getInt, which is RESULT_ALL.
        viewModel.type = arguments?.getInt(TAG_TYPE) ?: RESULT_ALL
        viewModel.keyword = arguments?.getString(TAG_KEYWORD) ?: ""
        DensityUtil.showLoading(binding.root as ConstraintLayout)
        // The list is wired before refreshData, so the adapter is already attached to rvList when
        // refreshComplete fills it.
        initList()
        viewModel.refreshData()
    }


    private fun initList() {
        listAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                viewModel.loadMoreData()
            },
            binding.rvList
        )
        // The safe cast means a click on an item that is not a ListItemEntity does nothing.
        listAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as? ListItemEntity)?.let {
                ItemNavigator.open(hostActivity!!, it)
            }
        }
        binding.rvList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(hostActivity!!)
            adapter = listAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun updateSearchResult(keyword: String) {
        // Writing to arguments means a fragment not yet initialised picks up the new keyword when
        // init reads it.
        arguments?.putString(TAG_KEYWORD, keyword)
        if (isRealInit()) {
            viewModel.keyword = keyword
            viewModel.refreshData()
        }
    }

    override fun loadMore(list: List<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        ListLoader.loadMore(listAdapter, list, result, hasMore)
    }

    override fun refreshComplete(list: List<ListItemEntity>, result: Boolean, hasMore: Boolean) {
        // These resources form the empty view for a search with no hits. The trailing lambda
        // requests the next page when ListLoader invokes it.
        ListLoader.refresh(null, binding.rvList, listAdapter, list, result, hasMore, R.layout.app_holder_empty_view_for_search_result, R.drawable.app_ic_empty_search_result, R.string.app_empty_search_result) {
            viewModel.loadMoreData()
        }
        // This hides the overlay shown in init after every refresh, whether or not the result
        // succeeded.
        DensityUtil.hideLoading(binding.root as ConstraintLayout)
    }

    override fun handleBanWord() {
        // The host returns to its initial search screen only when it is a SearchActivity; any
        // other host ignores the call.
        if (hostActivity!! is SearchActivity) {
            (hostActivity!! as SearchActivity).showInitialSearchFragment()
        }
    }
}
