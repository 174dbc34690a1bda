/*
 * Turns a rightward swipe into a fast-forward. Each callback adds 1000 per unit of times to the
 * player's fastForwardPos, capped at the duration, and shows the result in the progress overlay.
 * The final callback seeks and resets the position to 0, so the next gesture starts from the
 * current position.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context
import android.view.View

import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener

/**
 * 向右滑动，快进
 */
class SwipeRightSeekListener(private val videoView: PolyvVideoView, private val player: PolyVideoPlayer, private val context: Context) : IPolyvOnGestureSwipeRightListener() {

    override fun callback(start: Boolean, times: Int, end: Boolean) {
        if (player.controller.isLocking || (player.controller.inList && !player.controller.isFullscreen())) return
        player.controller.hide()
        if (player.fastForwardPos == 0) {
            player.fastForwardPos = videoView.currentPosition
        }
        if (end) {
            player.polyLlProgress.visibility = View.GONE
            if (player.fastForwardPos > videoView.duration) {
                player.fastForwardPos = videoView.duration
            }
            // After completion, seeking also restarts playback unless the target is the very end.
            // When the target equals the duration nothing is sought, so a finished video stays
            // finished.
            if (!player.polyVideoView.isCompletedState) {
                videoView.seekTo(player.fastForwardPos)
            } else if (player.polyVideoView.isCompletedState && player.fastForwardPos != videoView.duration) {
                videoView.seekTo(player.fastForwardPos)
                videoView.start()
            }
            player.fastForwardPos = 0
        } else {
            player.polyLlProgress.visibility = View.VISIBLE
            player.fastForwardPos += times * 1000
            // For example, with duration 60000, pending 58000 and times 3, the result is 61000,
            // which is capped to 60000.
            if (player.fastForwardPos > videoView.duration) {
                player.fastForwardPos = videoView.duration
            }
            player.polyTvProgress.text = "${DeviceCompat.formatTime(player.fastForwardPos.toLong())}/${player.controller.totalTimeText}"
        }
    }
}
