/*
 * Paging base for list screens. A subclass passes each page request to subscribePageResult, which
 * sends the result to onDataLoaded or onLoadFailed. currentPage decides whether the navigator gets
 * refreshComplete (page 1) or loadMore (later pages). The page advances only after a successful
 * load, so a failed page is requested again with the same number. A refresh needs
 * setCurrentPage(1) first; otherwise its results go to loadMore.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import android.app.Application;

import github.zlibrary.basenet.BaseEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 分页列表请求 viewModel，第1页刷新列表，之后的页追加
 */
public class ZListViewModel<T, A extends ZListViewModel.ListNavigator<T>> extends ZViewModel<A> {
    private int currentPage = 1;
    private int pageSize = 10;

    public ZListViewModel(Application application) {
        super(application);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    protected void onDataLoaded(List<T> list) {
        A navigator = getNavigator();
        if (currentPage == 1) {
            if (navigator != null) {
                // hasMore means a full page came back: with pageSize 10, 10 items give true and 7
                // give false.
                navigator.refreshComplete(list, true, list.size() >= pageSize);
            }
        } else if (navigator != null) {
            navigator.loadMore(list, true, list.size() >= pageSize);
        }
        // The page advances even with no navigator attached, so the count stays in step with the
        // data received.
        currentPage++;
    }

    protected void onLoadFailed(Throwable throwable) {
        A navigator = getNavigator();
        if (navigator == null) {
            return;
        }
        // A failure leaves currentPage unchanged. It reports an empty list with result false to
        // the same callback a success would have used.
        if (currentPage == 1) {
            navigator.refreshComplete(new ArrayList<>(), false, false);
        } else {
            navigator.loadMore(new ArrayList<>(), false, false);
        }
    }

    // 请求一页数据，空数据当作空页
    protected final void subscribePageResult(Observable<BaseEntity<List<T>>> observable) {
        subscribeResult(observable, list -> {
            // A null data field becomes an empty list. It reaches onDataLoaded as a page with
            // hasMore false and still advances the page.
            onDataLoaded(list != null ? list : new ArrayList<>());
            return Unit.INSTANCE;
        }, throwable -> {
            onLoadFailed(throwable);
            return Unit.INSTANCE;
        });
    }

    public interface ListNavigator<T> extends BaseNavigator {

        void loadMore(List<T> list, boolean result, boolean hasMore);

        void refreshComplete(List<T> list, boolean result, boolean hasMore);
    }
}
