/*
 * Singleton status listener that discards every status code it is given.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener

/**
 * 视频状态监听器（无操作实现）。
 */
internal object EmptyVideoStatusListener : IPolyvOnVideoStatusListener {
    override fun onStatus(status: Int) = Unit
}
