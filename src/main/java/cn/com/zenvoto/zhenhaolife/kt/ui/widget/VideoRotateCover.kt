/*
 * Overlay layout that stacks a circular cover image, a centred play icon and back and menu icons
 * in the top corners, drawn in that order. One ObjectAnimator turns the cover. play and stop
 * switch between spinning and a held angle with the play icon shown. Each click setter replaces
 * the listener of one child.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil
import com.facebook.drawee.generic.RoundingParams

/**
 * 视频切到音频模式时盖在播放器上的唱片封面：播放时封面转动，暂停时停转并显示播放图标；
 * 左上返回，右上菜单
 */
class VideoRotateCover @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val disk = HDraweeView(context)
    private val playIcon = ImageView(context)
    private val backIcon = ImageView(context)
    private val menuIcon = ImageView(context)
    /**
     * One full turn every 20 s at constant speed, which is 18 degrees a second, repeating until
     * cancelled.
     */
    private val rotateAnimator: ObjectAnimator = ObjectAnimator.ofFloat(disk, "rotation", 0f, 360f).apply {
        duration = 20000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    /** 封面图片地址 */
    var cover: String? = null
        set(value) {
            field = value
            disk.setActualImageUri(value)
        }

    init {
        disk.hierarchy.roundingParams = RoundingParams.asCircle()
        // The cover is 180 dp square and clipped to a circle by the rounding params set above.
        val size = DensityUtil.dp2px(180)
        addView(disk, LayoutParams(size, size, Gravity.CENTER))

        playIcon.setImageResource(R.drawable.app_ic_play)
        addView(playIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        val padding = DensityUtil.dp2px(12)
        backIcon.setImageResource(R.drawable.app_ic_back_white)
        backIcon.setPadding(padding, padding, padding, padding)
        addView(backIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.TOP))

        menuIcon.setImageResource(R.drawable.app_ic_more)
        // The menu icon is tinted white by a colour filter; the back icon is used as drawn.
        menuIcon.setColorFilter(DensityUtil.getColor(R.color.app_color_white))
        menuIcon.setPadding(padding, padding, padding, padding)
        addView(menuIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
    }

    fun setOnClickPlayIcon(action: () -> Unit) {
        playIcon.setOnClickListener { action() }
    }

    fun setOnClickCover(action: () -> Unit) {
        disk.setOnClickListener { action() }
    }

    fun setOnBackPress(action: () -> Unit) {
        backIcon.setOnClickListener { action() }
    }

    fun setOnMenuPress(action: () -> Unit) {
        menuIcon.setOnClickListener { action() }
    }

    /** 封面开始(或继续)转动 */
    fun play() {
        playIcon.visibility = GONE
        // A never-started animator starts from 0 degrees, a paused one resumes where it stopped,
        // and a running one is left as it is.
        when {
            !rotateAnimator.isStarted -> rotateAnimator.start()
            rotateAnimator.isPaused -> rotateAnimator.resume()
        }
    }

    /** 停在当前角度并显示播放图标 */
    fun stop() {
        playIcon.visibility = VISIBLE
        // Pausing keeps the current angle, so the next play resumes instead of restarting.
        if (rotateAnimator.isStarted) rotateAnimator.pause()
    }

    /** 播放器进入音频模式：显示封面并转动 */
    fun onAudioMode() {
        // Makes the overlay visible before spinning; nothing in this class hides it again.
        visibility = VISIBLE
        play()
    }

    fun release() {
        // After cancel the animator no longer counts as started, so a later play begins a new turn
        // from 0 degrees.
        rotateAnimator.cancel()
    }
}
