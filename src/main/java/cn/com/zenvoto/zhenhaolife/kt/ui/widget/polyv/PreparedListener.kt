/*
 * Runs once the video is prepared. It readies the controller, notifies the outside listener and
 * shows 00:00 against the total time. It then offers a resume from the saved progress: it seeks
 * directly when DeviceCompat's current target id equals this player's targetId, and otherwise
 * shows a hint with close and seek buttons that hides itself after 10 s. Finally it clears
 * modeChanging and reports the current play mode.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context
import android.view.View

import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2

/**
 * 视频加载完成后的回调
 */
internal class PreparedListener(
        private val videoView: PolyvVideoView, private val player: PolyVideoPlayer, private val context: Context) : IPolyvOnPreparedListener2 {
    override fun onPrepared() {
        player.controller.preparedView()
        player.controller.controllerViewClickListener?.onPlayStart()

        player.polyTvProgress.setText("00:00/" + player.controller.totalTimeText)
        // A missing progress service or record yields 0, which always fails the 15 s check below,
        // so playback starts from the beginning.
        val videoProgress = PolyvSDKClient.getInstance().getVideoProgressService()?.getVideoProgress(videoView.getCurrentVid())?.getProgress()
                ?: 0
        //播放进度大于15s并且距离结束大于15s时才续播
        if (videoProgress > 15 * 1000 && videoProgress < videoView.getDuration() - 15 * 1000) {
            if (DeviceCompat.getCurrentTargetId() == player.targetId) {
                //目标播放器id与当前播放器相同时直接定位到上次进度
                videoView.seekTo(videoProgress)
            } else {
                //显示上次播放进度
                player.polyTvProgressHint.setText("上次看到了" + DeviceCompat.formatTime(videoProgress.toLong()))
                player.polyLlPrevProgress.visibility = View.VISIBLE
                // The delayed hide is posted on every prepare and still runs if the user has
                // already closed the hint or seeked. The two click listeners are replaced each
                // time.
                videoView.postDelayed(Runnable { player.polyLlPrevProgress.visibility = View.GONE }, 10 * 1000L)
                //关闭上次播放进度提示
                player.polyIvCloseProgressHint.setOnClickListener(View.OnClickListener { player.polyLlPrevProgress.visibility = View.GONE })
                //跳到上次播放进度并关闭提示
                player.polyTvSeekTo.setOnClickListener(View.OnClickListener {
                    player.polyLlPrevProgress.visibility = View.GONE
                    videoView.seekTo(videoProgress)
                })
            }
        }
        //当前界面是否在改变播放模式
        player.modeChanging = false
        //播放模式改变后的回调
        player.controller.controllerViewClickListener?.onModeChange(player.polyVideoView.getCurrentMode())
    }
}
