/*
 * Shows one column's items in a paged, pull-to-refresh list and opens a detail screen when an item
 * is tapped. initAdapter builds the adapter over mList and wires the tap handler; requestListData
 * fetches one page for columnId and keeps the server's paging cursors in mPreviousId and
 * mLastPaperId between calls. Inside flatMap the response wrapper is unpacked, the first page is
 * written to ListCache, and the flattened page goes to the base class's page observer. columnId
 * must be assigned before initAdapter and requestListData run, since both read it.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.local.ListCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemWrapperEntity;
import cn.com.zenvoto.zhenhaolife.ui.adapter.CompleteColumnListAdapter;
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

public class NormalToolbarCompleteTypeListViewModel extends ZListViewModel<CompleteColumnListAdapter, NormalToolbarCompleteTypeListViewModel.Navigator> {

    /**
     * Public so the owner can assign it before use; it goes to the adapter, is the request's
     * column parameter and is the ListCache key.
     */
    public String columnId;

    private List<ListItemEntity> mList = new ArrayList<>();
    private List<String> mCacheLike = new ArrayList<>();
    private boolean liking = false;

    /**
     * Cursor returned with every page and sent back with the next request; null until the first
     * response arrives.
     */
    private String mPreviousId;
    /**
     * Taken from the first page only and also stored per column through DeviceInfo; later pages
     * send it unchanged, so one load shares a single value until page 1 is fetched again.
     */
    private String mLastPaperId;

    public NormalToolbarCompleteTypeListViewModel(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init() {
        super.init();

    }


    @Override
    public void initAdapter() {
        mAdapter = new CompleteColumnListAdapter(mList);
        mAdapter.setColumnId(columnId);
        // Load-more stays off while the first page does not fill the RecyclerView, so a short list
        // does not at once ask for page 2.
        mAdapter.disableLoadMoreIfNotFullPage(mSwipeView.getRecyclerView());
        mAdapter.setLoadMoreView(new LoadMoreView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ListItemEntity item = (ListItemEntity) mAdapter.getData().get(position);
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
            // The view count rises on every tap, even for item types outside 0 to 4 that open
            // nothing, and the changed item is saved to history.
            item.setLookNum(item.getLookNum() + 1);
            ListCache.saveListItemToHistory(item);
            // getViewByPosition counts header rows but position does not, so the header count is
            // added: with two headers, item 3 is adapter row 5. If no view is found, the counter
            // on screen is left unchanged.
            TextView tvBrowseNum = (TextView) mAdapter.getViewByPosition(mAdapter.getHeaderLayoutCount() + position,
                    R.id.tv_browse_number);
            if (tvBrowseNum != null) {
                tvBrowseNum.setText(String.valueOf(item.getLookNum()));
            }
        });

    }

    /**
     * Shows the list last saved for this column by a first-page load, with an update count of 0.
     */
    private void requestListDataCache() {
        List<ListItemEntity> cacheList = ListCache.getListItems(columnId);
        mSwipeView.setDataWithUpdateCount(cacheList, 0);
    }

    @Override
    public void requestListData() {
        //noinspection ConstantConditions
        ApiConfig.getService().getListItems(DeviceInfo.getToken(), columnId, mLastPaperId,
                mPreviousId,
                mCurrentPage)
                .flatMap(new Function<BaseEntity<ListItemWrapperEntity>, ObservableSource<BaseEntity<List<ListItemEntity>>>>() {

                    @Override
                    public ObservableSource<BaseEntity<List<ListItemEntity>>> apply(BaseEntity<ListItemWrapperEntity> entity) throws Exception {
                        // Any status other than 1 ends the stream with an error carrying the
                        // server message, which the page observer receives instead of data.
                        if (entity.getStatus() != 1) {
                            return emitter -> emitter.onError(new Throwable(entity.getMessage()));
                        }

                        // Read from every page, so the cursor always matches the latest response.
                        mNewNum = entity.getData().getNewNum();
                        mPreviousId = entity.getData().getPreviousId();

                        // Only the first page resets the last-id cursor and replaces the cached
                        // list; later pages neither change that cursor nor get cached.
                        if (mCurrentPage == 1) {
                            mLastPaperId = entity.getData().getLastId();
                            DeviceInfo.setLastPaperId(columnId, mLastPaperId);

                            ListCache.saveListItems(entity.getData().getList(), columnId);
                        }

                        // Rewraps the inner list in a BaseEntity with the same status and message,
                        // so the shared page observer gets a list payload.
                        BaseEntity<List<ListItemEntity>> newData = new BaseEntity<>();
                        newData.setData(entity.getData().getList());
                        newData.setMessage(entity.getMessage());
                        newData.setStatus(entity.getStatus());

                        // Emits one value and then completes, so each request yields exactly one
                        // page.
                        return emitter -> {
                            emitter.onNext(newData);
                            emitter.onComplete();
                        };
                    }
                })
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(getPageRequestObserver());
    }


    /**
     * Implemented by the view hosting this model; adds a share-dialog call to what PageView
     * offers.
     */
    interface Navigator extends PageView {
        void showShareDialog(String shareId, String title, String description, String imageUrl, int shareType);
    }

}
