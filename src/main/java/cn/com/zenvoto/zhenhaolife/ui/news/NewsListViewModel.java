/*
 * Shows the news list for one tab. It first puts cached banners and items on screen, then loads
 * fresh data from the server. A first-page load fetches the banners and then the list page; the
 * list page is fetched whether the banner call succeeds or fails. Each later page fetches only the
 * list. The last and previous paper ids for each tab are kept in DeviceInfo. On a first-page load
 * they shift forward, so a "last seen here" marker (item type -2) can be placed after the item the
 * user reached on the previous refresh. Item clicks open a detail screen chosen by the item type
 * and bump the item's view count.
 */
package cn.com.zenvoto.zhenhaolife.ui.news;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.BannerEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemWrapperEntity;
import cn.com.zenvoto.zhenhaolife.data.local.ListCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.ui.adapter.CompleteColumnListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.ui.life.SubjectActivity;
import cn.com.zenvoto.zhenhaolife.ui.main.NewListContainerViewModel;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.LoadMoreView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class NewsListViewModel
        extends ZListViewModel<CompleteColumnListAdapter,
                               NewsListViewModel.NewsNavigator> {
    /**
     * The key for the caches, the stored paper ids and both server requests; it is assigned in
     * setTabId.
     */
    public  String                 tabId;
    /**
     * The list the adapter is built on.
     */
    private List<ListItemEntity>   mItemEntities    = new ArrayList<>();
    /**
     * Replaced by each successful banner response. If the banner call fails it keeps its old
     * value, and that value is still cached and shown with the list.
     */
    public  List<BannerEntity>     mBannerEntities  = new ArrayList<>();

    /**
     * Extends the page view with a way to display the banner carousel.
     */
    interface NewsNavigator extends PageView {
        void showBanners(List<BannerEntity> bannerEntities);
    }

    /** 上一次报纸id */
    private String mLastPaperId;
    /** 前一次ID */
    private String mPreviousId;

    public NewsListViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // requestListDataCache dereferences mAdapter and mNavigator, so both must already be set
        // when init is called.
        requestListDataCache();

        super.init();
    }

    /**
     * Call this before initAdapter and before any request, since they all read tabId. The value
     * must be a numeric string, or Integer.valueOf throws.
     */
    public void setTabId(String tabId) {
        this.tabId = tabId;

        mTotalPaperNumber = NewListContainerViewModel.TAB_MAP.get(Integer.valueOf(tabId));
        // Seeds the first request with the paper id stored from the last session for this tab.
        mLastPaperId = DeviceInfo.getLastPaperId(tabId);
    }

    @Override
    public void initAdapter() {
        mAdapter = new CompleteColumnListAdapter(mItemEntities);
        mAdapter.setColumnId(tabId);
        // Needs mSwipeView to be set already.
        mAdapter.disableLoadMoreIfNotFullPage(mSwipeView.getRecyclerView());
        mAdapter.setLoadMoreView(new LoadMoreView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ListItemEntity entity = (ListItemEntity) mAdapter.getData().get(position);
            // Types 0–2 open the article detail, 3 opens the video, 4 opens the subject page and
            // -2 is the marker row; any other type opens nothing.
            switch (entity.getItemType()) {
                case 0:
                case 1:
                case 2:
                    Intent intent = NewDetailActivity.createIntentAtPosition(entity.getTargetId() + "", tabId, position);
                    mNavigator.openActivityWithIntent(NewDetailActivity.class, intent);
                    break;

                case 3:
                    mNavigator.openActivityWithIntent(VideoDetailActivity.class,
                                              VideoDetailActivity.createIntent(entity.getTargetId() + "",
                                                                               entity.getVideoUrl(),
                                                                               entity.getName(),
                                                                               entity.getVideoTime(),
                                                                               entity.getImageUrl1(),
                                                                               entity.getAndroidSource(),
                                                                               2,
                                                                               entity.getColumnId(), position));
                    break;
                case 4:
                    mNavigator.openActivityWithIntent(SubjectActivity.class,
                                              SubjectActivity.createIntent(entity.getTargetId()));
                    break;
                case -2:
                    // 点击"上次看到这里"的提示项时刷新列表
                    mSwipeView.autoRefresh();
                    break;
            }

            // Runs for every click, the marker row included. The count shown on the row is updated
            // in place instead of rebinding the whole list.
            entity.setLookNum(entity.getLookNum() + 1);
            // The offset by the header count is needed because the data position does not count
            // header views, while the view lookup does.
            TextView viewByPosition = (TextView) mAdapter.getViewByPosition(position + mAdapter.getHeaderLayoutCount(),
                                                                            R.id.tv_browse_number);
            // The lookup returns null when the row has scrolled off screen, so only the stored
            // count changes.
            if (viewByPosition != null) {
                viewByPosition.setText(String.valueOf(entity.getLookNum()));
            }

            ListCache.saveListItemToHistory(entity);
        });
    }

    // ----------------------------------------Data functional method----------------------------------------

    @Override
    public void requestListData() {
        // Page 1 chains the banner request and then the list. Later pages skip the banners and log
        // an analytics event.
        if (mCurrentPage == 1) {
            requestBannerData();
        } else {
            requestPageData();
            AnalyticsTracker.trackEventWithLabel("news",
                                                 "NewTabInterestPoint",
                                                 tabId);
        }
    }

    /**
     * Fills the screen from the per-tab cache so content appears before the network replies.
     */
    private void requestListDataCache() {
        mNavigator.showBanners(ListCache.getBanners(tabId));
        mAdapter.setNewData(ListCache.getListItems(tabId));
    }

    /**
     * Both outcomes go on to requestPageData, so a failed banner call never blocks the list.
     */
    private void requestBannerData() {
        ApiConfig.getService()
                 .getBanners(tabId)
                 .compose(RetrofitFactory.applySchedulers())
                 .compose(bindToLifecycle())
                 .subscribe(new BaseObserver() {
                     @Override
                     public void onSuccess(Object response) {
                         handleBanners((BaseEntity<List<BannerEntity>>) response);
                     }

                     public void handleBanners(BaseEntity<List<BannerEntity>> bannerWrapperEntityBaseEntity) {
                         mBannerEntities = bannerWrapperEntityBaseEntity.getData();
                         requestPageData();
                     }

                     @Override
                     public void onFailure(Throwable throwable) {
                         requestPageData();
                     }
                 });
    }

    /**
     * The request carries the token, the tab, the last paper id and the previous id from the prior
     * page, and the page number.
     */
    private void requestPageData() {

        ApiConfig.getService()
                 .getListItems(DeviceInfo.getToken(),
                    tabId,
                    mLastPaperId,
                    mPreviousId,
                    mCurrentPage)
                 .flatMap(listItemWrapperEntityBaseEntity -> {
                     // A status other than 1 becomes an error carrying the server message. That
                     // error reaches onError below, which fails the page and shows the message.
                     if (listItemWrapperEntityBaseEntity.getStatus() != 1) {
                         return emitter -> emitter.onError(new Throwable(listItemWrapperEntityBaseEntity.getMessage()));
                     }
                     // Stored for the next page request and for the base class.
                     mNewNum = listItemWrapperEntityBaseEntity.getData().getNewNum();
                     mPreviousId = listItemWrapperEntityBaseEntity.getData().getPreviousId();
                     String previousPaperId = DeviceInfo.getPreviousPaperId(tabId);

                     // On page 1 the stored ids rotate. Example: the stored last id is A and the
                     // response has lastId B. Previous becomes A, last becomes B, and the marker
                     // goes after the item whose targetId is A.
                     if (mCurrentPage == 1) {
                         mLastPaperId = listItemWrapperEntityBaseEntity.getData().getLastId();
                         DeviceInfo.setPreviousPaperId(tabId,
                                                                DeviceInfo.getLastPaperId(tabId));
                         previousPaperId = DeviceInfo.getLastPaperId(tabId);
                         DeviceInfo.setLastPaperId(tabId,
                                                                mLastPaperId);

                         // 缓存Banner和item
                         ListCache.saveBanners(mBannerEntities, tabId);
                         // This cache write happens before the loop below inserts any marker.
                         ListCache.saveListItems(listItemWrapperEntityBaseEntity.getData().getList(), tabId);
                     }
                     List<ListItemEntity> list = listItemWrapperEntityBaseEntity.getData().getList();
                     // list.size() is read again on every pass, so an inserted marker is counted.
                     // The i++ then steps over it so the marker is never compared.
                     for (int i = 0; i < list.size(); i++) {
                         if (list.get(i).getTargetId().equals(previousPaperId)) {
                             ListItemEntity entity = new ListItemEntity();
                             entity.setType(-2);
                             // The && binds tighter than the ||. On page 1 the marker is added
                             // only when the match is at index 6 or later; a match at i=3 gets
                             // none, while a match at i=7 puts the marker at index 8. On later
                             // pages any match gets a marker.
                             if (mCurrentPage == 1 && i > 5 || mCurrentPage != 1) {

                                 list.add(i + 1, entity);
                                 i++;
                             }
                         }
                     }
                     // Emits the list once, then completes.
                     return emitter -> {
                         emitter.onNext(list);
                         emitter.onComplete();
                     };
                 })
                 .compose(RetrofitFactory
                                 .applySchedulers())
                 .compose(bindToLifecycle())
                 .subscribe(new Observer() {
                     @Override
                     public void onSubscribe(Disposable d) {

                     }

                     @Override
                     public void onNext(Object o) {
                         handleListItems((List<ListItemEntity>) o);
                     }

                     public void handleListItems(List<ListItemEntity> response) {
                         // The banners are pushed again on every page, not only the first.
                         mNavigator.showBanners(mBannerEntities);
                         pageRequestSuccess(response);
                     }

                     @Override
                     public void onError(Throwable e) {
                         // Any failure in the chain ends here, including the status check above.
                         pageRequestFailed();
                         ToastUtils.showShort(e.getMessage());
                         e.printStackTrace();
                     }

                     @Override
                     public void onComplete() {
                     }
                 });
    }

}
