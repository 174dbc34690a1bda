/*
 * Runs a single audio track through a Polyv player view, with a play/pause button, a seek bar and
 * current and total time labels. play() only stores the vid, bitrate and labels. The first press
 * of the start button fetches an SDK encryption string if one is needed and then loads the vid on
 * the UI thread. Player callbacks then drive the progress loop, the button icon, audio focus and a
 * Wi-Fi lock. updateProgress reschedules itself through PolyMessageHandler, and destroyPlayer
 * releases the lock, focus and player.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.wifi.WifiManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.App
import xuqk.github.zlibrary.basekit.Logger
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.data.api.ObservableUtils
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession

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
import com.easefun.polyvsdk.vo.PolyvADMatterVO
import com.easefun.polyvsdk.vo.PolyvVideoVO

class PolyInfoAudioController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PolyvBaseUpdateProgressMediaController(context, attrs, defStyleAttr) {

    private val TAG = "PolyInfoAudioController"

    /**
     * View.inflate with a non-null parent attaches the layout to that parent and returns it, so
     * rootView is this controller itself; the child views below are looked up through it.
     */
    private val rootView =
        View.inflate(
            context,
            R.layout.app_widget_poly_info_audio_player_controller,
            this
        ) as FrameLayout

    private val polyTvTimeCurrent = rootView.findViewById<TextView>(R.id.poly_tv_time_current)
    private val polySeekBar = rootView.findViewById<SeekBar>(R.id.poly_seek_bar)
    private val polyTvTimeTotal = rootView.findViewById<TextView>(R.id.poly_tv_time_total)
    private val polyIvStart = rootView.findViewById<ImageView>(R.id.poly_iv_start)
    private val polyTvTitle = rootView.findViewById<TextView>(R.id.poly_tv_title)
    private val polyTvSource = rootView.findViewById<TextView>(R.id.poly_tv_source)

    private var audioVo: PolyvVideoVO? = null
    /**
     * Acquired in onPlay and released on pause, completion and destroyPlayer; every call is
     * guarded by isHeld so that repeated callbacks never acquire or release it twice.
     */
    private val wifiLock = App.getInstance().applicationContext.let { ctx ->
        val mgr = ctx.getSystemService(Context.WIFI_SERVICE) as WifiManager
        mgr.createWifiLock(WifiManager.WIFI_MODE_FULL, "musicLock")
    }
    private val audioManager = PolyFocusManager()
    /**
     * Although lazy, the view is first touched by bindVideoView in init, so it is created while
     * this controller is being constructed.
     */
    private val audioView: PolyvVideoView by lazy { PolyvVideoView(activity) }

    /**
     * Stays empty until play() receives a non-empty vid; the first start press passes it to
     * setVid.
     */
    private var playVid = ""
    private var playBitrate = 0
    /**
     * Holds a drag made before the media is loaded; preparedView consumes it and always resets it
     * to 0.
     */
    private var seekForward = 0

    // 用户正在拖动进度条
    private var statusDragging = false
    // 是否已经设置过vid开始播放
    private var played = false
    var controllerViewClickListener: PolyControllerViewClickListener? = null

    init {
        polyIvStart.setOnClickListener {
            onClickStartButton()
        }

        polySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                raiseFromUser: Boolean
            ) {
                // updateProgress sets the progress from code, so only user drags should mark
                // dragging or rewrite the time label.
                if (!raiseFromUser) {
                    return
                }
                seekBar.let {
                    // While this is true, updateProgress leaves the time label and seek bar alone,
                    // so the preview text is not overwritten mid-drag.
                    statusDragging = true
                    // Previews the target time, e.g. duration 200000 ms, progress 250 of max 1000
                    // gives 50000 ms.
                    val newPosition: Long =
                        audioView.duration * progress / it.getMax().toLong()
                    polyTvTimeCurrent.text = "${DeviceCompat.formatTime(newPosition)}"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekBar.let {
                    if (!it.isSelected) {
                        it.isSelected = true
                    }
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBar.let {
                    if (it.isSelected) {
                        it.isSelected = false
                    }
                    // There are three cases: seek while playing, seek only when loaded but paused,
                    // or store the drag for preparedView when nothing is loaded yet.
                    if (isPlaying()) {
                        audioView.run {
                            // For example, duration 180000, progress 500 and max 1000 give 90000
                            // ms.
                            val time: Int = this.duration * it.getProgress() / it.getMax()
                            if (!this.isCompletedState) {
                                this.seekTo(time)
                            } else if (this.isCompletedState && time / it.getMax() * it.getMax() < this.duration / it.getMax() * it.getMax()) {
                                this.seekTo(time)
                                this.start()
                            }
                        }
                    } else if (played && audioView.duration > 0) {
                        audioView.seekTo(audioView.duration * it.progress / it.max)
                    } else {
                        // Before playback is prepared, the drag is kept as raw progress; preparedView
                        // divides it by 100, so it is read as a percent of the duration.
                        seekForward = it.progress
                        Logger.debug("进度：$seekForward")
                    }
                    // Cleared after every branch so the periodic update takes over the bar again.
                    statusDragging = false

                }
            }
        })

        // Gives the controller a flat light fill with a 0.5 dp grey border.
        val shape = GradientDrawable()
        shape.setColor(Color.parseColor("#FDFDFD"))
        shape.setStroke(DensityUtil.dp2px(0.5f), Color.parseColor("#E6E6E6"))
        background = shape


        audioManager.bindVideoView(audioView)
        audioView.setMediaController(this)
        // The SDK extras are turned off: ads, teaser, questions, subtitles, preload, marquee,
        // auto-continue and gestures. Loading times out after 25 s and buffering after 15 s.
        audioView.setSeekType(1)
        audioView.setOpenAd(false)
        audioView.setOpenTeaser(false)
        audioView.setOpenQuestion(false)
        audioView.setOpenSRT(false)
        audioView.setOpenPreload(false)
        audioView.setOpenMarquee(false)
        audioView.setAutoContinue(false)
        audioView.setNeedGestureDetector(false)
        audioView.setLoadTimeoutSecond(25)
        audioView.setBufferTimeoutSecond(15)

        audioView.setOnPreparedListener(object : IPolyvOnPreparedListener2 {
            override fun onPrepared() {
                preparedView()
            }
        })

        audioView.setOnPreloadPlayListener(object : IPolyvOnPreloadPlayListener {
            override fun onPlay() {}

        })
        audioView.setOnInfoListener(object : IPolyvOnInfoListener2 {
            override fun onInfo(
                what: Int,
                extra: Int
            ): Boolean {
                // Every info event is reported as handled and no action is taken.
                return true
            }
        })

        audioView.setOnPlayPauseListener(object : IPolyvOnPlayPauseListener {
            override fun onPause() {
                stopUpdateProgress()
                updateStartBtnStatus(false)
                controllerViewClickListener?.onPlayStatusChange(false)

                // When focus loss caused the pause, focus is left to audioManager rather than
                // abandoned here.
                if (!audioManager.isPausedByFocusLoss()) {
                    audioManager.abandonAudioFocus()
                }

                if (wifiLock.isHeld) {
                    wifiLock.release()
                }
            }

            override fun onPlay() {
                // Binds this instance to PolyMessageHandler before the progress loop starts.
                PolyMessageHandler.bindController(this@PolyInfoAudioController)
                startUpdateProgress()
                updateStartBtnStatus(true)
                controllerViewClickListener?.onPlayStatusChange(true)

                audioManager.requestAudioFocus()

                if (!wifiLock.isHeld) {
                    wifiLock.acquire()
                }
            }

            // Completion stops the loop and releases the Wi-Fi lock but does not abandon audio
            // focus.
            override fun onCompletion() {
                stopUpdateProgress()
                controllerViewClickListener?.onPlayAutoComplete()
                updateStartBtnStatus(false)

                if (wifiLock.isHeld) {
                    wifiLock.release()
                }
            }

        })

        audioView.setOnChangeModeListener(object : IPolyvOnChangeModeListener {
            override fun onChangeMode(mode: String?) {
            }
        })

        audioView.setOnVideoTimeoutListener(object : IPolyvOnVideoTimeoutListener {
            override fun onBufferTimeout(what: Int, extra: Int) {

            }
        })

        audioView.setOnVideoStatusListener(object : IPolyvOnVideoStatusListener {
            override fun onStatus(it: Int) {
            }
        })

        audioView.setOnVideoPlayErrorListener(object : IPolyvOnVideoPlayErrorListener2 {
            // The error is shown to the user and reported as handled.
            override fun onVideoPlayError(errorReason: Int): Boolean {
                PolyErrorMessages.showError(errorReason)
                return true
            }
        })

        audioView.setOnAdvertisementOutListener(object : IPolyvOnAdvertisementOutListener2 {
            override fun onOut(it: PolyvADMatterVO) {
            }
        })
    }


    /**
     * Nothing plays here; loading waits for the first start press. An empty vid is ignored
     * completely, leaving the previous vid and labels in place.
     */
    fun play(vid: String, bitrate: Int, title: String, source: String, totalTime: String) {
        if (vid.isEmpty().not()) {
            playVid = vid
            playBitrate = bitrate

            polyTvTitle.text = title
            polyTvSource.text = source
            polyTvTimeTotal.text = totalTime
        }
    }


    /**
     * If a user ID is already set, result runs at once. Otherwise the server is asked for the
     * string. Both the success branch and the error branch invoke result, so playback goes ahead
     * even when the request fails.
     */
    private fun setSdkEncString(result: () -> Unit = {}) {
        if (DeviceCompat.isUserIdSet()) {
            //已经设置了UserID
            result.invoke()
        } else {
            //未设置UserID，先请求服务端，获得后设置
            ObservableUtils.subscribeResult(
                NetApi.dataService.getSdkEncString(),
                { str ->
                    //设置userID,保存避免再次请求
                    DeviceCompat.setUserIdSet(true)
                    // A null reply falls back to the session user ID, and whichever ID is used is
                    // saved back to the session.
                    DeviceCompat.setUserId(str ?: UserSession.getUserId())
                    UserSession.saveUserId(DeviceCompat.getUserId())

                    DeviceCompat.setEncString(str ?: "")

                    result.invoke()
                },
                {
                    // On failure, the session user ID is used as the encryption string.
                    DeviceCompat.setEncString(UserSession.getUserId())

                    //无网络或请求失败的忽略错误
                    result.invoke()
                    it.printStackTrace()
                })
        }
    }


    override fun preparedView() {
        Logger.debug("进度2：${seekForward * audioView.duration / 100}")
        // The pending drag is applied as a percent, e.g. seekForward 40 with duration 300000 seeks
        // to 120000. With no pending drag this seeks to 0.
        audioView.seekTo(seekForward * audioView.duration / 100)
        polyTvTimeTotal.text = "${DeviceCompat.formatTime(audioView.duration.toLong())}"

        // The bar is reset after a pending drag; the next updateProgress tick redraws it at the
        // real position.
        if (seekForward != 0) {
            polySeekBar.progress = 0
            polySeekBar.secondaryProgress = 0
        }
        seekForward = 0
    }

    override fun updateProgress() {
        var position = audioView.currentPosition
        // The duration is truncated to whole seconds, e.g. 183456 becomes 183000, and the position
        // is clamped to it.
        val duration: Int = audioView.duration / 1000 * 1000
        // 假如播放完成、方法get获得时间异常情况
        if (!audioView.isExceptionCompleted && audioView.isCompletedState || position > duration) {
            position = duration
        }

        // 更新当前时间与进度（播放进度、缓冲进度）
        var bufferPercentage = audioView.bufferPercentage
        // Buffering above 90 percent is drawn as fully buffered.
        if (bufferPercentage > 90) {
            bufferPercentage = 100
        }
        // isShowing always returns true here, so only a drag in progress suppresses the UI update.
        if (!statusDragging && isShowing) {
            polyTvTimeCurrent.text = "${DeviceCompat.formatTime(position.toLong())}"
            if (duration > 0) {
                // For example, max 1000, position 60000 and duration 180000 give 333.
                polySeekBar.progress = polySeekBar.max * position / duration
            } else {
                polySeekBar.progress = 0
            }
            polySeekBar.secondaryProgress = polySeekBar.max * bufferPercentage / 100
        }

        // Message 13 is rescheduled so the next tick lands on the next whole second: position
        // 60350 gives a delay of 650 ms.
        PolyMessageHandler.HANDLER.sendMessageDelayed(
            PolyMessageHandler.HANDLER.obtainMessage(
                13
            ), (1000 - position % 1000).toLong()
        )
    }

    /**
     * The selected state and the icon are always set together: pause icon while playing, play icon
     * otherwise.
     */
    private fun updateStartBtnStatus(start: Boolean) {
        if (start) {
            polyIvStart.isSelected = true
            polyIvStart.setImageResource(
                R.drawable.app_svg_pause_for_info
            )
        } else {
            polyIvStart.isSelected = false
            polyIvStart.setImageResource(
                R.drawable.app_svg_play_for_info
            )
        }
    }

    fun isPlaying(): Boolean {
        return audioView.isPlaying
    }

    // 暂停或播放
    fun onClickStartButton() {
        if (audioView.isPlaying) {
            audioView.pause()
            updateStartBtnStatus(false)
        } else {
            // Once played is true, later presses only call start() and never load playVid again.
            if (played) {
                audioView.start()
            } else {
                played = true
                // On the first press, the view is released and the encryption string is ensured.
                // setVid is then posted to the window's decor view so it runs on the UI thread;
                // context must be an Activity for the cast to succeed.
                audioView.release()
                setSdkEncString {
                    (context as Activity).window.decorView.post {
                        // Focus is dropped before loading; onPlay requests it again when playback
                        // actually begins.
                        audioManager.abandonAudioFocus()

                        //设置vid
                        audioView.setVid(playVid, playBitrate, false)

                        // Fired only on this first load, not on later resumes.
                        controllerViewClickListener?.onPlayStart()
                    }
                }
            }
            // The button shows the playing state before playback starts; the onPlay and onPause
            // callbacks set it again when they fire.
            updateStartBtnStatus(true)
        }
    }

    // 快进
    fun fastForward() {
        // Jumps 10 s ahead, clamped to the duration, e.g. 175000 with duration 180000 gives
        // 180000.
        var position = audioView.currentPosition
        position += 10000
        if (position > audioView.duration) {
            position = audioView.duration
        }
        audioView.seekTo(position)
    }

    // 快退
    fun rewind() {
        // Jumps 10 s back, clamped at 0, e.g. 5000 gives 0.
        var position = audioView.currentPosition
        position -= 10000
        if (position < 0) {
            position = 0
        }
        audioView.seekTo(position)
    }

    fun getFormattedDuration(): String {
        return DeviceCompat.formatTime(audioView.duration.toLong())

    }

    /**
     * Fully tears down playback; destroy() below only drops the listener, so callers must call
     * this one to stop the player.
     */
    fun destroyPlayer() {
        if (wifiLock.isHeld) {
            wifiLock.release()
        }
        audioManager.abandonAudioFocus()
        audioView.release()
        audioView.destroy()
    }

    override fun destroy() {
        controllerViewClickListener = null
    }


    override fun release() {

    }

    override fun setAnchorView(view: View?) {

    }

    override fun show() {
    }

    /**
     * A constant true means updateProgress always refreshes the labels and bar when no drag is in
     * progress.
     */
    override fun isShowing(): Boolean {
        return true
    }

    override fun show(timeout: Int) {
    }

    override fun hide() {

    }

    /**
     * Callbacks to the hosting screen for play state changes, the first load and the end of
     * playback.
     */
    interface PolyControllerViewClickListener {
        // -------- 控制器界面 ---------

        // 播放状态改变（true开始播放、false暂停）
        fun onPlayStatusChange(playing: Boolean)

        fun onPlayStart()

        // 视频播放结束
        fun onPlayAutoComplete()
    }
}
