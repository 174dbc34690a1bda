/*
 * Pages through browsing history. Logged-in users get it from the server; guests get it from the
 * local database plus a server lookup. Each page passes through addSectionHeaderForList, which
 * inserts a header item before each new day. The result is then appended to the observable list in
 * onDataLoaded.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.local.DbHelper
import cn.com.zenvoto.zhenhaolife.kt.data.local.LocalStore
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import github.zlibrary.basenet.BaseEntity
import io.reactivex.Observable
import xuqk.github.zlibrary.basekit.utils.DateUtils

/**
 * 浏览记录：登录时取服务器的记录，未登录时取本地记录，按天分组
 */
class MyBrowseHistoryViewModel(application: Application) :
    ZListViewModel<ListItemEntity, MyBrowseHistoryViewModel.Navigator>(application) {

    interface Navigator : ListNavigator<ListItemEntity>

    val list = ObservableArrayList<ListItemEntity>()

    /**
     * Kept across pages. If page one ends on a day and page two starts with the same day, no
     * second header is added. It is reset on page one.
     */
    private var lastSectionHeaderText = ""

    fun loadData() {
        if (currentPage == 1) lastSectionHeaderText = ""
        subscribePageResult(if (UserSession.isLoggedIn()) onlinePage() else offlinePage())
    }

    override fun onDataLoaded(list: MutableList<ListItemEntity>) {
        // Page one replaces the list; later pages are appended.
        if (currentPage == 1) this.list.clear()
        this.list.addAll(list)
        super.onDataLoaded(list)
    }

    /**
     * 清空浏览记录
     */
    fun onActionClick(view: View) {
        val clear: Observable<BaseEntity<Any>> = if (UserSession.isLoggedIn()) {
            NetApi.dataService.clearBrowseHistory()
        } else {
            // Wrapping the local clear in an Observable gives both branches the same type, so one
            // subscribeResult handles both.
            Observable.fromCallable {
                LocalStore.clearAll()
                success<Any>(Unit)
            }
        }
        subscribeResult(clear, {
            list.clear()
            currentPage = 1
            // Reports an empty result with no further pages, so the screen shows the cleared
            // state.
            navigator?.refreshComplete(ArrayList(), true, false)
        }, { it.printStackTrace() })
    }

    private fun onlinePage(): Observable<BaseEntity<List<ListItemEntity>>> =
        NetApi.dataService.requestList(null, 1, currentPage).map {
            // Failed or empty responses pass through without headers.
            if (it.status == 1 && it.data != null) it.data = addSectionHeaderForList(it.data!!)
            it
        }

    private fun offlinePage(): Observable<BaseEntity<List<ListItemEntity>>> =
        DbHelper.db.getBrowseHistoryDao().queryPage(currentPage - 1).toObservable()
            .flatMap { history ->
                if (history.isEmpty()) {
                    // An empty local page becomes an empty success without any server request.
                    Observable.just(success<List<ListItemEntity>>(ArrayList()))
                } else {
                    // Local records hold only ids, so item details are fetched with a comma-joined
                    // id list.
                    NetApi.dataService.requestListByIds(history.joinToString(",") { it.targetId.toString() }).map { response ->
                        response.data?.let { items ->
                            // 本地记录的浏览时间和栏目
                            for (item in items) {
                                // If several local records share one id, the first record's time
                                // and column are used.
                                history.firstOrNull { it.targetId == item.targetId }?.let {
                                    item.time = it.time
                                    item.columnId = it.columnId
                                }
                            }
                            response.data = addSectionHeaderForList(items)
                        }
                        response
                    }
                }
            }

    private fun <T> success(data: T): BaseEntity<T> = BaseEntity<T>().apply {
        status = 1
        this.data = data
    }

    private fun addSectionHeaderForList(items: List<ListItemEntity>): List<ListItemEntity> {
        val dataList = ArrayList<ListItemEntity>()
        for (item in items) {
            val day = DateUtils.formatDay(item.time)
            if (day != lastSectionHeaderText) {
                lastSectionHeaderText = day
                val header = ListItemEntity()
                // Type -1 marks the inserted day header.
                header.type = -1
                header.headerText = day
                dataList.add(header)
            }
            dataList.add(item)
        }
        return dataList
    }
}
