/*
 * Raises screen brightness by 5 on each upward-swipe callback on the left side, caps it at 100 and
 * shows the level on the shared light/volume progress bar. Swipes are ignored while the controller
 * is locked.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.app.Activity
import android.content.Context

import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener

/**
 * 在视频左侧向上滑动的回调
 */
internal class GestureLeftUpListener(
        private val videoView: PolyvVideoView, private val player: PolyVideoPlayer, private val context: Context) : IPolyvOnGestureLeftUpListener {
    override fun callback(start: Boolean, end: Boolean) {
        if (player.controller.isLocking) {
            return
        }
        player.updateLightAndVolume(false, end)
        var light: Int
        run {
            // The context must be an Activity, or the cast throws. Example: a reading of 98 gives
            // 103, which is capped to 100. The read goes through videoView and the write through
            // player.polyVideoView.
            light = videoView.getBrightness(context as Activity) + 5
            if (light > 100) {
                light = 100
            }
        }
        player.polyVideoView.setBrightness(context as Activity, light)
        player.polyProgressLightAndVolume.setProgress(light)
    }
}
