/*
 * A scrollable tab strip for a ViewPager. setViewPager links the pager and its adapter, and each
 * adapter change rebuilds one text tab per page from the page titles. Scroll callbacks update the
 * current index and offset. onDraw uses them to slide an underline between tab centers, and they
 * keep the current tab scrolled toward the middle. Page selection recolors the tabs, and taps
 * switch page or report a repeated tap through OnItemSelectListener.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * 可横向滑动的标签栏：标签文字取自 ViewPager 适配器的 getPageTitle，指示条跟随页面滑动。
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mIndicatorWidth;
    private final int mTabPadding;
    private final int mSelectedColor;
    private final int mNormalColor;

    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private OnItemSelectListener mListener;
    private int mCurrentTab;
    /**
     * Fraction from 0 to 1 of the way from mCurrentTab to the next tab during a swipe. It is reset
     * to 0 whenever the tabs are rebuilt.
     */
    private float mCurrentPositionOffset;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the container to full width when the tabs are narrower than the
        // view. setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default, and
        // the indicator is drawn there.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorHeight = dp(2);
        mIndicatorWidth = dp(16);
        mTabPadding = dp(12);
        mSelectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mNormalColor = ContextCompat.getColor(context, R.color.app_color_text_black);
        mIndicatorPaint.setColor(mSelectedColor);
    }

    private int dp(float value) {
        // The cast truncates: at density 2.75, 2 dp is 5.5 and becomes 5 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mViewPager = viewPager;
        // The adapter is read only here, so the pager must already have one. An adapter set on the
        // pager later is not picked up, and the strip stays empty.
        mAdapter = viewPager.getAdapter();
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = mAdapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            tab.setOnClickListener(v -> {
                // A tap on another tab changes page and then reports onItemSelected. A tap on the
                // tab already shown reports onItemDeselected instead.
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onItemSelected(position);
                    }
                } else if (mListener != null) {
                    mListener.onItemDeselected(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        mCurrentTab = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        mCurrentPositionOffset = 0;
        updateTabStyles();
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            // Only the tab at mCurrentTab gets the selected color. Colors are not touched by
            // scrolling, only by a rebuild or onPageSelected.
            tab.setTextColor(i == mCurrentTab ? mSelectedColor : mNormalColor);
        }
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // 当前标签尽量滚到中间
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        // Example: a tab at left 300, 100 wide, halfway to the next (offset 0.5) in a 400-wide
        // view scrolls to 300 + 50 - 150 = 200. HorizontalScrollView clamps values past either
        // end.
        smoothScrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left page of the visible pair, so swiping back from page 2 to 1 reports
        // 1 with an offset falling from 1 toward 0.
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        // Example: with the current center at 350, the next at 450 and offset 0.25, the indicator
        // center is 375. At density 1 the 16 dp width spans 367 to 383 along the bottom 2 pixels.
        if (next != null && mCurrentPositionOffset > 0) {
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            center += (nextCenter - center) * mCurrentPositionOffset;
        }
        int bottom = getHeight();
        canvas.drawRect(center - mIndicatorWidth / 2f, bottom - mIndicatorHeight, center + mIndicatorWidth / 2f, bottom, mIndicatorPaint);
    }
}
