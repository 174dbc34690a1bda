/*
 * A vertical ScrollView that hides its scrollbar and edge glow, and offers scrolling, flinging and
 * size queries through ScrollController. Once setScrollView links a DetailScrollView, each touch
 * event goes first to an OverScrollHandler, and every overScrollBy call is reported to the
 * optional scrollbar listener and to that handler. Until then it acts as a plain ScrollView.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.scrollrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.scrollrv.handler.OverScrollHandler;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.scrollrv.listener.ScrollBarShowListener;

public class DetailHeaderScrollView extends ScrollView implements ScrollController {

    private OverScrollHandler overScrollHandler;

    private ScrollBarShowListener scrollBarListener;

    public DetailHeaderScrollView(Context context) {
        super(context);
        init();
    }

    public DetailHeaderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DetailHeaderScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
    }

    @Override
    public void setScrollView(DetailScrollView view) {
        // Each call replaces the handler, so only the most recently linked view receives touch and
        // over-scroll input.
        overScrollHandler = new OverScrollHandler(view, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits: if the handler returns false, the ScrollView's own touch handling
        // is skipped for that event and false is returned.
        return overScrollHandler == null ? super.onTouchEvent(event)
                : overScrollHandler.onTouchEvent(event) && super.onTouchEvent(event);
    }

    @Override
    public void scrollByDelta(int deltaY) {
        scrollBy(0, deltaY);
    }

    @Override
    public void scrollToOffset(int offsetY) {
        scrollTo(0, offsetY);
    }

    @Override
    public void flingStart(int velocityY) {
        // The log shows the negated velocity, but fling receives it unchanged.
        DetailScrollView.log("DetailWebView...startFling:"+(-velocityY));
        fling(velocityY);
    }

    @Override
    public int getContentHeight() {
        // Requires a child. ScrollView allows only one, so its height is the whole content height.
        return getChildAt(0).getHeight();
    }

    @Override
    public int getScrollOffset() {
        return getScrollY();
    }

    @Override
    public int getScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public void setOnScrollBarShowListener(ScrollBarShowListener listener) {
        this.scrollBarListener = listener;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // The super call clamps the new offset to the range and returns true if it was clamped at
        // either end, not only the top.
        boolean isTop = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
        if (scrollBarListener != null) {
            scrollBarListener.onScrollBarShow();
        }

        // pass the vertical over-scroll on to the linked scroll view
        if (overScrollHandler != null) {
            overScrollHandler.onOverScroll(deltaY, scrollY, scrollRangeY, isTouchEvent);
        }
        return isTop;
    }

}
