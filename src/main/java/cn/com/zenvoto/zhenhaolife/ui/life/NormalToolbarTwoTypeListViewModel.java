/*
 * Backs the two-type column list: it builds a TwoTypeListAdapter over mList, turns item taps into
 * navigation, and loads pages of recommended items for columnId. Each request to getRecommendList
 * sends only the token, column id and page number, so no cursor is carried between pages. flatMap
 * turns a non-1 status into an error, caches page 1 under the column id, and passes the response
 * on unchanged to the base class's page observer.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.local.ListCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.ui.adapter.TwoTypeListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.LoadMoreView;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class NormalToolbarTwoTypeListViewModel extends ZListViewModel<TwoTypeListAdapter, NormalToolbarTwoTypeListViewModel.Navigator> {

    /**
     * Assigned by NormalToolbarTwoTypeItemListFragment in initData; it is the request's column
     * parameter and the ListCache key.
     */
    public String columnId;

    private List<ListItemEntity> mList = new ArrayList<>();
    private List<String> mCacheLike = new ArrayList<>();
    private boolean liking = false;
    private String mPreviousId;
    private String mLastPaperId;

    public NormalToolbarTwoTypeListViewModel(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init() {
        super.init();

    }


    @Override
    public void initAdapter() {
        // Unlike the complete-type model, this adapter is not given a column id.
        mAdapter = new TwoTypeListAdapter(mList);
        // A first page that does not fill the RecyclerView will not trigger loading page 2.
        mAdapter.disableLoadMoreIfNotFullPage(mSwipeView.getRecyclerView());
        mAdapter.setLoadMoreView(new LoadMoreView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ListItemEntity item = mAdapter.getData().get(position);
            // 0-2: news, 3: video, 4: subject
            switch (item.getItemType()) {
                case 0:
                case 1:
                case 2:
                    mNavigator.openActivityWithIntent(NewDetailActivity.class, new Intent()
                            .putExtra("newId", item.getTargetId() + "")
                            .putExtra("tabId", item.getColumnId())
                            .putExtra(NewDetailActivity.FROM_WHERE, 1)
                            .putExtra("itemPosition", position));
                    break;
                case 3:
                    mNavigator.openActivityWithIntent(VideoDetailActivity.class,
                            VideoDetailActivity.createIntent(item.getTargetId() + "", item.getVideoUrl(),
                                    item.getName(), item.getVideoTime(), item.getImageUrl1(), item.getAndroidSource(),
                                    2, item.getColumnId(),
                                    position));
                    break;
                case 4:
                    mNavigator.openActivityWithIntent(SubjectActivity.class, SubjectActivity.createIntent(item.getTargetId() + ""));
                    break;
            }
            // Every tap increments the local view count and saves the item to history, even for
            // types outside 0 to 4 where nothing opens.
            item.setLookNum(item.getLookNum() + 1);
            ListCache.saveListItemToHistory(item);
            // Data positions exclude headers; the hosting fragment adds two header views for
            // columns "12", "13" and "132", so tapping item 0 updates adapter row 2. If the view
            // is not found, the counter is not touched.
            TextView tvBrowseNum = (TextView) mAdapter.getViewByPosition(mAdapter.getHeaderLayoutCount() + position,
                    R.id.tv_browse_number);
            if (tvBrowseNum != null) {
                tvBrowseNum.setText(String.valueOf(item.getLookNum()));
            }
        });

    }

    /**
     * Loads the list cached for this column by an earlier first-page response and shows it with an
     * update count of 0.
     */
    private void requestListDataCache() {
        List<ListItemEntity> cacheList = ListCache.getListItems(columnId);
        mSwipeView.setDataWithUpdateCount(cacheList, 0);
    }

    @Override
    public void requestListData() {
        ApiConfig.getService().getRecommendList(DeviceInfo.getToken(), columnId, mCurrentPage)
                .flatMap(new Function<BaseEntity<List<ListItemEntity>>, ObservableSource<BaseEntity<List<ListItemEntity>>>>() {

                    @Override
                    public ObservableSource<BaseEntity<List<ListItemEntity>>> apply(BaseEntity<List<ListItemEntity>> entity) throws Exception {
                        // A status other than 1 becomes an error holding the server's message, so
                        // the observer gets no data for this page.
                        if (entity.getStatus() != 1) {
                            return emitter -> emitter.onError(new Throwable(entity.getMessage()));
                        }

                        // Only page 1 overwrites the column's cache, so the cache holds the newest
                        // first page and never later pages.
                        if (mCurrentPage == 1) {
                            ListCache.saveListItems(entity.getData(), columnId);
                        }

                        // The response already has a list payload, so it is emitted as it is,
                        // once, followed by completion.
                        return emitter -> {
                            emitter.onNext(entity);
                            emitter.onComplete();
                        };
                    }
                })
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(getPageRequestObserver());
    }


    /**
     * Gives the view model the hosting fragment's showShareDialog on top of PageView.
     */
    interface Navigator extends PageView {
        void showShareDialog(String shareId, String title, String description, String imageUrl, int shareType);
    }

}
