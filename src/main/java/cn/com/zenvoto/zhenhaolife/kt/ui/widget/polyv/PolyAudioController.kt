/*
 * Plays audio through a PolyvVideoView built for the host activity, with this inflated layout
 * acting as its media controller. The layout holds a cover image, time labels, a seek bar and
 * play/pause/skip buttons. play() records the item, releases the previous source and makes sure
 * the SDK encryption string is available. Then, on the UI thread, it either sets the vid or first
 * asks for consent on mobile data. The SDK's play, pause and completion callbacks keep the button
 * image, progress refresh, audio focus and a Wi-Fi lock in step. destroyPlayer() must be called to
 * free the lock, the focus and the view.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kit.DialogBuilder
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.data.api.ObservableUtils
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils
import cn.com.zenvoto.zhenhaolife.kt.util.record.PlayRecorder

import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener
import com.easefun.polyvsdk.vo.PolyvVideoVO
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder
import xuqk.github.zlibrary.ZLibrary
import xuqk.github.zlibrary.basekit.utils.NetworkUtils

class PolyAudioController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PolyvBaseUpdateProgressMediaController(context, attrs, defStyleAttr) {

    private val TAG = "PolyAudioController"
    private val rootView = inflate(context, R.layout.app_widget_poly_audio_player_controller, this) as FrameLayout
    private val polyIvCover = rootView.findViewById<HDraweeView>(R.id.poly_iv_cover)
    private val polyTvTimeCurrent = rootView.findViewById<TextView>(R.id.poly_tv_time_current)
    private val polySeekBar = rootView.findViewById<SeekBar>(R.id.poly_seek_bar)
    private val polyTvTimeTotal = rootView.findViewById<TextView>(R.id.poly_tv_time_total)
    private val polyIvStart = rootView.findViewById<ImageView>(R.id.poly_iv_start)
    private val polyIvPre = rootView.findViewById<ImageView>(R.id.poly_iv_pre)
    private val polyIvNext = rootView.findViewById<ImageView>(R.id.poly_iv_next)

    /**
     * The lock is acquired in onPlay and released on pause, completion and destroyPlayer, with
     * isHeld checks before each call so the reference-counted lock is taken at most once.
     */
    private val wifiLock = (App.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).createWifiLock(WifiManager.WIFI_MODE_FULL, "musicLock")
    /**
     * True while the user drags the seek bar, so updateProgress does not overwrite the bar or the
     * current-time text under the finger.
     */
    private var statusDragging = false
    /**
     * Holds a drag made before the duration was known; preparedView treats it as a percentage of
     * the duration and then resets it to 0.
     */
    private var seekForward = 0
    private val audioManager = PolyFocusManager()
    private var audioVo: PolyvVideoVO? = null
    var targetId = 0L
    var columnId = ""
    var controllerViewClickListener: PolyControllerViewClickListener? = null
    /**
     * Created on first access, which happens in init through bindVideoView, so in practice it
     * exists from construction on.
     */
    private val audioView: PolyvVideoView by lazy { PolyvVideoView(activity) }

    /**
     * Implemented by the host screen to follow state changes and to handle the previous/next
     * buttons, which this controller does not act on itself.
     */
    interface PolyControllerViewClickListener {
        fun onPlayStatusChange(isPlaying: Boolean)
        fun onPlayStart()
        fun onPlayAutoComplete()
        fun onSkipToPrevious()
        fun onSkipToNext()
    }

    init {
        polyIvStart.setOnClickListener {
            onClickStartButton()
        }

        polyIvPre.setOnClickListener {
            controllerViewClickListener?.onSkipToPrevious()
        }

        polyIvNext.setOnClickListener {
            controllerViewClickListener?.onSkipToNext()
        }

        polySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) {
                    return
                }
                statusDragging = true
                // This only previews the time; no seek happens until the drag ends. With duration
                // 200000 ms, max 100 and progress 30, it shows 60000 ms.
                val currentPos = audioView.duration * progress / seekBar.max
                polyTvTimeCurrent.text = DeviceCompat.formatTime(currentPos.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (!seekBar.isSelected) {
                    seekBar.isSelected = true
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.isSelected) {
                    seekBar.isSelected = false
                }
                // A seek is applied only once the source reports a duration; otherwise the drag is
                // kept in seekForward.
                if (isPlaying() || audioView.duration > 0) {
                    val progress = audioView.duration * seekBar.progress / seekBar.max
                    if (!audioView.isCompletedState) {
                        audioView.seekTo(progress)
                    } else {
                        // Both sides are rounded down to a multiple of max. With max 100 and
                        // duration 200050, progress 99 gives 198049, and 198000 < 200000 seeks and
                        // restarts. Progress 100 gives 200050, which rounds to 200000 and is not
                        // less, so a finished track stays finished.
                        if (progress / seekBar.max * seekBar.max < audioView.duration / seekBar.max * seekBar.max) {
                            audioView.seekTo(progress)
                            audioView.start()
                        }
                    }
                } else {
                    // Before the duration is known, the dragged position is only stored and is
                    // applied by preparedView on the next prepare.
                    seekForward = seekBar.progress
                }
                statusDragging = false
            }
        })

        // The focus manager is bound to the view before any listener can request or abandon focus.
        audioManager.bindVideoView(audioView)
        audioView.apply {
            setMediaController(this@PolyAudioController)
            setSeekType(1)
            setOpenAd(false)
            setOpenTeaser(false)
            setOpenQuestion(false)
            setOpenSRT(false)
            setOpenPreload(false)
            setOpenMarquee(false)
            setAutoContinue(false)
            setNeedGestureDetector(false)
            setLoadTimeoutSecond(25)
            setBufferTimeoutSecond(15)
            setOnPreparedListener(IPolyvOnPreparedListener2 { preparedView() })
            setOnPreloadPlayListener(IPolyvOnPreloadPlayListener { })
            setOnInfoListener(IPolyvOnInfoListener2 { _, _ -> false })
            setOnPlayPauseListener(object : IPolyvOnPlayPauseListener {
                override fun onPause() {
                    stopUpdateProgress()
                    updateStartBtnStatus(false)
                    controllerViewClickListener?.onPlayStatusChange(false)
                    // Focus is abandoned only when the pause did not come from losing focus; after
                    // a focus-loss pause it is kept.
                    if (!audioManager.isPausedByFocusLoss())
                        audioManager.abandonAudioFocus()
                    if (wifiLock.isHeld)
                        wifiLock.release()
                }

                override fun onPlay() {
                    // This rebinds the shared handler to the controller that has just started
                    // playing, before the progress refresh begins.
                    PolyMessageHandler.bindController(this@PolyAudioController)
                    startUpdateProgress()
                    updateStartBtnStatus(true)
                    controllerViewClickListener?.onPlayStatusChange(true)
                    audioManager.requestAudioFocus()
                    if (!wifiLock.isHeld)
                        wifiLock.acquire()
                }

                // Unlike onPause, completion leaves audio focus as it is and only stops the
                // refresh, resets the button and frees the Wi-Fi lock.
                override fun onCompletion() {
                    stopUpdateProgress()
                    controllerViewClickListener?.onPlayAutoComplete()
                    updateStartBtnStatus(false)
                    if (wifiLock.isHeld)
                        wifiLock.release()
                }
            })
            setOnChangeModeListener(IPolyvOnChangeModeListener { })
            setOnVideoTimeoutListener(IPolyvOnVideoTimeoutListener { _, _ -> })
            setOnVideoStatusListener(IPolyvOnVideoStatusListener { })
            setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 { false })
            setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 { })
        }
    }

    /**
     * An empty vid returns at once and leaves the current playback and ids untouched.
     */
    fun play(targetId: Long, columnId: String, vid: String, bitrate: Int, coverUrl: String = "") {
        if (vid.isEmpty()) {
            return
        }
        this.targetId = targetId
        this.columnId = columnId

        PlayRecorder.record(context, false, targetId, columnId)

        // The previous source is released before the new one is prepared, even if the mobile-data
        // dialog is later cancelled.
        audioView.release()

        if (coverUrl.isNotEmpty()) {
            polyIvCover.setActualImageUri(coverUrl)
        }
        // The work is posted to the decor view so it runs on the UI thread, even when
        // setSdkEncString calls back from a network result.
        setSdkEncString {
            val window = (context as Activity).window
            val decor = window.decorView
            decor.post {
                // The dialog appears only off Wi-Fi when mobile playback has not been allowed yet.
                // Confirming stores the permission so later plays skip the dialog. Cancelling only
                // dismisses it, so nothing is loaded.
                if (!NetworkUtils.isWifi(ZLibrary.getApplicationContext()) && !DeviceCompat.isMobilePlayAllowed()) {
                    val dialog = DialogBuilder.create(object : ViewConvertListener() {

                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

                            holder.setText(R.id.tv_content, "正在使用移动网络\n播放将产生流量费用")
                            holder.setText(R.id.tv_cancel, "停止播放")
                            holder.setText(R.id.tv_confirm, "继续播放")

                            holder.setOnClickListener(R.id.tv_cancel, View.OnClickListener { dialog.dismiss() })
                            holder.setOnClickListener(R.id.tv_confirm, object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    DeviceCompat.setMobilePlayAllowed(true)
                                    audioManager.abandonAudioFocus()
                                    audioView.setVid(vid, bitrate, false)
                                    controllerViewClickListener?.onPlayStart()
                                    dialog.dismiss()
                                }
                            })
                        }
                    })
                    dialog.show((activity as AppCompatActivity).supportFragmentManager)
                } else {
                    // Focus is abandoned before the new vid is set; onPlay requests it again once
                    // playback really starts.
                    audioManager.abandonAudioFocus()
                    audioView.setVid(vid, bitrate, false)
                    // The button shows "pause" right away, before the SDK reports onPlay.
                    updateStartBtnStatus(true)
                    controllerViewClickListener?.onPlayStart()
                }
            }
        }
    }

    /**
     * If a user id is already set, the callback runs at once. Otherwise the string is fetched
     * first, and the callback runs on both success and error, so playback goes ahead either way.
     */
    private fun setSdkEncString(result: () -> Unit = {}) {
        if (DeviceCompat.isUserIdSet()) {
            result()
        } else {
            ObservableUtils.subscribeResult(NetApi.dataService.getSdkEncString(), { result() }, { result() })
        }
    }

    /**
     * Only the listener is dropped; the player, the Wi-Fi lock and audio focus stay until
     * destroyPlayer.
     */
    override fun destroy() {
        controllerViewClickListener = null
    }

    override fun hide() {

    }

    /**
     * Always true, so the progress updates in updateProgress are never skipped for visibility.
     */
    override fun isShowing(): Boolean {
        return true
    }

    /**
     * 视频播放准备完毕
     */
    override fun preparedView() {
        // With seekForward 40 and duration 300000 ms, this seeks to 120000 ms; with 0 it seeks to
        // the start.
        audioView.seekTo(seekForward * audioView.duration / 100)
        polyTvTimeTotal.text = DeviceCompat.formatTime(audioView.duration.toLong())
        if (seekForward != 0) {
            // After a stored seek, the bar is cleared and the next updateProgress sets it to the
            // real position.
            polySeekBar.progress = 0
            polySeekBar.secondaryProgress = 0
        }
        seekForward = 0
    }

    override fun release() {

    }

    override fun setAnchorView(view: View?) {
    }

    override fun show() {

    }

    override fun show(timeout: Int) {

    }

    override fun updateProgress() {
        // The refresh is rescheduled even while dragging. For position 61234 the next message
        // comes after 766 ms.
        var position = audioView.currentPosition
        // The duration is truncated to whole seconds, so 200750 becomes 200000 and the position is
        // clamped to it.
        val duration = audioView.duration / 1000 * 1000
        // A normal completion, or a position past the truncated duration, shows the end time.
        if ((!audioView.isExceptionCompleted && audioView.isCompletedState) || position > duration) {
            position = duration
        }
        var bufPercent = audioView.bufferPercentage
        // Buffering above 90 percent is shown as fully buffered.
        if (bufPercent > 90) {
            bufPercent = 100
        }

        if (!statusDragging && isShowing()) {
            polyTvTimeCurrent.text = DeviceCompat.formatTime(position.toLong())
            if (duration > 0) {
                // With max 100, position 50000 and duration 200000, progress is 25; a zero
                // duration gives 0 instead of dividing by zero.
                polySeekBar.progress = polySeekBar.max * position / (duration)
            } else {
                polySeekBar.progress = 0
            }
            polySeekBar.secondaryProgress = polySeekBar.max * bufPercent / 100
        }
        // schedule the next refresh at the next whole second of playback
        PolyMessageHandler.HANDLER.sendMessageDelayed(PolyMessageHandler.HANDLER.obtainMessage(13), (1000 - position % 1000).toLong())
    }

    /**
     * 更新"播放/暂停"按钮状态
     */
    private fun updateStartBtnStatus(isPlay: Boolean) {
        if (isPlay) {
            polyIvStart.isSelected = true
            polyIvStart.setImageResource(R.drawable.app_ic_music_pause)
        } else {
            polyIvStart.isSelected = false
            polyIvStart.setImageResource(R.drawable.app_ic_music_play)
        }
    }

    /**
     * 控制器播放按钮点击事件
     */
    fun onClickStartButton() {
        // The button changes at once; the play/pause callbacks set it again and handle focus and
        // the Wi-Fi lock.
        if (audioView.isPlaying) {
            audioView.pause()
            updateStartBtnStatus(false)
        } else {
            audioView.start()
            updateStartBtnStatus(true)
        }
    }

    fun isPlaying(): Boolean {
        return audioView.isPlaying
    }

    /**
     * Only the images change; the click listeners stay active and still call the skip callbacks.
     */
    fun setSkipButtonsDisabled() {
        polyIvPre.setImageResource(R.drawable.app_svg_music_prev_disable)
        polyIvNext.setImageResource(R.drawable.app_svg_music_next_disable)
    }

    /**
     * This frees the Wi-Fi lock and audio focus before the view is released and destroyed; the
     * view must not be used afterwards.
     */
    fun destroyPlayer() {
        if (wifiLock.isHeld)
            wifiLock.release()
        audioManager.abandonAudioFocus()
        audioView.release()
        audioView.destroy()
    }
}
