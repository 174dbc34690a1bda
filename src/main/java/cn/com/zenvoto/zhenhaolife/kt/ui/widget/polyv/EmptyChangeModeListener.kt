/*
 * Singleton mode-change listener that ignores every new mode string, null included.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener

/**
 * 模式切换监听器（无操作实现）。
 */
internal object EmptyChangeModeListener : IPolyvOnChangeModeListener {
    override fun onChangeMode(newMode: String?) = Unit
}
