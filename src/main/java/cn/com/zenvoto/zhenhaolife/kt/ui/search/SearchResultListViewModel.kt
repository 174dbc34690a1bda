/*
 * Runs paged keyword searches for the search result list. The fragment's result tab, stored in
 * type, is mapped to the service's numeric search type, and each page request goes through the
 * base list view model's page handling. refreshData restarts the search from page 1.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search

import android.app.Application
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi

class SearchResultListViewModel(application: Application) :
    ZListViewModel<ListItemEntity, SearchResultListViewModel.Navigator>(application) {

    interface Navigator : ListNavigator<ListItemEntity> {
        fun handleBanWord()
    }

    var type: Int = SearchResultListFragment.RESULT_ALL
    var keyword: String = ""

    /**
     * 重新搜索，从第一页开始
     */
    fun refreshData() {
        currentPage = 1
        loadMoreData()
    }

    fun loadMoreData() {
        // 接口的类型：1 全部，2 视频，3 专题，4 图文
        val searchType = when (type) {
            // Any type not matched here, including RESULT_ALL, sends 1.
            SearchResultListFragment.RESULT_NEW -> 4
            SearchResultListFragment.RESULT_SUBJECT -> 3
            SearchResultListFragment.RESULT_VIDEO -> 2
            else -> 1
        }
        subscribePageResult(NetApi.dataService.searchList(keyword, searchType, currentPage))
    }
}
