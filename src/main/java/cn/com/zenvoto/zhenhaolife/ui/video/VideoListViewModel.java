/*
 * Drives a paged list of video items for one tab. It shows the cached items first, then refreshes
 * from the network, and handles the share, like and open-detail taps on each row. init and
 * initAdapter read tabId, so setTabId must run before them for the right tab's cache and requests
 * to be used. Each page request sends the stored last and previous ids. The first page stores the
 * new last id and caches the list, while later pages log an analytics event. When no user is
 * logged in, likes are kept in a local string list that is loaded in init, applied to each fetched
 * page and saved back in onDestroy.
 */
package cn.com.zenvoto.zhenhaolife.ui.video;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.local.ListCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.ui.adapter.VideoListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.ui.main.VideoListContainerViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.LoadMoreView;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;
import cn.jzvd.JZVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class VideoListViewModel extends ZListViewModel<VideoListAdapter, VideoListViewModel.VideoListNavigator> {

	public String tabId;
	/**
	 * Target ids, as strings, of videos liked while logged out; replaced in init from the
	 * "videoLikeRecord" entry and written back in onDestroy.
	 */
	private List<String> mCacheLike = new ArrayList<>();

	/**
	 * Blocks overlapping like requests: set before requestLike and cleared in both of its
	 * callbacks, so a tap while one is pending does nothing.
	 */
	private boolean liking = false;
	/**
	 * Restored per tab in setTabId and replaced only by a first-page response.
	 */
	private String mLastVideoId;
	/**
	 * Taken from every response and sent with the next request.
	 */
	private String mPreviousId;

	public VideoListViewModel(Context context) {
		super(context);
	}

	@Override
	public void init() {
		if (!DeviceInfo.isLoggedIn())
			mCacheLike = DeviceInfo.getStringList("videoLikeRecord");
		// Cached items for the tab are shown at once, then autoRefresh starts the network load.
		requestListDataCache();
		super.init();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (!DeviceInfo.isLoggedIn()) {
			DeviceInfo.putStringList("videoLikeRecord", mCacheLike);
		}
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
		// tabId is parsed as an integer for the limit lookup, so a non-numeric id throws
		// NumberFormatException.
		setListLimit(VideoListContainerViewModel.TAB_MAP.get(Integer.valueOf(this.tabId)));
		// The tab id itself is the storage key, matching the putString in requestListData.
		mLastVideoId = DeviceInfo.getString(tabId);
	}

	@Override
	public void initAdapter() {
		mAdapter = new VideoListAdapter(R.layout.item_video_list);
		mAdapter.setTabId(tabId);
		mAdapter.disableLoadMoreIfNotFullPage(mSwipeView.getRecyclerView());
		mAdapter.setLoadMoreView(new LoadMoreView());
		mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			ListItemEntity itemEntity = mAdapter.getItem(position);
			if (itemEntity == null)
				return;
			switch (view.getId()) {
				case R.id.share_button:
					// The name is passed as both title and description, with 2 as the type.
					mNavigator.openShare(itemEntity.getTargetId() + "", itemEntity.getName(), itemEntity.getName(), itemEntity.getImageUrl1(), 2);
					break;
				case R.id.ll_like_button:
					// An item already liked (isPrize 1), or a like request still pending, ends the
					// tap with no request.
					if (1 == itemEntity.getIsPrize() || liking) {
						return;
					}
					liking = true;
					requestLike(itemEntity.getTargetId() + "", position);
					break;
			}
		});
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			ListItemEntity itemEntity = mAdapter.getData().get(position);
			ListCache.saveListItemToHistory(itemEntity);
			// The look count is bumped locally and the row's text set in place; the view lookup
			// can return null, hence the check.
			itemEntity.setLookNum(itemEntity.getLookNum() + 1);
			TextView textView = (TextView) mAdapter.getViewByPosition(position, R.id.tv_browse_number);
			if (textView != null) {
				textView.setText(String.valueOf(itemEntity.getLookNum()));
			}
			Intent intent = VideoDetailActivity.createIntent(itemEntity.getTargetId() + "",
					itemEntity.getVideoUrl(), itemEntity.getName(),
					itemEntity.getVideoTime(),
					itemEntity.getImageUrl1(), itemEntity.getAndroidSource(),0,tabId,position);
			mNavigator.openActivityWithIntent(VideoDetailActivity.class, intent);
		});
	}

	private void requestListDataCache() {
		mAdapter.setNewData(ListCache.getListItems(tabId));
		mSwipeView.autoRefresh();
	}

	@Override
	public void requestListData() {
		// Page 1 releases every player before reloading; any later page is logged as a
		// scroll-deeper event for the tab.
		if (mCurrentPage == 1) {
			JZVideoPlayer.releaseAllVideos();
		} else {
			AnalyticsTracker.trackEventWithLabel("videos", "videoTabInterestPoint", tabId);
		}
		ApiConfig.getService()
				.getListItems(DeviceInfo.getToken(), tabId, mLastVideoId, mPreviousId,mCurrentPage)
				.<BaseEntity<List<ListItemEntity>>>flatMap(entity -> {
					// A status other than 1 becomes an error carrying the server message, so
					// onFailure runs instead of onSuccess.
					if (entity.getStatus() != 1)
						return emitter -> emitter.onError(new Throwable(entity.getMessage()));
					mNewNum = entity.getData().getNewNum();
					mPreviousId = entity.getData().getPreviousId();
					// Only the first page resets the last id, persists it under tabId and replaces
					// the tab's cached list.
					if (mCurrentPage == 1) {
						mLastVideoId = entity.getData().getLastId();
						DeviceInfo.putString(tabId, mLastVideoId);
						ListCache.saveListItems(entity.getData().getList(), tabId);
					}
					// Rewraps just the list in a new BaseEntity so the observer receives a list
					// payload.
					BaseEntity<List<ListItemEntity>> entity1 = new BaseEntity<>();
					entity1.setStatus(entity.getStatus());
					entity1.setData(entity.getData().getList());
					// Logged-out likes are marked on the items before they reach the adapter.
					if (!DeviceInfo.isLoggedIn())
						loadCacheLikeRecord(entity1.getData());
					return emitter -> {
						emitter.onNext(entity1);
						emitter.onComplete();
					};
				})
				.compose(RetrofitFactory.applySchedulers())
				.compose(bindToLifecycle())
				.subscribe(new BaseObserver<BaseEntity<List<ListItemEntity>>>() {
					@Override
					public void onSuccess(BaseEntity<List<ListItemEntity>> entity) {
						// A null list is handed on as an empty one.
						if (entity.getData() == null) {
							pageRequestSuccess(new ArrayList<>());
						} else {
							pageRequestSuccess(entity.getData());
						}
						// The page number is checked after pageRequestSuccess has run.
						if (mCurrentPage == 2)
							mNavigator.onSecondPageLoaded();
					}

					@Override
					public void onFailure(Throwable e) {
						pageRequestFailed();
						e.printStackTrace();
					}
				});
	}

	private void loadCacheLikeRecord(List<ListItemEntity> list) {
		for (ListItemEntity itemEntity : list) {
			// Ids compare as strings, e.g. target id 42 matches the entry "42".
			if (mCacheLike.contains("" + itemEntity.getTargetId())) {
				itemEntity.setIsPrize(1);
			}
		}
	}

	private void requestLike(String targetId, int position) {
		AnalyticsTracker.trackEventWithLabel("videos", "videoLike", targetId);
		ApiConfig.getService()
				.givePrize(DeviceInfo.getToken(),
						targetId, 2,tabId)
				.compose(RetrofitFactory.applySchedulers())
				.compose(bindToLifecycle())
				.subscribe(new BaseObserver<BaseEntity>() {
					@Override
					public void onSuccess(BaseEntity entity) {
						// The row is updated before the guard flag is cleared.
						likeSuccess(position);
						liking = false;
					}

					@Override
					public void onFailure(Throwable e) {
						ToastUtils.showShort(mContext.getString(R.string.unknown_error));
						liking = false;
					}
				});
	}

	private void likeSuccess(int position) {
		// The item is looked up again by position when the response arrives.
		ListItemEntity item = getAdapter().getItem(position);
		if (item != null) {
			if (!DeviceInfo.isLoggedIn()) {
				mCacheLike.add("" + getAdapter().getItem(position).getTargetId());
			}
			// For example, a count of 7 becomes 8 and is shown in the primary color.
			int num = item.getPrizeNum() + 1;
			item.setIsPrize(1);
			item.setPrizeNum(num);
			TextView textView = (TextView) getAdapter().getViewByPosition(position, R.id.tv_like_number);
			if (textView != null) {
				textView.setText(String.valueOf(num));
				textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
			}
			LikeButton likeButton = (LikeButton) getAdapter().getViewByPosition(position, R.id.iv_like);
			if (likeButton != null) {
				likeButton.playLikeAnimation();
			}
		}
	}

	/**
	 * Callbacks the view layer must provide on top of PageView.
	 */
	interface VideoListNavigator extends PageView {
		void openShare(String targetId, String title, String description,String coverUrl, int type);

		void onSecondPageLoaded();
	}
}
