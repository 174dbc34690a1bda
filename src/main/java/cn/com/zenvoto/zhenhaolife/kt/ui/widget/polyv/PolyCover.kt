/*
 * Frame layout that stacks a full-size cover image, a 50 dp start button in the centre and a white
 * duration label in the bottom end corner. They are added in that order, so the button and label
 * draw over the image.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil

/**
 * 视频封面：封面图、开始按钮和时长标签
 */
class PolyCover @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val cover = HDraweeView(context)
    private val startBtn = ImageView(context)
    /**
     * Public so callers can set the duration text directly.
     */
    val timeTag = TextView(context)

    init {
        addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        startBtn.setImageResource(R.drawable.app_poly_svg_play)
        addView(startBtn, LayoutParams(DensityUtil.dp2px(50), DensityUtil.dp2px(50), Gravity.CENTER))
        timeTag.setTextColor(0xffffffff.toInt())
        addView(timeTag, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
    }

    fun setCoverUrl(url: String) {
        cover.setActualImageUri(url)
    }

    fun getStartBtn(): ImageView = startBtn

    fun setOnClickStartBtn(action: () -> Unit) {
        // Each call replaces the previous click listener.
        startBtn.setOnClickListener { action() }
    }
}
