/*
 * Singleton completion listener, so playback finishing triggers no action through this object.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2

/**
 * 播放完成监听器（无操作实现）。
 */
internal object EmptyCompletionListener : IPolyvOnCompletionListener2 {
    override fun onCompletion() = Unit
}
