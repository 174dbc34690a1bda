/*
 * Turns a leftward swipe into a rewind. While the gesture lasts, it lowers a pending position on
 * the player and shows it in the progress overlay, and the final callback seeks there. The pending
 * fastForwardPos is also used by the rightward listener, and 0 marks no gesture in progress, so
 * the first callback loads the current position.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context
import android.view.View

import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener

/**
 * 向左滑动，快退
 */
class SwipeLeftSeekListener(private val videoView: PolyvVideoView, private val player: PolyVideoPlayer, private val context: Context) : IPolyvOnGestureSwipeLeftListener() {

    override fun callback(start: Boolean, times: Int, end: Boolean) {
        if (player.controller.isLocking || (player.controller.inList && !player.controller.isFullscreen())) return
        player.controller.hide()
        if (player.fastForwardPos == 0) {
            player.fastForwardPos = videoView.currentPosition
        }

        if (end) {
            player.polyLlProgress.visibility = View.GONE
            if (player.fastForwardPos < 0) {
                player.fastForwardPos = 0
            }
            videoView.seekTo(player.fastForwardPos)
            if (player.polyVideoView.isCompletedState) videoView.start()
            player.fastForwardPos = 0
        } else {
            player.polyLlProgress.visibility = View.VISIBLE
            player.fastForwardPos -= times * 1000
            if (player.fastForwardPos <= 0) {
                // Using -1 rather than 0 keeps the zero check above from reloading the current
                // position. For example, at 5000 with times 6, the result is -1000, which is
                // stored as -1 and then clamped to 0 when the gesture ends.
                player.fastForwardPos = -1
            }
            player.polyTvProgress.text = "${DeviceCompat.formatTime(player.fastForwardPos.toLong())}/${player.controller.totalTimeText}"
        }
    }
}
