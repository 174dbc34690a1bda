/*
 * Holds the state of a single track page. loadData fetches the track by id, then its level-one
 * channel. Only after both calls succeed does it mark the data loaded and ask the navigator to set
 * up the player. Comments are paged by targetId, and likes and focus toggles use in-flight flags
 * against repeated taps. A sent comment or a new follow reports a mission when the user is logged
 * in.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.music

import android.app.Application
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog
import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.data.local.LocalStore
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import com.hwangjr.rxbus.RxBus

/**
 * 单曲：曲目、所在栏目（关注）、评论
 */
class SingleMusicViewModel(application: Application) : ZViewModel<SingleMusicViewModel.Navigator>(application) {

    interface Navigator : BaseNavigator {
        fun setPlayer()
        fun loadCommentData(data: List<CommentEntity>, result: Boolean)
        fun prizeCommentSuccess()
        fun missionComplete(entity: MissionResultEntity?)
        fun focusStateChange(focusStatus: Boolean)
    }

    var targetId = 0L
    /**
     * Copied from the loaded track; it keys the channel lookup, play records, likes and focus
     * requests.
     */
    var columnId = ""
    var page = 1
    var commentDraft = ""
    var musicEntity = ListItemEntity()
    var columnEntity = ColumnEntity()

    private var loaded = false
    private var liking = false
    private var focusing = false

    fun isDataLoaded() = loaded

    fun loadData() {
        subscribeResult(NetApi.dataService.requestListByIds(targetId.toString()), {
            // Only the first returned item is used. An empty or null result leaves everything
            // unchanged, and the navigator is not told.
            val music = it?.firstOrNull()
            if (music != null) {
                musicEntity = music
                columnId = music.columnId
                // Nested, so the channel request starts only once columnId holds the track's
                // column.
                subscribeResult(NetApi.dataService.getChannelLevel1(columnId), { channel ->
                    if (channel != null) columnEntity = channel.columns
                    // A null channel still marks the data loaded and keeps the default
                    // ColumnEntity.
                    loaded = true
                    navigator?.setPlayer()
                    Unit
                }, { e ->
                    e.printStackTrace()
                    Unit
                })
            }
            Unit
        }, {
            it.printStackTrace()
            Unit
        })
    }

    fun recordPlay() {
        LocalStore.save(musicEntity)
        // Uses the targetId and columnId fields rather than musicEntity, and ignores both
        // outcomes.
        subscribeResult(NetApi.dataService.addPlayRecord(targetId, columnId), { Unit }, { Unit })
    }

    fun loadComments() {
        page = 1
        loadMoreComments()
    }

    fun loadMoreComments() {
        subscribeResult(NetApi.dataService.getCommentList(targetId, page), {
            // A null body is passed on as an empty successful page. page advances only on success,
            // so a failed page is requested again next time.
            navigator?.loadCommentData(it ?: ArrayList(), true)
            page++
            Unit
        }, {
            navigator?.loadCommentData(ArrayList(), false)
            Unit
        })
    }

    fun likeComment(entity: CommentEntity) {
        // An already liked comment or a like in flight ends the call. On success the entity is
        // updated in place.
        if (entity.prize == 1 || liking) return
        liking = true
        subscribeResult(NetApi.dataService.prizeComment(entity.id, columnId), {
            liking = false
            entity.prize = 1
            entity.praiseNum = entity.praiseNum + 1
            navigator?.prizeCommentSuccess()
            Unit
        }, {
            liking = false
            Unit
        })
    }

    fun saveCommentDraft(text: String) {
        commentDraft = text
    }

    fun sendComment(dialog: BaseNiceDialog, content: String) {
        // The trimmed text must be non-empty and the user must not be blocked. On success the
        // draft is cleared, comments reload from page 1 and mission 1010 is reported.
        if (content.trim().isEmpty()) {
            ToastUtils.showShort(R.string.app_hint_empty_comment)
            return
        }
        if (UserSession.isCommentBlocked()) {
            ToastUtils.showShort(R.string.app_hint_block_comment)
            return
        }
        navigator?.showLoading("正在提交评论...")
        subscribeResult(NetApi.dataService.submitComment(targetId, content.trim(), musicEntity.type, columnId), {
            navigator?.hideLoading()
            dialog.dismiss()
            ToastUtils.showShort(R.string.app_comment_success)
            commentDraft = ""
            loadComments()
            completeMission(1010)
            Unit
        }, {
            navigator?.hideLoading()
            Unit
        })
    }

    /** 关注或取消关注曲目所在的栏目 */
    fun toggleFocus() {
        if (focusing) return
        focusing = true
        // The target state is the inverse of columnEntity.concern, and the request sends no album
        // id and type 1.
        val focus = !columnEntity.concern
        val request = if (focus) NetApi.dataService.addFocus(listOf(columnId), null, 1)
        else NetApi.dataService.cancelFocus(columnId, null, 1)
        subscribeResult(request, {
            focusing = false
            // 关注状态由 updateFocusStatus 事件写回 columnEntity
            RxBus.get().post("updateFocusStatus", "$columnId,${if (focus) 1 else 0}")
            navigator?.focusStateChange(focus)
            // Only a new follow reports mission 1002.
            if (focus) completeMission(1002)
            Unit
        }, {
            focusing = false
            Unit
        })
    }

    private fun completeMission(missionId: Int) {
        // Guests report no missions. The RequestSigner signature covers the mission id and the
        // timestamp sent with it.
        if (!UserSession.isLoggedIn()) return
        val ts = System.currentTimeMillis()
        subscribeResult(NetApi.dataService.completeMission(missionId, ts, RequestSigner.sign(missionId, ts)), {
            navigator?.missionComplete(it)
            Unit
        }, { Unit })
    }
}
