/*
 * Loads a level 2 channel page. initData fetches the header data and the focus state, and
 * loadNextPage pages the content list using both a page number and the lastId cursor from the
 * previous reply. Focus taps send add or cancel requests behind a busy flag and announce the
 * result on RxBus. Play reports send a signed start request and, at the end, save a local record;
 * several of these actions call completeMission, whose result goes to the Navigator.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.data.local.LocalStore
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.util.HashUtil
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import com.hwangjr.rxbus.RxBus
import github.zlibrary.basenet.BaseEntity

/**
 * 二级频道：简介、关注状态、子栏目网格和全部内容列表
 */
class ChannelLevel2ViewModel(application: Application) : ZListViewModel<ListItemEntity, ChannelLevel2ViewModel.Navigator>(application) {

    var columnId = ""
    var columnName = ""
    /**
     * Stays null until a page succeeds, and afterwards holds the lastId from the latest successful
     * reply.
     */
    private var lastId: String? = null
    /**
     * True while a focus request is in flight, so further taps are ignored until that request
     * succeeds or fails.
     */
    private var focusing = false

    /** 是否已关注本栏目 */
    val focused = ObservableBoolean()

    fun initData() {
        // A null result and an error both end in loadHeaderFailed, so the page has a single
        // failure path.
        subscribeResult(NetApi.dataService.getChannelLevel1(columnId), {
            if (it != null) {
                focused.set(it.columns.concern)
                navigator?.loadHeaderData(it.columns)
            } else {
                navigator?.loadHeaderFailed()
            }
            Unit
        }, {
            it.printStackTrace()
            navigator?.loadHeaderFailed()
            Unit
        })
    }

    fun loadNextPage() {
        subscribePageResult(NetApi.dataService.requestListItems(columnId, lastId, currentPage, 1, 0).map {
            // lastId moves only when status is 1, so a failed page leaves the cursor where it was.
            if (it.status == 1) lastId = it.data?.lastId
            // Rewraps the reply so that subscribePageResult gets a plain list with the same status
            // and message. A missing data object gives a null list.
            BaseEntity<List<ListItemEntity>>().apply { message = it.message; status = it.status; data = it.data?.list }
        })
    }

    fun onFocusClick(view: View) {
        if (focusing) return
        focusing = true
        // The choice of request follows focused. Neither branch sets focused; the new state
        // travels only in the bus event.
        if (focused.get()) {
            subscribeResult(NetApi.dataService.cancelFocus(columnId, null, 1), {
                focusing = false
                // The payload has the form "columnId,flag"; for example, cancelling column 42
                // posts "42,0".
                RxBus.get().post("updateFocusStatus", "$columnId,0")
                Unit
            }, {
                focusing = false
                it.printStackTrace()
                Unit
            })
        } else {
            subscribeResult(NetApi.dataService.addFocus(listOf(columnId), null, 1), {
                focusing = false
                RxBus.get().post("updateFocusStatus", "$columnId,1")
                completeMission(1002)
                Unit
            }, {
                focusing = false
                it.printStackTrace()
                Unit
            })
        }
    }

    fun reportPlayStart(entity: ListItemEntity) {
        if (!UserSession.isLoggedIn()) return
        val ts = System.currentTimeMillis()
        // The sign covers the timestamp, the token and the target id, in that order, followed by a
        // fixed suffix. Both the server result and any error are ignored.
        val sign = HashUtil.hash("$ts${UserSession.getToken()}${entity.targetId}YOUR_SIGN_SALT")
        subscribeResult(NetApi.dataService.playStart(entity.targetId, entity.columnId, ts, sign), { Unit }, { Unit })
        // The mission call is sent at once, without waiting for playStart to answer.
        completeMission(1007)
    }

    fun reportPlayEnd(entity: ListItemEntity) {
        // Unlike reportPlayStart, this method has no login check, so the local save and the play
        // record request happen for every user.
        LocalStore.save(entity)
        subscribeResult(NetApi.dataService.addPlayRecord(entity.targetId, entity.columnId), { Unit }, { Unit })
    }

    private fun completeMission(missionId: Int) {
        if (!UserSession.isLoggedIn()) return
        val ts = System.currentTimeMillis()
        // RequestSigner.sign receives the same mission id and timestamp as the request. Failures
        // are dropped without notice; only successes reach missionComplete.
        subscribeResult(NetApi.dataService.completeMission(missionId, ts, RequestSigner.sign(missionId, ts)), {
            navigator?.missionComplete(it)
            Unit
        }, { Unit })
    }

    interface Navigator : ZListViewModel.ListNavigator<ListItemEntity> {
        fun loadHeaderData(column: ColumnEntity)

        fun loadHeaderFailed()

        fun missionComplete(entity: MissionResultEntity?)
    }
}
