package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 分页列表请求 viewModel
 */
@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u000b\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0010!\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0*\u0004\b\0\u0010\u0001*\u000e\b\u0001\u0010\u0002*\b\u0012\u0004\u0012\u0002H\u00010\u00032\b\u0012\u0004\u0012\u0002H\u00020\u0004:\u0001\u001cB\u0005\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0015H\u0014J\u0016\u0010\u0016\u001a\u00020\u00132\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00028\u00000\u0018H\u0014J\u001e\u0010\u0019\u001a\u00020\u0013*\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u00180\u001b0\u001aH\u0004R\u001a\u0010\u0006\u001a\u00020\u0007X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001a\u0010\f\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\t\"\u0004\b\u000e\u0010\u000bR\u001a\u0010\u000f\u001a\u00020\u0007X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\t\"\u0004\b\u0011\u0010\u000b\u00a8\u0006\u001d"}, d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZLiveListViewModel;", "T", "A", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZLiveListViewModel$ListNavigator;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZLiveViewModel;", "()V", "currentPage", "", "getCurrentPage", "()I", "setCurrentPage", "(I)V", "pageHeaderCount", "getPageHeaderCount", "setPageHeaderCount", "pageSize", "getPageSize", "setPageSize", "pageRequestFailed", "", "throwable", "", "pageRequestSuccess", "list", "", "subscribePageResult", "Lio/reactivex/Observable;", "Lcn/com/zenvoto/zhenhaolife/kt/data/net/BaseEntity;", "ListNavigator", "app_xiaomiRelease"}, k = 1)
public class ZLiveListViewModel<T, A extends ZLiveListViewModel.ListNavigator<T>> extends cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveViewModel<A> {
    private int currentPage = 1;
    private int pageSize = 10;
    private int pageHeaderCount;
    
    public void setCurrentPage(int p0) {
        this.currentPage = p0;
    }
    
    public int getCurrentPage() {
        return currentPage;
    }
    
    public void setPageSize(int p0) {
        this.pageSize = p0;
    }
    
    public int getPageSize() {
        return pageSize;
    }
    
    public final void setPageHeaderCount(int p0) {
        this.pageHeaderCount = p0;
    }
    
    public final int getPageHeaderCount() {
        return pageHeaderCount;
    }
    
    protected void pageRequestSuccess(@org.jetbrains.annotations.NotNull()
    java.util.List<T> list) {
        int page = getCurrentPage();
        if (page == 1) {
            A navigator = getNavigator();
            if (navigator != null) {
                navigator.refreshComplete(list, true, list.size() >= getPageSize());
            }
        } else if (list.size() < getPageSize()) {
            A navigator = getNavigator();
            if (navigator != null) {
                navigator.loadMore(list, true, false);
            }
        } else {
            A navigator = getNavigator();
            if (navigator != null) {
                navigator.loadMore(list, true, true);
            }
        }
        setCurrentPage(getCurrentPage() + 1);
    }
    
    protected void pageRequestFailed(@org.jetbrains.annotations.NotNull()
    java.lang.Throwable throwable) {
        if (getCurrentPage() == 1) {
            A navigator = getNavigator();
            if (navigator != null) {
                navigator.refreshComplete(new ArrayList<>(), false, false);
            }
        } else {
            A navigator = getNavigator();
            if (navigator != null) {
                navigator.loadMore(new ArrayList<>(), false, false);
            }
        }
    }
    
    protected final void subscribePageResult(@org.jetbrains.annotations.NotNull()
    io.reactivex.Observable<github.zlibrary.basenet.BaseEntity<java.util.List<T>>> observable) {
        // a missing page body is treated as an empty page
        @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0016\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\0\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u0002\"\u000e\b\u0001\u0010\u0003*\b\u0012\u0004\u0012\u0002H\u00020\u00042\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u0002H\u0002\u0018\u00010\u0006H\n\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>", "", "T", "A", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZLiveListViewModel$ListNavigator;", "it", "", "invoke"}, k = 3)
        final class PageSuccessCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@org.jetbrains.annotations.Nullable() List<T> list) {
                if (list != null) {
                    ZLiveListViewModel.this.pageRequestSuccess(list);
                } else {
                    ZLiveListViewModel.this.pageRequestSuccess(new ArrayList<>());
                }
            }

            PageSuccessCallback() {
                super(1);
            }
        }
        @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0016\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\0\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u0002\"\u000e\b\u0001\u0010\u0003*\b\u0012\u0004\u0012\u0002H\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\n\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>", "", "T", "A", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZLiveListViewModel$ListNavigator;", "it", "", "invoke"}, k = 3)
        final class PageFailedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@org.jetbrains.annotations.NotNull() Throwable it) {
                ZLiveListViewModel.this.pageRequestFailed(it);
            }

            PageFailedCallback() {
                super(1);
            }
        }
        subscribeResult(observable, new PageSuccessCallback(), new PageFailedCallback());
    }
    
    public ZLiveListViewModel() {
        super();
    }
    
    @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\bf\u0018\0*\u0004\b\u0002\u0010\u00012\u00020\u0002J&\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\bH&J&\u0010\n\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\bH&\u00a8\u0006\u000b"}, d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZLiveListViewModel$ListNavigator;", "T", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/LiveBaseNavigator;", "loadMore", "", "list", "", "result", "", "hasMore", "refreshComplete", "app_xiaomiRelease"}, k = 1)
    public static abstract interface ListNavigator<T extends java.lang.Object> extends cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator {
        
        public abstract void loadMore(@org.jetbrains.annotations.NotNull()
        java.util.List<T> list, boolean result, boolean hasMore);
        
        public abstract void refreshComplete(@org.jetbrains.annotations.NotNull()
        java.util.List<T> list, boolean result, boolean hasMore);
    }
}
