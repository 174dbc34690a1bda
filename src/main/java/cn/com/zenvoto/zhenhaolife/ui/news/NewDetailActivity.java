/*
 * Shows one article screen: the view model supplies the article HTML, tags, comments and
 * recommendations, and calls back through the Navigator methods here, which render them into a
 * WebView and two RecyclerViews inside one NestedScrollView. Intent extras are copied into the
 * view model first, and only then are the WebView, comment paging, share buttons and bottom player
 * bar wired up. Each finished WebView load runs onPageReady, whose one-time work is guarded by
 * isInit and playAction. Comment paging is driven by scroll position and the loadingComments and
 * hasMoreComments flags, which showComments and showCommentError clear or update. Voice-pack
 * download state is shared between onListenClicked and the event-bus progress subscriber through
 * resDownloading and resDialog.
 */
package cn.com.zenvoto.zhenhaolife.ui.news;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import androidx.databinding.Observable;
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityNewDetailBinding;
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kit.ContentLayoutHelper;
import cn.com.zenvoto.zhenhaolife.kit.DialogBuilder;
import cn.com.zenvoto.zhenhaolife.kit.ShareHelper;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.kit.animation.ButtonAnimations;
import cn.com.zenvoto.zhenhaolife.kit.dynamicload.ResDownloadLauncher;
import cn.com.zenvoto.zhenhaolife.kit.tts.TtsEngine;
import cn.com.zenvoto.zhenhaolife.ui.adapter.NewDetailCommentAdapter;
import cn.com.zenvoto.zhenhaolife.ui.adapter.TagAdapter;
import cn.com.zenvoto.zhenhaolife.ui.adapter.TwoTypeListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.BrowseHistoryActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.GuideCircle;
import cn.com.zenvoto.zhenhaolife.ui.widget.ImageWebView;
import cn.com.zenvoto.zhenhaolife.ui.widget.ResponseEditTextFocusChangeConstraintLayout;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;
import cn.com.zenvoto.zhenhaolife.ui.widget.numberprogressbar.NumberProgressBar;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.warkiz.widget.IndicatorSeekBar;
import com.zyyoona7.popup.EasyPopup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xuqk.github.zlibrary.basekit.util.CollectionKit;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.NetworkUtils;
import xuqk.github.zlibrary.basekit.utils.StringUtils;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import xuqk.github.zlibrary.basekit.dialog.DialogUtils;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;

/**
 * 文章详情页面
 */
public class NewDetailActivity extends ZActivity<ActivityNewDetailBinding, NewDetailViewModel>
        implements ViewTreeObserver.OnGlobalLayoutListener, NewDetailViewModel.Navigator {

    /**
     * Extra key whose int value is one of the FROM_ constants below; handleIntent reads it into
     * the view model's mFrom and falls back to FROM_NORMAL when it is absent.
     */
    public static final String FROM_WHERE = "cn.com.zenvoto.zhenhaolife.ui.news.FromWhere";
    /**
     * Boolean extra key; when true, the first finished page load calls onListenClicked once, and
     * onPageReady then clears the flag.
     */
    public static final String PLAY_ACTION = "cn.com.zenvoto.zhenhaolife.ui.news.playAction";

    /**
     * Source codes for mFrom. Only FROM_PUSH changes behaviour in this class: swipe-back is
     * disabled, back opens MainActivity, analytics records the notification click, and
     * finishActivity keeps the transition animation.
     */
    public static final int FROM_NORMAL = 0;
    public static final int FROM_SEARCH = 1;
    public static final int FROM_HISTORY = 2;
    public static final int FROM_OTHER = 3;
    public static final int FROM_PUSH = 13;

    /**
     * Extra keys read by handleIntent. A missing ITEM_POSITION becomes -1.
     */
    public static final String NEW_ID = "newId";
    public static final String NEW_TITLE = "newTitle";
    public static final String ITEM_POSITION = "itemPosition";
    /**
     * Replaced by a new adapter on every showLabels call with a non-empty label.
     */
    private TagAdapter tagAdapter;
    /**
     * Created once in initComments and reused for every page of comments; showComments resets its
     * data when page 1 arrives.
     */
    private NewDetailCommentAdapter commentAdapter;

    /**
     * 评论翻页判断标记
     */
    private boolean nearCommentBottom, loadingComments, hasMoreComments = true;

    //字号设置
    private int fontSize;

    /**
     * Created in code rather than in the layout, then added to videoContainer in initWebView. It
     * is paused and resumed with the activity, and destroyed and set to null in onDestroy.
     */
    private ImageWebView webView;

    /**
     * isInit turns true after the first onPageReady so the shake and scroll-to-top run once.
     * playAction comes from the intent and is consumed by the first onPageReady.
     */
    private boolean isInit, playAction;

    /**
     * The download-progress dialog; it is shown by onListenClicked and updated or dismissed by
     * updateExtraResDownloadProgress.
     */
    private BaseNiceDialog resDialog;

    //页面打开时间
    private long startTime;

    /**
     * 新建Intent
     */
    public static Intent createIntent(String newId, String tabId) {
        // When App reports no top activity the screen is tagged FROM_PUSH, which later disables
        // swipe-back and makes back open MainActivity. Otherwise it is FROM_NORMAL.
        Intent intent = new Intent().putExtra(NEW_ID, newId).putExtra("tabId", tabId);
        if (App.getTopActivity() == null) {
            intent.putExtra(FROM_WHERE, NewDetailActivity.FROM_PUSH);
        } else {
            intent.putExtra(FROM_WHERE, NewDetailActivity.FROM_NORMAL);
        }
        // Intents from this factory always request auto play, so reading starts once the first
        // page load finishes.
        intent.putExtra(PLAY_ACTION, true);
        return intent;
    }

    /**
     * 新建Intent
     * 使用新闻在列表中的位置
     */
    public static Intent createIntentAtPosition(String newId, String tabId, int position) {
        // The concatenation always stores a String, and a null id is stored as the text "null".
        // PLAY_ACTION is not set here, so handleIntent reads false and reading does not start on
        // its own.
        return new Intent().putExtra(NEW_ID, "" + newId)
                .putExtra("tabId", tabId)
                .putExtra(ITEM_POSITION, position)
                .putExtra(FROM_WHERE, NewDetailActivity.FROM_NORMAL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Start of the stay-time measurement reported in onDestroy.
        startTime = System.currentTimeMillis();

        // The portrait lock is skipped on API 26 only; every other version is forced to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // On API 23 and above the layout draws under a transparent status bar. inputDivider is
        // then sized to the status bar height so the content keeps clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getBinding().inputDivider.getLayoutParams();
            params.height = DeviceInfo.getStatusBarHeight();
            getBinding().inputDivider.requestLayout();
            ViewCompat.setElevation(getBinding().inputDivider, DensityUtils.dpToPx(this, 4));
            ContentLayoutHelper.attach(findViewById(android.R.id.content));
        }

        // Must run before the FROM_PUSH check below, because that check reads mFrom, which
        // handleIntent fills.
        handleIntent(getIntent());
        //初始化右滑返回手势
        SwipeBackHelper.onCreate(this);
        //设置可以通过手势返回
        SwipeBackHelper.getCurrentPage(this).setSwipeEdgePercent(0.5f)
                .setSwipeSensitivity(0.5f)
                .setScrimColor(0);
        // A screen opened from a notification cannot be swiped away; onBackPressed routes it to
        // MainActivity instead.
        if (getViewModel().mFrom == FROM_PUSH) {
            //推送消息打开文章时的滑动返回设置
            SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        }
        getBinding().setViewModel(getViewModel());

        //设置阴影
        ViewCompat.setElevation(getBinding().footerDivider, DensityUtils.dpToPx(this, 10));
        ViewCompat.setElevation(getBinding().commentListInclude.getRoot(), DensityUtils.dpToPx(this, 10));

        // Cached so onContentLoaded can pick the text size; chooseFontSize changes it while its
        // dialog is open.
        fontSize = DeviceInfo.getFontSize();

        //加载失败后点击重试
        getBinding().commentListInclude.retryText.setOnClickListener(v -> retryLoad());

        //标题栏内容设置
        getBinding().toolbar.getBackIconImage().setOnClickListener(v -> onBackPressed());

        //右上角设置
        getBinding().toolbar.getRightMenu().setVisibility(View.VISIBLE);
        // The right menu opens the popup with history, font size and collect actions.
        getBinding().toolbar.getRightMenu().setOnClickListener(v -> showMoreMenu());

        //文章来源View阴影设置
        ViewCompat.setElevation(getBinding().sourceLayout, DensityUtils.dpToPx(this, 8));

        // initWebView must come before any onContentLoaded call, since that method loads HTML into
        // webView.
        initWebView();
        initComments();
        initShareButtons();
        initBottomBar();
    }

    /**
     * 解析Intent中数据
     *
     * @param intent 待解析Intent数据
     */
    private void handleIntent(Intent intent) {
        // A missing position is stored as -1.
        getViewModel().mCurrentItemPosition = intent.getIntExtra(ITEM_POSITION, -1);
        getViewModel().mNewId = intent.getStringExtra(NEW_ID);
        getViewModel().mFrom = intent.getIntExtra(FROM_WHERE, FROM_NORMAL);
        getViewModel().mTabId = intent.getStringExtra("tabId");
        // Defaults to false, so only intents that set PLAY_ACTION start reading on their own.
        playAction = intent.getBooleanExtra(PLAY_ACTION, false);
        if (getViewModel().mFrom == FROM_PUSH) {
            // Records each notification-opened article, using the article id as the label.
            AnalyticsTracker.trackEventWithLabel("push", "clickNotification", "" + getViewModel().mNewId);
        }
    }

    @Override
    public void initView() {
        // Registers this activity as the view model's Navigator, so its callbacks such as
        // onContentLoaded and showComments arrive here.
        getViewModel().setNavigator(this);
        // onGlobalLayout then runs on every layout pass to detect the soft keyboard; the listener
        // is removed in onDestroy.
        getBinding().getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView together with the activity. The touch interceptor below is cleared
        // here and attached again in onResume.
        webView.onPause();
        ((ResponseEditTextFocusChangeConstraintLayout) getBinding().getRoot()).setInterceptListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        // One-shot request from the view model to open the keyboard on return; the flag is cleared
        // so later resumes do not reopen it.
        if (getViewModel().isNeedExpandCommentEditText) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Asks for the keyboard on commentInput and then forces it with a toggle.
                inputMethodManager.showSoftInput(getBinding().commentInput, 3);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
            getViewModel().isNeedExpandCommentEditText = false;
        }

        ((ResponseEditTextFocusChangeConstraintLayout) getBinding().getRoot()).setInterceptListener(event -> {
            //键盘显示时点击输入区域上方，收起键盘并拦截该事件
            if (isKeyboardShown() && event.getY() < getBinding().sourceLayout.getTop()) {
                // While the keyboard is up, a touch above sourceLayout hides it, and returning
                // true consumes that touch so it does not reach the content below.
                DensityUtil.hideKeyboard(getBinding().commentInput);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        //正文区域的阅读比例计算
        float scrollRatio = (float) (getBinding().contentScroll.getScrollY() - getBinding().videoContainer.getTop()) / (float) getBinding().videoContainer.getHeight();

        //上报文章停留时长和阅读比例
        AnalyticsTracker.trackTimedEvent("news", "stayTime", getViewModel().mNewId, System.currentTimeMillis() - startTime);
        // The ratio is scaled to a whole percent. For example, scrollY 1500, videoContainer top
        // 300 and height 2400 give (1500-300)/2400 = 0.5, reported as 50.
        AnalyticsTracker.trackTimedEvent("news", "scanRatio", getViewModel().mNewId, (long) (100f * scrollRatio));

        SwipeBackHelper.onDestroy(this);
        getBinding().bottomBar.animate().cancel();
        // TTS is stopped and its listener cleared only if the engine was initialized, so this
        // screen stops receiving speech callbacks.
        if (TtsEngine.initialized) {
            TtsEngine.getInstance().stop();
            TtsEngine.getInstance().setSpeechSynthesizerListener(null);
        }
        // Unregisters the keyboard-detection listener added in initView.
        getBinding().getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The WebView is detached from its container and stopped before destroy. Setting the field
        // to null ends this activity's hold on it.
        getBinding().videoContainer.removeAllViews();
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    /**
     * 关闭当前页面
     *
     * @param doNotOverride 为true时保留转场动画
     */
    private void finishActivity(boolean doNotOverride) {
        // doNotOverride true keeps the default transition. A FROM_PUSH screen keeps it whatever
        // the argument, because the check below skips overridePendingTransition for that source.
        super.finish();
        if (getViewModel().mFrom != FROM_PUSH && !doNotOverride) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when the collect action sends a logged-out user to login;
        // after a successful login the collect request is made.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            getViewModel().requestCollect();
        }
    }

    private void showGuide() {
        // The guide stub is inflated on first use and only made visible again on later calls.
        if (getBinding().errorStub.isInflated()) {
            getBinding().errorStub.getRoot().setVisibility(View.VISIBLE);
        } else {
            getBinding().errorStub.getViewStub().inflate();
        }
        ConstraintLayout guideLayout = (ConstraintLayout) getBinding().errorStub.getRoot();
        // On API 23 and above the guide is pushed below the transparent status bar, matching the
        // margin used in initData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideLayout.getLayoutParams();
            layoutParams.topMargin = DeviceInfo.getStatusBarHeight();
            guideLayout.requestLayout();
        }
        ViewCompat.setElevation(guideLayout, DensityUtils.dpToPx(this, 10));
        ((TextView) guideLayout.findViewById(R.id.guide_tv)).setText("点这里听我读报");
        ((GuideCircle) guideLayout.findViewById(R.id.guide_circle)).setListener(new ButtonAnimations.AnimationCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                // When the circle animation ends, the guide fades out over 200 ms and is then
                // removed from layout with GONE.
                guideLayout.animate()
                        .alpha(0)
                        .setDuration(200L)
                        .withEndAction(() -> guideLayout.setVisibility(View.GONE))
                        .setInterpolator(new AccelerateDecelerateInterpolator());
            }
        });
        // The guide fades in over 200 ms, and only after the fade does the circle animation start.
        guideLayout.animate()
                .alpha(1)
                .setDuration(200L)
                .withEndAction(() -> ((GuideCircle) guideLayout.findViewById(R.id.guide_circle)).start())
                .setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * 重试加载内容
     */
    private void retryLoad() {
        // Reverses showLoadError by hiding the error panel and showing the divider again, then
        // restarts the whole view-model load.
        getBinding().commentListInclude.getRoot().setVisibility(View.GONE);
        getBinding().footerDivider.setVisibility(View.VISIBLE);
        getViewModel().init();
    }

    /**
     * 初始化WebView，页面内url跳转到WebViewActivity
     */
    private void initWebView() {
        webView = new ImageWebView(this);
        // A non-focusable WebView cannot take focus away from the comment input.
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getBinding().videoContainer.addView(webView, lp);
        WebSettings mSettings = webView.getSettings();
        // Network images are blocked during the first layout of the text; onPageFinished unblocks
        // them and turns on automatic image loading.
        mSettings.setBlockNetworkImage(true);
        final WebSettings settings = mSettings;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", url);
                openIntent(intent);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                settings.setBlockNetworkImage(false);
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(webView, s);
                // onPageReady runs after every finished load, including the reloads from font
                // changes, which is why its one-time steps carry their own guards.
                NewDetailActivity.this.webView.enableImageClickListeners();
                NewDetailActivity.this.webView.injectPageSource(webView);
                onPageReady();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Any failed request shows the network toast, including failures of images or
                // other resources.
                super.onReceivedError(view, request, error);
                ToastUtils.showShort("请检查您的网络设置");
            }
        });
    }

    /**
     * 标题栏三点显示
     */
    private void showMoreMenu() {
        // Dropped down from the right menu, raised by 22 dp.
        EasyPopup.create(this)
                .setContentView(R.layout.popup_new_detail_menu)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.DialogRightTopAnim)
                .setOnViewListener((view, popupWindow) -> {
                    view.findViewById(R.id.scan_history_button).setOnClickListener(v -> {
                        popupWindow.dismiss();
                        startActivity(new Intent(getActivity(), BrowseHistoryActivity.class));
                    });

                    view.findViewById(R.id.ll_scale_font_size_button).setOnClickListener(v -> {
                        popupWindow.dismiss();
                        chooseFontSize();
                    });

                    // Logged-in users see a collect icon and label that follow collectStatus,
                    // compared with the collected string. Logged-out users keep the layout's
                    // default view.
                    TextView collectView = view.findViewById(R.id.tv_collect_button);
                    if (DeviceInfo.isLoggedIn()) {
                        Drawable drawable;
                        if (getString(R.string.collected).equals(getViewModel().collectStatus.get())) {
                            drawable = VectorDrawableCompat.create(getResources(), R.drawable.app_svg_collected, null);
                        } else {
                            drawable = VectorDrawableCompat.create(getResources(), R.drawable.app_svg_collect, null);
                        }
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        collectView.setCompoundDrawables(drawable, null, null, null);
                        collectView.setText(getViewModel().collectStatus.get());
                    }
                    // A logged-out user goes to login with request code 1001, and onActivityResult
                    // then collects. A logged-in user toggles collect or cancel according to the
                    // current status.
                    collectView.setOnClickListener(v -> {
                        popupWindow.dismiss();
                        if (!DeviceInfo.isLoggedIn()) {
                            //跳转到登录
                            openActivityForResult(LoginActivity.class, LoginActivity.createLoginIntent(), 1001);
                        } else {
                            if (getString(R.string.collected).equals(getViewModel().collectStatus.get())) {
                                getViewModel().requestCancelCollect();
                            } else {
                                getViewModel().requestCollect();
                            }
                        }
                    });
                })
                .showAsDropDown(getBinding().toolbar.getRightMenu(), 0, -DensityUtils.dpToPx(this, 22));
    }

    /**
     * 评论列表设置
     */
    private void initComments() {
        commentAdapter = new NewDetailCommentAdapter(R.layout.item_new_detail_comment);
        commentAdapter.bindToRecyclerView(getBinding().commentRecycler);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.like_ll:
                    CommentEntity commentEntity = (CommentEntity) commentAdapter.getItem(position);
                    // getIsprize equal to 1 marks a comment already liked, so no second request is
                    // sent.
                    if (commentEntity == null || 1 == commentEntity.getIsprize()) {
                        //如果评论为空，或评论已经点过赞
                        return;
                    }
                    String commentId = "" + commentEntity.getId();
                    // The same adapter position comes back in likeSuccess, which offsets it by the
                    // header count to find the row's views.
                    getViewModel().requestLike(commentId, position);
                    break;
            }
        });
        // The header is inflated against the adapter's header layout without attaching, then
        // added, so data positions start after it.
        TextView headerView = (TextView) getLayoutInflater().inflate(R.layout.header_block_title, commentAdapter.getHeaderLayout(), false);
        headerView.setText(R.string.all_comment);
        commentAdapter.addHeaderView(headerView);
        getBinding().commentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().commentRecycler.setAdapter(commentAdapter);
        //滑动父布局，而不是子布局
        getBinding().commentRecycler.setNestedScrollingEnabled(false);

        //距离底部小于该值时触发
        final int loadThreshold = DensityUtils.dpToPx(this, 160.0f);

        // The scroll view, not the RecyclerView, scrolls; this listener pages comments by
        // measuring the distance left to the bottom. Example: commentLayout height 5000, scrollY
        // 3200 and viewport 1700 leave 100 px, under the threshold, so a request is made. It is
        // made only if none is in flight and more pages exist.
        getBinding().contentScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //接近底部时加载更多评论
                nearCommentBottom = getBinding().commentLayout.getHeight() - scrollY - getBinding().contentScroll.getHeight() < loadThreshold;
                if (nearCommentBottom && !loadingComments && hasMoreComments) {
                    loadingComments = true;
                    showCommentLoading();
                    getViewModel().requestCommentList();
                }
                // isInCommentBlock turns true once the scroll reaches the top of the
                // recommendations list, and stays true below it.
                getViewModel().isInCommentBlock.set(scrollY >= getBinding().relatedRecycler.getTop());
            }
        });

        //评论列表加载失败时点击重新加载
        getBinding().loadMoreInclude.failView.setOnClickListener(v1 -> getViewModel().requestCommentList());

    }

    /**
     * 初始化第三方分享所需参数
     */
    private void initShareButtons() {
        //分享按钮配置
        getBinding().bottomBarInclude.forwardToPengyouquan.setOnClickListener(v -> ShareHelper.shareToWeChatMoments(NewDetailActivity.this,
                getViewModel().mTabId,
                getViewModel().mNewId, 1,
                getViewModel().title.get(),
                getViewModel().mDesc,
                getViewModel().mShareImageUrl));
        // Like the button above, this passes content type 1 and reads title, description and image
        // from the view model at click time, so it uses data loaded after setup.
        getBinding().bottomBarInclude.forwardToWeixin.setOnClickListener(v -> ShareHelper.shareToWeChat(NewDetailActivity.this,
                getViewModel().mTabId,
                getViewModel().mNewId, 1,
                getViewModel().title.get(),
                getViewModel().mDesc,
                getViewModel().mShareImageUrl));
        getBinding().bottomBarInclude.forwardToQq.setOnClickListener(v -> ShareHelper.shareToQq(NewDetailActivity.this,
                getViewModel().mTabId,
                getViewModel().mNewId, 1,
                getViewModel().title.get(),
                getViewModel().mDesc,
                getViewModel().mShareImageUrl));
    }

    /**
     * 底部操作栏
     */
    private void initBottomBar() {
        // Tapping the action area starts reading, or starts or shows the voice-pack download.
        getBinding().actionLayout.setOnClickListener(v -> onListenClicked());

        // The player bar starts 170 dp below its place. Each mPlayStop change moves it relative to
        // where it is: false moves it up 170 dp into view, and true moves it back down.
        final float translation = DensityUtils.dpToPx(getApplicationContext(), 170.0f);
        getBinding().bottomBar.setTranslationY(translation);
        getViewModel().mPlayStop.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable dataBindingObservable, int i) {
                if (getViewModel().mPlayStop.get()) {
                    getBinding().bottomBar.animate().translationYBy(translation);
                } else {
                    getBinding().bottomBar.animate().translationYBy(-translation);
                }
            }
        });
    }

    /**
     * 点击开始合成
     */
    private void onListenClicked() {
        // There are three cases: voice data is ready and reading starts, a download is already
        // running and its progress dialog is reopened, or nothing is downloaded yet and a download
        // is offered.
        if (DeviceInfo.isVoiceDataReady()) {
            getViewModel().listenStart();
        } else if (resDownloading) {
            //资源正在下载，弹窗显示下载进度
            resDialog = DialogBuilder.downloadDialog().show(getActivity().getSupportFragmentManager());
        } else {
            //资源还未下载，先尝试下载
            boolean isWiFiConnected = NetworkUtils.isWifi(getApplicationContext());
            if (isWiFiConnected) {
                // On Wi-Fi the download starts at once and is marked running, so later taps only
                // reopen the progress dialog.
                new ResDownloadLauncher(new WeakReference<>((ZActivity)getActivity())).startResDownload();
                resDownloading = true;
                resDialog = DialogBuilder.downloadDialog().show(getActivity().getSupportFragmentManager());
            } else {
                // Off Wi-Fi a confirmation dialog warns about data cost, and the download starts
                // only from its confirm button.
                DialogUtils.showCustom(getActivity(), new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.message, "当前非WIFI，播报需要语音包，下载可能产生相关费用");
                        holder.setText(R.id.confirm, "开始下载");
                        holder.setText(R.id.cancel, "取消下载");
                        holder.setOnClickListener(R.id.cancel, view -> dialog.dismiss());
                        holder.setOnClickListener(R.id.confirm, view -> {
                            new ResDownloadLauncher(new WeakReference<>((ZActivity)getActivity())).startResDownload();
                            dialog.dismiss();
                            NewDetailActivity.this.resDownloading = true;
                            NewDetailActivity.this.resDialog = DialogBuilder.downloadDialog().show(getActivity().getSupportFragmentManager());
                        });
                    }
                });
            }
        }
    }

    /**
     * 字体大小选择
     */
    public void chooseFontSize() {
        // Opens the font dialog with the thumb at the current fontSize.
        DialogBuilder.build(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                ViewCompat.setElevation(holder.getView(R.id.cl_root), DensityUtils.dpToPx(App.getInstance(), 24));
                IndicatorSeekBar indicatorSeekBar = holder.getView(R.id.isb_font_selector);
                indicatorSeekBar.setProgress(fontSize);
                indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(IndicatorSeekBar seekParams, int progress, float progressFloat, boolean fromUserTouch) {

                    }

                    @Override
                    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

                    }

                    @Override
                    public void onSectionChanged(IndicatorSeekBar seekBar, int progress, String progressFloat, boolean fromUserTouch) {
                        // Each section change re-renders the article at once through
                        // onContentLoaded, which reloads the whole HTML.
                        fontSize = progress;
                        onContentLoaded();
                    }

                    @Override
                    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                        // The new size is saved through the view model only when the finger lifts,
                        // using the tick the thumb rests on.
                        getViewModel().saveFontSetting(seekBar.getThumbPosOnTick());
                    }
                });
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * 内容页显示之后回调
     */
    private void onPageReady() {
        // The footer divider is hidden after every finished page load.
        getBinding().footerDivider.setVisibility(View.GONE);
        // The reading guide appears once, the first time any article finishes loading, and the
        // flag is persisted at once.
        if (!DeviceInfo.isGuideShown()) {
            //首次访问文章详情，显示播报引导
            showGuide();
            DeviceInfo.setGuideShown();
        }
        // When playAction is set, the first finished page load tries to start reading once.
        if (playAction) {
            //启动时开启播报
            playAction = false;
            onListenClicked();
        }
        // On the first load only, the emoji button shakes after 600 ms, and the scroll is reset to
        // the top after layout, since the page may have moved the scroll view while loading.
        if (!isInit) {
            //首次加载Web内容完成了
            getBinding().toolbar.postDelayed(() -> ButtonAnimations.shake(getBinding().emojiButton).start(), 600L);
            getBinding().contentScroll.post(() -> getBinding().contentScroll.scrollTo(0, 0));
            isInit = true;
        }
    }

    /**
     * 显示底部加载提示
     */
    private void showCommentLoading() {
        // Each of these three footer helpers sets all three views, so at most one of loading, end
        // or failure shows at a time.
        getBinding().loadMoreInclude.loadingView.setVisibility(View.VISIBLE);
        getBinding().loadMoreInclude.endView.setVisibility(View.GONE);
        getBinding().loadMoreInclude.failView.setVisibility(View.GONE);
    }

    /**
     * 显示加载全部
     */
    private void loadMoreEnd() {
        getBinding().loadMoreInclude.loadingView.setVisibility(View.GONE);
        getBinding().loadMoreInclude.endView.setVisibility(View.VISIBLE);
        getBinding().loadMoreInclude.failView.setVisibility(View.GONE);
    }

    /**
     * 显示评论列表加载失败
     */
    private void showRetryState() {
        getBinding().loadMoreInclude.loadingView.setVisibility(View.GONE);
        getBinding().loadMoreInclude.endView.setVisibility(View.GONE);
        getBinding().loadMoreInclude.failView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏底部评论区域视图
     */
    private void hideCommentFooter() {
        getBinding().loadMoreInclude.loadingView.setVisibility(View.GONE);
        getBinding().loadMoreInclude.endView.setVisibility(View.GONE);
        getBinding().loadMoreInclude.failView.setVisibility(View.GONE);
    }

    /**
     * 根据输入区域底部的位置判断软键盘是否弹出
     */
    private boolean isKeyboardShown() {
        // The keyboard is treated as shown when the space below sourceLayout exceeds a third of
        // the window. Example: window 2000 and sourceLayout bottom 1200 leave 800, and 2000 < 2400
        // means shown. A bottom at 1900 leaves 100, and 2000 < 300 is false.
        return getWindow().getDecorView().getHeight() < ((getWindow().getDecorView().getHeight() - getBinding().sourceLayout.getBottom()) * 3);
    }

    /**
     * 资源下载进度更新
     *
     * @param event 下载进度，-1表示下载完成，-2表示下载失败
     */
    @Subscribe(tags = {@Tag("extraResDownloadProgressUpdate")}, thread = EventThread.MAIN_THREAD)
    public void updateExtraResDownloadProgress(Integer event) {
        // The received value is written to the dialog's progress bar whenever the dialog has a
        // view.
        if (resDialog != null && resDialog.getView() != null) {
            ((NumberProgressBar) resDialog.getView().findViewById(R.id.progress_bar_number)).setProgress(event);
        }
        // -1 means done: a toast is shown, the dialog is dismissed and the download flag is
        // cleared.
        if (event == -1) {
            ToastUtils.showShort("语音数据包下载完成，可以进行语音播报了");
            if (resDialog != null) {
                resDialog.dismiss();
            }
            resDownloading = false;
        } else if (event == -2) {
            if (resDialog != null && resDialog.isResumed()) {
                resDialog.dismiss();
            }
            resDownloading = false;
            ToastUtils.showShort("下载失败，请重试");
        } else {
            // Any other value counts as progress and marks a download running, even one started
            // outside this screen.
            resDownloading = true;
        }
    }

    /**
     * Shared by onListenClicked and the progress subscriber; true makes a tap only show progress
     * instead of starting a second download.
     */
    private boolean resDownloading = false;

    @Override
    public void onBackPressed() {
        // Normal sources finish through SwipeBackHelper. A notification-opened screen first opens
        // MainActivity so the user lands in the app rather than leaving it.
        if (getViewModel().mFrom != FROM_PUSH) {
            SwipeBackHelper.finish(this);
        } else {
            openActivity(MainActivity.class);
            finishActivity(false);
        }
    }

    @Override
    public void showLabels(String label) {
        // An empty label hides the tag row entirely.
        if (StringUtils.isEmpty(label)) {
            getBinding().tagRecycler.setVisibility(View.GONE);
            return;
        }
        // split drops trailing empty strings: "a,b," gives two chips, while "a,,b" keeps an empty
        // middle chip.
        String[] tags = label.split(",");
        // Scrolling is disabled so the chip list measures at full height inside the outer scroll
        // view.
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getActivity())
                .setScrollingEnabled(false)
                .setOrientation(1)
                .setRowStrategy(1).withLastRow(false).build();
        getBinding().tagRecycler.setLayoutManager(layoutManager);
        tagAdapter = new TagAdapter(R.layout.item_new_tag, Arrays.asList(tags));
        getBinding().tagRecycler.setAdapter(tagAdapter);
    }

    @Override
    public void onContentLoaded() {
        //设置正文字号
        int textSize;
        int lineSpaceSize;
        // fontSize 1 gives 20 px text with a 32 px line height, and 2 gives 24 px with 37 px. Any
        // other value gives 18 px with 28 px. timeText takes 26, 28 or 24 sp to match.
        switch (fontSize) {
            case 1:
                getBinding().timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP , 26f);
                textSize = 20;
                lineSpaceSize = 12;
                break;
            case 2:
                getBinding().timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP , 28f);
                textSize = 24;
                lineSpaceSize = 13;
                break;
            default:
                getBinding().timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24f);
                textSize = 18;
                lineSpaceSize = 10;
                break;
        }
        // The first alternative removes opening tags that contain style= unless they begin with
        // img. The second removes any tag containing href=. Only the opening tag goes: <p
        // style="x">Hi</p> becomes Hi</p> and <a href="u">go</a> becomes go</a>. Without DOTALL, a
        // match cannot span a line break.
        String processContent = getViewModel().webContent.replaceAll("(<(?!img).*?style=.*?>)|(<.*?href=.*?>)", "");
        // The viewport fixes the scale and disables zoom, and images are capped at the page width.
        // The line height is the text size plus the spacing, for example 18 + 10 = 28 px.
        String headData = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width:100% !important; width:auto; height:auto;}</style>"
                + "<style type=\"text/css\">"
                + "body {"
                + "text-align:justify; "
                + "font-size: "
                + textSize
                + "px; "
                + "line-height: "
                + (lineSpaceSize + textSize)
                + "px}</style> \n" + "</head>";

        String htmlString = "<html>"
                + headData
                + "<body style:'height:auto;max-width: 100%; width:auto;'>"
                + processContent
                + "</body></html>";

        // Loading with a null base URL replaces the page. Each call ends in onPageFinished and
        // onPageReady again.
        webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
        webView.invalidate();
    }

    @Override
    public void showComments(List<CommentEntity> comments, boolean hasMore) {
        // Stored before anything else so the scroll listener knows whether another page may be
        // requested.
        hasMoreComments = hasMore;
        // Page 1 replaces the list. An empty first page shows the empty view, hides the footer and
        // clears the loading flag before returning.
        if (getViewModel().mCurrentCommentListPage == 1) {
            commentAdapter.setNewData(new ArrayList<>());
            if (CollectionKit.isEmpty(comments)) {
                View emptyView = getLayoutInflater().inflate(R.layout.app_recycle_comment_empty,
                        ((FrameLayout) commentAdapter.getEmptyView()), false);
                ((TextView)emptyView.findViewById(R.id.tv_block_title)).setText(R.string.all_comment);
                commentAdapter.setEmptyView(emptyView);
                loadingComments = false;
                hideCommentFooter();
                return;
            }
        }
        // The end footer appears only once the server reports no more pages; otherwise the footer
        // is hidden. Every path clears loadingComments so paging can resume.
        if (!hasMore) {
            loadMoreEnd();
        } else {
            hideCommentFooter();
        }
        commentAdapter.addData(comments);
        loadingComments = false;
        // Set by the view model when comments should be brought into view after loading.
        if (getViewModel().mNeedScrollToCommentTop) {
            scrollToComments();
        }
    }

    @Override
    public void showCommentError() {
        // Shows the retry footer and clears the loading flag, so either the retry tap or further
        // scrolling can request again.
        showRetryState();
        commentAdapter.loadMoreFail();
        loadingComments = false;
    }

    @Override
    public void likeSuccess(int position) {
        // position is the data position passed to requestLike. The row's views sit at position
        // plus the header count, so data 2 is adapter row 3 with the single header.
        CommentEntity commentEntity = (CommentEntity) commentAdapter.getItem(position);
        if (commentEntity != null) {
            if (!DeviceInfo.isLoggedIn()) {
                // Likes from logged-out users are remembered by comment id in the view model's
                // cache.
                getViewModel().mCacheLike.add("" + commentEntity.getId());
            }
            int likeCount = commentEntity.getPraiseNum() + 1;
            // The entity is updated so a later rebind shows the liked state. The visible row is
            // patched directly, and these lookups return null when the row is not laid out.
            commentEntity.setIsprize(1);
            commentEntity.setPraiseNum(likeCount);
            TextView likeNumberTv = ((TextView) commentAdapter.getViewByPosition(commentAdapter.getHeaderLayoutCount() + position, R.id.tv_like_number));
            if (likeNumberTv != null) {
                likeNumberTv.setText(String.valueOf(likeCount));
                likeNumberTv.setTextColor(ContextCompat.getColor(this , R.color.colorPrimary));
            }
            LikeButton likeButton = ((LikeButton) commentAdapter.getViewByPosition(position + commentAdapter.getHeaderLayoutCount(), R.id.iv_like));
            if (likeButton != null) {
                likeButton.playLikeAnimation();
            }
        }
    }

    @Override
    public void openCommentInput() {
        // Acts as a toggle. Above the bottom of the article container, it jumps to the comment
        // list and saves the current scroll. Below it, it returns to the saved position. Example:
        // scrollY 800 with the container bottom at 3000 jumps and stores 800; a later call from
        // past 3000 returns to 800.
        int commentListTop = getBinding().commentRecycler.getTop();
        int contentScrollPosition = getBinding().contentScroll.getScrollY();
        int videoBottom = getBinding().videoContainer.getBottom();
        getBinding().contentScroll.fling(0);
        if (contentScrollPosition < videoBottom) {
            getBinding().contentScroll.smoothScrollTo(0, commentListTop);
            //记录当前滑动的位置
            getViewModel().previewStandPosition = contentScrollPosition;
        } else {
            getBinding().contentScroll.smoothScrollTo(0, getViewModel().previewStandPosition);
        }
    }

    @Override
    public void scrollToComments() {
        // The fling(0) call comes before the smooth scroll, in the same order as openCommentInput.
        getBinding().contentScroll.fling(0);
        getBinding().contentScroll.smoothScrollTo(0, getBinding().commentRecycler.getTop());
    }

    @Override
    public void showLoadError() {
        //显示加载错误
        getBinding().footerDivider.setVisibility(View.GONE);
        getBinding().commentListInclude.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void openShareDialog() {
        // Passes the same fields and content type 1 as the three share buttons.
        ShareHelper.showShareDialog(this, getViewModel().mTabId, getViewModel().mNewId,
                getViewModel().title.get(), getViewModel().mDesc,
                getViewModel().mShareImageUrl, 1)
                .show(getSupportFragmentManager());
    }

    @Override
    public void showRecommendations(List<ListItemEntity> recommendations) {
        // With no recommendations, both the list and its divider are hidden.
        if (CollectionKit.isEmpty(recommendations)) {
            getBinding().relatedRecycler.setVisibility(View.GONE);
            getBinding().headerDivider.setVisibility(View.GONE);
            return;
        }
        TwoTypeListAdapter adapter = new TwoTypeListAdapter(recommendations);
        // Each tap opens a new detail screen on top of this one.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ListItemEntity listItemEntity = adapter.getItem(position);
            // Recommended articles open with the same tab as normal articles (never as from a
            // push), without a list position or auto play.
            Intent intent = new Intent(this, NewDetailActivity.class);
            intent.putExtra(NEW_ID, listItemEntity.getTargetId())
                    .putExtra("tabId", getViewModel().mTabId)
                    .putExtra(FROM_WHERE, FROM_NORMAL);
            startActivity(intent);
        });
        // Same titled header as the comment list, here with the recommend title.
        TextView headerView = (TextView) getLayoutInflater().inflate(R.layout.header_block_title, adapter.getHeaderLayout(), false);
        headerView.setText(R.string.recommend_item);
        adapter.addHeaderView(headerView);
        getBinding().relatedRecycler.setLayoutManager(new LinearLayoutManager(this));
        // As with comments, the outer scroll view does all scrolling.
        getBinding().relatedRecycler.setNestedScrollingEnabled(false);
        getBinding().relatedRecycler.setAdapter(adapter);
    }

    @Override
    public void openVoiceMenu() {
        // The popup sits 80 dp above its anchor on the player bar.
        int margin = DensityUtils.dpToPx(getActivity(), 80.0f);
        EasyPopup.create(this)
                .setContentView(R.layout.popup_voice_control)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.DialogLeftBottomAnim)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popupWindow) {
                        RadioGroup rgVoiceType = popupWindow.findViewById(R.id.rg_voice_type);
                        // "M" selects male, and any other stored type shows female.
                        rgVoiceType.check(TtsEngine.getVoiceType().equals("M") ? R.id.rbtn_voice_male : R.id.rbtn_voice_female);
                        rgVoiceType.setOnCheckedChangeListener((group, checkedId) -> {
                            switch (checkedId) {
                                case R.id.rbtn_voice_male:
                                    // The engine switches voice and is told whether reading is
                                    // under way; the choice is then stored for later sessions.
                                    TtsEngine.getInstance().changeVoice("M", getViewModel().playing.get());
                                    TtsEngine.setVoiceType("M");
                                    break;
                                case R.id.rbtn_voice_female:
                                    TtsEngine.getInstance().changeVoice("F", getViewModel().playing.get());
                                    TtsEngine.setVoiceType("F");
                                    break;
                            }
                        });
                    }
                })
                .showAtAnchorView(getBinding().bottomBar, 0, 3, 0, -margin);
    }

    @Override
    public void finishPage() {
        // The large like button appears, plays its like animation, then flies out when that
        // animation ends.
        ViewCompat.setElevation(getBinding().likeButton, DensityUtils.dpToPx(this, 10));
        getBinding().likeButton.setVisibility(View.VISIBLE);
        getBinding().likeButton.setOnAnimationEndListener(ImageView -> ButtonAnimations.playFlyOut(ImageView).start());
        getBinding().likeButton.playLikeAnimation();
    }

    @Override
    public void onGlobalLayout() {
        // Called on every layout pass. The commentStatus check makes each keyboard transition run
        // once. On show, the input expands to three lines, the bottom bar hides and the saved
        // draft is restored.
        if (isKeyboardShown()) {
            if (!getViewModel().commentStatus.get()) {
                getBinding().bottomBar.setVisibility(View.GONE);
                getViewModel().commentStatus.set(true);
                getBinding().commentInput.setLines(3);
                getBinding().commentInput.setGravity(Gravity.TOP);
                getBinding().commentInput.setCompoundDrawables(null, null, null, null);
                getViewModel().commentContent.set(getViewModel().savedCommentDraft);
                getBinding().commentInput.requestFocus();
            }
            // Keeps the cursor at the end of the text on every layout while the keyboard is up.
            getBinding().commentInput.setSelection(getBinding().commentInput.getText().length());
        } else {
            // On hide, the draft is saved and the field cleared, the input collapses to one line
            // with its icon, and the bar reappears 200 ms later.
            if (getViewModel().commentStatus.get()) {
                getViewModel().savedCommentDraft = getViewModel().commentContent.get();
                getViewModel().commentContent.set("");
                getViewModel().commentStatus.set(false);
                getBinding().commentInput.setLines(1);
                getBinding().commentInput.setGravity(Gravity.CENTER_VERTICAL);
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.app_ic_comment_edittext_header);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                getBinding().commentInput.setCompoundDrawables(drawable, null, null, null);
                getBinding().bottomBar.postDelayed(() -> getBinding().bottomBar.setVisibility(View.VISIBLE), 200L);
            }
            // Focus is cleared on every layout pass while the keyboard is hidden.
            getBinding().commentInput.clearFocus();
        }
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

}
