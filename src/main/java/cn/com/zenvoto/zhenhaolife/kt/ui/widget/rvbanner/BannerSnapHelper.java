/*
 * Snaps a RecyclerView to whole pages and keeps a reference to it for jumping and for reading the
 * current page. attachToRecyclerView must run before setItemCount, or the initial jump is skipped.
 * setItemCount then moves to a position near the middle of the endless range that maps to data
 * index 0. getCurrentItem returns the raw adapter position of the snapped view, not the data
 * index.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.rvbanner;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner 的整页吸附：记录当前页，setCurrentItem 翻到指定页。
 * 多于一张时从 Integer.MAX_VALUE 的中间开始，左右都能无限滑动。
 */
public final class BannerSnapHelper extends PagerSnapHelper {

    private RecyclerView recyclerView;
    private int itemCount;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        if (recyclerView != null && itemCount > 1) {
            int middle = Integer.MAX_VALUE / 2;
            // Integer.MAX_VALUE / 2 is 1073741823. With 5 items this subtracts the remainder 3 and
            // gives 1073741820, which BannerAdapter maps to index 0. Roughly a billion pages are
            // left on each side.
            setCurrentItem(middle - middle % itemCount, false);
        }
    }

    public int getCurrentItem() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return 0;
        }
        View view = findSnapView(recyclerView.getLayoutManager());
        // This returns 0 when no view is currently laid out to snap to.
        return view == null ? 0 : recyclerView.getLayoutManager().getPosition(view);
    }

    public void setCurrentItem(int item, boolean smooth) {
        // Before attaching, or with no items, the call does nothing.
        if (recyclerView == null || itemCount == 0) {
            return;
        }
        if (smooth) {
            recyclerView.smoothScrollToPosition(item);
        } else {
            recyclerView.scrollToPosition(item);
        }
    }
}
