/*
 * Shows one video page: a player at the top, then recommended items and a paged comment list in a
 * scroll view, and a comment input bar with a more-menu for collecting. Callers build the launch
 * intent with one of the static factories; initData reads the source and ids into the view model,
 * then either fills the player from intent extras or asks the view model to fetch details by id.
 * The view model calls back through the navigator methods here to deliver details,
 * recommendations, comment pages, like results and share or collect events. Keyboard visibility is
 * inferred from layout geometry on every global layout pass and drives the expanded or collapsed
 * state of the comment input.
 */
package cn.com.zenvoto.zhenhaolife.ui.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityVideoDetailBinding;
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kit.ContentLayoutHelper;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;
import cn.com.zenvoto.zhenhaolife.kit.IntentExtras;
import cn.com.zenvoto.zhenhaolife.kit.ShareHelper;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.kit.animation.ButtonAnimations;
import cn.com.zenvoto.zhenhaolife.ui.adapter.NewDetailCommentAdapter;
import cn.com.zenvoto.zhenhaolife.ui.adapter.TwoTypeListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.BrowseHistoryActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.ResponseEditTextFocusChangeConstraintLayout;
import cn.com.zenvoto.zhenhaolife.ui.widget.SelfVideoPlayer;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.util.CollectionKit;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

public class VideoDetailActivity extends ZActivity<ActivityVideoDetailBinding, VideoDetailViewModel>
    implements ViewTreeObserver.OnGlobalLayoutListener, VideoDetailViewModel.VideoDetailNavigator {

    public static final String VIDEO_URL = "videoUrl";
    public static final String VIDEO_TITLE = "videoTitle";
    public static final String VIDEO_TIME = "videoTime";
    public static final String COVER_URL = "coverUrl";
    public static final String VIDEO_SOURCE = "videoSource";
    public static final String IS_COLLECT = "isCollect";
    public static final String VIDEO_ID = "videoId";
    public static final String FROM_WHERE = "cn.com.zenvoto.zhenhaolife.ui.video.FromWhere";

    /**
     * Source codes stored under FROM_WHERE; only FROM_DEFAULT and FROM_NOTIFICATION are compared
     * in the code here, so the list, history and collect sources all take the load-by-id path.
     */
    public static final int FROM_DEFAULT = 0;
    public static final int FROM_LIST = 1;
    public static final int FROM_HISTORY = 2;
    public static final int FROM_COLLECT = 3;
    public static final int FROM_NOTIFICATION = 13;
    // 自多哪个item
    public static final String ITEM_POSITION = "itemPosition";

    // 视频标题
    private String videoTitle;
    /**
     * Cover image of the current video, taken from the intent or from showVideoDetail, and reused
     * as the share image.
     */
    private String coverUrl;

    /**
     * Adapter for the comment list; created in initComments, so comment callbacks must not arrive
     * before initData has run.
     */
    private NewDetailCommentAdapter commentAdapter;

    /**
     * Carries every extra the FROM_DEFAULT path of loadVideoInfo reads, so the player can be
     * filled without waiting for a detail request.
     */
    public static Intent createIntent(String videoId, String videoUrl, String videoTitle, String videoTime,
                                      String coverUrl, String videoSource, int fromWhere, String tabId, int itemPosition) {
        return new Intent().putExtra(VIDEO_ID, videoId)
            .putExtra(VIDEO_URL, videoUrl)
            .putExtra(VIDEO_TITLE, videoTitle)
            .putExtra(VIDEO_TIME, videoTime)
            .putExtra(COVER_URL, coverUrl)
            .putExtra(VIDEO_SOURCE, videoSource)
            .putExtra(FROM_WHERE, fromWhere)
            .putExtra("tabId", tabId)
            .putExtra(ITEM_POSITION, itemPosition);
    }

    /**
     * Carries no url, title or cover, so the page only fills in when fromWhere is not
     * FROM_DEFAULT, which makes loadVideoInfo fetch details by id.
     */
    public static Intent createItemIntent(String videoId, int fromWhere, int itemPosition, String tabId) {
        return new Intent().putExtra(VIDEO_ID, videoId)
            .putExtra(FROM_WHERE, fromWhere)
            .putExtra(ITEM_POSITION, itemPosition)
            .putExtra("tabId", tabId);
    }

    /**
     * With no top activity, the page is opened as FROM_NOTIFICATION, which turns off swipe-back
     * and makes back open MainActivity; otherwise FROM_COLLECT is stored and the page acts like
     * any other load-by-id source.
     */
    public static Intent createNotificationIntent(String videoId, String tabId) {
        Intent intent = new Intent().putExtra(VIDEO_ID, videoId).putExtra("tabId", tabId);
        if (App.getTopActivity() == null) {
            intent.putExtra(FROM_WHERE, FROM_NOTIFICATION);
        } else {
            intent.putExtra(FROM_WHERE, FROM_COLLECT);
        }
        return intent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // From API 23, content is laid out under a transparent status bar, and fakeStatusBar is
        // sized to the real status bar height so the toolbar is not covered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getBinding().fakeStatusBar.getLayoutParams();
            params.height = DeviceInfo.getStatusBarHeight();
            getBinding().fakeStatusBar.requestLayout();
            ViewCompat.setElevation(getBinding().fakeStatusBar, DensityUtils.dpToPxFloat(this, 4.0F));
            ContentLayoutHelper.attach(findViewById(android.R.id.content));
        }

        // Must run before the swipe-back setup and loadVideoInfo, since both branch on mFrom.
        handleIntent(getIntent());

        SwipeBackHelper.onCreate(this);

        SwipeBackHelper.getCurrentPage(this)
            .setSwipeEdgePercent(0.5F)
            .setSwipeSensitivity(0.5F)
            .setScrimColor(0);

        // A page opened from a notification cannot be swiped away; back goes to MainActivity
        // instead (see onBackPressed).
        if (getViewModel().mFrom == FROM_NOTIFICATION) {
            SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        }

        getBinding().setViewModel(getViewModel());
        getBinding().toolbar.getBackIconImage().setOnClickListener(v -> onBackPressed());
        getBinding().toolbar.getRightMenu().setVisibility(View.VISIBLE);
        getBinding().toolbar.getRightMenu().setOnClickListener(v -> showMoreMenu());

        ViewCompat.setElevation(getBinding().commentContainer, DensityUtils.dpToPxFloat(this, 8.0F));

        loadVideoInfo(getIntent());

        initComments();
    }

    /**
     * Missing extras default to FROM_DEFAULT and item position 0; the id and tab id are copied
     * into the view model, where the requests read them.
     */
    private void handleIntent(Intent intent) {
        getViewModel().mFrom = intent.getIntExtra(FROM_WHERE, FROM_DEFAULT);
        getViewModel().mCurrentItemPosition = intent.getIntExtra(ITEM_POSITION, 0);

        getViewModel().mVideoId = IntentExtras.getStringExtra(intent, VIDEO_ID);
        getViewModel().mTabId = IntentExtras.getStringExtra(intent, "tabId");

        // A view event is logged on every launch, and a second push event is logged when the
        // source is FROM_NOTIFICATION.
        AnalyticsTracker.trackEventWithLabel("videos", "clickVideoDetail", getViewModel().mVideoId);
        if (getViewModel().mFrom == FROM_NOTIFICATION) {
            AnalyticsTracker.trackEventWithLabel("push", "clickNotification", getViewModel().mVideoId + "");
        }

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One-shot flag: the input is focused and the keyboard forced open once, then the flag is
        // cleared so later resumes do not reopen it.
        if (getViewModel().isNeedExpandCommentEditText) {
            getBinding().commentInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(getBinding().commentInput,
                    InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
            getViewModel().isNeedExpandCommentEditText = false;
        }
        ((ResponseEditTextFocusChangeConstraintLayout) getBinding().getRoot())
            .setInterceptListener(motionEvent -> {
                // A touch above the comment bar while the keyboard is up only hides the keyboard;
                // returning true consumes the event so it does not reach the views beneath.
                // onPause removes this listener.
                if (isKeyboardVisible() &&
                    motionEvent.getY() < getBinding().commentContainer.getTop()) {
                    DensityUtil.hideKeyboard(getBinding().commentInput);
                    return true;
                }
                return false;
            });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1001 is the login started from the collect button in showMoreMenu, so after
        // a successful login the collect goes ahead without a second tap.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            getViewModel().requestCollect();
        }
    }

    @Override
    public void initView() {
        // Registering the navigator lets view model results reach the show methods below; the
        // layout listener drives onGlobalLayout and is removed in onDestroy.
        getViewModel().setNavigator(this);
        getBinding().getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDestroy() {
        getBinding().getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        SwipeBackHelper.onDestroy(this);
        super.onDestroy();
    }

    /**
     * Calls super.finish() directly; outside the notification source, passing false also turns off
     * the exit transition.
     */
    private void finishActivity(boolean shouldRunActivityAnim) {
        super.finish();
        if (getViewModel().mFrom != FROM_NOTIFICATION) {
            if (!shouldRunActivityAnim) {
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player instance whenever the page leaves the foreground, so
        // playback does not go on behind another screen.
        JZVideoPlayer.releaseAllVideos();
        ((ResponseEditTextFocusChangeConstraintLayout) getBinding().getRoot())
            .setInterceptListener(null);
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, for example to leave full screen; only when it does not
        // is the page closed.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        if (getViewModel().mFrom != FROM_NOTIFICATION) {
            SwipeBackHelper.finish(this);
        } else {
            openActivity(MainActivity.class);
            finishActivity(false);
        }
    }

    /**
     * Non-default sources clear the player with an empty url and title and wait for
     * showVideoDetail; the default source fills the player from extras at once and fetches the
     * rest with the list request.
     */
    public void loadVideoInfo(Intent intent) {

        if (getViewModel().mFrom != FROM_DEFAULT) {
            // 用视频id刷新界面
            getBinding().player.setVideoData(-1, getViewModel().mVideoId, getViewModel().mTabId, "", 0, "");
            getViewModel().requestVideoDetailForCollectOrHistory();
        } else {
            videoTitle = IntentExtras.getStringExtra(intent, VIDEO_TITLE);
            coverUrl = IntentExtras.getStringExtra(intent, COVER_URL);
            getBinding().player.setVideoData(-1, getViewModel().mVideoId, getViewModel().mTabId, intent.getStringExtra(VIDEO_URL),
                0, videoTitle);
            getBinding().player.timeTag.setText(intent.getStringExtra(VIDEO_TIME));
            ImageLoader.loadImage(getBinding().player.thumbImageView, coverUrl);
            getViewModel().fetchFrom.set(getString(R.string.video_source, intent.getStringExtra(VIDEO_SOURCE)));
            getViewModel().requestVideoDetailForList();
            // Autoplay starts by clicking the start button, only on Wi-Fi or once the static flag
            // shows the Wi-Fi warning dialog has been shown.
            if (JZUtils.isWifiConnected(App.getInstance()) || SelfVideoPlayer.WIFI_TIP_DIALOG_SHOWED) {
                getBinding().player.startButton.performClick();
            }
        }

    }

    /**
     * Builds the toolbar drop-down menu each time it opens, so the collect label and icon reflect
     * collectStatus at that moment.
     */
    private void showMoreMenu() {
        EasyPopup popup = EasyPopup.create(this)
            .setContentView(R.layout.popup_new_detail_menu)
            .setFocusAndOutsideEnable(true)
            .setAnimationStyle(R.style.DialogRightTopAnim);
        popup.setOnViewListener((view1, popup1) -> {
            // 扫码记录
            view1.findViewById(R.id.scan_history_button)
                .setOnClickListener(v -> {
                    popup1.dismiss();
                    startActivity(new Intent(getActivity(), BrowseHistoryActivity.class));
                });
            // 字体大小调整
            view1.findViewById(R.id.ll_scale_font_size_button)
                .setVisibility(View.GONE);
            // 我的收藏
            TextView collectButton = (TextView) view1.findViewById(R.id.tv_collect_button);
            // Whether the video is collected is read by comparing the shown status text with the
            // collected string; when logged out, the button keeps its layout defaults.
            if (DeviceInfo.isLoggedIn()) {
                Drawable collectSvg;
                if (getString(R.string.collected).equals(getViewModel().collectStatus.get())) {
                    collectSvg = VectorDrawableCompat.create(getResources(), R.drawable.app_svg_collected, null);
                } else {
                    collectSvg = VectorDrawableCompat.create(getResources(), R.drawable.app_svg_collect, null);
                }
                collectSvg.setBounds(0, 0, collectSvg.getMinimumWidth(), collectSvg.getMinimumHeight());

                collectButton.setCompoundDrawables(collectSvg, null, null, null);
                collectButton.setText(getViewModel().collectStatus.get());
            }
            collectButton.setOnClickListener(v -> {
                popup1.dismiss();
                // A logged-out tap starts login for result with code 1001, which onActivityResult
                // turns into a collect request.
                if (!DeviceInfo.isLoggedIn()) {
                    openActivityForResult(LoginActivity.class, LoginActivity.createLoginIntent(), 1001);
                } else {
                    if (getString(R.string.collected).equals(getViewModel().collectStatus.get())) {
                        getViewModel().requestCancelCollect();
                    } else {
                        getViewModel().requestCollect();
                    }
                }
            });

        }).showAsDropDown(getBinding().toolbar.getRightMenu(), 0, - DensityUtils.dpToPx(this, 22.0F));
    }

    /**
     * Sets up the comment adapter, likes, the header, scroll-triggered paging and the retry
     * button.
     */
    private void initComments() {
        commentAdapter = new NewDetailCommentAdapter(R.layout.item_new_detail_comment);
        commentAdapter.bindToRecyclerView(getBinding().commentList);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.like_ll) {
                CommentEntity entity = (CommentEntity) commentAdapter.getItem(position);
                // Taps are ignored for an already liked comment (isprize is 1) and while an
                // earlier like is still marked in flight by the liking flag.
                if (entity == null || entity.getIsprize() == 1) {
                    return;
                }
                if (getViewModel().liking) {
                    return;
                }
                getViewModel().liking = true;
                String comment = entity.getId() + "";
                // The data position is passed through the request and comes back in likeSuccess,
                // which adds the header count to find the row view.
                getViewModel().requestLike(comment, position);
            }
        });
        TextView header = (TextView) getLayoutInflater().inflate(R.layout.header_block_title, commentAdapter.getHeaderLayout(),
            false);
        header.setText(R.string.all_comment);
        commentAdapter.addHeaderView(header);

        getBinding().commentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().commentList.setNestedScrollingEnabled(false);
        getBinding().commentList.setAdapter(commentAdapter);

        // Paging starts when the space left below the viewport is under 160dp. Example at density
        // 3, so 480px: commentBar height 3000, scrollY 800 and viewport 1800 leave 400px, which is
        // below 480, so the next page is requested.
        final int threshold = DensityUtils.dpToPx(this, 160.0F);
        getBinding().mainScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                isNearCommentEnd = getBinding().commentBar.getHeight()
                    - scrollY
                    - getBinding().mainScrollview.getHeight()
                    < threshold;

                // isLoadingComments stops repeated scroll events from sending more requests until
                // showComments clears it; hasMoreComments stops paging after the last page.
                if (isNearCommentEnd && !isLoadingComments && hasMoreComments) {
                    isLoadingComments = true;
                    showCommentLoading();
                    getViewModel().requestCommentList();
                }
            }
        });

        // The retry button calls requestCommentList directly, without the scroll guard flags.
        getBinding()
            .layoutCommentLoadMore
            .failView
            .setOnClickListener(v -> getViewModel().requestCommentList());

        ((ResponseEditTextFocusChangeConstraintLayout) getBinding().getRoot())
            .setInterceptListener(motionEvent -> {
                if (isKeyboardVisible() &&
                    motionEvent.getY() < getBinding().commentContainer.getTop()) {
                    DensityUtil.hideKeyboard(getBinding().commentInput);
                    return true;
                }
                return false;
            });
    }

    /**
     * The keyboard counts as shown when the space below the comment bar is more than a third of
     * the window height. Example: height 1920 and bar bottom 1200 give 720 × 3 = 2160 > 1920, so
     * shown; bar bottom 1900 gives 60, so hidden.
     */
    private boolean isKeyboardVisible() {
        return getWindow().getDecorView().getHeight()
            < (getWindow().getDecorView().getHeight() - getBinding().commentContainer.getBottom()) * 3;
    }

    /**
     * The three footer methods below each leave at most one of the loading, end and fail views
     * visible.
     */
    private void showCommentLoading() {
        getBinding()
            .layoutCommentLoadMore
            .loadingView
            .setVisibility(View.VISIBLE);
        getBinding()
            .layoutCommentLoadMore
            .endView
            .setVisibility(View.GONE);
        getBinding()
            .layoutCommentLoadMore
            .failView
            .setVisibility(View.GONE);
    }

    private void loadMoreEnd() {
        getBinding()
            .layoutCommentLoadMore
            .loadingView
            .setVisibility(View.GONE);
        getBinding()
            .layoutCommentLoadMore
            .endView
            .setVisibility(View.VISIBLE);
        getBinding()
            .layoutCommentLoadMore
            .failView
            .setVisibility(View.GONE);
    }

    private void showCommentRetry() {
        getBinding()
            .layoutCommentLoadMore
            .loadingView
            .setVisibility(View.GONE);
        getBinding()
            .layoutCommentLoadMore
            .endView
            .setVisibility(View.GONE);
        getBinding()
            .layoutCommentLoadMore
            .failView
            .setVisibility(View.VISIBLE);
    }

    private void hideCommentFooter() {
        getBinding()
            .layoutCommentLoadMore
            .loadingView
            .setVisibility(View.GONE);
        getBinding()
            .layoutCommentLoadMore
            .endView
            .setVisibility(View.GONE);
        getBinding()
            .layoutCommentLoadMore
            .failView
            .setVisibility(View.GONE);
    }

    /**
     * Starts true so the first scroll can request a page; updated from each showComments result.
     */
    private boolean hasMoreComments = true;

    @Override
    public void showComments(List<CommentEntity> commentEntities, boolean hasMore) {
        hasMoreComments = hasMore;
        // Page 1 replaces any earlier list; an empty first page shows the empty view and hides the
        // footer, returning before data is added.
        if (getViewModel().mCurrentCommentListPage == 1) {
            commentAdapter.setNewData(new ArrayList<>());

            if (CollectionKit.isEmpty(commentEntities)) {
                View emptyView = getLayoutInflater().inflate(R.layout.app_recycle_comment_empty,
                    (FrameLayout) commentAdapter.getEmptyView(), false);
                ((TextView) emptyView.findViewById(R.id.tv_block_title)).setText(R.string.all_comment);
                commentAdapter.setEmptyView(emptyView);
                isLoadingComments = false;
                hideCommentFooter();
                return;
            }
        }

        // The end footer appears only when the server reports no more pages; otherwise the footer
        // is hidden until the next scroll shows loading.
        if (!hasMore) {
            loadMoreEnd();
        } else {
            hideCommentFooter();
        }
        commentAdapter.addData(commentEntities);
        isLoadingComments = false;

        // When the view model asks for it, the page scrolls to the comments after they are added.
        if (getViewModel().mNeedScrollToCommentTop) {
            showCommentInput();
        }
    }

    private boolean isLoadingComments;

    private boolean isNearCommentEnd;

    @Override
    public void showCommentLoadError() {
        showCommentRetry();
    }

    @Override
    public void likeSuccess(int position) {
        // The row is updated in place: the entity is marked liked and its count raised by one, and
        // the visible views are refreshed if the row is on screen.
        CommentEntity entity = (CommentEntity) commentAdapter.getItem(position);
        if (entity != null) {
            // Logged-out likes are remembered by comment id in the view model's mCacheLike set.
            if (!DeviceInfo.isLoggedIn()) {
                getViewModel().mCacheLike.add(entity.getId() + "");
            }
            int likeNum = entity.getPraiseNum() + 1;
            entity.setIsprize(1);
            entity.setPraiseNum(likeNum);
            // getViewByPosition counts header rows, so the header count is added to the data
            // position; the views are null when the row is not laid out.
            TextView likeNumberView = (TextView) commentAdapter.getViewByPosition(commentAdapter.getHeaderLayoutCount() + position, R.id.tv_like_number);
            if (likeNumberView != null) {
                likeNumberView.setText(String.valueOf(likeNum));
            }
            LikeButton likeButton = ((LikeButton) commentAdapter.getViewByPosition(position + commentAdapter.getHeaderLayoutCount(), R.id.iv_like));
            if (likeButton != null) {
                likeButton.playLikeAnimation();
            }
        }
    }

    /**
     * Acts as a toggle. Example: with the comment list top at 1500, scrollY 300 scrolls to 1500,
     * while scrollY 1600 scrolls back to 0. fling(0) is called first so a running fling does not
     * fight the smooth scroll.
     */
    @Override
    public void showCommentInput() {
        final int commentInputTop = getBinding().commentList.getTop();
        int scrollY = getBinding().mainScrollview.getScrollY();
        getBinding().mainScrollview.fling(0);
        if (scrollY < commentInputTop) {
            getBinding().mainScrollview.smoothScrollTo(0, commentInputTop);
        } else {
            getBinding().mainScrollview.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void showShare() {
        // Uses the title and cover last set by loadVideoInfo or showVideoDetail; the title is
        // passed for two of the arguments.
        ShareHelper.showShareDialog(this, getViewModel().mTabId, getViewModel().mVideoId, videoTitle, videoTitle, coverUrl, 2)
            .show(getSupportFragmentManager());
    }

    @Override
    public void showVideoDetail(String title, String video_play_address, String timeLength, String cover_address, String videoSource) {
        videoTitle = title;
        coverUrl = cover_address;
        getBinding().player.setVideoData(-1, getViewModel().mVideoId, getViewModel().mTabId, video_play_address, 0, title);
        getBinding().player.timeTag.setText(timeLength);
        ImageLoader.loadImage(getBinding().player.thumbImageView, cover_address);
        getViewModel().fetchFrom.set(getString(R.string.video_source, videoSource));
        if (JZUtils.isWifiConnected(App.getInstance()) || SelfVideoPlayer.WIFI_TIP_DIALOG_SHOWED) {
            getBinding().player.startButton.performClick();
        }
    }

    @Override
    public void showRecommend(List<ListItemEntity> recommends) {
        // With no recommendations, both the list and the divider above the comments are hidden.
        if (CollectionKit.isEmpty(recommends)) {
            getBinding().recommendListRecycle.setVisibility(View.GONE);
            getBinding().commentDivider.setVisibility(View.GONE);
            return;
        }
        final TwoTypeListAdapter adapter = new TwoTypeListAdapter(recommends);
        // Each tap opens a new instance of this page on top of the current one, with the item's
        // data in extras.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ListItemEntity entity = (ListItemEntity) adapter.getItem(position);

            Intent intent = new Intent(VideoDetailActivity.this, VideoDetailActivity.class);
            // FROM_WHERE is put twice, both times as FROM_DEFAULT, so the opened page uses the
            // passed title and url. ITEM_POSITION is not passed, so it reads as
            // 0.
            intent.putExtra(VIDEO_ID, entity.getTargetId())
                .putExtra(VIDEO_URL, entity.getVideoUrl())
                .putExtra(VIDEO_TITLE, entity.getName())
                .putExtra(VIDEO_TIME, entity.getVideoTime())
                .putExtra(COVER_URL, entity.getImageUrl1())
                .putExtra(VIDEO_SOURCE, entity.getAndroidSource())
                .putExtra(FROM_WHERE, FROM_DEFAULT)
                .putExtra("tabId", getViewModel().mTabId)
                .putExtra(FROM_WHERE, FROM_DEFAULT);

            startActivity(intent);
        });

        TextView header = (TextView) getLayoutInflater().inflate(R.layout.header_block_title,
            adapter.getHeaderLayout(), false);
        header.setText(R.string.recommend_item);
        adapter.addHeaderView(header);

        getBinding().recommendListRecycle.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recommendListRecycle.setNestedScrollingEnabled(false);
        getBinding().recommendListRecycle.setAdapter(adapter);
    }

    /**
     * Makes the collect button visible above the content, plays its like animation, and once that
     * ends plays the fly-out animation on it.
     */
    @Override
    public void finishPage() {
        ViewCompat.setElevation(getBinding().lbCollect,
            DensityUtils.dpToPxFloat(this


                , 10.0F));
        getBinding().lbCollect.setVisibility(View.VISIBLE);
        getBinding().lbCollect.setOnAnimationEndListener(likeButton -> ButtonAnimations.playFlyOut(likeButton).start());
        getBinding().lbCollect.playLikeAnimation();
    }

    @Override
    public void onGlobalLayout() {
        if (isKeyboardVisible()   ) {
            // On opening, the input grows to three top-aligned lines, drops its leading icon and
            // gets back the draft saved when the keyboard last closed.
            if (!getViewModel().commentStatus.get()) {
                getViewModel().commentStatus.set(true);
                getViewModel().commentStatus.set(true);
                getBinding().commentInput.setLines(3);
                getBinding().commentInput.setGravity(Gravity.TOP);
                getBinding().commentInput.setCompoundDrawables(null, null, null, null);
                getViewModel().commentContent.set(getViewModel().savedCommitDraft);
                getBinding().commentInput.requestFocus();
            }
            // The cursor is moved to the end of the text on every pass while the keyboard is
            // shown.
            getBinding().commentInput.setSelection(getBinding().commentInput.getText().length());
        } else {
            if (getViewModel().commentStatus.get()) {
                // On closing, the typed text is kept in savedCommitDraft and the field is cleared,
                // so the collapsed one-line bar shows its icon and hint while the draft survives.
                getViewModel().savedCommitDraft = getViewModel().commentContent.get();
                getViewModel().commentContent.set("");
                getViewModel().commentStatus.set(false);
                getBinding().commentInput.setLines(1);
                getBinding().commentInput.setGravity(Gravity.CENTER_VERTICAL);
                Drawable header = ContextCompat.getDrawable(this, R.drawable.app_ic_comment_edittext_header);
                header.setBounds(0, 0, header.getMinimumWidth(), header.getMinimumHeight());
                getBinding().commentInput.setCompoundDrawables(header, null, null, null);
            }
            // Focus is cleared on every pass while the keyboard is hidden.
            getBinding().commentInput.clearFocus();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

}
