/*
 * Draws single-line text with its characters spread evenly across the content width, replacing the
 * normal text layout.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行文字两端对齐：首字贴左、末字贴右，中间的字均分剩余宽度
 */
class BothEndAlignTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString() ?: ""
        // With fewer than two characters there is no gap to divide by, so normal drawing is used.
        if (content.length < 2) {
            super.onDraw(canvas)
            return
        }
        paint.color = currentTextColor
        paint.drawableState = drawableState
        val left = paddingLeft.toFloat()
        val width = (width - paddingLeft - paddingRight).toFloat()
        // Example: with no padding, a width of 100 and two characters 14 px wide give a gap of 72,
        // so the second character starts at 86 and ends at the right edge.
        val gap = (width - paint.measureText(content)) / (content.length - 1)
        val fm = paint.fontMetrics
        // fm.top is negative, so this places the middle of the font's full height at the view's
        // vertical centre.
        val baseline = (height - fm.bottom - fm.top) / 2
        var x = left
        for (c in content) {
            val s = c.toString()
            canvas.drawText(s, x, baseline, paint)
            x += paint.measureText(s) + gap
        }
    }
}
