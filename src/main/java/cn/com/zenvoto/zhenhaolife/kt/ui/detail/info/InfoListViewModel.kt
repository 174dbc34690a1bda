/*
 * Pages through list items with a fixed set of request arguments and feeds each page to the base
 * list view model through subscribePageResult.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.info

import android.app.Application
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import github.zlibrary.basenet.BaseEntity

/**
 * 资讯列表：全部栏目的内容，分页加载
 */
class InfoListViewModel(application: Application) : ZListViewModel<ListItemEntity, InfoListViewModel.Navigator>(application) {

    fun loadData() = refreshData()

    fun refreshData() {
        currentPage = 1
        requestNextPage()
    }

    fun requestNextPage() {
        // The paged wrapper is flattened: message and status are copied, and data becomes the
        // inner list, or null when the response has no data.
        subscribePageResult(NetApi.dataService.requestListItems("0", null, currentPage, 1, 0).map {
            BaseEntity<List<ListItemEntity>>().apply { message = it.message; status = it.status; data = it.data?.list }
        })
    }

    interface Navigator : ZListViewModel.ListNavigator<ListItemEntity>
}
