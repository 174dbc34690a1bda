/*
 * Main-looper handler that forwards message 12 to hide and message 13 to updateProgress on the
 * controller most recently passed to bindController. Messages are handled on the UI thread, and
 * other codes are ignored.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 播放器控制栏的消息处理器：12 隐藏控制栏，13 刷新进度，发给当前播放的控制栏
 */
object PolyMessageHandler {

    private var controller: PolyvBaseUpdateProgressMediaController? = null

    @JvmField
    val HANDLER: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Before any controller is bound, these messages do nothing.
                12 -> controller?.hide()
                13 -> controller?.updateProgress()
            }
        }
    }

    /** 正在播放的控制栏接收之后的消息 */
    @JvmStatic
    fun bindController(controller: PolyvBaseUpdateProgressMediaController) {
        this.controller = controller
    }
}
