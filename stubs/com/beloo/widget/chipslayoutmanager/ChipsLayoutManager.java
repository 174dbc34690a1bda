// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager, not served): lays items out left to right in
// rows that wrap; with the fill-view row strategy the spare width of a row is shared among its items (the last row too
// only when withLastRow(true)).
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int STRATEGY_DEFAULT = 0;
    public static final int STRATEGY_FILL_VIEW = 1;

    private int mChildGravity = Gravity.CENTER_VERTICAL;
    private boolean mScrollingEnabled = true;
    private int mRowStrategy = STRATEGY_DEFAULT;
    private boolean mWithLastRow;
    private IChildGravityResolver mGravityResolver;
    private int mScrollOffset;
    private int mContentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop() - mScrollOffset;
        List<View> row = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        int rowWidth = 0;
        // Every item is bound, added and laid out here, and scrolling later only shifts these
        // views; this differs from the library, which lays out just the items in sight and
        // recycles the others as they scroll away.
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = widthWithMargins(view);
            if (!row.isEmpty() && left + rowWidth + width > right) {
                top += layoutRow(row, positions, left, right, top, rowWidth, false);
                row.clear();
                positions.clear();
                rowWidth = 0;
            }
            row.add(view);
            positions.add(i);
            rowWidth += width;
        }
        if (!row.isEmpty()) {
            top += layoutRow(row, positions, left, right, top, rowWidth, true);
        }
        mContentHeight = top + mScrollOffset - getPaddingTop();
    }

    private int layoutRow(List<View> row, List<Integer> positions, int left, int right, int top, int rowWidth, boolean lastRow) {
        int extra = 0;
        if (mRowStrategy == STRATEGY_FILL_VIEW && (!lastRow || mWithLastRow)) {
            extra = Math.max(0, (right - left - rowWidth) / row.size());
        }
        int rowHeight = 0;
        for (View view : row) {
            rowHeight = Math.max(rowHeight, heightWithMargins(view));
        }
        int x = left;
        for (int i = 0; i < row.size(); i++) {
            View view = row.get(i);
            int width = widthWithMargins(view);
            int height = heightWithMargins(view);
            int gravity = mGravityResolver != null ? mGravityResolver.getItemGravity(positions.get(i)) : mChildGravity;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int y = top;
            if (vertical == Gravity.BOTTOM) {
                y = top + rowHeight - height;
            } else if (vertical == Gravity.CENTER_VERTICAL) {
                y = top + (rowHeight - height) / 2;
            }
            int offset = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? extra / 2 : 0;
            layoutDecoratedWithMargins(view, x + offset, y, x + offset + width, y + height);
            x += width + extra;
        }
        return rowHeight;
    }

    /** An item's size with its margins, the bounds layoutDecoratedWithMargins lays it out in. */
    private int widthWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int heightWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        int max = Math.max(0, mContentHeight - visible);
        int target = Math.max(0, Math.min(max, mScrollOffset + dy));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    public class Builder {
        public Builder setChildGravity(int gravity) {
            mChildGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean isScrollingEnabled) {
            mScrollingEnabled = isScrollingEnabled;
            return this;
        }

        /** Only HORIZONTAL (1) rows are laid out. */
        public Builder setOrientation(int orientation) {
            // The argument is ignored in this stub, so even a vertical setting gives wrapping
            // rows; the library also has a VERTICAL orientation that fills columns instead.
            return this;
        }

        public Builder setRowStrategy(int rowStrategy) {
            mRowStrategy = rowStrategy;
            return this;
        }

        public Builder withLastRow(boolean withLastRow) {
            mWithLastRow = withLastRow;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver gravityResolver) {
            mGravityResolver = gravityResolver;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
