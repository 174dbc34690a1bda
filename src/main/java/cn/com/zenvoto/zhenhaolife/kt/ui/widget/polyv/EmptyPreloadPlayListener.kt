/*
 * Singleton preload-play listener whose play callback has no effect whenever it fires.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener

/**
 * 预加载播放监听器（无任何操作）
 */
internal object EmptyPreloadPlayListener : IPolyvOnPreloadPlayListener {
    override fun onPlay() = Unit
}
