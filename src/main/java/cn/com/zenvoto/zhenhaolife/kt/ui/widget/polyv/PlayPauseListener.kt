/*
 * Keeps the controller's progress updates, start button and outside listener, plus audio focus and
 * the Wi-Fi lock, in step with the video's pause, play and completion events. onPlay requests
 * focus and acquires the lock. onPause and onCompletion release the lock, and the isHeld checks
 * prevent a double acquire or a release of an unheld lock. Completion also dismisses the menu,
 * leaves full screen and deletes the stored progress for the current video.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context

import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener

/**
 * 暂停，播放和结束播放时的回调
 */
class PlayPauseListener(
        private val videoView: PolyvVideoView, private val player: PolyVideoPlayer, private val context: Context) : IPolyvOnPlayPauseListener {

    override fun onPause() {
        player.controller.stopUpdateProgress()
        player.controller.updateStartBtnStatus(false)
        player.controller.controllerViewClickListener?.onPlayStatusChange(false)
        // Focus is abandoned only for a pause that was not caused by focus loss. After a
        // focus-loss pause, focus stays requested.
        if (!player.audioManager.isPausedByFocusLoss()) {
            player.audioManager.abandonAudioFocus()
        }
        if (player.wifiLock.isHeld()) {
            player.wifiLock.release()
        }
    }

    override fun onPlay() {
        // The cast throws if the controller is not a PolyvBaseUpdateProgressMediaController.
        PolyMessageHandler.bindController(player.controller as PolyvBaseUpdateProgressMediaController)
        player.controller.startUpdateProgress()
        player.controller.updateStartBtnStatus(true)
        player.controller.controllerViewClickListener?.onPlayStatusChange(true)
        player.audioManager.requestAudioFocus()
        if (!player.wifiLock.isHeld()) {
            player.wifiLock.acquire()
        }
    }

    override fun onCompletion() {
        //关闭菜单dialog
        player.controller.menuDialog?.dismiss()
        //退出全屏
        player.exitFullScreen()
        // 复位控制器
        player.controller.resetViewWhenPortCompleteToShare()
        player.controller.stopUpdateProgress()
        player.controller.updateStartBtnStatus(false)
        player.controller.controllerViewClickListener?.onPlayAutoComplete()
        //删除数据库中播放进度
        PolyvSDKClient.getInstance().getVideoProgressService()?.deleteVideoProgress(videoView.getCurrentVid())
        if (player.wifiLock.isHeld()) {
            player.wifiLock.release()
        }
    }
}
