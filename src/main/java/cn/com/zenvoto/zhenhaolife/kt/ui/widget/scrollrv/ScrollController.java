/*
 * The set of calls a scrollable child exposes so it can be moved by offset or delta, flung, and
 * measured against a DetailScrollView. It can also report when its scroll bar should appear.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.scrollrv;

import cn.com.zenvoto.zhenhaolife.kt.ui.widget.scrollrv.listener.ScrollBarShowListener;

/**
 * 可由 DetailScrollView 联动滚动的子视图。
 */
public interface ScrollController {

    void setScrollView(DetailScrollView view);

    void scrollByDelta(int deltaY);

    void scrollToOffset(int offsetY);

    void flingStart(int velocityY);

    int getContentHeight();

    int getScrollOffset();

    int getScrollRange();

    void setOnScrollBarShowListener(ScrollBarShowListener listener);
}
