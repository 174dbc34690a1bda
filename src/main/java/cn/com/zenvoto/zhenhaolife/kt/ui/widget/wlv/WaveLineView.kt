/*
 * Draws three stacked sine strokes across the view, scaled by a volume from 0 to 100.
 * startAnimation posts a frame Runnable every 30 ms that advances the phase, eases the amplitude
 * toward the volume and redraws. stopAnimation, or detaching from the window, removes the pending
 * frame.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.wlv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil

/**
 * 语音输入时的声波线：几条正弦线随音量(0..100)起伏，动画中持续向右流动
 */
class WaveLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = DensityUtil.getColor(R.color.colorPrimary)
        strokeWidth = DensityUtil.dp2px(1f).toFloat()
    }
    private val path = Path()
    private var volume = 0
    /** 实际绘制的振幅比例，向 volume 缓动 */
    private var amplitude = 0f
    private var phase = 0f
    private var running = false

    private val frame = object : Runnable {
        override fun run() {
            phase += 0.25f
            // Each frame closes 30% of the gap. Going from silence to volume 100, the amplitude
            // reads 0.3, then 0.51, then 0.657, and so on.
            amplitude += (volume / 100f - amplitude) * 0.3f
            invalidate()
            // The frame reschedules only while running is true, so stopAnimation ends the loop
            // even if a frame is already executing.
            if (running) postDelayed(this, FRAME_DELAY)
        }
    }

    fun startAnimation() {
        // Without this guard a second call would post another frame chain and double the speed.
        if (running) return
        running = true
        post(frame)
    }

    fun stopAnimation() {
        running = false
        removeCallbacks(frame)
    }

    fun setVolume(volume: Int) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0.
        this.volume = volume.coerceIn(0, 100)
    }

    /** 回到静止的直线 */
    fun reset() {
        volume = 0
        amplitude = 0f
        phase = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val cy = height / 2f
        // Subtracting the stroke width keeps the peaks inside the view's height.
        val maxAmp = height / 2f - paint.strokeWidth
        // 振幅最小留一点，静音时仍能看到轻微波动
        val amp = maxAmp * (0.05f + amplitude * 0.95f)
        for (line in 0 until LINE_COUNT) {
            // The three lines use 100%, 70% and 40% of the amplitude, with alpha 255, 185 and 115,
            // so the back lines are smaller and fainter.
            val lineAmp = amp * (1f - line * 0.3f)
            paint.alpha = 255 - line * 70
            path.reset()
            var x = 0f
            while (x <= w) {
                // 两端收拢到中线
                val attenuation = Math.sin(Math.PI * x / w).toFloat()
                // 4π across the width draws two full periods. Subtracting a growing phase moves
                // the crests toward larger x. The line index offsets each line's phase.
                val y = cy + lineAmp * attenuation * Math.sin((x / w * 4 * Math.PI) - phase - line).toFloat()
                if (x == 0f) path.moveTo(x, y) else path.lineTo(x, y)
                // The curve is sampled every 4 px. If the width is not a multiple of 4, the last
                // point falls short of the right edge.
                x += 4f
            }
            canvas.drawPath(path, paint)
        }
    }

    companion object {
        private const val LINE_COUNT = 3
        private const val FRAME_DELAY = 30L
    }
}
