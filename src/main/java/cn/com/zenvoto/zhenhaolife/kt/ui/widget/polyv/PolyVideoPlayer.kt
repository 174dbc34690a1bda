/*
 * Wraps the Polyv SDK's PolyvVideoView in a layout and adds a controller, loading, ad, retry,
 * resume-hint and brightness/volume overlays. The init block connects these views to the SDK and
 * registers the playback and gesture listeners. A play call resets the overlays, then either
 * starts after a short delay or waits for the cover's start button. The start goes through
 * playWithNetworkCheck, which first obtains the SDK encryption string when needed and then checks
 * Wi-Fi or mobile-data permission before calling setVid. release saves the progress, detaches a
 * list-embedded player and frees the Wi-Fi lock and audio focus; destroy also tears down the SDK
 * view and the controller.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.data.api.ObservableUtils
import cn.com.zenvoto.zhenhaolife.kt.util.record.PlayRecorder
import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView
import com.easefun.polyvsdk.vo.PolyvVideoProgressVO
import xuqk.github.zlibrary.ZLibrary
import xuqk.github.zlibrary.basekit.utils.NetworkUtils

/**
 * The JvmOverloads constructor creates the (Context), (Context, AttributeSet) and three-argument
 * overloads, so the player can be inflated from XML as well as built in code.
 */
class PolyVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val TAG = "PolyVideoPlayer"

    /**
     * Inflating with this as the root attaches the layout's children to the player, so every
     * lookup below searches the player's own subtree.
     */
    private val view = View.inflate(context, R.layout.app_widget_poly_video_player, this)

    /**
     * Public so hosts can reach the controller directly; init hands it the fullscreen text view,
     * and it is the media controller the SDK view reports to.
     */
    val controller: PolyVideoController = view.findViewById(R.id.poly_controller)

    internal val polyVideoView = view.findViewById<PolyvVideoView>(R.id.poly_video_view)
    private val polyLlLightAndVolumeBoard = view.findViewById<LinearLayout>(R.id.poly_ll_light_and_volume_board)
    internal val polyIvLightAndVolume = view.findViewById<ImageView>(R.id.poly_iv_light_and_volume)
    internal val polyProgressLightAndVolume = view.findViewById<ProgressBar>(R.id.poly_progress_light_and_volume)
    internal val polyLlProgress = view.findViewById<LinearLayout>(R.id.poly_ll_progress)
    internal val polyTvProgress = view.findViewById<TextView>(R.id.poly_tv_progress)
    private val polyLlLoading = view.findViewById<LinearLayout>(R.id.poly_ll_loading)
    private val polyAdVideoView = view.findViewById<PolyvAuxiliaryVideoView>(R.id.poly_ad_video_view)
    private val polyLlAdLoading = view.findViewById<LinearLayout>(R.id.poly_ll_ad_loading)
    private val polyTvAdCountDown = view.findViewById<TextView>(R.id.poly_tv_ad_count_down)
    internal val polyLlRetry = view.findViewById<LinearLayout>(R.id.poly_ll_retry)
    internal val polyTvRetryHint = view.findViewById<TextView>(R.id.poly_tv_retry_hint)
    internal val polyTvRetryButton = view.findViewById<TextView>(R.id.poly_tv_retry_button)
    internal val polyLlPrevProgress = view.findViewById<LinearLayout>(R.id.poly_ll_prev_progress)
    internal val polyIvCloseProgressHint = view.findViewById<ImageView>(R.id.poly_iv_close_progress_hint)
    internal val polyTvProgressHint = view.findViewById<TextView>(R.id.poly_tv_progress_hint)
    internal val polyTvSeekTo = view.findViewById<TextView>(R.id.poly_tv_seek_to)
    private val polyTvFullscreen = view.findViewById<TextView>(R.id.poly_tv_fullscreen)

    internal var fastForwardPos: Int = 0  //视频快进时长
    /**
     * The lock comes from the application context, so it does not hold the hosting Activity.
     * release and destroy release it only when isHeld is true, because WifiLock.release throws if
     * a reference-counted lock is released more times than it was acquired.
     */
    internal val wifiLock = (App.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        .createWifiLock(WifiManager.WIFI_MODE_FULL, "musicLock")

    /**
     * Bound to the SDK view in init and reset before every setVid, mode switch and release, so
     * each playback starts with fresh focus handling.
     */
    internal val audioManager = PolyFocusManager()

    /**
     * changeMode returns early while this is true and sets it itself. Nothing in this class sets
     * it back to false, and it is public so it can be cleared from outside.
     */
    var modeChanging = false

    init {
        polyTvFullscreen.setOnClickListener {
            controller.onClickFullscreenBtn()
        }

        // The controller receives the fullscreen view, while the click on it is routed through the
        // controller's own fullscreen handler.
        controller.polyTvFullscreen = polyTvFullscreen

        // 片头广告关联缓冲视图
        polyAdVideoView.setPlayerBufferingIndicator(polyLlAdLoading)

        // 音频焦点管理关联到主播放器
        audioManager.bindVideoView(polyVideoView)

        // 关联控制栏到PolyvVideoView
        polyVideoView.setMediaController(controller)

        // 广告视图关联到主播放器
        polyVideoView.setAuxiliaryVideoView(polyAdVideoView)

        // 关联视频播放的缓冲视图到PolyvVideoView
        polyVideoView.setPlayerBufferingIndicator(polyLlLoading)

        // 设置快进功能的类型
        polyVideoView.setSeekType(1)
        // 是否打开片头广告和暂停广告
        polyVideoView.setOpenAd(false)
        // 是否打开片尾广告
        polyVideoView.setOpenTeaser(false)
        // 是否打开问答
        polyVideoView.setOpenQuestion(false)
        // 是否打开外挂字幕
        polyVideoView.setOpenSRT(false)
        // 是否打开预加载广告缓存
        polyVideoView.setOpenPreload(false)
        // 是否打开跑马灯
        polyVideoView.setOpenMarquee(false)
        // 是否自动续播
        polyVideoView.setAutoContinue(false)
        // 是否开启手势操作
        polyVideoView.setNeedGestureDetector(true)

        // 设置视频加载超时时间（秒）
        polyVideoView.setLoadTimeoutSecond(25)
        // 设置视频缓冲超时时间（秒）
        polyVideoView.setBufferTimeoutSecond(15)

        /*以下是设置监听器*/
        // 设置播放器加载数据回调
        polyVideoView.setOnPreparedListener(PreparedListener(polyVideoView, this, context))
        // 设置播放器预加载回调
        polyVideoView.setOnPreloadPlayListener(EmptyPreloadPlayListener)
        // 设置播放器信息回调
        polyVideoView.setOnInfoListener(EmptyInfoListener)
        // 设置播放器暂停回调
        polyVideoView.setOnPlayPauseListener(PlayPauseListener(polyVideoView, this, context))
        // 设置切换播放模式回调
        polyVideoView.setOnChangeModeListener(EmptyChangeModeListener)
        // 设置视频超时的回调
        polyVideoView.setOnVideoTimeoutListener(EmptyVideoTimeoutListener)
        // 设置播放器状态回调
        polyVideoView.setOnVideoStatusListener(EmptyVideoStatusListener)
        // 设置视频打开失败的回调
        polyVideoView.setOnVideoPlayErrorListener(VideoPlayErrorListener(polyVideoView, this, context))
        // 设置广告结束时的回调
        polyVideoView.setOnAdvertisementOutListener(AdOutListener)
        // 设置播放器组件广告观看时间回调
        polyVideoView.setOnAdvertisementCountDownListener(EmptyAdCountDownListener())
        // 设置播放器组件广告观看相关事件回调
        polyVideoView.setOnAdvertisementEventListener(EmptyAdEventListener())
        // Completion uses an empty listener, so nothing in this class reacts when playback ends.
        polyVideoView.setOnCompletionListener(EmptyCompletionListener)

        /*以下是视频手势的回调监听器*/
        // 设置视频手势屏幕左上角的回调
        polyVideoView.setOnGestureLeftUpListener(GestureLeftUpListener(polyVideoView, this, context))
        // 设置视频手势屏幕左下角的回调
        polyVideoView.setOnGestureLeftDownListener(GestureLeftDownListener(polyVideoView, this, context))
        // 设置视频手势屏幕右上角的回调
        polyVideoView.setOnGestureRightUpListener(GestureRightUpListener(polyVideoView, this, context))
        // 设置视频手势屏幕右下角的回调
        polyVideoView.setOnGestureRightDownListener(VolumeGestureListener(polyVideoView, this, context))
        // 设置视频手势屏幕向左滑动的回调
        polyVideoView.setOnGestureSwipeLeftListener(SwipeLeftSeekListener(polyVideoView, this, context))
        // 设置视频手势屏幕向右滑动的回调
        polyVideoView.setOnGestureSwipeRightListener(SwipeRightSeekListener(polyVideoView, this, context))
        // 设置视频手势屏幕点击的回调
        polyVideoView.setOnGestureClickListener(GestureClickListener(polyVideoView, this, context))
        // 设置视频手势屏幕双击的回调
        polyVideoView.setOnGestureDoubleClickListener(GestureDoubleClickListener(polyVideoView, this, context))

    }

    /**
     * 更新亮度或音量板
     */
    internal fun updateLightAndVolume(isVolume: Boolean, hideBoard: Boolean) {
        // 尝试隐藏底部栏
        controller.hide()
        // 如果是调整音量
        if (isVolume) {
            // The volume branch shows the volume icon and the progress bar takes getVolume() as
            // its value.
            polyIvLightAndVolume.setImageResource(R.drawable.app_poly_svg_volume)
            polyProgressLightAndVolume.progress = polyVideoView.getVolume()
        }
        else {
            polyIvLightAndVolume.setImageResource(R.drawable.app_poly_svg_light)
            // The context is cast to Activity because brightness belongs to a window, so this
            // throws if the player was built with a non-Activity context.
            polyProgressLightAndVolume.progress = polyVideoView.getBrightness(context as Activity)
        }
        // hideBoard decides only the board's visibility. The icon and progress are updated in both
        // cases, so the board is current when it is shown again.
        if (hideBoard) polyLlLightAndVolumeBoard.visibility = View.GONE
        else polyLlLightAndVolumeBoard.visibility = View.VISIBLE
    }

    /**
     * targetId and columnId are stored by play and later sent to PlayRecorder when playback starts
     * and to DeviceCompat when the player is released.
     */
    var targetId = 0L
    var columnId = ""
    // The start that play(startNow) has posted and not yet run; release or the next play takes it back.
    private var pendingStart: Runnable? = null

    /**
     * An empty vid returns before any state changes, so the current video keeps playing. Otherwise
     * the stored ids and title are replaced and the player is reset before the new start is
     * scheduled.
     */
    fun play(targetId: Long, columnId: String, vid: String, bitrate: Int, startNow: Boolean, isMustFromLocal: Boolean, title: String, coverUrl: String = "") {
        if (vid.isEmpty()) return
        this.targetId = targetId
        this.columnId = columnId
        // 先恢复默认状态
        controller.title = title
        // A start that is still pending is cancelled before release. For example, if play(A) and
        // then play(B) both come within 300 ms, A's posted start is removed and only B is loaded.
        removeCallbacks(pendingStart)
        polyVideoView.release()
        controller.hide()
        polyLlLoading.visibility = View.GONE
        polyAdVideoView.hide()
        polyLlAdLoading.visibility = View.GONE
        polyTvAdCountDown.visibility = View.GONE
        polyLlRetry.visibility = View.GONE
        // An empty coverUrl leaves the previous cover image in place.
        if (coverUrl.isNotEmpty()) controller.polyCover.setCoverUrl(coverUrl)

        // With startNow, the start runs 300 ms later through the view's message queue, and
        // pendingStart keeps the Runnable so that release or the next play can cancel it. Without
        // startNow, nothing loads until the cover's start button is tapped.
        if (startNow) postDelayed(Runnable {
            playWithNetworkCheck(vid, bitrate, isMustFromLocal)
        }.also { pendingStart = it }, 300)
        else controller.polyCover.setOnClickStartBtn {
            playWithNetworkCheck(vid, bitrate, isMustFromLocal)
        }
    }

    /**
     * The player is added beside the placeholder view in the same parent, using the given layout
     * params. The placeholder becomes INVISIBLE rather than GONE, so it keeps its space, and
     * release(playerHolderId) later shows it again and removes the player.
     */
    fun playInList(
        playerHolder: View,
        lp: ViewGroup.LayoutParams,
        targetId: Long,
        columnId: String,
        vid: String,
        bitrate: Int,
        startNow: Boolean,
        isMustFromLocal: Boolean,
        title: String,
        showTitleInList: Boolean,
        coverUrl: String = ""
    ) {
        // The inList flag on the controller is what makes release take the detach-from-parent
        // branch.
        controller.inList = true
        controller.showTitleInList = showTitleInList
        playerHolder.visibility = INVISIBLE
        (playerHolder.parent as ViewGroup).addView(this, lp)
        play(targetId, columnId, vid, bitrate, startNow, isMustFromLocal, title, coverUrl)
    }

    /**
     * The play is recorded before the encryption-string step and the network check, so it is
     * counted even when the mobile-data prompt stops playback.
     */
    internal fun playWithNetworkCheck(vid: String, bitrate: Int, isMustFromLocal: Boolean) {
        PlayRecorder.record(context, true, targetId, columnId)
        // The check is posted to the window's decor view so it runs on the UI thread after the
        // callback returns; the context has to be an Activity for this cast.
        setSdkEncString {
            (context as Activity).window.decorView.post {
                // 有wifi或已允许使用移动网络时直接播放，否则提示流量费用
                if (NetworkUtils.isWifi(ZLibrary.getApplicationContext()) || DeviceCompat.isMobilePlayAllowed()) {
                    // Hiding the cover and resetting audio focus before setVid means the new video
                    // starts without the cover on top and with fresh focus state.
                    controller.polyCover.visibility = GONE
                    audioManager.reset()
                    polyVideoView.setVid(vid, bitrate, isMustFromLocal)
                } else {
                    // Accepting stores the mobile-data permission before starting, so later plays
                    // skip this prompt while DeviceCompat reports it as allowed.
                    polyTvRetryButton.setOnClickListener {
                        // Stores the mobile-data permission, then starts the same vid, bitrate and
                        // local flag that this call captured.
                        DeviceCompat.setMobilePlayAllowed(true)
                        polyLlRetry.visibility = GONE
                        controller.polyCover.visibility = GONE
                        audioManager.reset()
                        polyVideoView.setVid(vid, bitrate, isMustFromLocal)
                    }
                    // The retry overlay is reused as the mobile-data prompt, so its button text,
                    // hint and click listener are all replaced here.
                    polyTvRetryButton.text = "继续播放"
                    polyTvRetryHint.text = "正在使用移动网络，播放将产生流量费用"
                    polyLlRetry.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * When a user id is already set, the action runs right away. Otherwise the encryption string
     * is requested from the network, and the same action is passed to both the result callback and
     * the error callback.
     */
    private fun setSdkEncString(action: () -> Unit = {}) {
        if (DeviceCompat.isUserIdSet()) {
            action()
        }
        else ObservableUtils.subscribeResult(
            NetApi.dataService.getSdkEncString(),
            PlayTitleCallback(action),
            ErrorCallback(action)
        )
    }

    fun hasAudioPath(): Boolean {
        // The safe calls turn a missing video object into false, not an exception.
        return polyVideoView?.video?.hasAudioPath() == true
    }

    fun setTimeTagText(timeTag: String) {
        controller.polyCover.timeTag.text = timeTag
    }

    fun setCollectStatus(collect: Boolean) {
        controller.collect = collect
    }

    fun setPrizeStatus(prize: Boolean, prizeNum: Int) {
        controller.setPrizeStatus(prize, prizeNum)
    }

    fun setControllerViewClickListener(listener: PolyVideoController.PolyControllerViewClickListener){
        controller.controllerViewClickListener = listener
    }

    fun isPlaying(): Boolean = polyVideoView.isPlaying

    fun onClickStartButton() {
        controller.onClickStartBtn()
    }

    /**
     * Switches between "video" and "audio" based on currentMode; any mode other than "video"
     * switches to "video". Audio focus is reset before the switch.
     */
    fun changeMode(mode: String) {
        if (modeChanging) return
        modeChanging = true
        audioManager.reset()
        if (polyVideoView.currentMode == "video") {
            polyVideoView.changeMode("audio")
        }
        else {
            polyVideoView.changeMode("video")
        }
    }

    /**
     * 在Activity停止时调用
     * @return
     */
    fun onActivityStop(): Boolean {
        // Passes the SDK's result straight through to the caller.
        return polyVideoView.onActivityStop()
    }

    /**
     * 在Activity恢复时调用
     */
    fun onActivityResume() {
        polyVideoView.onActivityResume()
    }

    /**
     * The default of -1 equals View.NO_ID, for which findViewById returns null, so no placeholder
     * is shown again unless a real id is given.
     */
    fun release(playerHolderId: Int = -1) {
        // Cancels a start still waiting from play, so a released player cannot begin loading 300
        // ms later.
        removeCallbacks(pendingStart)
        DeviceCompat.onPlayerReleased(targetId)
        // Progress is saved only when playback did not finish, so a completed video is not stored
        // with a resume point.
        if (!polyVideoView.isCompletedState) {
            val polyvDownloadSDKClient = PolyvSDKClient.getInstance()
            val service = polyvDownloadSDKClient.videoProgressService
            if (service != null) {
                //删除7天以上的播放进度的数据
                service.deleteOverdueVideoProgress(0, 7, 0)

                val position = polyVideoView.currentPosition
                val vid = polyVideoView.currentVid
                // A position of 0 or a missing vid means there is no useful resume point, so
                // nothing is written.
                if (position > 0 && vid != null) {
                    // 保存当前视频的播放进度
                    service.insertVideoProgress(PolyvVideoProgressVO(vid, position))
                }
            }
        }

        // 释放播放器
        if (controller.inList) {
            (parent as? ViewGroup)?.also { parent ->
                parent.findViewById<View>(playerHolderId)?.visibility = View.VISIBLE
                // The player is removed from its list parent before the SDK view is released, and
                // the placeholder found above takes its place again.
                parent.removeView(this)
                polyVideoView.release()
            }
        }
        else {
            polyVideoView.release()
        }
        // The Wi-Fi lock and audio focus are freed on both the in-list and the standalone path.
        if (wifiLock.isHeld) wifiLock.release()
        audioManager.reset()
    }

    /**
     * Calls release() without a holder id, so a list-embedded player is detached but its
     * placeholder stays hidden. The SDK view is then destroyed, the ad view hidden and the
     * controller disabled.
     */
    fun destroy() {
        // 释放播放器
        release()
        if (wifiLock.isHeld) wifiLock.release()
        audioManager.reset()
        polyVideoView.release()
        polyVideoView.destroy()
        polyAdVideoView.hide()
        controller.disable()
    }

    /**
     * Returns true when back was handled: an open right menu is closed first, and otherwise
     * fullscreen is exited. False lets the host handle back.
     */
    fun onBackPressed(): Boolean {
        val polyRightMenu = controller.polyRightMenu
        if (polyRightMenu != null && polyRightMenu.visibility == View.VISIBLE) {
            controller.hideRightMenu()
            return true
        }
        return exitFullScreen()
    }

    /**
     * Leaving fullscreen goes through the same controller handler as the fullscreen button, so
     * both paths behave the same way.
     */
    fun exitFullScreen(): Boolean {
        if (controller.isFullscreen()) {
            controller.onClickFullscreenBtn()
            return true
        }
        return false
    }
}
