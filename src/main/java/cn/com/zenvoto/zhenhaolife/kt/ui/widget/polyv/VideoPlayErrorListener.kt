/*
 * Handles a playback error. It logs the message mapped from the error code, hides the controller
 * and shows a retry panel with that message. Tapping retry hides the panel and plays the current
 * vid again at the video's current bit rate through the player's network-checking play call.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context
import android.view.View

import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2
import xuqk.github.zlibrary.basekit.Logger

/**
 * 视频播放发生错误时的回调
 */
class VideoPlayErrorListener(
        private val videoView: PolyvVideoView, private val player: PolyVideoPlayer, private val context: Context) : IPolyvOnVideoPlayErrorListener2 {
    override fun onVideoPlayError(errorReason: Int): Boolean {
        val msg: String = PolyErrorMessages.getErrorMessage(errorReason)
        Logger.debug("加载视频播放错误，错误原因：$msg")
        player.controller.hide()
        //重试操作
        player.polyTvRetryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(paramView: View) {
                player.polyLlRetry.visibility = View.GONE
                // A null current vid is passed as an empty string, and the last argument is false.
                player.playWithNetworkCheck(videoView.getCurrentVid()?: "", videoView.getBitRate(), false)
            }
        })
        player.polyTvRetryButton.setText("点击重试")
        player.polyTvRetryHint.setText(msg)
        player.polyLlRetry.visibility = View.VISIBLE
        // Returns true for every error code once the retry panel is visible.
        return true
    }
}
