/*
 * Snaps a horizontal RecyclerView so that the child whose start edge is closest to the list's
 * padded start lands exactly there. Vertical layout managers fall back to LinearSnapHelper for
 * choosing the view.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表滑动停止后，离左边最近的一项对齐到列表左边
 */
class GallerySnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            // Only x is set, so y stays 0, and for a layout manager that cannot scroll
            // horizontally both stay 0.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!layoutManager.canScrollHorizontally()) return super.findSnapView(layoutManager)
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        var closest: View? = null
        var minDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            // The distance includes decorations and ignores which side of the start the child lies
            // on. Ties keep the earlier child, and with no children null is returned.
            val distance = Math.abs(helper.getDecoratedStart(child) - helper.startAfterPadding)
            if (distance < minDistance) {
                minDistance = distance
                closest = child
            }
        }
        return closest
    }
}
