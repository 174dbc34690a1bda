/*
 * View model for a column feed that pages through the list-items API. It first shows rows cached
 * for the column, then lets the base class request page 1. Each response updates the paging ids
 * and, on page 1, the cache and the stored last id. Row clicks open a detail screen chosen by item
 * type, count the view, record the item in history and update the visible browse count.
 */
package cn.com.zenvoto.zhenhaolife.ui.generalui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemWrapperEntity;
import cn.com.zenvoto.zhenhaolife.data.local.ListCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.ui.adapter.CompleteColumnListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.ui.life.SubjectActivity;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.LoadMoreView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class ColumnListViewModel
        extends ZListViewModel<CompleteColumnListAdapter, ColumnListViewModel.ColumnListNavigator>{

    public String columnId;
    /**
     * Taken from the first page's response and sent with every later request in the same refresh
     * cycle.
     */
    private String mLastPaperId;
    /**
     * Replaced by every successful response and sent with the next request.
     */
    private String mPreviousId;

    private List<String> mCacheLike = new ArrayList<>();
    private boolean liking = false;

    public ColumnListViewModel(Context context) {
        super(context);
    }

    @Override public void init() {
        // For a user who is not logged in, the like list is loaded from the stored
        // "videoLikeRecord" list.
        if (!DeviceInfo.isLoggedIn()) mCacheLike = DeviceInfo.getStringList("videoLikeRecord");
        // Runs before super.init, so cached rows appear before the network request for page 1. It
        // also needs setRefreshView to have run already.
        requestListDataCache();
        super.init();
    }

    @Override
    public void initAdapter() {
        mAdapter = new CompleteColumnListAdapter(new ArrayList<>());
        mAdapter.setColumnId(columnId);

        // Load-more stays off until the rows fill the RecyclerView.
        mAdapter.disableLoadMoreIfNotFullPage(mSwipeView.getRecyclerView());
        mAdapter.setLoadMoreView(new LoadMoreView());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListItemEntity item = (ListItemEntity) mAdapter.getData().get(position);
                // Types 0 to 2 open the news detail, 3 the video detail and 4 the subject page.
                // Any other type opens nothing, but its view count is still raised and it is still
                // saved to history.
                switch (item.getItemType()) {
                    case 0:
                    case 1:
                    case 2:
                        // 跳转资讯详情
                        mNavigator.openActivityWithIntent(NewDetailActivity.class, new Intent()
                                .putExtra("newId", item.getTargetId() + "")
                                .putExtra("tabId", item.getColumnId())
                                .putExtra(NewDetailActivity.FROM_WHERE, 1)
                                .putExtra("itemPosition", position));
                        break;
                    case 3:
                        // 跳转视频
                        mNavigator.openActivityWithIntent(VideoDetailActivity.class,
                                VideoDetailActivity.createIntent(
                                        item.getTargetId() + "", item.getVideoUrl(), item.getName(),
                                        item.getVideoTime(), item.getImageUrl1(), item.getAndroidSource(),
                                        2, item.getColumnId(), position));
                        break;
                    case 4:
                        // 跳转专题页
                        mNavigator.openActivityWithIntent(SubjectActivity.class,
                                SubjectActivity.createIntent(item.getTargetId() + ""));
                        break;
                }

                item.setLookNum(item.getLookNum() + 1);
                ListCache.saveListItemToHistory(item);

                TextView tv;
                // Adapter view positions include header rows, so the header count is added to the
                // data position. The lookup returns null when the row is not on screen, in which
                // case only the data is updated.
                if ((tv = (TextView) mAdapter.getViewByPosition(mAdapter.getHeaderLayoutCount() + position, R.id.tv_browse_number)) != null) {
                    tv.setText(String.valueOf(item.getLookNum()));
                }
            }
        });
    }

    private void requestListDataCache() {
        // 先加载缓存
        mSwipeView.addMoreData(ListCache.getListItems(columnId));
        // After the cached rows are appended, the load-more footer is put into its failed state.
        mSwipeView.loadMoreFailed();
    }

    @Override
    public void requestListData() {
        ApiConfig.getService().getListItems(DeviceInfo.getToken(), columnId, mLastPaperId, mPreviousId, mCurrentPage)
                .<BaseEntity<List<ListItemEntity>>>flatMap(entity -> {
                    // A status other than 1 becomes an error with the server message, which
                    // reaches onFailure and then pageRequestFailed.
                    if (entity.getStatus() != 1) {
                        return emitter -> emitter.onError(new Throwable(entity.getMessage()));
                    } else {
                        // mNewNum is read by pageRequestSuccess, which shows it when page 1 is
                        // set.
                        mNewNum = entity.getData().getNewNum();
                        mPreviousId = entity.getData().getPreviousId();
                        // Only page 1 stores the last id, for the column and in DeviceInfo, and
                        // replaces the column's cached rows.
                        if (mCurrentPage == 1) {
                            mLastPaperId = entity.getData().getLastId();
                            DeviceInfo.setLastPaperId(columnId, mLastPaperId);

                            ListCache.saveListItems(entity.getData().getList(), columnId);
                        }

                        // 直接用字段赋值
                        BaseEntity<List<ListItemEntity>> entity1 = new BaseEntity<>();
                        entity1.setData(entity.getData().getList());
                        entity1.setMessage(entity.getMessage());
                        entity1.setStatus(entity.getStatus());

                        return emitter -> {
                            emitter.onNext(entity1);
                            emitter.onComplete();
                        };
                    }
                })
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(getPageRequestObserver());
    }

    /**
     * Navigator contract the fragment implements; the view model can ask it to open the share
     * dialog.
     */
    interface ColumnListNavigator extends PageView {
        void showCommentDialog(String title, String content, String imageUrl, String shareUrl, int position);
    }
}
