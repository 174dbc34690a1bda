/*
 * Backs the video detail screen. It loads the video detail, its recommendations and the first page
 * of comments, pages in more comments, posts comments, likes comments, and collects or uncollects
 * the video, passing every result to the VideoDetailNavigator. mVideoId and mTabId are read by the
 * requests, so they need to be set before any request is made. mCurrentCommentListPage is the one
 * paging cursor, and handleVideoDetail counts as loading page 1. For logged-out users, liked
 * comment ids live in mCacheLike: init reads them from DeviceInfo, each loaded comment list is
 * marked from them, and onDestroy writes them back.
 */
package cn.com.zenvoto.zhenhaolife.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.VideoEntity;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.util.RegexUtil;
import xuqk.github.zlibrary.basekit.utils.StringUtils;
import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

@SuppressWarnings("unchecked")
public class VideoDetailViewModel extends BaseViewModel<VideoDetailViewModel.VideoDetailNavigator> {

    public ObservableBoolean commentStatus = new ObservableBoolean(false);
    /**
     * 评论内容
     */
    public ObservableField<String> commentContent = new ObservableField<>("");
    /**
     * 收藏状态
     */
    public ObservableField<String> collectStatus = new ObservableField<>();
    public ObservableField<String> fetchFrom = new ObservableField<>();

    String mTabId;// 频道id
    /**
     * Video id sent with the detail, comment-list, post-comment, collect and cancel-collect
     * requests.
     */
    String mVideoId;

    /**
     * Sent back under the extra key "cancelCollectPosition" when a cancel-collect request
     * succeeds.
     */
    int mCurrentItemPosition;//当前视频列表位置 取消收藏后返回给上一页

    /**
     * Starts true and is then overwritten by the detail's isOpenComment flag once a detail
     * response arrives.
     */
    public ObservableBoolean openComment = new ObservableBoolean(true);

    /**
     * Comment ids stored as strings and matched against getId() + "". They are only read and
     * persisted while the user is logged out.
     */
    List<String> mCacheLike = new ArrayList<>();
    /**
     * Cleared whenever a like request finishes, whether it succeeds or fails.
     */
    boolean liking = false;
    /**
     * Shared guard for collect and cancel-collect. It is set before the request and cleared on
     * success or failure, so taps made while either request is pending are ignored.
     */
    private boolean collecting = false;

    /**
     * Set when a logged-out submit sends the user to login, so the screen can reopen the comment
     * input after returning.
     */
    public boolean isNeedExpandCommentEditText;

    /**
     * Next comment page to fetch. The detail load moves it from 1 to 2, each requestCommentList
     * success moves it on by one, and a successful post resets it to 1.
     */
    int mCurrentCommentListPage = 1;
    /**
     * A page shorter than this ends paging: 12 comments give canLoadMore false, while exactly 20
     * give true.
     */
    private int mPageSize = 20;

    int mFrom;

    /**
     * Cleared after a comment is posted successfully.
     */
    public String savedCommitDraft = "";

    public VideoDetailViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The default "collect" label stays in place until a detail response reports the real
        // state.
        collectStatus.set(mContext.getString(R.string.collect_button));
        // Logged-in users take the like state from the server, so the local record replaces
        // mCacheLike only when logged out.
        if (!DeviceInfo.isLoggedIn()) {
            mCacheLike = DeviceInfo.getStringList("commentLikeRecord");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Persists any like ids held in memory for the next screen, again only while logged out.
        if (!DeviceInfo.isLoggedIn()) {
            DeviceInfo.putStringList("commentLikeRecord", mCacheLike);
        }
    }

    /**
     * 请求视频详情
     * 来自信息流
     */

    public void requestVideoDetailForList() {
        // Fetches the detail with token, video id and tab id, then hands the payload to
        // handleVideoDetail. A failure is only logged, so the screen keeps whatever it already
        // shows.
        ApiConfig.getService()
                .getVideoDetail(DeviceInfo.getToken(), mVideoId, mTabId)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleDetailResponse((BaseEntity<VideoEntity>) response);
                    }

                    public void handleDetailResponse(BaseEntity<VideoEntity> data) {
                        handleVideoDetail(data.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.log(e.getMessage());
                    }
                });
    }

    /**
     * 请求视频详情
     * 来自 收藏和最近观看
     */
    public void requestVideoDetailForCollectOrHistory() {
        // Same request as the list variant. The difference is that the player info here comes from
        // the response, so showVideoDetail is called before the shared handling.
        ApiConfig.getService()
                .getVideoDetail(DeviceInfo.getToken(), mVideoId, mTabId)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleDetailForCollect((BaseEntity<VideoEntity>) response);
                    }

                    public void handleDetailForCollect(BaseEntity<VideoEntity> data) {
                        VideoEntity.VideoDetailBean videoDetail = data.getData().getVideoDetail();
                        // Passes title, URL, duration, picture and Android source in this exact
                        // parameter order to the navigator.
                        mNavigator.showVideoDetail(videoDetail.getVideoTitle(), videoDetail.getVideoUrl(), videoDetail.getVideoTime(), videoDetail.getPicture(), videoDetail.getAndroidSource());

                        handleVideoDetail(data.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.log(e.getMessage());
                    }
                });
    }

    /**
     * 处理视频详情 推荐 和 评论
     *
     * @param data 数据
     */
    private void handleVideoDetail(VideoEntity data) {

        // Comment input availability and the collect label both follow the server's detail flags,
        // where iscollect 1 means collected.
        openComment.set(data.getVideoDetail().isOpenComment());
        int iscollect = data.getVideoDetail().getIscollect();
        collectStatus.set(1 == iscollect ? mContext.getString(R.string.collected) : mContext.getString(R.string.collect_button));

        mNavigator.showRecommend(data.getVideoRecommend());
        // The initial comments are shown without scrolling the page to the comment section.
        mNeedScrollToCommentTop = false;
        // An empty comment list is shown with load-more disabled. Here the local like record is
        // not consulted at all.
        if (data.getListComment().isEmpty()) {
            mNavigator.showComments(new ArrayList<>(), false);
        } else {
            if (!DeviceInfo.isLoggedIn()) {
                loadCacheLikeRecord(data.getListComment());
            }
            mNavigator.showComments(data.getListComment(), data.getListComment().size() < mPageSize ? false : true);
        }
        // The comments embedded in the detail count as page 1, so the next requestCommentList asks
        // for page 2.
        mCurrentCommentListPage++;
    }

    /**
     * 请求评论列表
     */
    public void requestCommentList() {
        // Fetches page mCurrentCommentListPage for the video. Likes are marked in map, which runs
        // before the applySchedulers transform, so the navigator receives comments already
        // flagged.
        ApiConfig.getService()
                .getCommentList(DeviceInfo.getToken(), mVideoId, mCurrentCommentListPage)
                .map(entityBaseEntity -> {
                    if (!DeviceInfo.isLoggedIn()) {
                        loadCacheLikeRecord(entityBaseEntity.getData());
                    }
                    return entityBaseEntity;
                })
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleCommentList((BaseEntity<List<CommentEntity>>) response);
                    }

                    public void handleCommentList(BaseEntity<List<CommentEntity>> data) {
                        // Only a page-1 load scrolls to the comment top. That happens after a
                        // successful post resets the page, not during normal paging.
                        mNeedScrollToCommentTop = mCurrentCommentListPage == 1;
                        mNavigator.showComments(data.getData(), data.getData().size() < mPageSize ? false : true);
                        mCurrentCommentListPage++;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.log("加载评论失败");
                        // The page counter is not advanced on failure, so a retry requests the
                        // same page again.
                        mNavigator.showCommentLoadError();
                    }
                });
    }

    /**
     * 加载本地缓存的点赞记录
     *
     * @param listComment 数据源
     */
    private void loadCacheLikeRecord(List<CommentEntity> listComment) {
        // Only ever sets isprize to 1. Comments whose id is not in the cache keep whatever value
        // the server sent.
        for (CommentEntity commentEntity : listComment) {
            if (mCacheLike.contains(commentEntity.getId() + "")) {
                commentEntity.setIsprize(1);
            }
        }
    }

    /**
     * 评论点赞
     */
    public void requestLike(String commentId, int position) {
        // The analytics event is recorded before the request, so it counts taps even when the like
        // fails.
        AnalyticsTracker.trackEventWithLabel("videos", "videoCommentLike", commentId);
        ApiConfig.getService()
                .praiseComment(DeviceInfo.getToken(), commentId, mTabId)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleLikeResponse((BaseEntity) response);
                    }

                    public void handleLikeResponse(BaseEntity data) {
                        // position is the adapter index the caller passed in, and it is echoed
                        // back unchanged.
                        mNavigator.likeSuccess(position);
                        liking = false;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        liking = false;
                    }
                });
    }

    /**
     * 点击评论 开启评论输入
     *
     * @param view 控件
     */

    public void doComment(View view) {
        mNavigator.showCommentInput();
    }

    /**
     * 评论
     *
     * @param v 控件
     */
    public void submitComment(View v) {
        // Checks run in order: empty text, emoji, login, then comment block. Each failed check
        // stops the submit before any request is made.
        if (StringUtils.isEmpty(commentContent.get())) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        if (RegexUtil.containsEmoji(commentContent.get())) {
            ToastUtils.showShort(mContext.getString(R.string.block_emoji));
            return;
        }
        // Logged-out users are sent to login with request code 1002, and the typed text stays in
        // commentContent.
        if (!DeviceInfo.isLoggedIn()) {
            mNavigator.hideLoading();
            isNeedExpandCommentEditText = true;
            mNavigator.openActivityForResult(LoginActivity.class, LoginActivity.createLoginIntent(), 1002);
            return;
        }

        if (DeviceInfo.isCommentBlocked()) {
            ToastUtils.showShort(mContext.getString(R.string.block_comment_hint));
            return;
        }

        // The loading indicator is hidden again by both the success and failure callbacks.
        mNavigator.showLoading("");
        ApiConfig.getService()
                .releaseComment(DeviceInfo.getToken(), mVideoId, commentContent.get(), 2, mTabId)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleCommentResponse((BaseEntity) response);
                    }

                    public void handleCommentResponse(BaseEntity data) {
                        mNavigator.hideLoading();
                        ToastUtils.showShort(mContext.getString(R.string.comment_success));
                        savedCommitDraft = "";//清除草稿记录
                        // Resetting to page 1 makes requestCommentList reload from the start and
                        // scroll to the top, so the new comment becomes visible.
                        mCurrentCommentListPage = 1;
                        requestCommentList();
                        // The input text is cleared only after a successful post, so a failed post
                        // keeps what the user typed.
                        commentContent.set("");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mNavigator.hideLoading();
                    }
                });
    }

    /**
     * On success it records analytics, updates the label, returns RESULT_OK with an empty intent
     * and closes the page.
     */
    public void requestCollect() {
        if (collecting) return;
        collecting = true;
        ApiConfig.getService()
                .collect(DeviceInfo.getToken(), mVideoId, mTabId, 2)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleCollectResponse((BaseEntity) response);
                    }

                    public void handleCollectResponse(BaseEntity data) {
                        AnalyticsTracker.trackEventWithLabel("videos", "collect", mVideoId);
                        collectStatus.set(mContext.getString(R.string.collected));
                        ToastUtils.showShort(mContext.getString(R.string.collect_success));

                        mNavigator.setResult(Activity.RESULT_OK, new Intent());
                        mNavigator.finishPage();
                        collecting = false;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        collecting = false;
                    }
                });
    }

    /**
     * Unlike collect, this keeps the page open and returns the list position so the previous
     * screen can drop that item.
     */
    public void requestCancelCollect() {
        if (collecting) return;
        collecting = true;
        ApiConfig.getService()
                .cancelCollect(DeviceInfo.getToken(), mVideoId)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleCancelCollectResponse((BaseEntity) response);
                    }

                    public void handleCancelCollectResponse(BaseEntity data) {
                        collectStatus.set(mContext.getString(R.string.collect_button));
                        ToastUtils.showShort(mContext.getString(R.string.collect_cancelled));
                        Intent intent = new Intent();
                        intent.putExtra("cancelCollectPosition", mCurrentItemPosition);
                        mNavigator.setResult(Activity.RESULT_OK, intent);

                        collecting = false;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        collecting = false;
                    }
                });
    }

    /**
     * Set false by handleVideoDetail, and set true by handleCommentList only when page 1 was
     * loaded.
     */
    public boolean mNeedScrollToCommentTop;

    /**
     * Callbacks the view implements so this model can drive the UI without holding view
     * references.
     */
    interface VideoDetailNavigator extends PageView {
        /**
         * 显示评论
         *
         * @param datas 数据源
         */
        void showComments(List<CommentEntity> datas, boolean canLoadMore);

        void showRecommend(List<ListItemEntity> datas);

        void likeSuccess(int position);

        void showVideoDetail(String title, String videoUrl, String videoTime, String vidoePicUrl, String fetchFrom);

        void showCommentInput();

        void showCommentLoadError();

        void finishPage();

        void showShare();
    }

    /**
     * Bound from the layout; it only forwards to the navigator's share action.
     */
    public void showShareDialog(View v) {
        mNavigator.showShare();
    }
}
