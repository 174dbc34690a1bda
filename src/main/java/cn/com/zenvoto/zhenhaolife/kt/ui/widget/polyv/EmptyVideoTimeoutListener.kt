/*
 * Singleton buffer-timeout listener that ignores the timeout type and duration passed in.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener

/**
 * 视频超时监听器（无操作实现）。
 */
internal object EmptyVideoTimeoutListener : IPolyvOnVideoTimeoutListener {
    override fun onBufferTimeout(type: Int, timeout: Int) = Unit
}
