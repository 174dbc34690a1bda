/*
 * Pages the videos of a level 3 column and keeps track of its focus state. Each successful page
 * updates the lastId cursor and focus from the reply, and toggleFocus changes focus on the server
 * first and then locally. refresh is the only place that resets lastId and currentPage, so
 * starting over must go through it.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel

import androidx.databinding.ObservableBoolean
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveListViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import com.hwangjr.rxbus.RxBus
import github.zlibrary.basenet.BaseEntity

/**
 * 三级栏目（视频宫格）：栏目下的视频分页，关注/取消关注
 */
class ChannelLevel3Type3ViewModel : ZLiveListViewModel<ListItemEntity, ChannelLevel3Type3ViewModel.Navigator>() {

    var columnId = ""
    var columnName = ""
    private var lastId: String? = null
    private var focusing = false

    /** 是否已关注本栏目 */
    val focus = ObservableBoolean()

    fun refresh() {
        currentPage = 1
        lastId = null
        loadMore()
    }

    fun loadMore() {
        // focus is taken from every successful page, so any page load can change it, not only
        // toggleFocus.
        subscribePageResult(NetApi.dataService.requestListItems(columnId, lastId, currentPage, ListItemEntity.TYPE_VIDEO, 0).map {
            val wrapper = it.data
            if (it.status == 1 && wrapper != null) {
                lastId = wrapper.lastId
                focus.set(wrapper.isConcern)
            }
            BaseEntity<List<ListItemEntity>>().apply { message = it.message; status = it.status; data = it.data?.list }
        })
    }

    fun toggleFocus() {
        if (focusing) return
        focusing = true
        // add is read once, before the request, so on success focus is set to the opposite of its
        // value at the time of the tap.
        val add = !focus.get()
        val request = if (add) NetApi.dataService.addFocus(listOf(columnId), null, 1)
        else NetApi.dataService.cancelFocus(columnId, null, 1)
        subscribeResult(request, {
            focusing = false
            focus.set(add)
            RxBus.get().post("updateFocusStatus", "$columnId,${if (add) 1 else 0}")
            // The mission request runs only after a successful add by a logged-in user, and its
            // failures are ignored.
            if (add && UserSession.isLoggedIn()) {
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

    interface Navigator : ZLiveListViewModel.ListNavigator<ListItemEntity> {
        fun missionComplete(entity: MissionResultEntity?)
    }
}
