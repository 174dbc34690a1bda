/*
 * Loads the browse history page by page into a TwoTypeListAdapter, inserts a date header row
 * before each new day, and opens the matching detail screen when an item is tapped.
 * requestListData picks its source on every request. A logged-in user pages the server's list
 * directly. A logged-out user reads local history records newest first and sends their target ids
 * to the server to fetch the full items. Both paths add headers through addHeaderForList and, on
 * page 1, set mIsEmptyList. mCurrentSectionHeader carries over from page to page, so a day that
 * spans two pages gets only one header.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.local.BoxHelper;
import cn.com.zenvoto.zhenhaolife.data.local.ListCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemForHistoryEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemForHistoryEntity_;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.ui.adapter.TwoTypeListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.ui.life.LifeContainerActivity;
import cn.com.zenvoto.zhenhaolife.ui.life.SubjectActivity;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.LoadMoreView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.util.CollectionKit;
import xuqk.github.zlibrary.basekit.utils.DateUtils;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import xuqk.github.zlibrary.baseui.PageView;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;

/**
 * 描述：浏览历史 viewModel
 */
public class BrowseHistoryViewModel extends ZListViewModel<TwoTypeListAdapter, BrowseHistoryViewModel.Navigator> {

    /**
     * The list handed to the adapter when it is created.
     */
    private List<ListItemEntity> mNewsList = new ArrayList<>();
    /**
     * The last date header emitted. It is reset to "0000" on page 1, so the first item gets a
     * header unless formatDate returns exactly that string.
     */
    private String mCurrentSectionHeader = "0000";
    private Observable<BaseEntity<List<ListItemEntity>>> mListObservable;

    /**
     * Starts true, so the list counts as empty until a first page or the activity's count says
     * otherwise.
     */
    public ObservableBoolean mIsEmptyList = new ObservableBoolean(true);

    public BrowseHistoryViewModel(Context context) {
        super(context);
    }

    @Override
    public void initAdapter() {
        //设置列表无数据时的提示
        mSwipeView.setEmptyLayout(R.layout.app_recycle_empty, mContext.getString(R.string.empty_hint_history_list), null);
        //配置网络不通时的显示样式
        mSwipeView.setNoInternetLayout(R.layout.app_recycle_no_internet, null, v -> refreshListData());
        //配置请求错误时的显示样式
        mSwipeView.setErrorLayout(R.layout.app_recycle_error, null, v -> refreshListData());

        mAdapter = new TwoTypeListAdapter(mNewsList);
        // Stops load-more from firing when the first page does not fill the RecyclerView.
        mAdapter.disableLoadMoreIfNotFullPage(mSwipeView.getRecyclerView());
        mAdapter.setLoadMoreView(new LoadMoreView());

        // p indexes the adapter's data. Item types 0 to 2 open the news detail, 4 a subject, 3 the
        // video detail built from the item's media fields, and 6 the life detail. Any other type
        // opens nothing, but the look count update and history save below still run.
        mAdapter.setOnItemClickListener((adapter, v, p) -> {
            ListItemEntity entity = ((ListItemEntity) ((TwoTypeListAdapter) mAdapter).getData().get(p));
            switch (entity.getItemType()) {
                case 0:
                case 1:
                case 2:
                    String id = entity.getTargetId();
                    mNavigator.openActivityWithIntent(
                            NewDetailActivity.class,
                            new Intent()
                                    .putExtra("newId", "" + id)
                                    .putExtra("tabId", entity.getColumnId())
                                    .putExtra(NewDetailActivity.FROM_WHERE, 1)
                                    .putExtra("itemPosition", p));
                    break;
                case 4:
                    id = entity.getTargetId();
                    mNavigator.openActivityWithIntent(SubjectActivity.class,
                            SubjectActivity.createIntent("" + id));
                    break;
                case 3:
                    //视频
                    id = entity.getTargetId();
                    String videoUrl = entity.getVideoUrl();
                    String title = entity.getName();
                    String videoTime = entity.getVideoTime();
                    String cover = entity.getImageUrl1();
                    String source = entity.getAndroidSource();
                    mNavigator.openActivityWithIntent(VideoDetailActivity.class,
                            VideoDetailActivity.createIntent("" + id, videoUrl, title, videoTime, cover, source,2,entity.getColumnId(),p));
                    break;

                case 6:
                    id = entity.getTargetId();

                    mNavigator.openActivityWithIntent(LifeContainerActivity.class,
                            LifeContainerActivity.createDetailIntent("" + id));
                    break;

            }
            // Adds the header layout count because adapter positions include header views, while p
            // counts only data. Saving the entity afterwards writes it to the local history with
            // the new look count.
            entity.setLookNum(entity.getLookNum() + 1);
            ((TwoTypeListAdapter) mAdapter).notifyItemChanged(((TwoTypeListAdapter) mAdapter).getHeaderLayoutCount() + p);
            ListCache.saveListItemToHistory(entity);
        });
    }

    @Override
    public void requestListData() {
        // Login state is checked on each request, so logging in or out between pages switches the
        // source. Both sources share the schedulers, the lifecycle binding and the base class's
        // page observer.
        if (DeviceInfo.isLoggedIn()) {
            mListObservable = getNetBrowseHistoryDataOb();
        } else {
            mListObservable = getLocalBrowseHistoryDataOb();
        }

        mListObservable
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(getPageRequestObserver());
    }

    private Observable<BaseEntity<List<ListItemEntity>>> getNetBrowseHistoryDataOb() {
        // Sends "1" and the current page to the server. A status of 1 becomes a single emitted
        // BaseEntity whose data has headers added, or no data if the server returned none. Any
        // other status becomes an error that carries the server's message.
        return ApiConfig.getService().getCollectOrLook(DeviceInfo.getToken(), "1", mCurrentPage)
                .flatMap(entity -> {
                    if (entity.getStatus() == 1) {
                        BaseEntity<List<ListItemEntity>> baseEntity = new BaseEntity<>();

                        baseEntity.setStatus(entity.getStatus());
                        baseEntity.setMessage(entity.getMessage());
                        //有数据时，为列表加上分组头部
                        if (entity.getStatus() != 0 && !CollectionKit.isEmpty(entity.getData())) {
                            baseEntity.setData(addHeaderForList(entity.getData()));
                        }
                        //判断是否有数据，没数据会显示空提示视图
                        if (mCurrentPage == 1) {
                            mIsEmptyList.set(CollectionKit.isEmpty(baseEntity.getData()));
                        }
                        return new ObservableSource<BaseEntity<List<ListItemEntity>>>() {
                            @Override
                            public void subscribe(Observer<? super BaseEntity<List<ListItemEntity>>> observer) {
                                observer.onNext(baseEntity);
                                observer.onComplete();
                            }
                        };
                    } else {
                        return new ObservableSource<BaseEntity<List<ListItemEntity>>>() {
                            @Override
                            public void subscribe(Observer<? super BaseEntity<List<ListItemEntity>>> observer) {
                                observer.onError(new Throwable(entity.getMessage()));
                            }
                        };
                    }
                });
    }

    private Observable<BaseEntity<List<ListItemEntity>>> getLocalBrowseHistoryDataOb() {
        return Observable.create(new ObservableOnSubscribe<BaseEntity<List<ListItemEntity>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseEntity<List<ListItemEntity>>> e) throws Exception {
                BaseEntity<List<ListItemEntity>> result = new BaseEntity<>();

                // Offset paging over local records sorted by time, newest first. Page 3 with a
                // page size of 10 gives start 20 and reads records 20 to 29.
                long start = (mCurrentPage - 1) * mPageSize;
                List<ListItemForHistoryEntity> list = BoxHelper.getHistoryBox().query()
                        .orderDesc(ListItemForHistoryEntity_.time)
                        .build()
                        .find(start, mPageSize);
                // Builds a comma-separated id string with a trailing comma, such as "12,34,". An
                // empty page leaves it at length 0, which takes the else branch: status 1 with no
                // data, which counts as an empty page.
                StringBuilder ids = new StringBuilder();
                for (ListItemForHistoryEntity entity : list) {
                    ids.append(entity.getTargetId()).append(",");
                }
                if (ids.length() > 1) {
                    final ObservableEmitter<BaseEntity<List<ListItemEntity>>> emitter = e;
                    // The emit at the end of subscribe comes after this call. So result carries
                    // the fetched items only if handleResponse has already run when that point is
                    // reached.
                    ApiConfig.getService().getLookListNoLogin(ids.toString())
                            .subscribe(new Observer<BaseEntity<List<ListItemEntity>>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseEntity<List<ListItemEntity>> listBaseEntity) {
                                    handleResponse(listBaseEntity);
                                }

                                public void handleResponse(BaseEntity<List<ListItemEntity>> listBaseEntity) {
                                    if (listBaseEntity.getStatus() == 1) {
                                        //获取到浏览的时间
                                        for (int i = 0; i < listBaseEntity.getData().size(); i++) {
                                            ListItemForHistoryEntity entity = BoxHelper.getHistoryBox().query()
                                                    .equal(ListItemForHistoryEntity_.targetId, listBaseEntity.getData().get(i).getTargetId())
                                                    .build().find()
                                                    .get(0);
                                            listBaseEntity.getData().get(i).setTime(entity.getTime());
                                            listBaseEntity.getData().get(i).setColumnId(entity.getColumnId());
                                        }
                                        result.setData(addHeaderForList(listBaseEntity.getData()));
                                        result.setStatus(listBaseEntity.getStatus());
                                        result.setMessage(listBaseEntity.getMessage());
                                    } else {
                                        // A non-1 status goes to this observer's onError, which
                                        // passes the error on to the emitter.
                                        this.onError(new Throwable(listBaseEntity.getMessage()));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Passes the error to the page observer only while the outer
                                    // subscription is still live.
                                    if (!emitter.isDisposed()) {
                                        emitter.onError(e);
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    result.setStatus(1);
                }
                //判断是否有数据，没数据会显示空提示视图
                if (mCurrentPage == 1) {
                    mIsEmptyList.set(CollectionKit.isEmpty(result.getData()));
                }
                e.onNext(result);
                e.onComplete();
            }


        });
    }

    private List<ListItemEntity> addHeaderForList(List<ListItemEntity> data) {
        // mPageHeaders counts the headers added to this page only. For example, page 1 items dated
        // D1, D1, D2 become [H(D1), a, b, H(D2), c] with 2 headers. If page 2 then starts with D2,
        // it adds no header, because mCurrentSectionHeader is still D2.
        mPageHeaders = 0;
        if (mCurrentPage == 1) {
            mCurrentSectionHeader = "0000";
        }
        List<ListItemEntity> temp = new ArrayList<>();
        for (ListItemEntity entity : data) {
            String section = DateUtils.formatDate(entity.getTime());
            if (!mCurrentSectionHeader.equals(section)) {
                mCurrentSectionHeader = section;
                ListItemEntity headerEntity = new ListItemEntity();
                // Header rows are ListItemEntity objects with type -1, and their date text goes in
                // headerText.
                headerEntity.setType(-1);
                headerEntity.setHeaderText(mCurrentSectionHeader);
                temp.add(headerEntity);
                mPageHeaders++;
            }
            temp.add(entity);
        }
        return temp;
    }

    public void clearBrowseHistory() {
        // A logged-in user's history is first cleared on the server. Only on success is the local
        // box emptied and the list reset to its empty view. On failure a toast is shown and the
        // list stays as it was. A logged-out user gets the local reset straight away.
        if (DeviceInfo.isLoggedIn()) {
            ApiConfig.getService().clearLookHistory(DeviceInfo.getToken())
                    .compose(RetrofitFactory.applySchedulers())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            handleResult((BaseEntity) o);
                        }

                        public void handleResult(BaseEntity baseEntity) {
                            BoxHelper.getHistoryBox().removeAll();
                            ToastUtils.showShort("清空历史记录成功");
                            mIsEmptyList.set(true);
                            ((TwoTypeListAdapter) mAdapter).setNewData(new ArrayList<>());
                            ((TwoTypeListAdapter) mAdapter).setEmptyView(mSwipeView.getEmptyView());
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            ToastUtils.showShort("清空历史记录失败，请稍后再试");
                        }

                    });
        } else {
            BoxHelper.getHistoryBox().removeAll();
            ToastUtils.showShort("清空历史记录成功");
            mIsEmptyList.set(true);
            ((TwoTypeListAdapter) mAdapter).setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mSwipeView.getEmptyView());
        }
    }

    /**
     * Declares no methods of its own. The activity implements it and passes itself in through
     * setNavigator.
     */
    interface Navigator extends PageView {
    }

}
