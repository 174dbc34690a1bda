/*
 * Backs the search screen: it holds the query and voice state bound to the views and loads hot
 * searches. A search either asks the activity to show the result fragment or refreshes the
 * existing result list fragments, then records the query in the user session's search history. The
 * Navigator-cast navigator switches between the initial and result fragments. initialNavigator
 * receives the history and hot-search lists.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession

class SearchViewModel<N : BaseNavigator>(application: Application) :
    ZViewModel<N>(application) {
    interface InitialSearchNavigator : BaseNavigator {
        fun loadSearchHistoryData(data: List<String>)
        fun loadHotSearchData(data: List<ListItemEntity>)
    }

    interface SearchResultNavigator : BaseNavigator {}

    interface Navigator : BaseNavigator {
        fun showInitialSearchFragment()
        fun showSearchResultFragment()
    }

    var searchResultNavigator: SearchResultNavigator? = null
    var initialNavigator: InitialSearchNavigator? = null

    val searchContent = ObservableField<String>()
    val voiceValid = ObservableBoolean()
    val voiceRecognizeResult = ObservableField<String>()

    //搜索结果显示在SearchResultFragment顶层容器的Fragment
    var searchResultFragment: SearchResultFragment? = null

    //搜索结果Tab栏的项目名称
    val searchResultTabString = arrayListOf("全部", "视频", "图文", "专题")

    //搜索结果的内层Fragment列表
    var resultFragments: MutableList<SearchResultListFragment> = ArrayList()


    fun requestHotSearchData() {
        subscribeResult(
            NetApi.dataService.hotSearch(),
            {
                // A null response is ignored and errors are only printed, so a failed request
                // leaves the hot list unchanged.
                it?.let { initialNavigator?.loadHotSearchData(it) }
            },
            { it.printStackTrace() }
        )
    }

    /**
     * 用户点击键盘的搜索按钮
     */
    fun submitSearch(view: View) {
        search(view)
    }

    /**
     * 查询查询框的搜索内容
     */
    fun search(view: View) {

        // The "!= false" check treats a null query the same as a blank one, so both show the hint
        // toast and stop.
        if (searchContent.get()?.trim()?.isEmpty() != false) {
            ToastUtils.showShort(R.string.app_search_hint)
            return
        }

        //隐藏键盘
        DensityUtil.hideKeyboard(view)

        // While searchResultFragment stays null, every search asks the navigator to show the
        // result fragment rather than updating the list fragments.
        if (searchResultFragment == null)
        //如果是首次搜索结果显示，则需要在Activity中调用FragmentManager来显示
        //SearchResultFragment，此处调用Navigator接口来实现
            (navigator as Navigator).showSearchResultFragment()
        else
        //如果不是首次搜索，直接调用已有的SearchResultFragment来更新数据即可
            resultFragments.forEach { it.updateSearchResult(searchContent.get() ?: "") }

        //将搜索内容存入搜索记录
        saveSearchHistory(searchContent.get() ?: "")
    }

    /**
     * Clearing the query also switches back to the initial fragment.
     */
    fun deleteSearchContent(view: View) {
        searchContent.set("")
        (navigator as Navigator).showInitialSearchFragment()
    }

    /**
     * Keeps history newest-first without duplicates and with at most eight entries. For example,
     * with stored "a,b,c", searching "b" removes it and reinserts it at the front, storing
     * "b,a,c".
     */
    private fun saveSearchHistory(content: String) {
        var recordList: MutableList<String>
        val oldHistory: String = UserSession.getSession().searchHistory
        if (oldHistory.isEmpty()) {
            recordList = ArrayList()
            UserSession.getSession().searchHistory = content
            recordList.add(content)
            initialNavigator?.loadSearchHistoryData(recordList)
        } else {
            recordList = oldHistory.split(",")?.toMutableList()!!
            if (recordList.contains(content)) {
                recordList.remove(content)
            }
            recordList.add(0, content)
            // A ninth entry is dropped after the new query is prepended, so the oldest falls off.
            if (recordList.size > 8) {
                recordList = recordList.subList(0, 8)
            }
            initialNavigator?.loadSearchHistoryData(
                recordList
            )

            UserSession.getSession().searchHistory = recordList.joinToString(separator = ",")
        }
    }

    fun clearSearchHistory() {
        // Removes the stored history key, then shows an empty list.
        UserSession.remove("searchHistory")
        initialNavigator?.loadSearchHistoryData(emptyList())
    }

}
