/*
 * Lowers screen brightness by 5 on each downward-swipe callback on the left side and shows the new
 * level on the player's shared light/volume progress bar. Swipes are ignored while the controller
 * is locked.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.app.Activity
import android.content.Context

import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener

/**
 * 在视频左侧向下滑动的回调
 */
internal class GestureLeftDownListener(
        private val videoView: PolyvVideoView, private val player: PolyVideoPlayer, private val context: Context) : IPolyvOnGestureLeftDownListener {
    override fun callback(start: Boolean, end: Boolean) {
        if (player.controller.isLocking) {
            return
        }
        // The first argument is false here, where the right-side volume swipe passes true. The end
        // flag is passed through unchanged.
        player.updateLightAndVolume(false, end)
        var light: Int
        run {
            // Brightness is read through the constructor's videoView but written through
            // player.polyVideoView. Both casts throw ClassCastException if the context is not an
            // Activity. Example: a reading of 3 gives -2, which clamps to 0.
            light = videoView.getBrightness(context as Activity) - 5
            if (light < 0) {
                light = 0
            }
        }
        player.polyVideoView.setBrightness(context as Activity, light)
        player.polyProgressLightAndVolume.setProgress(light)
    }
}
