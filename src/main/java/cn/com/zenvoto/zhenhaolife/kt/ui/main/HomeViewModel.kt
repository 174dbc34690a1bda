/*
 * Drives the home screen: refresh sends three independent requests for banners, the column grid
 * and the first page of recommended items, and passes each result to the Navigator as it arrives.
 * The recommended list keeps a cursor, lastId, from one response to the next, and loadType and
 * newCount are read from the latest refresh. toggleFocus, recordPlayStart and recordPlayComplete
 * report user actions. For logged-in users they also complete missions, and those results also go
 * to the Navigator. The focusing flag drops toggleFocus calls while a follow request is still
 * running.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import android.app.Application
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.BannerEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.data.local.LocalStore
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.util.HashUtil
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import com.hwangjr.rxbus.RxBus

/**
 * 首页：轮播图、栏目宫格和推荐列表。再次刷新时带上上次的 lastId，服务器返回新增的条数
 */
class HomeViewModel(application: Application) : ZListViewModel<ListItemEntity, HomeViewModel.Navigator>(application) {

    /**
     * Cursor from the last successful list response. It stays null until the server returns one.
     */
    private var lastId: String? = null
    private var loadType = 1
    private var newCount = 0
    /**
     * Set while a follow or unfollow request is running, and reset in both its success and error
     * callbacks.
     */
    private var focusing = false

    /** 1 首次加载，2 刷新 */
    fun loadType() = loadType

    fun newCount() = newCount

    fun refresh() {
        subscribeResult(NetApi.dataService.getBanners("0"), {
            navigator?.loadBannerData(it ?: listOf())
            Unit
        }, {
            it.printStackTrace()
            Unit
        })
        subscribeResult(NetApi.dataService.requestColumnList(), {
            if (it != null) navigator?.loadColumnData(it)
            Unit
        }, {
            it.printStackTrace()
            Unit
        })
        currentPage = 1
        subscribeResult(NetApi.dataService.requestListItems("0", lastId, currentPage, 1, 0), { entity ->
            loadType = if (lastId == null) 1 else 2
            newCount = entity?.newNum ?: 0
            // When a response has no lastId, the old cursor is kept rather than cleared.
            entity?.lastId?.let { lastId = it }
            onDataLoaded(entity?.list ?: mutableListOf())
            navigator?.refreshFinish()
            Unit
        }, {
            onLoadFailed(it)
            navigator?.refreshFinish()
            Unit
        })
    }

    fun loadNextPage() {
        subscribeResult(NetApi.dataService.requestListItems("0", lastId, currentPage, 1, 0), { entity ->
            onDataLoaded(entity?.list ?: mutableListOf())
            Unit
        }, {
            onLoadFailed(it)
            Unit
        })
    }

    /**
     * 关注或取消关注条目的栏目，关注成功后完成任务1002
     */
    fun toggleFocus(entity: ListItemEntity) {
        if (focusing) return
        focusing = true
        if (entity.concern) {
            subscribeResult(NetApi.dataService.cancelFocus(entity.columnId, null, 1), {
                focusing = false
                // Other screens learn the new state from this event. The payload is "columnId,0"
                // for unfollowed and "columnId,1" for followed.
                RxBus.get().post("updateFocusStatus", "${entity.columnId},0")
                Unit
            }, {
                focusing = false
                it.printStackTrace()
                Unit
            })
        } else {
            subscribeResult(NetApi.dataService.addFocus(listOf(entity.columnId), null, 1), {
                focusing = false
                RxBus.get().post("updateFocusStatus", "${entity.columnId},1")
                // Mission 1002 is requested only after a successful follow by a logged-in user.
                // Errors from the mission request are ignored.
                if (UserSession.isLoggedIn()) {
                    val ts = System.currentTimeMillis()
                    subscribeResult(NetApi.dataService.completeMission(1002, ts, RequestSigner.sign(1002, ts)), {
                        navigator?.missionComplete(it)
                        Unit
                    }, { Unit })
                }
                Unit
            }, {
                focusing = false
                it.printStackTrace()
                Unit
            })
        }
    }

    /** 开始播放：存入本地记录并上报 */
    fun recordPlayStart(entity: ListItemEntity) {
        // The item is saved locally before the network call, so local history keeps the entry even
        // if the report fails.
        LocalStore.save(entity)
        subscribeResult(NetApi.dataService.addPlayRecord(entity.targetId, entity.columnId), { Unit }, {
            it.printStackTrace()
            Unit
        })
    }

    /** 播放完成：登录用户上报并完成任务1007 */
    fun recordPlayComplete(entity: ListItemEntity) {
        if (!UserSession.isLoggedIn()) return
        val ts = System.currentTimeMillis()
        // The signature hashes the timestamp, session token, item id and a fixed suffix, joined in
        // that order. The same ts is reused for the mission request below.
        val sign = HashUtil.hash("$ts${UserSession.getToken()}${entity.targetId}SIGN_SALT_PLACEHOLDER")
        subscribeResult(NetApi.dataService.playStart(entity.targetId, entity.columnId, ts, sign), { Unit }, {
            it.printStackTrace()
            Unit
        })
        // This is sent alongside the play report, not after it, so the mission request neither
        // waits for nor depends on that report.
        subscribeResult(NetApi.dataService.completeMission(1007, ts, RequestSigner.sign(1007, ts)), {
            navigator?.missionComplete(it)
            Unit
        }, { Unit })
    }

    interface Navigator : ZListViewModel.ListNavigator<ListItemEntity> {
        fun refreshFinish()
        fun missionComplete(entity: MissionResultEntity?)
        fun loadBannerData(list: List<BannerEntity>)
        fun loadColumnData(data: List<ColumnEntity>)
    }
}
