/*
 * Draws and drives an overlay of playback controls on top of a PolyvVideoView: play/pause, mute, a
 * seek bar with current and total time, a fullscreen toggle, a landscape lock, a sliding landscape
 * menu and a share panel shown after playback ends. The player arrives through setMediaPlayer,
 * preparedView fills in title and duration, and show/hide switch between the full controller and a
 * thin bottom progress bar, with auto-hide and periodic refresh driven by messages 12 and 13
 * posted to PolyMessageHandler.HANDLER. The selected flag of the fullscreen switch is the shared
 * record of landscape mode, and preparedView, the back button, the menu button and system-UI
 * handling all branch on it. Going fullscreen lifts this view's parent out of its container into
 * the activity's decor view, and leaving fullscreen puts it back using what changeToLand saved.
 * Actions the controller does not finish itself, such as share, like, collect and the portrait
 * menu, go to controllerViewClickListener.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.zenvoto.zhenhaolife.R
import xuqk.github.zlibrary.basekit.Logger
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils
import com.easefun.polyvsdk.video.IPolyvVideoView
import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.vo.PolyvVideoVO
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zyyoona7.popup.EasyPopup

/**
 *  video controller
 */
class PolyVideoController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    PolyvBaseUpdateProgressMediaController(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Callbacks to the hosting screen; every call site uses a safe call, so a null listener just
     * drops the event.
     */
    interface PolyControllerViewClickListener {
        fun onPlayStatusChange(playing: Boolean)
        fun onModeChange(mode: String)
        fun onClickShareButton(shareMediaType: SHARE_MEDIA)
        fun onPlayAutoComplete()
        fun onPlayStart()
        fun onClickMenuButton()
        fun onClickPrizeButton()
        fun onClickCollectButton()
    }

    private val TAG = "PolyVideoController"

    /**
     * True while the user drags the seek bar; updateProgress skips the time text and seek bar
     * while it is set so the player's position does not overwrite the dragged value.
     */
    private var statusDragging : Boolean = false

    /**
     * Starts true, so the first show() call skips the immediate progress refresh; hide() and
     * showRightMenu clear it.
     */
    private var isShowing : Boolean = true

    /**
     * When set in landscape, resetViewWhenLandPlaying hides every control except the two unlock
     * buttons; changeToPortrait clears it.
     */
    var isLocking : Boolean = false

    /**
     * Set by show() when its timeout is negative; onClick then leaves the hide timer alone so the
     * controller stays up until hide() is called.
     */
    private var statusShowAlways : Boolean = false

    private val rootView: FrameLayout

    /**
     * Set only through setMediaPlayer; show() dereferences it with !!, so setMediaPlayer must come
     * before any show call.
     */
    private var videoView: PolyvVideoView? = null
    
    private var videoVo: PolyvVideoVO? = null

    var controllerViewClickListener: PolyControllerViewClickListener? = null

    /**
     * Optional view supplied from outside; the layout methods show it only in portrait playing
     * mode and destroy() drops the reference.
     */
    var polyTvFullscreen: TextView? = null

    val polyCover: PolyCover

    var title: String = ""

    private val polyClController: ConstraintLayout

    private val polyLayoutShare: ConstraintLayout

    private val polyBgBottomControllerBoard: View

    private val polyIvVolumeSwitch: ImageView

    private val polyTvTimeCurrent: TextView

    private val polySeekBar: SeekBar

    private val polyTvTimeTotal: TextView

    private val polyIvFullscreenSwitch: ImageView

    private val polyTvFullscreenHolder: TextView

    private val polyBgTopControllerBoard: View

    private val polyIvBack: ImageView

    private val polyTvFakeTitle: TextView //fake，占坑使用

    private val polyTvTitle: TextView

    private val polyLlPrizeBtn: LinearLayout

    private val polyIvPrize: ImageView

    /**
     * Like state read by showRightMenu to pick the red icon and liked text; setPrizeStatus keeps
     * it in step with the prize icon.
     */
    var prize: Boolean = false

    private val polyTvPrizeNumber: TextView

    private val polyIvMenu: ImageView

    private val polyIvStart: ImageView

    private val polyIvLockBtn: ImageView

    private val polyIvUnlockBtnRight: ImageView

    private val polyIvUnlockBtnLeft: ImageView

    private val polyProgressBottom: ProgressBar

    /**
     * Width is set to the navigation bar height in init; it fades in and out in landscape so the
     * controls clear a side navigation bar.
     */
    private val polyFakeNavigator: View //全面屏时，给controller留出navigation高度的view

    /**
     * Captured by changeToLand from the parent before it is moved, and handed back to
     * containerView by changeToPortrait.
     */
    private var portraitLayoutParams: ViewGroup.LayoutParams? = null //保存竖屏时的params，全屏切竖屏使用

    /**
     * Decor view flags read just before switching to landscape and written back when returning to
     * portrait.
     */
    private var portSystemUiVisibility: Int = 0 //保存竖屏时，activity的systemUi，切横屏使用

    /**
     * Written to the decor view in landscape while the controller is showing; its partner below is
     * used while hidden.
     */
    private val landSystemUiVisibilityWithControllerShow = 5892

    private val landSystemUiVisibilityWithControllerHide = 5894

    /**
     * Milliseconds before the controller auto-hides after show() or any click.
     */
    private val showDuration = 5000

    var menuDialog: EasyPopup? = null

    var polyRightMenu: ViewGroup? = null

    /**
     * The view group that held this controller's parent in portrait; null until changeToLand runs
     * with a non-null grandparent.
     */
    private var containerView: ViewGroup? = null

    /**
     * Only consulted with inList: the portrait playing layout shows the title when both are true.
     */
    var showTitleInList = false

    /**
     * Formatted total duration, rebuilt by preparedView each time a video is prepared.
     */
    var totalTimeText = "00:00"

    var collect = false

    /**
     * Marks the controller as living in a list, where back and menu buttons are hidden in portrait
     * and restored in fullscreen.
     */
    var inList = false


    init {
        // Inflates the layout into this view; all fields below are looked up inside it, so the
        // layout must contain each of these ids.
        rootView = View.inflate(context, R.layout.app_widget_poly_video_player_controller, this) as FrameLayout
        polyCover = rootView.findViewById(R.id.poly_cover)
        polyClController = rootView.findViewById(R.id.poly_cl_controller)
        polyLayoutShare = rootView.findViewById(R.id.poly_layout_share)
        polyBgBottomControllerBoard = rootView.findViewById(R.id.poly_bg_bottom_controller_board)
        polyIvVolumeSwitch = rootView.findViewById(R.id.poly_iv_volume_switch)
        polyTvTimeCurrent = rootView.findViewById(R.id.poly_tv_time_current)
        polySeekBar = rootView.findViewById(R.id.poly_seek_bar)
        polyTvTimeTotal = rootView.findViewById(R.id.poly_tv_time_total)
        polyIvFullscreenSwitch = rootView.findViewById(R.id.poly_iv_fullscreen_switch)
        polyTvFullscreenHolder = rootView.findViewById(R.id.poly_tv_fullscreen_holder)
        polyBgTopControllerBoard = rootView.findViewById(R.id.poly_bg_top_controller_board)
        polyIvBack = rootView.findViewById(R.id.poly_iv_back)
        polyTvFakeTitle = rootView.findViewById(R.id.poly_tv_fake_title)
        polyTvTitle = rootView.findViewById(R.id.poly_tv_title)
        polyLlPrizeBtn = rootView.findViewById(R.id.poly_ll_prize_btn)
        polyIvPrize = rootView.findViewById(R.id.poly_iv_prize)
        polyTvPrizeNumber = rootView.findViewById(R.id.poly_tv_prize_number)
        polyIvMenu = rootView.findViewById(R.id.poly_iv_menu)
        polyIvStart = rootView.findViewById(R.id.poly_iv_start)
        polyIvLockBtn = rootView.findViewById(R.id.poly_iv_lock_btn)
        polyIvUnlockBtnRight = rootView.findViewById(R.id.poly_iv_unlock_btn_right)
        polyIvUnlockBtnLeft = rootView.findViewById(R.id.poly_iv_unlock_btn_left)
        polyProgressBottom = rootView.findViewById(R.id.poly_progress_bottom)
        polyFakeNavigator = rootView.findViewById(R.id.poly_fake_navigator)
        // One listener, this class, serves every button; onClick tells them apart by view id.
        polyIvStart.setOnClickListener(this)
        polyIvVolumeSwitch.setOnClickListener(this)
        polyIvFullscreenSwitch.setOnClickListener(this)
        polyIvBack.setOnClickListener(this)
        polyIvMenu.setOnClickListener(this)
        polyLlPrizeBtn.setOnClickListener(this)
        polyIvLockBtn.setOnClickListener(this)
        polyIvUnlockBtnRight.setOnClickListener(this)
        polyIvUnlockBtnLeft.setOnClickListener(this)
        polyLayoutShare.findViewById<View>(R.id.poly_ll_replay).setOnClickListener(this)
        polyLayoutShare.findViewById<View>(R.id.poly_iv_share_to_wx).setOnClickListener(this)
        polyLayoutShare.findViewById<View>(R.id.poly_iv_share_to_wx_circle).setOnClickListener(this)
        polyLayoutShare.findViewById<View>(R.id.poly_iv_share_to_qq).setOnClickListener(this)
        //适配全面屏
        if (DeviceCompat.navigationBarHeight() != 0){
            val layoutParams: ViewGroup.LayoutParams = polyFakeNavigator.layoutParams
            layoutParams.width = DeviceCompat.navigationBarHeight()
            polyFakeNavigator.layoutParams = layoutParams
            polyFakeNavigator.visibility = View.GONE
        }
        // Dragging only updates the time text; the actual seek happens once, when the finger
        // lifts.
        polySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Ignores programmatic progress changes, such as those from updateProgress, so
                // they neither restart the hide timer nor set the dragging flag.
                if (!fromUser) {
                    return
                }
                resetHideTime(showDuration)//隐藏/重置计时启动
                statusDragging = true //设置拖拽状态为拖拽中
                videoView?.let {
                    // Maps seek bar progress onto the video timeline: duration 120000 ms, max
                    // 1000, progress 250 gives 30000 ms; duration is widened to Long before
                    // multiplying to avoid Int overflow.
                    val newPosition = it.duration.toLong() * progress / seekBar.max
                    polyTvTimeCurrent.text = DeviceCompat.formatTime(newPosition)
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // The selected state marks the bar as being touched so the layout can style it; it
                // is cleared again on release.
                if (!seekBar.isSelected) {
                    seekBar.isSelected = true
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.isSelected) {
                    seekBar.isSelected = false
                }
                videoView?.run {
                    // Same progress-to-milliseconds mapping as during the drag, narrowed to Int
                    // for seekTo.
                    val newPosition = (duration.toLong() * seekBar.progress / seekBar.max).toInt()
                    // After playback has completed, a seek also restarts playback, but only when
                    // the target, rounded down to a multiple of max, lies below the duration
                    // rounded the same way; with max 1000 and duration 60000, a target of 60000
                    // does nothing while 59000 seeks and starts.
                    if (isCompletedState) {
                        if (newPosition / seekBar.max * seekBar.max < duration / seekBar.max * seekBar.max) {
                            seekTo(newPosition)
                            start()
                        }
                    } else {
                        seekTo(newPosition)
                    }
                }
                // Cleared last so updateProgress resumes driving the seek bar only after the seek
                // has been issued.
                statusDragging = false//将拖拽状态设置为拖拽停止
            }

        })

    }

    /**
     * Updates the like icon and count; passing -1 as prizeNum means add one to the number
     * currently displayed, so a shown 7 becomes 8.
     */
    fun setPrizeStatus(isPrize: Boolean, prizeNum: Int){
        var num = prizeNum
        if (num == -1) num = StringParseUtils.toInt(polyTvPrizeNumber.text.toString()) + 1
        prize = isPrize
        polyIvPrize.setImageResource(if (isPrize) R.drawable.app_poly_svg_like_red
        else R.drawable.app_poly_svg_like_white)
        polyTvPrizeNumber.text = num.toString()

    }

    /**
     * Portrait playing layout: cover and share panel gone, full bottom bar shown, back and menu
     * hidden when in a list, lock controls hidden, and the play button sized from the portrait
     * dimension.
     */
    private fun resetViewWhenPortPlaying(){
        polyCover.visibility = View.GONE
        polyLayoutShare.visibility = View.GONE
        polyIvBack.visibility = if (inList) View.GONE else View.VISIBLE
        polyIvMenu.visibility = if (inList) View.GONE else View.VISIBLE
        // Title is visible in portrait only for a list item that asks for it.
        polyTvTitle.visibility = if (showTitleInList && inList) View.VISIBLE else View.GONE
        polyLlPrizeBtn.visibility = View.GONE
        polyBgTopControllerBoard.visibility = View.VISIBLE
        polyTvFullscreenHolder.visibility = View.INVISIBLE
        polyTvFullscreen?.visibility = View.VISIBLE
        polyIvVolumeSwitch.visibility = View.VISIBLE
        polyTvTimeCurrent.visibility = View.VISIBLE
        polySeekBar.visibility = View.VISIBLE
        polyTvTimeTotal.visibility = View.VISIBLE
        polyIvFullscreenSwitch.visibility = View.VISIBLE
        polyBgBottomControllerBoard.visibility = View.VISIBLE
        polyIvStart.visibility = View.VISIBLE
        var layoutParams = polyIvStart.layoutParams
        layoutParams.height = resources.getDimension(R.dimen.app_poly_play_btn_size_in_port).toInt()
        layoutParams.width = resources.getDimension(R.dimen.app_poly_play_btn_size_in_port).toInt()
        polyIvStart.layoutParams = layoutParams
        polyIvLockBtn.visibility = View.GONE
        polyIvUnlockBtnRight.visibility = View.GONE
        polyIvUnlockBtnLeft.visibility = View.GONE

        // Portrait allows the title to wrap to two lines with an ellipsis; the landscape layout
        // forces a single line instead.
        polyTvTitle.isSingleLine = false
        polyTvTitle.maxLines = 2
        polyTvTitle.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Landscape playing layout; with isLocking set only the unlock buttons stay visible, otherwise
     * the full top and bottom bars and the lock button are shown.
     */
    private fun resetViewWhenLandPlaying(){
        polyCover.visibility = View.GONE
        polyLayoutShare.visibility = View.GONE
        if (isLocking) {
            polyIvBack.visibility = View.GONE
            polyTvTitle.visibility = View.GONE
            polyLlPrizeBtn.visibility = View.GONE
            polyIvMenu.visibility = View.GONE
            polyBgTopControllerBoard.visibility = View.GONE
            polyTvFullscreenHolder.visibility = View.GONE
            polyTvFullscreen?.visibility = View.GONE
            polyIvVolumeSwitch.visibility = View.GONE
            polyTvTimeCurrent.visibility = View.GONE
            polySeekBar.visibility = View.GONE
            polyTvTimeTotal.visibility = View.GONE
            polyIvFullscreenSwitch.visibility = View.GONE
            polyBgBottomControllerBoard.visibility = View.GONE
            polyIvStart.visibility = View.GONE
            polyIvLockBtn.visibility = View.GONE
            polyIvUnlockBtnRight.visibility = View.VISIBLE
            polyIvUnlockBtnLeft.visibility = View.VISIBLE
        } else {
            polyIvBack.visibility = View.VISIBLE
            polyTvTitle.visibility = View.VISIBLE
            polyLlPrizeBtn.visibility = View.VISIBLE
            polyIvMenu.visibility = View.VISIBLE
            polyBgTopControllerBoard.visibility = View.VISIBLE
            polyTvFullscreenHolder.visibility = View.GONE
            polyTvFullscreen?.visibility = View.GONE
            polyIvVolumeSwitch.visibility = View.VISIBLE
            polyTvTimeCurrent.visibility = View.VISIBLE
            polySeekBar.visibility = View.VISIBLE
            polyTvTimeTotal.visibility = View.VISIBLE
            polyIvFullscreenSwitch.visibility = View.VISIBLE
            polyBgBottomControllerBoard.visibility = View.VISIBLE
            polyIvStart.visibility = View.VISIBLE
            var layoutParams = polyIvStart.layoutParams
            layoutParams.height = resources.getDimension(R.dimen.app_poly_play_btn_size_in_land).toInt()
            layoutParams.width = resources.getDimension(R.dimen.app_poly_play_btn_size_in_land).toInt()
            polyIvStart.layoutParams = layoutParams
            polyIvLockBtn.visibility = View.VISIBLE
            polyIvUnlockBtnRight.visibility = View.GONE
            polyIvUnlockBtnLeft.visibility = View.GONE
        }
        // Set in both branches so a title left multi-line by a portrait layout collapses to one
        // line in landscape.
        polyTvTitle.setSingleLine()
    }


    //竖屏时完成播放的view
    fun resetViewWhenPortCompleteToShare(){
        // A negative timeout cancels any pending auto-hide and marks the controller as always
        // shown, so the share panel does not disappear on its own.
        show(-1)
        polyCover.visibility = View.VISIBLE
        polyCover.getStartBtn().visibility = View.GONE
        polyLayoutShare.visibility = View.VISIBLE
        polyIvBack.visibility = if (inList) View.GONE else View.VISIBLE
        polyIvMenu.visibility = if (inList) View.GONE else View.VISIBLE
        polyTvTitle.visibility = if (inList) View.VISIBLE else View.GONE
        polyLlPrizeBtn.visibility = View.GONE
        polyBgTopControllerBoard.visibility = View.GONE
        polyTvFullscreenHolder.visibility = View.GONE
        polyTvFullscreen?.visibility = View.GONE
        polyIvVolumeSwitch.visibility = View.GONE
        polyTvTimeCurrent.visibility = View.GONE
        polySeekBar.visibility = View.GONE
        polyTvTimeTotal.visibility = View.GONE
        polyIvFullscreenSwitch.visibility = View.GONE
        polyBgBottomControllerBoard.visibility = View.GONE
        polyIvStart.visibility = View.GONE
        var layoutParams = polyIvStart.layoutParams
        layoutParams.height = DensityUtil.dp2px(50)
        layoutParams.width = DensityUtil.dp2px(50)
        polyIvStart.layoutParams = layoutParams
        polyIvLockBtn.visibility = View.GONE
        polyIvUnlockBtnRight.visibility = View.GONE
        polyIvUnlockBtnLeft.visibility = View.GONE

        polyTvTitle.isSingleLine = false
        polyTvTitle.maxLines = 2
        polyTvTitle.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Called when a video is ready: picks the layout from the fullscreen switch, then fills in
     * title and total time and zeroes both progress bars.
     */
    override fun preparedView() {
        if (polyIvFullscreenSwitch.isSelected) {
            resetViewWhenLandPlaying()
        } else {
            resetViewWhenPortPlaying()
        }
        // Nothing but the layout reset happens when no player has been set.
        videoView?.let {
            videoVo = it.video
            polyTvTitle.text = title
            totalTimeText = DeviceCompat.formatTime(videoView?.duration?.toLong() ?: 0)
            polyTvTimeTotal.text = totalTimeText
            polySeekBar.progress = 0
            polySeekBar.secondaryProgress = 0
            polyProgressBottom.progress = 0
            polyProgressBottom.secondaryProgress = 0
        }
    }

    override fun release() {}

    override fun setAnchorView(view: View?) {}

    /**
     * Stores the player for all later calls; the cast assumes the concrete PolyvVideoView.
     */
    override fun setMediaPlayer(player: IPolyvVideoView?) {
        videoView = player as PolyvVideoView?
    }

    override fun isShowing(): Boolean {
        return isShowing
    }

    /**
     * Negative timeout means stay visible; any other value shows the controller and schedules
     * message 12 after that many milliseconds.
     */
    override fun show(timeout: Int) {
        statusShowAlways = timeout < 0
        // Only when coming from hidden does it replace any queued message 13 with one sent now, so
        // the time and seek bar refresh at once.
        if (!isShowing) {
            requestFocus()
            // 13：刷新进度
            PolyMessageHandler.HANDLER.removeMessages(13)
            PolyMessageHandler.HANDLER.sendEmptyMessage(13)
        }
        isShowing = true
        updateControllerVisibility()
        // Syncs the play/pause icon with the real player state each time the controller appears.
        updateStartBtnStatus(videoView!!.isPlaying)
        //hide 自动
        resetHideTime(timeout)
    }

    override fun show() {
        show(showDuration)
    }

    /**
     * Always cancels the pending message 12 first, so there is at most one queued; a negative
     * delay leaves it cancelled, keeping the controller up.
     */
    private fun resetHideTime(delayedTime: Int) {
        // 12：隐藏控制器
        PolyMessageHandler.HANDLER.removeMessages(12)
        if (delayedTime >= 0) {
            PolyMessageHandler.HANDLER.sendMessageDelayed(
                    PolyMessageHandler.HANDLER.obtainMessage(12),
                    delayedTime.toLong())
        }
    }

    /**
     * Does nothing when already hidden; otherwise cancels the auto-hide message and swaps to the
     * bottom progress bar.
     */
    override fun hide() {
        if (isShowing) {
            PolyMessageHandler.HANDLER.removeMessages(12)
            isShowing = false
            updateControllerVisibility()
        }
    }

    /**
     * Refreshes time text, seek bar, buffer indicator, mute icon and bottom bar from the player,
     * then queues the next message 13.
     */
    override fun updateProgress() {
        videoView?.run  {
            var position = currentPosition
            var duration: Int = this.duration
            // Duration rounded down to whole seconds: 61750 ms becomes 61000 ms, and positions are
            // clamped to it below.
            var caDuration: Int = duration / 1000 * 1000
            // Operator precedence groups this as (not exception-completed and completed) or past
            // the rounded duration; either case pins the position at the rounded end.
            if (!isExceptionCompleted && isCompletedState || position > caDuration) {
                position = caDuration
            }
            var percent = bufferPercentage
            // Buffer above 90 percent is shown as fully buffered.
            if (percent > 90) {
                percent = 100
            }
            // The seek bar and time text are only written when the user is not dragging and the
            // controller is visible; the bottom bar below is updated regardless.
            if (!statusDragging && this@PolyVideoController.isShowing) {
                polyTvTimeCurrent.text = DeviceCompat.formatTime(position.toLong())
                if (caDuration > 0) {
                    // Position scaled to the bar: max 1000, position 30500, caDuration 61000 gives
                    // 500; a zero rounded duration, such as videos under one second, leaves the
                    // bar at 0 instead of dividing by zero.
                    polySeekBar.progress = (polySeekBar.max.toLong() * position / caDuration).toInt()
                } else {
                    polySeekBar.progress = 0
                }
                polySeekBar.secondaryProgress = (percent * polySeekBar.max / 100).toInt()
            }
            modifyVolumeSwitchStatus()
            if (caDuration > 0) {
                polyProgressBottom.progress = (polyProgressBottom.max.toLong() * position / caDuration).toInt()
            } else {
                polyProgressBottom.progress = 0
            }
            polyProgressBottom.secondaryProgress = (percent * (polyProgressBottom.max) / 100).toInt()
            // Delay until the next whole second of playback: position 12340 ms gives 660 ms,
            // keeping the seconds display in step.
            PolyMessageHandler.HANDLER.sendMessageDelayed(PolyMessageHandler.HANDLER.obtainMessage(13), (1000 - position % 1000).toLong())
        }

    }

    /**
     * Dispatches every button click by id, then restarts the auto-hide timer unless show() was
     * last called with a negative timeout.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.poly_iv_start -> {
                onClickStartBtn()
            }
            R.id.poly_iv_volume_switch -> {
                onClickMuteBtn()
            }
            R.id.poly_iv_back -> {
                // In fullscreen, back first returns to portrait instead of leaving the screen.
                if (polyIvFullscreenSwitch.isSelected) {
                    onClickFullscreenBtn()
                } else {
                    activity.onBackPressed()
                }
            }
            R.id.poly_iv_fullscreen_switch -> {
                onClickFullscreenBtn()
            }
            // The lock button and both unlock buttons share one toggle.
            R.id.poly_iv_lock_btn, R.id.poly_iv_unlock_btn_left, R.id.poly_iv_unlock_btn_right -> {
                onClickLockBtn()
            }
            R.id.poly_iv_menu -> {
                onClickMenuBtn()
            }
            R.id.poly_ll_prize_btn -> {
                controllerViewClickListener?.onClickPrizeButton()
            }
            R.id.poly_ll_replay -> {
                onClickReplayBtn()
            }
            R.id.poly_iv_share_to_wx -> {
                controllerViewClickListener?.onClickShareButton(SHARE_MEDIA.WEIXIN)
            }
            R.id.poly_iv_share_to_wx_circle -> {
                controllerViewClickListener?.onClickShareButton(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            R.id.poly_iv_share_to_qq -> {
                controllerViewClickListener?.onClickShareButton(SHARE_MEDIA.QQ)
            }
        }
        if (!statusShowAlways) {
            //重新启动计时
            resetHideTime(showDuration)
        }
    }

    /**
     * Derives the mute icon from the player's volume on every progress tick, so outside volume
     * changes are reflected.
     */
    private fun modifyVolumeSwitchStatus() {
        updateVolumeSwitchStatus(videoView != null && videoView!!.volume == 0)
    }

    /**
     * 开始或暂停按钮
     */

    fun onClickStartBtn() {
        // Toggles playback and the icon together; with no player set it does nothing.
        if (videoView != null) {
            if (videoView!!.isPlaying) {
                videoView!!.pause()
                updateStartBtnStatus(false)
            } else {
                videoView!!.start()
                updateStartBtnStatus(true)
            }
        }
    }

    /**
     * Volume saved when muting, restored when unmuting.
     */
    private var volume: Int = 0

    private fun onClickMuteBtn() {
        if (videoView == null) {
            return
        }

        // Flips the icon first; the branch below then reads the new selected state, so selected
        // means the user just muted.
        updateVolumeSwitchStatus(!polyIvVolumeSwitch.isSelected)
        if (polyIvVolumeSwitch.isSelected) {
            Logger.debug("静音：" + videoView!!.volume)
            volume = videoView!!.volume
            videoView!!.volume = 0
        } else {
            Logger.debug("恢复静音：" + videoView!!.volume + " ---" + volume)
            // If the saved volume was 0, unmuting uses 20 so sound actually returns.
            if (volume == 0) {
                volume = 20
            }
            videoView!!.volume = volume
        }
    }

    /**
     * Chooses the direction from the switch's selected state, the controller's record of being in
     * landscape.
     */
    fun onClickFullscreenBtn() {
        if (polyIvFullscreenSwitch.isSelected) {
            changeToPortrait()
        } else {
            changeToLand()
        }
    }

    /**
     * Only hides the controller; buttons and listeners stay active.
     */
    fun disable(){
        hide()
    }

    /**
     * Redraws with the landscape layout, so it assumes the controller is in fullscreen, the only
     * mode where the lock button is shown.
     */
    private fun onClickLockBtn() {
        isLocking = !isLocking
        resetViewWhenLandPlaying()
    }

    /**
     * Restarts playback through the play toggle, restores the portrait playing layout over the
     * share panel, then hides the controller.
     */
    private fun onClickReplayBtn() {
        onClickStartBtn()
        resetViewWhenPortPlaying()
        hide()
    }

    /**
     * In fullscreen the menu opens the built-in side menu; in portrait the host handles it.
     */
    private fun onClickMenuBtn() {
        if (isFullscreen()) {
            showRightMenu()
        } else {
            controllerViewClickListener?.onClickMenuButton()
        }
    }

    /**
     * Hides the controller bars without calling hide(), so any queued message 12 remains, and
     * slides in the side menu.
     */
    private fun showRightMenu() {
        isShowing = false
        polyClController.visibility = View.GONE
        polyProgressBottom.visibility = View.VISIBLE

        // The menu is inflated from its ViewStub only once; later calls reuse polyRightMenu and
        // its listeners.
        if (polyRightMenu == null){
            polyRightMenu = findViewById<ViewStub>(R.id.poly_vs_land_menu).inflate() as LinearLayout
            polyRightMenu?.apply {
                // Each menu item first slides the menu out, then forwards the action to the host
                // listener.
                findViewById<View>(R.id.poly_tv_share_wx).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        hideRightMenu()
                        controllerViewClickListener?.onClickShareButton(SHARE_MEDIA.WEIXIN)
                    }
                })

                findViewById<View>(R.id.poly_tv_share_circle).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        hideRightMenu()
                        controllerViewClickListener?.onClickShareButton(SHARE_MEDIA.WEIXIN_CIRCLE)

                    }
                })

                findViewById<View>(R.id.poly_tv_share_qq).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        hideRightMenu()
                        controllerViewClickListener?.onClickShareButton(SHARE_MEDIA.QQ)
                    }
                })

                findViewById<View>(R.id.poly_tv_copy_link).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        hideRightMenu()
                        controllerViewClickListener?.onClickShareButton(SHARE_MEDIA.MORE)
                    }
                })

                findViewById<View>(R.id.poly_ll_prize).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        hideRightMenu()
                        controllerViewClickListener?.onClickPrizeButton()
                    }
                })

                findViewById<View>(R.id.poly_ll_collect).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        hideRightMenu()
                        controllerViewClickListener?.onClickCollectButton()
                    }
                })

                // A click on the menu background just closes the menu.
                setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        hideRightMenu()
                    }
                })

            }
        }

        // These lookups start from the controller, so they reach views inside the inflated menu;
        // the like state is only ever switched to liked here, while collect is refreshed both
        // ways.
        if (prize){
            findViewById<ImageView>(R.id.poly_iv_prize).setImageResource(R.drawable.app_svg_share_dialog_like_red)
            findViewById<TextView>(R.id.poly_tv_prize).setText(R.string.app_liked)
        }
        if (collect) {
            findViewById<ImageView>(R.id.poly_iv_collect).setImageResource(R.drawable.app_svg_share_dialog_collect_red)
            findViewById<TextView>(R.id.poly_tv_collect).setText(R.string.app_collected)
        } else {
            findViewById<ImageView>(R.id.poly_iv_collect).setImageResource(R.drawable.app_svg_share_dialog_collect_white)
            findViewById<TextView>(R.id.poly_tv_collect).setText(R.string.app_collect)
        }
        polyRightMenu?.apply {
            // Moves the menu to a translation of minus 200 dp minus the navigation bar height,
            // making it visible at the start of the 300 ms animation.
            animate().setDuration(300).translationX(-DensityUtil.dp2px(200) - DeviceCompat.navigationBarHeight().toFloat())
                    .withStartAction {
                        this.visibility = View.VISIBLE
                    }
                    .start()
        }

    }

    /**
     * Resets the landscape system-UI flags, then moves the menu to plus 200 dp plus the navigation
     * bar height and hides it once the animation ends.
     */
    fun hideRightMenu() {
        polyRightMenu?.apply {
            updateSystemUiVisibilityWhenLand()
            animate().setDuration(300).translationX(DensityUtil.dp2px(200) + DeviceCompat.navigationBarHeight().toFloat())
                    .withEndAction {
                        this.visibility = View.GONE
                    }
                    .start()
        }
    }

    /**
     * Leaving fullscreen also clears the lock, since the lock exists only in landscape.
     */
    private fun changeToPortrait() {
        updateFullscreenSwitchStatus(false)
        if (isLocking) {
            isLocking = false
        }

        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val window = activity.window
        val decorView = window.decorView
        // Restores the decor view flags saved by changeToLand.
        decorView.systemUiVisibility = portSystemUiVisibility

        resetViewWhenPortPlaying()

        // Removes the end padding changeToLand added for the navigation bar.
        polyClController.setPaddingRelative(0, 0, 0, 0)

        polyFakeNavigator.visibility = View.GONE

        //非全屏：根据需求隐藏已显示的一些view
        if (inList) {
            polyIvBack.visibility = View.GONE
            polyIvMenu.visibility = View.GONE
        }
        // Without a grandparent there is nothing to move back; layout and orientation have still
        // been reset.
        if (parent?.parent == null){
            return
        }
        (parent?.parent as ViewGroup?)?.removeView(parent as ViewGroup?)
        // The parent is removed from the decor view and re-added to the saved container with its
        // saved layout params.
        containerView?.addView(parent as ViewGroup?,portraitLayoutParams)
    }

    /**
     * Enters fullscreen: saves the portrait system-UI flags before overwriting them, locks to
     * sensor landscape and switches to the landscape layout.
     */
    private fun changeToLand(){
        updateFullscreenSwitchStatus(true)
        val window: Window = activity.window
        val decorView: View = window.decorView
        portSystemUiVisibility = decorView.systemUiVisibility
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        updateSystemUiVisibilityWhenLand()
        resetViewWhenLandPlaying()
        // End padding equal to the navigation bar height keeps controls clear of the bar on the
        // side.
        polyClController.setPaddingRelative(0, 0, DeviceCompat.navigationBarHeight(), 0)
        //全屏：根据需求显示列表中隐藏的view
        if (inList) {
            polyIvBack.visibility = View.VISIBLE
            polyIvMenu.visibility = View.VISIBLE
        }
        if (parent?.parent == null){
            return
        }
        // Container and layout params must be read before removeView, since changeToPortrait needs
        // both to put the parent back.
        containerView = parent.parent as ViewGroup
        portraitLayoutParams = (parent as ViewGroup).layoutParams
        containerView!!.removeView(parent as ViewGroup)
        val decorViewGroup: ViewGroup = activity.window.decorView as ViewGroup
        // Re-adding the parent to the decor view at full size is what lets the video cover the
        // whole screen.
        decorViewGroup.addView(parent as ViewGroup, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Applies the landscape flags matching controller visibility and fades the navigation spacer
     * in (150 ms) when showing or out when hidden.
     */
    private fun updateSystemUiVisibilityWhenLand() {
        if (isShowing) {
            val window = activity.window
            val decorView = window.decorView
            decorView.systemUiVisibility = landSystemUiVisibilityWithControllerShow

            polyFakeNavigator.animate().setDuration(150).alpha(1f).withStartAction {
                polyFakeNavigator.visibility = View.VISIBLE
            }.start()
        } else {
            val window = activity.window
            val decorView = window.decorView
            decorView.systemUiVisibility = landSystemUiVisibilityWithControllerHide

            polyFakeNavigator.animate().setDuration(150).alpha(0f).withEndAction {
                polyFakeNavigator.visibility = View.GONE
            }.start()
        }
    }

    /**
     * Shows either the full controller or the thin bottom progress bar, never both.
     */
    private fun updateControllerVisibility() {
        if (isShowing){
            polyClController.visibility = View.VISIBLE
            polyProgressBottom.visibility = View.GONE
        }else {
            polyClController.visibility = View.GONE
            polyProgressBottom.visibility = View.VISIBLE
        }
        // Navigation bar handling is applied only in fullscreen and only on API 21 or newer.
        if (Build.VERSION.SDK_INT >= 21 && polyIvFullscreenSwitch.isSelected) {
            //设置全屏下，导航栏的显示与隐藏のui
            updateSystemUiVisibilityWhenLand()
        }
    }

    /**
     * Keeps the selected flag and icon in step; onClickMuteBtn reads the flag to know the current
     * mute state.
     */
    private fun updateVolumeSwitchStatus(isMute: Boolean) {
        if (isMute) {
            polyIvVolumeSwitch.isSelected = true
            polyIvVolumeSwitch.setImageResource(R.drawable.app_poly_svg_mute)
        } else {
            polyIvVolumeSwitch.isSelected = false
            polyIvVolumeSwitch.setImageResource(R.drawable.app_poly_svg_unmute)

        }
    }

    /**
     * The selected flag set here is what isFullscreen and every fullscreen check read.
     */
    private fun updateFullscreenSwitchStatus(isFullScreen: Boolean) {
        if (isFullScreen) {
            polyIvFullscreenSwitch.isSelected = true
            polyIvFullscreenSwitch.setImageResource(R.drawable.app_poly_svg_fullscreen_exit)
        } else {
            polyIvFullscreenSwitch.isSelected = false
            polyIvFullscreenSwitch.setImageResource(R.drawable.app_poly_svg_fullscreen)
        }
    }

    fun isFullscreen():Boolean{
        return polyIvFullscreenSwitch.isSelected
    }

    /**
     * Only the icon and selected flag change; the player is not touched.
     */
    fun updateStartBtnStatus(isPlay: Boolean) {
        if (isPlay) {
            polyIvStart.isSelected = true
            polyIvStart.setImageResource(R.drawable.app_poly_svg_pause)
        } else {
            polyIvStart.isSelected = false
            polyIvStart.setImageResource(R.drawable.app_poly_svg_play)
        }
    }

    /**
     * Drops references to the host listener and the external text view; the player reference is
     * kept.
     */
    override fun destroy() {
        controllerViewClickListener = null
        polyTvFullscreen = null
    }
}
