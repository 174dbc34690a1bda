/*
 * Handles a right-side downward swipe by lowering the volume by 10 per callback, clamped at zero,
 * and mirrors the value in the player's volume progress bar, while locked controls make it return
 * early.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context
import android.widget.ProgressBar

import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener

/**
 * 右侧下滑，降低音量
 */
internal class VolumeGestureListener(
    private val videoView: PolyvVideoView,
    private val player: PolyVideoPlayer,
    private val context: Context
) : IPolyvOnGestureRightDownListener {

    override fun callback(start: Boolean, end: Boolean) {
        if (player.controller.isLocking) {
            return
        }
        player.updateLightAndVolume(true, end)
        // Reads the volume from videoView but writes player.polyVideoView, so a volume of 5
        // becomes -5 and is clamped to 0.
        var volume = videoView.volume - 10
        if (volume < 0) {
            volume = 0
        }
        player.polyVideoView.volume = volume
        player.polyProgressLightAndVolume.setProgress(volume)
    }
}
