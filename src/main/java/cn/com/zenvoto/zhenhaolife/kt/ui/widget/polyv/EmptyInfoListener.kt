/*
 * Singleton info listener that ignores every what/extra pair yet always returns true.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2

/**
 * 播放信息监听器（无操作实现，始终返回 true）。
 */
internal object EmptyInfoListener : IPolyvOnInfoListener2 {
    override fun onInfo(what: Int, extra: Int): Boolean = true
}
