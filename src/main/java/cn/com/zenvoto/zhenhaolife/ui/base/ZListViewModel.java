/*
 * Base view model for paged lists: a subclass builds the adapter in initAdapter and issues one
 * page request in requestListData, subscribing with getPageRequestObserver. That observer passes
 * the result to pageRequestSuccess or pageRequestFailed, which push rows into the shared
 * ZRefreshListView and advance the page counters. setRefreshView must run before init, because
 * init triggers a request whose result goes to mSwipeView. Pull-to-refresh resets to page 1
 * through refreshListData, while load-more calls requestListData with whatever page is current.
 */
package cn.com.zenvoto.zhenhaolife.ui.base;

import android.content.Context;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.ui.widget.refreshview.ZRefreshListView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import github.zlibrary.basenet.BaseEntity;
import xuqk.github.zlibrary.baseui.PageView;

public abstract class ZListViewModel<A extends BaseQuickAdapter, N extends PageView>
        extends BaseViewModel<N> {

    //最大资讯数量 int 最大列表数值
    protected int mTotalPaperNumber = Integer.MAX_VALUE;
    //已加载的资讯数量
    protected int mCurrentItemNumber = 0;
    //当前页数 int 第几页
    protected int mCurrentPage = 1;
    /** 每页数量 int 一次返回的列表数量 */
    protected int mPageSize = 20;
    //首页刷新时返回的新内容数量
    protected int mNewNum;
    /**
     * Extra rows a page may carry beyond mPageSize; the full-page check compares against mPageSize
     * + mPageHeaders.
     */
    protected int mPageHeaders;


    public ObservableBoolean mIsEmptyList = new ObservableBoolean();

    protected ZRefreshListView mSwipeView;
    protected A mAdapter;

    protected boolean isFirstRefresh;

    public ZListViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        isFirstRefresh = true;
        refreshListData();
    }

    protected void setListLimit(int maxCount) {
        mTotalPaperNumber = maxCount;
    }

    /**
     * Creates the adapter here, so getAdapter returns null until this has been called.
     */
    public void setRefreshView(ZRefreshListView layout, RecyclerView.LayoutManager layoutManager) {
        mSwipeView = layout;
        mSwipeView.setLayoutManager(layoutManager);
        initAdapter();
        mSwipeView.setAdapter(mAdapter);

        mSwipeView.setOnRefreshListener(refreshLayout -> refreshListData());

        mAdapter.setOnLoadMoreListener(this::requestListData, mSwipeView.getRecyclerView());
    }

    /**
     * init()在页面创建后总会加载第一页
     */
    public boolean willLoadData() {
        return true;
    }

    public A getAdapter() {
        return mAdapter;
    }

    public void refreshListData() {
        mCurrentPage = 1;
        requestListData();
    }

    public abstract void initAdapter();

    /**
     * {@link #getPageRequestObserver()}
     */
    public abstract void requestListData();

    @SuppressWarnings("unchecked")
    protected void pageRequestSuccess(List data) {

        // Only an empty first page marks the list empty; an empty later page just ends paging.
        mIsEmptyList.set(data.isEmpty() && mCurrentPage == 1);

        // Running total across pages; it is not reset in refreshListData, so it keeps growing
        // after a pull-to-refresh.
        mCurrentItemNumber += data.size();
        if (mCurrentPage == 1) {
            mSwipeView.setDataWithUpdateCount(data, mNewNum);
        } else {
            // Another page is expected only if this one was full and the limit is not reached. For
            // example, with mPageSize 20 and no headers, 20 rows appends normally, while 15 rows,
            // or a total at or above mTotalPaperNumber, is shown as the last page.
            if (data.size() >= mPageSize + mPageHeaders && mCurrentItemNumber < mTotalPaperNumber) {
                mSwipeView.addMoreData(data);
            } else {
                mSwipeView.addLastPage(data);
            }
        }
        // The page advances only on success, so a failed load-more asks for the same page again.
        mCurrentPage++;
    }

    protected void pageRequestFailed() {
        // A failed first page installs a reload view whose click calls refreshListData, so a retry
        // starts again from page 1.
        if (mCurrentPage == 1) {
            mIsEmptyList.set(true);
            mSwipeView.setErrorLayout(R.layout.layout_reload_view, null, v -> refreshListData());
            mAdapter.setEmptyView(mSwipeView.getErrorView());
        }

        if (mSwipeView != null) {
            mSwipeView.showErrorOrNoInternet();
            mSwipeView.loadMoreFailed();
        }
    }

    protected <T> Observer<BaseEntity<List<T>>> getPageRequestObserver() {
        return new BaseObserver<BaseEntity<List<T>>>() {
            @Override public void onSuccess(BaseEntity<List<T>> entity) { handleEntity(entity); }

            public void handleEntity(BaseEntity<List<T>> entity) {

                // Null data is treated as an empty list, so a first page with no data still sets
                // mIsEmptyList.
                if (entity.getData() == null) { pageRequestSuccess(new ArrayList<>()); return; }

                pageRequestSuccess(entity.getData());
            }

            @Override public void onFailure(Throwable e) {
                pageRequestFailed();
                e.printStackTrace();
            }
        };
    }

    @Override public void onDestroy() {
        // Drops the view and adapter references when the view model is destroyed.
        mSwipeView = null;
        mAdapter = null;
        super.onDestroy();
    }
}
