/*
 * Plays Polyv audio by vid through a PolyvVideoView that has no visible picture, and drives this
 * view's cover disk, title, seek bar and buttons from the player's state. play() first makes sure
 * the SDK encryption string is set through setSdkEncString, which fetches it over the network only
 * once, and then hands the vid to the player on the main thread. The player's play, pause and
 * completion callbacks start or stop the progress updates, the rotating disk and audio focus, and
 * report the change to PolyControllerViewClickListener. Button presses are forwarded to that
 * listener, and destroyPlayer() must be called to free the player.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.data.api.subscribeResult
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.MarqueeTextView
import xuqk.github.zlibrary.baseui.defiendview.VectorCompatTextView
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession

import com.easefun.polyvsdk.vo.PolyvADMatterVO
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

/**
 * Acts as the player's media controller, and takes its progress updates from the base class
 * through startUpdateProgress, stopUpdateProgress and updateProgress.
 */
class PolyOfflineAudioController @JvmOverloads constructor(context: Context
                                                                    , attrs: AttributeSet? = null
                                                                    , defStyleAttr: Int = 0)
    : PolyvBaseUpdateProgressMediaController(context, attrs, defStyleAttr) {

    private val TAG = PolyOfflineAudioController::class.java.simpleName
    /**
     * Because this view is passed as the root, inflate attaches the layout and returns this
     * controller itself, so the cast only holds if the base class is a FrameLayout.
     */
    private val rootView: FrameLayout = inflate(context, R.layout.app_widget_poly_offline_audio_player_controller, this) as FrameLayout

    private val polyFlDisk: FrameLayout = rootView.findViewById(R.id.poly_fl_disk)
    private val polyIvCover: HDraweeView = rootView.findViewById(R.id.poly_iv_cover)


    private val polyTvTitle: MarqueeTextView = rootView.findViewById(R.id.poly_tv_title)
    private val polyTvArtist: TextView = rootView.findViewById(R.id.poly_tv_artist)

    private val polyTvTimeCurrent: TextView = rootView.findViewById(R.id.poly_tv_time_current)
    private val polySeekBar: SeekBar = rootView.findViewById(R.id.poly_seek_bar)
    private val polyTvTimeTotal: TextView = rootView.findViewById(R.id.poly_tv_time_total)

    private val polyIvStart: ImageView = rootView.findViewById(R.id.poly_iv_start)
    private val polyIvPre: ImageView = rootView.findViewById(R.id.poly_iv_pre)
    private val polyIvNext: ImageView = rootView.findViewById(R.id.poly_iv_next)
    private val polyTvSequence: VectorCompatTextView = rootView.findViewById(R.id.poly_tv_sequence_change)
    private val polyTvMenu: VectorCompatTextView = rootView.findViewById(R.id.poly_tv_menu)

    /**
     * Bound to audioView in init; onPlay requests audio focus and onPause gives it back.
     */
    private val audioManager = PolyFocusManager()

    /**
     * Built from the base class's activity; the call to bindVideoView in init touches it, so it is
     * created during construction.
     */
    private val audioView: PolyvVideoView by lazy {
        PolyvVideoView(activity)
    }

    /**
     * Turns the disk one full circle every 10 seconds at constant speed and repeats forever until
     * it is paused or cancelled by the play/pause callbacks.
     */
    private val diskAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(polyFlDisk, "rotation", 0f, 360f).apply {
            duration = 10 * 1000
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    /**
     * 播放顺序， 顺序播放
     */
    var playSequence: Int = 2

    /**
     * Receives every button press and playback event; destroy() clears it, and every call is
     * null-safe.
     */
    var controllerViewClickListener: PolyControllerViewClickListener? = null


    /**
     * 当前是否在拖拽进度条
     */
    private var statusDragging = false

    override fun setAnchorView(view: View?) {
    }

    override fun show(timeout: Int) {
    }

    override fun show() {
    }

    /**
     * Always true, so updateProgress never skips refreshing the views; the show, hide and release
     * overrides around it are empty because this controller is always on screen.
     */
    override fun isShowing(): Boolean {
        return true
    }

    override fun hide() {
    }

    override fun release() {
    }

    /**
     * Only drops the listener; the player itself is freed by destroyPlayer.
     */
    override fun destroy() {
        controllerViewClickListener = null
    }

    init {
        polyIvStart.setOnClickListener { onClickStartButton() }
        polyIvPre.setOnClickListener { controllerViewClickListener?.onSkipToPrevious() }
        polyIvNext.setOnClickListener { controllerViewClickListener?.onSkipToNext() }

        polyTvSequence.setOnClickListener {
            // Toggles between 2 (sequential) and 1 (single loop); any other value resets to 2.
            playSequence = when (playSequence) {
                2 -> {
                    1
                }
                1 -> {
                    2
                }
                else -> {
                    2
                }
            }
            // 更新循环播放播放按钮的状态
            updateSequenceBtnStatus()
        }
        polyTvMenu.setOnClickListener { controllerViewClickListener?.onClickMenuButton() }


        polySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) {
                    return
                }
                statusDragging = true
                // Shows the time under the thumb without seeking yet; with max 1000 and duration
                // 200000 ms, progress 250 gives 50000 ms.
                val position = (audioView.duration * progress / seekBar.max).toLong()
                polyTvTimeCurrent.text = DeviceCompat.formatTime(position)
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
                // Seeking happens only once the thumb is released.
                val seek = audioView.duration * seekBar.progress / seekBar.max
                if (!audioView.isCompletedState) {
                    audioView.seekTo(seek)
                } else if (audioView.isCompletedState && seek / seekBar.max * seekBar.max < audioView.duration / seekBar.max * seekBar.max) {
                    audioView.seekTo(seek)
                    audioView.start()
                }
                statusDragging = false
            }

        })




        updateSequenceBtnStatus()


        // Binding happens before the player is configured or any vid is set, so focus handling is
        // in place for the first play.
        audioManager.bindVideoView(audioView)

        audioView.setMediaController(this)// 播放器绑定控制器视图

        audioView.run {
            setSeekType(1) // 开启拖动
            setOpenAd(false)//  关闭片头广告
            setOpenTeaser(false)// 关闭暖场视频
            setOpenQuestion(false)// 关闭插入问答
            setOpenSRT(false) // 关闭字幕
            setOpenPreload(false)// 关闭预加载
            setOpenMarquee(false) // 关闭跑马灯
            setAutoContinue(false) // 关闭断点续播功能
            setNeedGestureDetector(false)  // 关闭手势控制
            setLoadTimeoutSecond(25)// 设置视频加载的超时时间
            setBufferTimeoutSecond(15)// 设置缓冲监听的超时时间
            setOnPreparedListener(object : IPolyvOnPreparedListener2 {
                override fun onPrepared() {
                    preparedView()
                }
            })

            setOnPreloadPlayListener(object : IPolyvOnPreloadPlayListener {
                override fun onPlay() {

                }
            })

            setOnInfoListener(object : IPolyvOnInfoListener2 {
                override fun onInfo(what: Int, extra: Int): Boolean {
                    return true
                }

            })

            setOnPlayPauseListener(object : IPolyvOnPlayPauseListener {
                override fun onPause() {
                    /**
                     * 停止状态任务的处理
                     */
                    stopUpdateProgress()
                    updateStartBtnStatus(false)
                    controllerViewClickListener?.onPlayStatusChange(false)
                    // 旋转停止
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        diskAnimator.pause()
                    } else {
                        diskAnimator.cancel()
                    }
                    // Focus is abandoned only when the pause was not caused by losing focus, as
                    // reported by isPausedByFocusLoss.
                    if (!audioManager.isPausedByFocusLoss()) {
                        audioManager.abandonAudioFocus()
                    }
                }

                override fun onPlay() {
                    /**
                     * 播放开始任务的处理
                     */
                    PolyMessageHandler.bindController(this@PolyOfflineAudioController)// 把更新控制器视图的信息发到消息处理器，并做处理。
                    startUpdateProgress()
                    updateStartBtnStatus(true)

                    controllerViewClickListener?.onPlayStatusChange(true)

                    // Animator pause and resume need API 19; on older versions the disk is
                    // cancelled on pause and started again from 0° on play.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (diskAnimator.isPaused) {
                            diskAnimator.resume()
                        } else {
                            diskAnimator.start()
                        }
                    } else {
                        diskAnimator.start()
                    }
                    audioManager.requestAudioFocus()
                }

                // Leaves the disk animation and audio focus as they are.
                override fun onCompletion() {
                    /**
                     * 播放完成的处理
                     */
                    stopUpdateProgress()
                    controllerViewClickListener?.onPlayAutoComplete()
                    updateStartBtnStatus(false)
                }
            })

            setOnChangeModeListener(object : IPolyvOnChangeModeListener{
                override fun onChangeMode(s: String?) {
                }
            })
            setOnVideoTimeoutListener(object : IPolyvOnVideoTimeoutListener{
                override fun onBufferTimeout(timeoutType: Int, elapsed: Int) {
                }
            })
            setOnVideoStatusListener(object : IPolyvOnVideoStatusListener{
                override fun onStatus(status: Int) {
                }
            })
            setOnVideoPlayErrorListener(object : IPolyvOnVideoPlayErrorListener2{
                // Shows a message for the error code and returns true.
                override fun onVideoPlayError(errorReason: Int): Boolean {
                    PolyErrorMessages.showError(errorReason)
                    return true
                }
            })
            setOnAdvertisementOutListener(object : IPolyvOnAdvertisementOutListener2{
                override fun onOut(it: PolyvADMatterVO) {
                }
            })
        }
    }

    /**
     * An empty vid does nothing; an empty coverUrl keeps the cover that is already shown.
     */
    fun play(vid: String, bitrate: Int, coverUrl: String = "") {
        if (vid.isEmpty()) {
            return
        }

        // Releases any current playback before the async encryption step, so the old audio stops
        // at once.
        audioView.release()

        if ((coverUrl?.length ?: 0) > 0) {
            polyIvCover.setActualImageUri(coverUrl)
        }
        // The callback may run on a network thread, so the player work is posted to the decor
        // view's main-thread queue; context must be an Activity.
        setSdkEncString {
            (context as Activity).window.decorView.post {
                // Focus is dropped before the new vid is set; onPlay requests it again once
                // playback really starts.
                audioManager.abandonAudioFocus()
                audioView.setVid(vid, bitrate, true)// 设置视频的vid、码率
                // Shows the pause icon at once, before the player reports that it is playing.
                updateStartBtnStatus(true)
                controllerViewClickListener?.onPlayStart()
            }
        }
    }

    /**
     * Runs result immediately once DeviceCompat.isUserIdSet is true. Otherwise it fetches the
     * string: on success it sets the flag, stores the fetched value (or the cached one when null)
     * as user id and saves it, and sets the enc string to the fetched value or empty. On failure
     * it uses the cached enc string without setting the flag, so the next call fetches again.
     * result runs in every case.
     */
    private fun setSdkEncString(result: () -> Unit = {}) {
        if (DeviceCompat.isUserIdSet()) {
            result()
        } else {
            NetApi.dataService.getSdkEncString()
                    .subscribeResult({ sdkEncString ->
                        DeviceCompat.setUserIdSet(true)
                        DeviceCompat.setUserId(sdkEncString ?: UserSession.getCachedEncString())
                        UserSession.saveEncString(DeviceCompat.getUserId())
                        DeviceCompat.setEncString(sdkEncString ?: "")
                        result()
                    }, { throwable ->
                        DeviceCompat.setEncString(UserSession.getCachedEncString())
                        result()
                        throwable.printStackTrace()
                    })

        }
    }

    /**
     * Called once the player is prepared: shows the total length and resets both bar progresses to
     * 0.
     */
    override fun preparedView() {
        polyTvTimeTotal.text = DeviceCompat.formatTime(audioView.duration.toLong())
        /**
         *  更新拖动条
         */
        polySeekBar.progress = 0
        polySeekBar.secondaryProgress = 0
    }

    override fun updateProgress() {
        var position = audioView.currentPosition
        // Rounds the duration down to whole seconds, e.g. 125678 becomes 125000.
        val duration = audioView.duration / 1000 * 1000
        // && binds tighter than ||, so the position is pinned to the duration either after a
        // normal completion or when it runs past the rounded duration.
        if (!audioView.isExceptionCompleted && audioView.isCompletedState || position > duration) {
            position = duration
        }

        var bufferPercentage = audioView.bufferPercentage
        // Buffering above 90% is shown as full.
        if (bufferPercentage > 90) {
            bufferPercentage = 100
        }
        if (!statusDragging && isShowing) {
            polyTvTimeCurrent.text = DeviceCompat.formatTime(position.toLong())
            if (duration > 0) {
                // 计算进度
                polySeekBar.progress = (polySeekBar.max * position / duration)
            } else {
                polySeekBar.progress = 0
            }
            // 视频缓冲的进度
            polySeekBar.secondaryProgress = polySeekBar.max * bufferPercentage / 100
        }


        // 发送延迟信息，进行循环实现任务的循环处理。
        PolyMessageHandler.HANDLER.sendMessageDelayed(PolyMessageHandler.HANDLER.obtainMessage(13), (1000 - position % 1000).toLong())
    }

    /**
     * Only values 1 and 2 change the button; any other value leaves its icon and text as they are.
     */
    private fun updateSequenceBtnStatus() {
        when (playSequence) {
            1 -> {
                polyTvSequence.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.app_svg_single_cycle, 0, 0)
                polyTvSequence.text = "单曲"
            }
            2 -> {
                polyTvSequence.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.app_svg_sequence_change, 0, 0)
                polyTvSequence.text = "顺序"
            }
        }
    }

    private fun updateStartBtnStatus(start: Boolean) {
        if (start) {
            polyIvStart.isSelected = true
            polyIvStart.setImageResource(R.drawable.app_ic_music_pause)
        } else {
            polyIvStart.isSelected = false
            polyIvStart.setImageResource(R.drawable.app_ic_music_play)
        }
    }
    /**
     * 设置当前音乐信息
     * @param title
     * @param artist
     */
    fun setArtist(title: String, artist: String) {
        polyTvTitle.text = title
        polyTvArtist.text = artist
    }

    /**
     * Sets the icon straight away; the onPlay and onPause callbacks also set it when the player
     * changes state.
     */
    fun onClickStartButton() {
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
     * Order matters: focus is abandoned, then playback released, then the player destroyed;
     * audioView can't be used after this.
     */
    fun destroyPlayer() {
        audioManager.abandonAudioFocus()
        audioView.release()
        audioView.destroy()
    }

    /**
     * Implemented by the host to learn of playback events and of button presses that this view
     * doesn't handle itself.
     */
    interface PolyControllerViewClickListener {
        /**
         * 播放状态改变
         * @param playing 是否播放中
         */
        fun onPlayStatusChange(playing: Boolean)

        /**
         * 播放开始
         */
        fun onPlayStart()

        /**
         * 播放结束
         */
        fun onPlayAutoComplete()

        /**
         * 按下菜单按钮
         */
        fun onClickMenuButton()

        /**
         * 按下下一首按钮
         */
        fun onSkipToNext()

        /**
         * 按下上一首按钮
         */
        fun onSkipToPrevious()
    }
}
