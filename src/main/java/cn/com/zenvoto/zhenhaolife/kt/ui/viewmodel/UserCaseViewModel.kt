/*
 * Sends like, collect and report requests for content. On success, like and collect broadcast the
 * new state on RxBus under a string tag so other screens can update, and any failure shows the
 * error message as a toast.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.viewmodel

import android.app.Application
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import com.hwangjr.rxbus.RxBus

/**
 * 列表与详情页共用的用户操作：点赞、收藏、举报，成功后通过 RxBus 通知其他页面
 */
class UserCaseViewModel(application: Application) : ZViewModel<BaseNavigator>(application) {

    /**
     * 内容点赞，已点过赞时只提示
     */
    fun requestContentPrize(targetId: Long, columnId: String?, type: Int, prized: Boolean, success: (MissionResultEntity?) -> Unit) {
        // An already liked item never reaches the server, and the caller's success callback is not
        // called.
        if (prized) {
            ToastUtils.showShort("您已经点过赞了")
            return
        }
        subscribeResult(NetApi.dataService.prizeContent(targetId, type, columnId), {
            RxBus.get().post("updatePrizeStatus", targetId.toString())
            // The callback always receives null here.
            success(null)
        }, { ToastUtils.showShort(it.message) })
    }

    /**
     * 收藏或取消收藏（collected 为当前状态）
     */
    fun requestCollect(targetId: Long, columnId: String?, type: Int, collected: Boolean, success: () -> Unit) {
        // collected is the state before the tap, so true sends a cancel and false sends a collect.
        val request = if (collected) NetApi.dataService.cancelCollect(targetId)
                      else NetApi.dataService.collect(targetId, columnId, type)
        subscribeResult(request, {
            // The payload is "id,newState": for targetId 42 with collected true, this posts
            // "42,0".
            RxBus.get().post("updateCollectStatus", "$targetId,${if (collected) 0 else 1}")
            success()
        }, { ToastUtils.showShort(it.message) })
    }

    fun report(targetId: Long, reason: String) {
        // On success the toast shows the string the request returns.
        subscribeResult(NetApi.dataService.report(targetId, reason),
                { ToastUtils.showShort(it) }, { ToastUtils.showShort(it.message) })
    }
}
