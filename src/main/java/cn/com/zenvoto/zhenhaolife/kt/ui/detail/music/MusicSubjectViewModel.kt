/*
 * Holds the state of a music album page. loadAlbumData fills the track list and header fields,
 * then tells the navigator to draw the list and jump to the saved track. currentIndex picks the
 * track that header updates, comments, likes and play records use, so every method that calls
 * currentMusic needs a loaded, non-empty list. Likes and focus requests carry in-flight flags, so
 * repeated taps send one request. A sent comment or a new follow also reports a mission when the
 * user is logged in.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.music

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog
import cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity
import cn.com.zenvoto.zhenhaolife.kt.data.local.LocalStore
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.download.PolyvDownloadManager
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import com.hwangjr.rxbus.RxBus

/**
 * 音乐专辑：专辑信息、播放列表、评论
 */
class MusicSubjectViewModel : ZLiveViewModel<MusicSubjectViewModel.Navigator>() {

    interface Navigator : LiveBaseNavigator {
        fun updateRecommendList()
        fun loadCommentData(data: MutableList<CommentEntity>, result: Boolean)
        fun focusStateChange(focusStatus: Boolean)
        fun skipToIndex(index: Int)
        fun prizeCommentSuccess()
        fun missionComplete(entity: MissionResultEntity?)
    }

    var targetId = 0L
    /**
     * Sent with the focus and unfocus requests; 10 unless a caller changes it.
     */
    var type = 10
    var albumId = ""
    /**
     * Next comment page to request. It is reset to 1 by refreshComment and advanced only after a
     * page succeeds.
     */
    var page = 1
    var currentIndex = 0

    val showAudio = ObservableBoolean()
    val title = ObservableField<String>()
    val name = ObservableField<String>()
    val shareText = ObservableField<String>()
    val browseCount = ObservableInt()
    val count = ObservableInt()
    val focused = ObservableBoolean()
    val prized = ObservableBoolean()

    private var column: ColumnEntity? = null
    private val list = ArrayList<ListItemEntity>()
    private var draft = ""
    private var commentLoaded = false
    /**
     * needScrollToComment reports true from a successful send until the next
     * setCommentLoaded(true).
     */
    private var scrollToComment = false
    private var focusing = false
    private var liking = false

    fun loadAlbumData() {
        subscribeResult(NetApi.dataService.getAlbumDetail(targetId, 1, 0), {
            // A response without a column, or with an empty list, is ignored: the fields keep
            // their old values and the navigator is not called.
            if (it?.column != null && !it.list.isNullOrEmpty()) {
                column = it.column
                albumId = it.column.albumId.toString()
                name.set(it.column.name)
                title.set(it.column.intro)
                focused.set(it.column.concern)
                list.clear()
                list.addAll(it.list)
                showAudio.set(true)
                // The list is replaced before the navigator runs. updateRecommendList therefore
                // sees the new tracks, and skipToIndex moves to the progress saved under albumId.
                navigator?.updateRecommendList()
                navigator?.skipToIndex(UserSession.getAlbumProgress(albumId))
            }
            Unit
        }, {
            it.printStackTrace()
            Unit
        })
    }

    fun isDataReady() = list.isNotEmpty()

    /**
     * Returns the backing list itself, not a copy, so changes made through it change this view
     * model's tracks.
     */
    fun musicList(): MutableList<ListItemEntity> = list

    /**
     * Throws if the list is empty or currentIndex is out of range; isDataReady guards the empty
     * case.
     */
    fun currentMusic() = list[currentIndex]

    fun prizeState() = prized

    fun prizeCount() = browseCount

    /** 切换曲目后，头部显示当前曲目的数据 */
    fun updateCurrentMusic() {
        // Reads the track at currentIndex, so set currentIndex first. browseCount takes prizeNum,
        // count takes lookNum, and shareText takes the share count as text.
        val music = currentMusic()
        prized.set(music.prize == 1)
        browseCount.set(music.prizeNum)
        count.set(music.lookNum)
        shareText.set(music.shareNum.toString())
    }

    fun onPlayStart() {
        LocalStore.save(currentMusic())
        // The local save always happens first, and both outcomes of the play record request are
        // ignored.
        subscribeResult(NetApi.dataService.addPlayRecord(currentMusic().targetId, currentMusic().columnId), { Unit }, { Unit })
    }

    fun download(musics: List<ListItemEntity>) =
            PolyvDownloadManager.startDownload(musics.map { DownloadInfoEntity(it) }.toTypedArray(), true)

    fun setCommentLoaded(loaded: Boolean) {
        commentLoaded = loaded
        if (loaded) scrollToComment = false
    }

    fun needScrollToComment() = scrollToComment

    fun refreshComment() {
        page = 1
        requestCommentPage()
    }

    fun loadMoreComment() {
        // Does nothing while commentLoaded is false.
        if (commentLoaded) requestCommentPage()
    }

    private fun requestCommentPage() {
        subscribeResult(NetApi.dataService.getCommentList(currentMusic().targetId, page), {
            // A null body counts as a successful empty page. page advances only after success, so
            // a failed page is requested again on the next call.
            navigator?.loadCommentData(it?.toMutableList() ?: ArrayList(), true)
            page++
            Unit
        }, {
            navigator?.loadCommentData(ArrayList(), false)
            Unit
        })
    }

    fun likeComment(entity: CommentEntity) {
        // An already liked comment, or any like still in flight, ends the call, so only one like
        // request runs at a time across all comments.
        if (entity.prize == 1 || liking) return
        liking = true
        subscribeResult(NetApi.dataService.prizeComment(entity.id, currentMusic().columnId), {
            liking = false
            // The comment is updated in place before the navigator redraws; for example, praiseNum
            // 4 becomes 5.
            entity.prize = 1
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
        // Blank or whitespace-only text is refused with a toast. Otherwise the trimmed text is
        // sent, and a failure leaves the draft untouched.
        if (content.trim().isEmpty()) {
            ToastUtils.showShort(R.string.app_hint_empty_comment)
            return
        }
        if (UserSession.isCommentBlocked()) {
            ToastUtils.showShort(R.string.app_hint_block_comment)
            return
        }
        val music = currentMusic()
        showLoadingDialog("正在提交评论...")
        subscribeResult(NetApi.dataService.submitComment(music.targetId, content.trim(), music.type, music.columnId), {
            dismissLoadingDialog()
            dialog.dismiss()
            ToastUtils.showShort(R.string.app_comment_success)
            draft = ""
            scrollToComment = true
            // Reloads comments from page 1, then reports mission 1010.
            refreshComment()
            completeMission(1010)
            Unit
        }, {
            dismissLoadingDialog()
            Unit
        })
    }

    private fun completeMission(missionId: Int) {
        // Guests report no missions. The request carries the timestamp and a RequestSigner
        // signature over the mission id and that timestamp.
        if (!UserSession.isLoggedIn()) return
        val ts = System.currentTimeMillis()
        subscribeResult(NetApi.dataService.completeMission(missionId, ts, RequestSigner.sign(missionId, ts)), {
            navigator?.missionComplete(it)
            Unit
        }, { Unit })
    }

    /** 头部的关注按钮 */
    fun onClick(view: View) {
        // Does nothing before the album's column is loaded or while a focus request is pending.
        val columnId = column?.columnId ?: return
        if (focusing) return
        focusing = true
        val focus = !focused.get()
        val request = if (focus) NetApi.dataService.addFocus(listOf(columnId), albumId, type)
        else NetApi.dataService.cancelFocus(columnId, albumId, type)
        subscribeResult(request, {
            focusing = false
            // focused flips only after the server accepts. Listeners then get an updateFocusStatus
            // event, such as "42,1" for a follow of column 42 or "42,0" for an unfollow.
            focused.set(focus)
            RxBus.get().post("updateFocusStatus", "$columnId,${if (focus) 1 else 0}")
            navigator?.focusStateChange(focus)
            // Only a new follow reports mission 1002; an unfollow reports nothing.
            if (focus) completeMission(1002)
            Unit
        }, {
            focusing = false
            Unit
        })
    }
}
