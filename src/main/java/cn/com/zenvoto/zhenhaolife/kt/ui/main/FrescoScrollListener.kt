/*
 * Pauses Fresco's image pipeline whenever a RecyclerView is dragging or settling, and resumes it
 * once scrolling becomes idle.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco

class FrescoScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Fresco.getImagePipeline().resume()
        } else {
            Fresco.getImagePipeline().pause()
        }
    }
}
