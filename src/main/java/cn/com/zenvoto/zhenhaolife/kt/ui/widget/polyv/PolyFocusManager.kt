/*
 * Pauses the bound video view when audio focus is taken away, and resumes it on regain only if
 * this class paused it, so a pause made by the user is not undone. bindVideoView must be called
 * first, because focus changes before it are ignored.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.content.Context
import android.media.AudioManager
import cn.com.zenvoto.zhenhaolife.App
import com.easefun.polyvsdk.video.PolyvVideoView

/**
 * 播放器的音频焦点：失去焦点时暂停，重新获得时继续因失去焦点而暂停的播放
 */
class PolyFocusManager : AudioManager.OnAudioFocusChangeListener {

    private val audioManager = App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var videoView: PolyvVideoView? = null
    private var pausedByFocusLoss = false

    fun bindVideoView(videoView: PolyvVideoView) {
        this.videoView = videoView
    }

    fun isPausedByFocusLoss(): Boolean = pausedByFocusLoss

    fun requestAudioFocus() {
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    fun abandonAudioFocus() {
        audioManager.abandonAudioFocus(this)
    }

    fun reset() {
        // Clearing the flag stops a later gain from restarting playback.
        pausedByFocusLoss = false
        abandonAudioFocus()
    }

    override fun onAudioFocusChange(focusChange: Int) {
        val view = videoView ?: return
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (pausedByFocusLoss) {
                pausedByFocusLoss = false
                view.start()
            }
        } else if (view.isPlaying) {
            pausedByFocusLoss = true
            view.pause()
        }
    }
}
