/*
 * Resizes the first child of a content frame to the visible window height on each global layout,
 * so content above a soft keyboard stays reachable.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏(透明状态栏)页面弹出软键盘时 adjustResize 不生效，这里按可见区域调整内容高度。
 */
public class ContentLayoutHelper {
    private final View mChildOfContent;
    private int mUsableHeightPrevious;

    public static void attach(View content) {
        // The view must be a FrameLayout with at least one child, or the cast or the child lookup
        // fails.
        new ContentLayoutHelper((FrameLayout) content);
    }

    private ContentLayoutHelper(FrameLayout content) {
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // The stored height starts at 0, so the first layout always applies. For example, a
        // visible bottom that falls from 1920 to 1100 sets the height to 1100.
        if (usableHeightNow != mUsableHeightPrevious) {
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            params.height = usableHeightNow;
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
