/*
 * Shows or hides the player's controller on a single tap, but only while the video is in a
 * playback state or has ended with an exception.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context

import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener

/**
 * 监听单击事件的回调
 */
internal class GestureClickListener(
        private val videoView: PolyvVideoView, private val player: PolyVideoPlayer, private val context: Context) : IPolyvOnGestureClickListener {
    override fun callback(clickStart: Boolean, clickEnd: Boolean) {
        // Taps in any other state leave the controller as it is. The clickStart and clickEnd flags
        // are not read, so every tap callback toggles the controller.
        if (videoView.isInPlaybackState() || videoView.isExceptionCompleted()) {
            if (player.controller.isShowing()) {
                player.controller.hide()
            } else {
                player.controller.show()
            }
        }
    }
}
