/*
 * Paints the text with a horizontal gradient running from colorPrimary at the view's left edge to
 * colorAccent at its right edge.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil

/**
 * 文字由左到右渐变着色(主题色到强调色)
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The shader is rebuilt on every size change because the gradient's end point is the view
        // width. CLAMP keeps the end colours beyond that range.
        paint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            DensityUtil.getColor(R.color.colorPrimary), DensityUtil.getColor(R.color.colorAccent),
            Shader.TileMode.CLAMP
        )
    }
}
