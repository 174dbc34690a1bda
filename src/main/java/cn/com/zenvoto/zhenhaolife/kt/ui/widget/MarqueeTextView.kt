/*
 * Single-line text view that scrolls its text as a marquee without end, because it always reports
 * itself as focused.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行跑马灯文字：不需要获得焦点也一直滚动
 */
open class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 makes the marquee repeat indefinitely.
        marqueeRepeatLimit = -1
    }

    override fun isFocused(): Boolean = true
}
