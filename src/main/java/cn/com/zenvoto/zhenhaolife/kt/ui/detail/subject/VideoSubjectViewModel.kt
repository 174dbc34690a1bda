/*
 * Holds the state of a video album page. loadData fills the episode list and header, asks the
 * navigator to draw it and jumps to the saved episode, falling back to the first. currentIndex
 * picks the episode for header updates, comments, likes, play records and play reports, so those
 * need a loaded, non-empty list. afterSwitchAlbum reads the episode at currentIndex, so
 * currentIndex must change before it is called. Missions are reported only for logged-in users.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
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
import cn.com.zenvoto.zhenhaolife.kt.util.HashUtil
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import com.hwangjr.rxbus.RxBus

/**
 * 视频专辑：剧集、视频/音频切换、评论
 */
class VideoSubjectViewModel(application: Application) : ZViewModel<VideoSubjectViewModel.Navigator>(application) {

    interface Navigator : BaseNavigator {
        fun skipToIndex(i: Int): Boolean
        fun updateRecommendList()
        fun loadCommentData(data: List<CommentEntity>, isLoadAdd: Boolean)
        fun prizeCommentSuccess()
        fun focusStateChange(isFocus: Boolean)
        fun prizeContentSuccess(missionEntity: MissionResultEntity?)
    }

    var targetId = 0L
    /**
     * Sent with the focus and unfocus requests; 6 unless changed.
     */
    var type = 6
    var albumId = ""
    /**
     * Next comment page. It is reset to 1 by refreshComments and beforeSwitchAlbum and advanced
     * only after a page succeeds.
     */
    var page = 1
    var currentIndex = 0

    val openComment = ObservableBoolean()
    val title = ObservableField<String>()
    val recommendTitle = ObservableField<String>()
    val copyright = ObservableField<String>()
    val browseCount = ObservableInt()
    val shareCount = ObservableInt()
    val focused = ObservableBoolean()
    val listening = ObservableBoolean()
    val liked = ObservableBoolean()

    private var column: ColumnEntity? = null
    private val list = ArrayList<ListItemEntity>()
    private var draft = ""
    private var commentsLoaded = false
    private var scrollToComment = false
    private var focusing = false
    private var liking = false

    fun loadData() {
        subscribeResult(NetApi.dataService.getAlbumDetail(targetId, 1, 0), {
            // A response without a column, or with no episodes, is ignored, and the navigator is
            // not called.
            if (it?.column != null && !it.list.isNullOrEmpty()) {
                column = it.column
                albumId = it.column.albumId.toString()
                title.set(it.column.name)
                copyright.set(it.column.intro)
                focused.set(it.column.concern)
                list.clear()
                list.addAll(it.list)
                openComment.set(true)
                navigator?.updateRecommendList()
                // If the navigator returns false for the saved index, index 0 is tried. A null
                // navigator makes the comparison false, so nothing is retried.
                if (navigator?.skipToIndex(UserSession.getAlbumProgress(albumId)) == false) navigator?.skipToIndex(0)
            }
            Unit
        }, {
            it.printStackTrace()
            Unit
        })
    }

    fun isReady() = list.isNotEmpty()

    fun albumList(): MutableList<ListItemEntity> = list

    /**
     * Throws if the list is empty or currentIndex is out of range; isReady guards the empty case.
     */
    fun currentAlbum() = list[currentIndex]

    fun currentCover() = currentAlbum().imageUrl1

    /**
     * isAudioMode, isPrized and prizeNum return the observables themselves, so callers can bind
     * them or set them.
     */
    fun isAudioMode() = listening

    fun isPrized() = liked

    fun prizeNum() = browseCount

    /** 换集前：新一集的评论从第一页开始 */
    fun beforeSwitchAlbum() {
        page = 1
    }

    /** 换集后：头部显示这一集的数据 */
    fun afterSwitchAlbum() {
        val album = currentAlbum()
        // browseCount takes prizeNum, shareCount takes lookNum, and recommendTitle takes shareNum
        // as text.
        liked.set(album.prize == 1)
        browseCount.set(album.prizeNum)
        shareCount.set(album.lookNum)
        recommendTitle.set(album.shareNum.toString())
    }

    fun recordPlay() {
        LocalStore.save(currentAlbum())
        subscribeResult(NetApi.dataService.addPlayRecord(currentAlbum().targetId, currentAlbum().columnId), { Unit }, { Unit })
    }

    /** 播完一集：带签名上报，并完成看视频任务 */
    fun onPlayComplete(hasAudioPath: Boolean) {
        // Guests report nothing. The signature hashes the timestamp, session token, episode id and
        // a fixed suffix, concatenated in that order.
        if (!UserSession.isLoggedIn()) return
        val album = currentAlbum()
        val ts = System.currentTimeMillis()
        val sign = HashUtil.hash("$ts${UserSession.getToken()}${album.targetId}YOUR_SIGN_SALT")
        subscribeResult(NetApi.dataService.playStart(album.targetId, album.columnId, ts, sign), { Unit }, { Unit })
        // The mission is requested right away rather than after playStart answers, and the
        // playStart result is ignored.
        completeMission(1007)
    }

    fun setCommentsLoaded(loaded: Boolean) {
        commentsLoaded = loaded
        if (loaded) scrollToComment = false
    }

    fun needScrollToComment() = scrollToComment

    fun refreshComments() {
        page = 1
        requestCommentPage()
    }

    fun loadMoreComments() {
        if (commentsLoaded) requestCommentPage()
    }

    private fun requestCommentPage() {
        subscribeResult(NetApi.dataService.getCommentList(currentAlbum().targetId, page), {
            // A null body counts as an empty successful page. page advances only here, so a failed
            // page is requested again.
            navigator?.loadCommentData(it ?: ArrayList(), true)
            page++
            Unit
        }, {
            navigator?.loadCommentData(ArrayList(), false)
            Unit
        })
    }

    fun likeComment(entity: CommentEntity) {
        // An already liked comment, or any like in flight, ends the call, so only one like request
        // runs at a time.
        if (entity.prize == 1 || liking) return
        liking = true
        subscribeResult(NetApi.dataService.prizeComment(entity.id, currentAlbum().columnId), {
            liking = false
            entity.prize = 1
            // The entity is updated in place before the navigator redraws; for example, praiseNum
            // 7 becomes 8.
            entity.praiseNum = entity.praiseNum + 1
            navigator?.prizeCommentSuccess()
            Unit
        }, {
            liking = false
            Unit
        })
    }

    fun commentDraft() = draft

    fun saveCommentDraft(text: String) {
        draft = text
    }

    fun sendComment(dialog: BaseNiceDialog, content: String) {
        // Blank text and blocked users are refused with a toast. The trimmed text is what gets
        // sent, and a failure keeps the draft.
        if (content.trim().isEmpty()) {
            ToastUtils.showShort(R.string.app_hint_empty_comment)
            return
        }
        if (UserSession.isCommentBlocked()) {
            ToastUtils.showShort(R.string.app_hint_block_comment)
            return
        }
        val album = currentAlbum()
        navigator?.showLoading("正在提交评论...")
        subscribeResult(NetApi.dataService.submitComment(album.targetId, content.trim(), album.type, album.columnId), {
            navigator?.hideLoading()
            dialog.dismiss()
            ToastUtils.showShort(R.string.app_comment_success)
            draft = ""
            // needScrollToComment stays true until setCommentsLoaded(true). Comments then reload
            // from page 1 and mission 1010 is reported.
            scrollToComment = true
            refreshComments()
            completeMission(1010)
            Unit
        }, {
            navigator?.hideLoading()
            Unit
        })
    }

    private fun completeMission(missionId: Int) {
        if (!UserSession.isLoggedIn()) return
        val ts = System.currentTimeMillis()
        subscribeResult(NetApi.dataService.completeMission(missionId, ts, RequestSigner.sign(missionId, ts)), {
            // Mission results from sent comments, follows and finished episodes all go to
            // prizeContentSuccess.
            navigator?.prizeContentSuccess(it)
            Unit
        }, { Unit })
    }

    /** 头部的关注按钮 */
    fun onClick(view: View) = onClickFocus(view)

    fun onClickFocus(view: View) {
        // Does nothing before the column is loaded or while a request is pending. focused flips
        // only after the server accepts.
        val columnId = column?.columnId ?: return
        if (focusing) return
        focusing = true
        val focus = !focused.get()
        val request = if (focus) NetApi.dataService.addFocus(listOf(columnId), albumId, type)
        else NetApi.dataService.cancelFocus(columnId, albumId, type)
        subscribeResult(request, {
            focusing = false
            focused.set(focus)
            // updateFocusStatus subscribers get "columnId,1" on a follow or "columnId,0" on an
            // unfollow. Only a follow goes on to report mission 1002.
            RxBus.get().post("updateFocusStatus", "$columnId,${if (focus) 1 else 0}")
            navigator?.focusStateChange(focus)
            if (focus) completeMission(1002)
            Unit
        }, {
            focusing = false
            Unit
        })
    }
}
