/*
 * Raises playback volume by 10 on each upward-swipe callback on the right side, caps it at 100 and
 * shows the level on the shared light/volume progress bar. Swipes are ignored while the controller
 * is locked.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context

import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener

/**
 * 在视频右侧向上滑动的回调
 */
internal class GestureRightUpListener(
        private val videoView: PolyvVideoView, private val player: PolyVideoPlayer, private val context: Context) : IPolyvOnGestureRightUpListener {
    override fun callback(start: Boolean, end: Boolean) {
        if (player.controller.isLocking) {
            return
        }
        player.updateLightAndVolume(true, end)
        // The step is 10, twice the brightness step. Example: a volume of 95 gives 105, which is
        // capped to 100 before it is set and shown.
        var volume = videoView.getVolume() + 10
        if (volume > 100) {
            volume = 100
        }
        player.polyVideoView.setVolume(volume)
        player.polyProgressLightAndVolume.setProgress(volume)
    }
}
