/*
 * Links a scrollable header to a DetailScrollView. The header's overScrollBy calls onOverScroll,
 * and its onTouchEvent calls this class's onTouchEvent. Once a touch-driven overscroll happens,
 * mPassedOn stays set for the rest of that drag. Later moves then scroll the DetailScrollView
 * directly, until it is back at its top and the finger pulls down, which scrolls the header again.
 * DOWN, UP and CANCEL clear the flag.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.scrollrv.handler;

import android.view.MotionEvent;

import cn.com.zenvoto.zhenhaolife.kt.ui.widget.scrollrv.DetailScrollView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.scrollrv.ScrollController;

/**
 * 把头部（ScrollController）滚到边界后多出的竖直位移交给关联的 DetailScrollView。
 * 一次拖动里头部滚到边界后，这次拖动余下的移动先由关联视图滚动，关联视图回到顶部后再往下拉由头部滚动。
 */
public class OverScrollHandler {

    private final DetailScrollView mScrollView;

    private final ScrollController mController;

    /** 本次拖动已交给关联视图 */
    private boolean mPassedOn;

    private float mLastRawY;

    public OverScrollHandler(DetailScrollView scrollView, ScrollController controller) {
        mScrollView = scrollView;
        mController = controller;
    }

    /**
     * 返回 true 时事件由头部自己处理；拖动已交给关联视图时移动事件在这里滚动，返回 false。
     */
    public boolean onTouchEvent(MotionEvent event) {
        float rawY = event.getRawY();
        // This is positive when the finger moves up. For example, a last Y of 500 and a current Y
        // of 480 give 20. On DOWN the value is computed from the previous gesture but not used.
        int deltaY = (int) (mLastRawY - rawY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPassedOn = false;
                mLastRawY = rawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPassedOn) {
                    // Pulling down while the linked view is already at scroll 0 hands the movement
                    // back to the header. mPassedOn stays true.
                    if (deltaY < 0 && mScrollView.getScrollY() == 0) {
                        // 关联视图已回到顶部，再往下拉由头部接着滚
                        mController.scrollByDelta(deltaY);
                    } else {
                        mScrollView.scrollBy(0, deltaY);
                    }
                    mLastRawY = rawY;
                    // The header is told not to handle this move, so the two views do not both
                    // scroll by the same delta.
                    return false;
                }
                mLastRawY = rawY;
                return true;
            default:
                mPassedOn = false;
                return true;
        }
    }

    /**
     * 头部的 overScrollBy：超出 [0, scrollRangeY] 的部分交给关联视图。
     */
    public void onOverScroll(int deltaY, int scrollY, int scrollRangeY, boolean isTouchEvent) {
        int newScrollY = scrollY + deltaY;
        // Only the part beyond [0, scrollRangeY] is taken. With scrollY 90, deltaY 30 and range
        // 100 the result is 20. With scrollY 10 and deltaY -25 it is -15. Inside the range it is 0
        // and the method returns.
        int over = newScrollY < 0 ? newScrollY : newScrollY > scrollRangeY ? newScrollY - scrollRangeY : 0;
        if (over == 0) {
            return;
        }
        DetailScrollView.log("DetailHeader...overScroll:" + over);
        mScrollView.scrollBy(0, over);
        if (isTouchEvent) {
            // Fling-driven overscroll moves the linked view but does not take over the rest of a
            // drag.
            mPassedOn = true;
        }
    }
}
