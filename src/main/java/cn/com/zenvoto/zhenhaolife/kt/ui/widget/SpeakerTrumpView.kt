/*
 * Draws a speaker shape with up to three sound-wave arcs. Between startAnim and stopAnim, a
 * self-reposting Runnable changes the number of lit arcs every 300 ms. Detaching from the window
 * ends that loop and restores all arcs.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil

/**
 * 朗读中的喇叭图标：喇叭右侧三道声波，startAnim 后依次点亮，stopAnim 恢复全亮静止
 */
class SpeakerTrumpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = DensityUtil.getColor(R.color.colorPrimary)
        strokeWidth = DensityUtil.dp2px(1.5f).toFloat()
        strokeCap = Paint.Cap.ROUND
    }
    private val arc = RectF()
    /**
     * Lets repeated startAnim calls post only one loop.
     */
    private var animating = false
    /** 当前亮起的声波数，0..3 */
    private var level = WAVE_COUNT

    private val step = object : Runnable {
        override fun run() {
            // Cycles 0, 1, 2, 3, 0. Because startAnim sets 0 and posts this at once, the first
            // drawn frame shows one arc.
            level = (level + 1) % (WAVE_COUNT + 1)
            invalidate()
            postDelayed(this, FRAME_DELAY)
        }
    }

    fun startAnim() {
        if (animating) return
        animating = true
        level = 0
        post(step)
    }

    fun stopAnim() {
        animating = false
        // Removing the callback ends the loop; otherwise run keeps reposting itself.
        removeCallbacks(step)
        level = WAVE_COUNT
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(step)
        animating = false
        level = WAVE_COUNT
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        val cy = h / 2
        // 喇叭主体
        paint.style = Paint.Style.FILL
        // The speaker takes the left 35 % of the width: a rectangle up to 45 % of that, then a
        // trapezoid widening to 0.8 of the height.
        val body = w * 0.35f
        canvas.drawRect(0f, cy - h * 0.15f, body * 0.45f, cy + h * 0.15f, paint)
        val path = android.graphics.Path().apply {
            moveTo(body * 0.45f, cy - h * 0.15f)
            lineTo(body, cy - h * 0.4f)
            lineTo(body, cy + h * 0.4f)
            lineTo(body * 0.45f, cy + h * 0.15f)
            close()
        }
        canvas.drawPath(path, paint)
        // 声波
        paint.style = Paint.Style.STROKE
        // Example: a width of 40 gives body 14 and space 6.5, so the arcs have radii 6.5, 13 and
        // 19.5 around the speaker's right edge. Level 0 draws none.
        val space = (w - body) / (WAVE_COUNT + 1)
        for (i in 1..level) {
            val r = space * i
            arc.set(body - r, cy - r, body + r, cy + r)
            // Each arc spans 90 degrees centred on the rightward direction.
            canvas.drawArc(arc, -45f, 90f, false, paint)
        }
    }

    companion object {
        private const val WAVE_COUNT = 3
        private const val FRAME_DELAY = 300L
    }
}
