/*
 * Gives every RecyclerView item the same left inset, in pixels; the other sides keep whatever the
 * superclass sets.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 控制ItemView左偏移Decoration
 *
 * @param leftOffset 左偏移量
 */
class LeftOffsetDecoration(private val leftOffset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = leftOffset
    }
}
