/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller with a slower
 * speed per pixel, so programmatic page turns glide instead of jumping. Layout itself is unchanged
 * from the parent class.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.rvbanner;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner 用的 LayoutManager：自动翻页的平滑滚动放慢一些。
 */
public final class BannerLinearLayoutManager extends LinearLayoutManager {

    public BannerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The result is milliseconds per pixel. At 480 dpi it is about 0.21 ms, so a 1080
                // px page takes about 225 ms. LinearSmoothScroller's own default uses 25 here, so
                // this is four times slower.
                return 100f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        // startSmoothScroll replaces any smooth scroll already running.
        startSmoothScroll(scroller);
    }
}
