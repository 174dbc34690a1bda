/*
 * On a double tap, calls the player's start-button handler, but only while the video is in a
 * playback state.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context

import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener

/**
 * 监听双击事件的回调
 */
internal class GestureDoubleClickListener(
        private val videoView: PolyvVideoView, private val player: PolyVideoPlayer, private val context: Context) : IPolyvOnGestureDoubleClickListener {
    override fun callback() {
        // Unlike the single-tap handler, a video that ended with an exception is not accepted
        // here, so double taps do nothing then.
        if (videoView.isInPlaybackState()) {
            player.onClickStartButton()
        }
    }
}
