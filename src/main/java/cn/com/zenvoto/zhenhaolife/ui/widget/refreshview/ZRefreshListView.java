/*
 * Pull-to-refresh list built on SmartRefreshLayout. A vertical container holds a hidden tip
 * TextView above a RecyclerView driven by a BaseQuickAdapter. Callers set the layout manager and
 * adapter, then report results through the data, load-more and error methods. Each of these ends
 * the refresh or paging step, and may swap the adapter's empty view among loading, empty,
 * no-network and error layouts, which are inflated lazily. The update tip shares tipAnimator with
 * the scroll listener: it widens, waits 2 s, then slides up out of view. Scrolling the list hides
 * it early.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget.refreshview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.NetworkUtils;


/**
 * 下拉刷新列表view
 */
public class ZRefreshListView extends SmartRefreshLayout {
    //控件
    private View mEmptyView;
    /**
     * The state views are inflated on the first getter call and then cached. Calling a setter
     * later with a new layout id does not rebuild a view that is already cached.
     */
    private View noInternetView;
    private View errorView;
    private RecyclerView mRecyclerView;
    /**
     * Mirrored onto the RecyclerView by setClipToPadding.
     */
    private boolean mClipToPadding;
    private BaseQuickAdapter mAdapter;
    private TextView tipView;//提示View
    private LinearLayout container;
    //listview的描述文字
    private String emptyText;
    private String noInternetText;
    private String errorText;
    //id
    private int emptyLayoutId;
    private int noInternetLayoutId;
    private int errorLayoutId;
    //点击事件
    private OnClickListener emptyClickListener;
    private OnClickListener noInternetClickListener;
    private OnClickListener errorClickListener;
    /**
     * Written by setDataWithUpdateCount and read by showUpdateTip; zero or less means no tip.
     */
    private int updateNumber;//刷新数目
    /**
     * True from init, and cleared the first time a load with a positive count shows the tip. After
     * that, tips come only from the header's onFinish.
     */
    public boolean isFirstRefresh;//是否为第一次刷新
    /**
     * Holds only the latest hide animation, since the width animation is local. This lets both the
     * scroll listener and showTipAnimated cancel a pending hide.
     */
    private ValueAnimator tipAnimator;//动画
    /**
     * 38dp. Serves as both the tip's height and the distance it slides up when hidden.
     */
    private int tipHeight;//提示高度

    static {
        // Runs once when the class loads and sets defaults for every SmartRefreshLayout created
        // afterwards in the process, not just this class.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ZRefreshHeaderView(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshInitializer(new com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                // 全局设置主题颜色
                layout.setPrimaryColorsId(R.color.colorPrimary, R.color.app_color_white);
                //取消默认加载更多，由Adapter自己实现
                layout.setEnableLoadMore(false);
                //设置启用Nested
                layout.setEnableNestedScroll(true);
            }
        });
    }

    public ZRefreshListView(Context context) {
        super(context);
        init(context);
    }

    public ZRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        isFirstRefresh=true;
        setEnableOverScrollBounce(false);
        setBackgroundResource(R.color.app_color_white);
        tipHeight = DensityUtils.dpToPx(context, 38);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        // The container becomes the layout's content child, so the tip and list scroll and refresh
        // together.
        addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tipView = new TextView(context);
        tipView.setBackgroundColor(Color.parseColor("#D4E9F9"));
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tipView.setTextColor(Color.parseColor("#1E72BC"));
        tipView.setGravity(Gravity.CENTER);
        // The tip is tipHeight tall and full width at first; showTipAnimated later overrides the
        // width.
        container.addView(tipView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tipHeight));
        tipView.setVisibility(GONE);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);//禁止Recyclerview 的滚动拖动效果
        container.addView(mRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // isRunning() is false while the hide waits out its start delay, so this branch
                // catches a tip still on show. Once a hide has finished the tip is GONE, so the
                // visibility check skips it. dy > 0 means the content scrolled upward.
                if (tipAnimator != null && !tipAnimator.isRunning()) {
                    if (tipView.getVisibility() == VISIBLE && dy > 0) {
                        // A hide still waiting out its delay is dropped quietly, so it cannot
                        // hide a later tip.
                        tipAnimator.removeAllListeners();
                        tipAnimator.cancel();
                        hideTipDelayed(0);
                    }
                }
            }
        });
        // Padding read from XML after the super constructor is moved onto the RecyclerView,
        // leaving the container and tip flush with the edges.
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int paddingRight = getPaddingRight();
        int paddingLeft = getPaddingLeft();
        setPadding(0, 0, 0, 0);
        mRecyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        mRecyclerView.setClipToPadding(mClipToPadding);
    }

    public int getEmptyLayoutId() {
        return emptyLayoutId;
    }

    public void setEmptyLayout(@LayoutRes int emptyLayoutId, String emptyText, OnClickListener emptyClickListener) {
        this.emptyLayoutId = emptyLayoutId;
        this.emptyText = emptyText;
        this.emptyClickListener = emptyClickListener;
    }

    /**
     * Returns null when no layout id is set (<= 0). The view is inflated against mRecyclerView for
     * its layout params without being attached. The text goes into a child with id tv if there is
     * one, and the view is cached for later calls.
     */
    public View getEmptyView() {
        if (emptyLayoutId <= 0) return null;
        if (mEmptyView == null) {
            View emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutId, mRecyclerView, false);
            TextView textView = (TextView) emptyView.findViewById(R.id.tv);
            if (textView != null && emptyText != null) {
                textView.setText(emptyText);
            }
            if (emptyClickListener != null) {
                emptyView.setOnClickListener(emptyClickListener);
            }
            mEmptyView = emptyView;
        }
        return mEmptyView;
    }
    ////////////////////////////////////////////无网布局////////////////////////////////////////////////

    public int getNoInternetLayoutId() {
        return noInternetLayoutId;
    }

    public void setNoInternetLayout(@LayoutRes int noInternetLayoutId, String noInternetText, OnClickListener noInternetClickListener) {
        this.noInternetLayoutId = noInternetLayoutId;
        this.noInternetText = noInternetText;
        this.noInternetClickListener = noInternetClickListener;
    }

    /**
     * Same lazy inflate-and-cache scheme as getEmptyView. The local variable shadows the field, so
     * the this. assignment does the caching.
     */
    public View getNoInternetView() {
        if (noInternetLayoutId <= 0) return null;
        if (noInternetView == null) {
            View noInternetView = LayoutInflater.from(getContext()).inflate(noInternetLayoutId, mRecyclerView, false);
            TextView textView = (TextView) noInternetView.findViewById(R.id.tv);
            if (textView != null && noInternetText != null) {
                textView.setText(noInternetText);
            }
            if (noInternetClickListener != null) {
                noInternetView.setOnClickListener(noInternetClickListener);
            }
            this.noInternetView = noInternetView;
        }
        return noInternetView;
    }
    ////////////////////////////////////////////Error布局/////////////////////////////////////////////////////

    public int getErrorLayoutId() {
        return errorLayoutId;
    }

    public void setErrorLayout(@LayoutRes int errorLayoutId, String errorText, OnClickListener errorClickListener) {
        this.errorLayoutId = errorLayoutId;
        this.errorText = errorText;
        this.errorClickListener = errorClickListener;
    }

    /**
     * Same lazy inflate-and-cache scheme, using the error text and listener.
     */
    public View getErrorView() {
        if (errorLayoutId <= 0) return null;
        if (errorView == null) {
            View errorView = LayoutInflater.from(getContext()).inflate(errorLayoutId, mRecyclerView, false);
            TextView textView = (TextView) errorView.findViewById(R.id.tv);
            if (textView != null && errorText != null) {
                textView.setText(errorText);
            }
            if (errorClickListener != null) {
                errorView.setOnClickListener(errorClickListener);
            }
            this.errorView = errorView;

        }
        return errorView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * The loading layout serves as the empty view until setDataWithUpdateCount or
     * showErrorOrNoInternet replaces it.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);//判断是否开启自动加载，如果开启并且不够一屏则关闭开启自动加载
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_loading_view, mRecyclerView);//加载中
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public boolean autoRefresh() {
        // The no-argument call goes to the library overload with fixed values (400, 200, 1f), so
        // every caller gets the same auto-refresh motion.
        return autoRefresh(400, 200, 1f);
    }

    /**
     * Forwarded to the RecyclerView too, because it carries the padding moved there in init.
     */
    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
        mClipToPadding = clipToPadding;
        if (mRecyclerView != null) {
            mRecyclerView.setClipToPadding(clipToPadding);
        }
    }

    /**
     * 加载更多数据
     */
    public void addMoreData(List data) {
        // loadMoreComplete ends the current page so the adapter can ask for the next one;
        // addLastPage below uses loadMoreEnd to mark the final page. With no adapter the data is
        // dropped.
        if (mAdapter != null) {
            //赋值
            mAdapter.loadMoreComplete();
            mAdapter.addData(data);
        }
    }

    /**
     * 加载更多数据
     */
    public void addLastPage(List data) {
        if (mAdapter != null) {
            //赋值
            mAdapter.loadMoreEnd();//加载事件结束
            mAdapter.addData(data);
        }
    }

    public void loadMoreFailed() {
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * 禁用加载更多并自动刷新
     */
    public void disableLoadMore() {
        // Turns off the adapter's paging and starts a pull refresh; does nothing when no adapter
        // is set.
        if (mAdapter != null) {
            mAdapter.setEnableLoadMore(false);
            autoRefresh();
        }
    }

    /**
     * 设置新数据及更新数目
     */
    public void setDataWithUpdateCount(List data, int updateNum) {
        //赋值
        if (mAdapter != null) {
            // setNewData replaces the whole list, and data must not be null since isEmpty is
            // called on it. An empty result swaps in the empty layout only when one is configured;
            // otherwise the current empty view stays.
            mAdapter.setNewData(data);
            if (data.isEmpty() && getEmptyView() != null) {
                mAdapter.setEmptyView(getEmptyView());
            }
        }
        this.updateNumber = updateNum;
        // Closes the refresh as successful.
        finishRefresh(true);
        // Jumps to the top so the fresh items and the tip are in view.
        mRecyclerView.scrollToPosition(0);//滚动到顶部
        // The first load with new items shows the tip here directly, apart from the header's
        // onFinish.
        if (isFirstRefresh &&updateNumber>0){
            isFirstRefresh=false;
            showUpdateTip();
        }
    }

    public void showUpdateTip(){
        // Example: updateNumber 5 puts 5 into the tip text and starts the animation; 0 shows
        // nothing.
        if (updateNumber>0){
            tipView.setText("已为您更新了"+updateNumber+"条信息");
            showTipAnimated();
        }
    }

    /**
     * 显示错误状态 - 无网络
     */
    public void showErrorOrNoInternet() {
        // Ends the refresh as failed first. The no-network view is chosen when the adapter reports
        // no items or the network is down; the error view is chosen only when items exist and the
        // network is connected. If the chosen layout isn't set, the current empty view stays.
        finishRefresh(false);
        if (mAdapter != null) {
            if ((mAdapter.getItemCount() == 0) || !NetworkUtils.isNetworkConnected(getContext())) {//如果数据为空，或者无网络显示无网络页面
                if (getNoInternetView() != null) {
                    mAdapter.setEmptyView(getNoInternetView());
                }
            } else {//否则显示错误页面
                if (getErrorView() != null) {
                    mAdapter.setEmptyView(getErrorView());
                }
            }
        }
    }

    public int getUpdateNumber() {
        return updateNumber;
    }

    /**
     * Builds a fresh animator lasting 300 ms after delay. It uses only the fraction: topMargin
     * goes from 0 to -tipHeight, sliding the tip up and pulling the list with it; e.g. a 114px tip
     * at fraction 0.5 has margin -57. On end the tip goes GONE and the margin returns to 0, so the
     * next show starts in place.
     */
    private void hideTipDelayed(int delay) {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tipView.getLayoutParams();
        tipAnimator = ValueAnimator.ofInt(tipHeight, 0);
        tipAnimator.setDuration(300);
        tipAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tipView.setVisibility(GONE);
                params.topMargin = 0;

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Moves the tip only while it is visible.
        tipAnimator.addUpdateListener(animation -> {
            if (tipView.getVisibility() == VISIBLE) {
                params.topMargin = (int) (-tipHeight * (animation.getAnimatedFraction()));
                tipView.requestLayout();
            }
        });
        tipAnimator.setStartDelay(delay);
        tipAnimator.start();
    }

    /**
     * Any pending or running hide is cancelled first so it cannot hide the new tip.
     */
    private void showTipAnimated() {
        if (tipAnimator != null) {
            tipAnimator.cancel();
        }
        tipView.setVisibility(VISIBLE);
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tipView.getLayoutParams();
        // Width grows from half the container's width to full over 300 ms; e.g. 1080px runs
        // 540→1080. Ending or cancelling both schedule the hide 2 s later.
        int w = container.getWidth();
        ValueAnimator widthAnimator = ValueAnimator.ofInt(w / 2, w);
        widthAnimator.setDuration(300);
        widthAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideTipDelayed(2000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                hideTipDelayed(2000);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        widthAnimator.addUpdateListener(animation -> {
            layoutParams.width = (int) animation.getAnimatedValue();
            tipView.requestLayout();
        });
        widthAnimator.start();
    }
}
