/*
 * Wraps a RecyclerView inside a pull-to-refresh layout and passes paging results to a
 * BaseQuickAdapter. The constructors build the RecyclerView as the only child and move the
 * layout's own padding onto it. Callers then set the layout manager and adapter, and report
 * results through setData for a first page or refresh, appendLoadedPage or appendLastPage for
 * later pages, and showLoadMoreError or updateEmptyState when loading fails. The empty, error and
 * no-internet views are only stored here until one of those calls hands one to the adapter.
 */
package xuqk.github.zlibrary.baseui.defiendview;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import xuqk.github.zlibrary.basekit.utils.NetworkUtils;
import xuqk.github.zlibrary.R;

/**
 * 支持加载/上拉加载的RecyclerView
 * <p>
 * 支持设置EmptyView
 * <p>
 * 支持设置上拉加载数据
 * <p>
 * 支持下拉刷新数据
 */
public class ZSwipeRecyclerView extends SwipeRefreshLayout {

    /* 原始Empty */
    private View mEmptyView;
    /* 无网络 */
    private View noInternetView;

    private RecyclerView mRecyclerView;

    /**
     * Holds the last clip-to-padding value so init can apply it to the RecyclerView; it stays
     * false until setClipToPadding is called.
     */
    private boolean mClipToPadding;
    private View errorView;


    public ZSwipeRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZSwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mRecyclerView = new RecyclerView(context);
        // Adds the list with both width and height set to -1, which is MATCH_PARENT, so it fills
        // the refresh layout.
        addView(mRecyclerView, -1, -1);

        // The padding must be read before setPadding clears it, or zeros would be copied onto the
        // RecyclerView.
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        int right = getPaddingRight();
        int left = getPaddingLeft();

        setPadding(0, 0, 0, 0);
        setColorSchemeResources(R.color.colorPrimary);

        mRecyclerView.setPadding(left, top, right, bottom);
        // Later setClipToPadding calls are also passed on to the RecyclerView.
        mRecyclerView.setClipToPadding(mClipToPadding);
    }

    public void setEmptyView(View mEmptyView) {
        this.mEmptyView = mEmptyView;
    }

    public void setNoInternetView(View v) {
        noInternetView = v;
    }
    public void setErrorView(View v) {
        errorView = v;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getNoInternetView() {
        return noInternetView;
    }
    public View getErrorView() {
        return errorView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(layout);
        }
    }

    /**
     * Stays null until setAdapter runs, and every paging method does nothing while it is null.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * adapter must be non-null because it is used before any check. Load-more is limited on the
     * current RecyclerView before the adapter is attached to it.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.mAdapter = adapter;
        /* 当data的条数不满一页的时候，不触发自动加载 */
        adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
        this.mClipToPadding = clipToPadding;
        // The null check covers calls that arrive before init has created the RecyclerView.
        if (mRecyclerView != null) {
            mRecyclerView.setClipToPadding(clipToPadding);
        }
    }

    public void appendLoadedPage(List data) {
        if (mAdapter != null) {
            // Marks this load-more round as finished so the adapter can ask for the next page,
            // then adds the rows.
            mAdapter.loadMoreComplete();
            mAdapter.addData(data);
        }
    }

    public void appendLastPage(List data) {
        if (mAdapter != null) {
            // Marks load-more as ended, so no further pages are requested after these rows.
            mAdapter.loadMoreEnd();
            mAdapter.addData(data);
        }
    }

    public void showLoadMoreError() {
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    public void disableLoadMoreAndRefresh() {
        if (mAdapter != null) {
            mAdapter.setEnableLoadMore(false);
            // Shows the refresh spinner while load-more is off; nothing happens if no adapter is
            // set.
            setRefreshing(true);
        }
    }

    /**
     * data must be non-null. An empty list with an empty view set clears the items and installs
     * that view. Every path stops the refresh spinner and scrolls back to the top.
     */
    public void setData(List data) {
        if (mAdapter != null) {
            if (data.size() != 0) {
                mAdapter.setNewData(data);
            } else if (mEmptyView != null) {
                mAdapter.setNewData(data);
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.setNewData(data);
            }
            setRefreshing(false);
            mRecyclerView.scrollToPosition(0);
        }
    }

    /* 根据网络判断显示网络错误/数据错误视图 */
    public void updateEmptyState() {
        // The spinner stops even when no adapter is set.
        setRefreshing(false);
        if (mAdapter != null) {
            // The error view is chosen when the network is up. Otherwise the no-internet view is used.
            if (NetworkUtils.isNetworkConnected(getContext())) {
                // If the chosen view is null, the adapter keeps whatever empty view it already
                // had, and the other stored view is not used instead.
                if (errorView != null) {
                    mAdapter.setEmptyView(errorView);
                }
            } else {
                if (noInternetView != null) {
                    mAdapter.setEmptyView(noInternetView);
                }
            }
        }
    }

}
