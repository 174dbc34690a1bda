/*
 * Feeds the column picker. requestData loads all channels and hands the Navigator both the channel
 * list and every child column in one flat list, while clickFocus adds or cancels the focus on one
 * column. A busy flag drops taps while a focus request is running, and results are announced on
 * RxBus. A successful add by a logged-in user also completes mission 1002 and passes its result to
 * the Navigator.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import android.app.Application
import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import com.hwangjr.rxbus.RxBus

/**
 * 频道选择：左侧频道，右侧频道下的栏目，点击关注/取消关注
 */
class ColumnSelectViewModel(application: Application) : ZViewModel<ColumnSelectViewModel.Navigator>(application) {

    private var focusing = false

    fun requestData() {
        subscribeResult(NetApi.dataService.getChannels(), { list ->
            if (list != null) {
                // Children are joined in channel order; for example, channels A[a1, a2] and B[b1]
                // give the right-hand list [a1, a2, b1].
                navigator?.loadChannels(list, list.flatMap { it.child })
            } else {
                navigator?.requestChannelFailed()
            }
            Unit
        }, {
            it.printStackTrace()
            navigator?.requestChannelFailed()
            Unit
        })
    }

    /**
     * 关注或取消关注栏目，关注成功后完成任务1002
     */
    fun clickFocus(entity: ColumnEntity) {
        if (focusing) return
        focusing = true
        // entity.concern decides which request is sent, but this method does not change it.
        if (entity.concern) {
            subscribeResult(NetApi.dataService.cancelFocus(entity.columnId, null, 1), {
                focusing = false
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

    interface Navigator : BaseNavigator {
        fun loadChannels(dataLeft: List<ColumnEntity>, dataRight: List<ColumnEntity>)

        fun requestChannelFailed()

        fun missionComplete(entity: MissionResultEntity?)
    }
}
