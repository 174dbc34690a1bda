/*
 * Stops and restarts home-list media as rows leave and enter the window. When the row holding the
 * fragment's player detaches, the player is released unless its controller is fullscreen. The row
 * at position 0 stops its top banner on detach and starts it again on attach.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.com.zenvoto.zhenhaolife.R

class InitListChildAttachStateListener(
    private val recyclerView: RecyclerView,
    private val fragment: HomeFragment
) :
    RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewDetachedFromWindow(view: View) {
        // Matches only when the player sits exactly two levels inside the detached row.
        if (fragment.player?.parent?.parent == view) {
            fragment.player?.let {
                val controller = it.controller
                // A fullscreen player keeps playing even though its row scrolled away.
                if (controller != null && !controller.isFullscreen()) {
                    fragment.player?.release(R.id.poly_video_player_holder)
                }
            }
        }

        if (recyclerView.layoutManager!!.getPosition(view) == 0) {
            fragment.headerBinding.bannerTop.stopPlay()
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        if (recyclerView.layoutManager!!.getPosition(view) == 0) {
            fragment.headerBinding.bannerTop.startPlay()
        }
    }
}
