/*
 * Horizontal banner built from an inflated RecyclerView with a BannerSnapHelper that moves between
 * items. bind installs the list and a BannerAdapter, and startPlay schedules BannerSwitchTask,
 * which advances one item and reposts itself while playing is true. A touch down pauses playback,
 * and a release or cancel restarts it when autoPlay is set. onMeasure derives the height from the
 * width and aspectRatio.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.rvbanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.BannerEntity;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 使用 RecyclerView 实现的Banner
 *
 * @property data 外部传进来的数据
 * @property pagerAdapter 适配器
 * @property snapHelper 用于控制自动/手动滚动后的item位置
 * @property autoPlay 是否自动播放
 * @property switchTime 自动播放开启时，自动滚动等待的时间
 * @property playing 是否播放中
 * @property switchTask 自动播放banner的任务
 */
public final class Banner extends ConstraintLayout {

    /**
     * Starts as an empty list so the size checks in startPlay work before bind is called.
     */
    private List<BannerEntity> data = Collections.emptyList();


    public final BannerAdapter getPagerAdapter() {
        return this.pagerAdapter;
    }

    public final void setPagerAdapter(BannerAdapter adapter) {
        this.pagerAdapter = adapter;
    }

    private final BannerSnapHelper snapHelper;
    private final RecyclerView recyclerView;
    private boolean autoPlay;
    /**
     * The delay in milliseconds between automatic advances, passed to postDelayed, with a default
     * of 4000. It changes only when playback actually starts.
     */
    private long switchTime;

    public final BannerSnapHelper getSnapHelper() {
        return this.snapHelper;
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final boolean getAutoPlay() {
        return this.autoPlay;
    }

    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public final long getSwitchTime() {
        return this.switchTime;
    }

    public final void setSwitchTime(long switchTime) {
        this.switchTime = switchTime;
    }

    /**
     * True while a switch task is scheduled; startPlay checks it so only one task is ever pending.
     */
    private boolean playing;

    public final boolean getPlaying() {
        return this.playing;
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public final BannerSwitchTask getSwitchTask() {
        return this.switchTask;
    }

    public final void setSwitchTask(BannerSwitchTask switchTask) {
        this.switchTask = switchTask;
    }

    private BannerSwitchTask switchTask;

    public final List<BannerEntity> getData() {
        return this.data;
    }

    public final void setData(List<BannerEntity> data) {
        this.data = data;
    }

    public BannerAdapter pagerAdapter;


    /**
     * @property value banner的长宽比，会通过宽度计算高度，并重新布局
     */
    private double aspectRatio;

    public final double getAspectRatio() {
        return this.aspectRatio;
    }

    /**
     * Requesting a layout makes onMeasure run again, so the height is recomputed from the new
     * ratio.
     */
    public final void setAspectRatio(double value) {
        this.aspectRatio = value;
        this.requestLayout();
    }

    private HashMap _$_findCache;

    public Banner(Context context) {
        this(context, null, 0);
    }

    public Banner(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }


    public Banner(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        this.data = Collections.emptyList();
        this.switchTime = 4000L;
        this.switchTask = new BannerSwitchTask(this);
        // With this default, a width of 1000 px gives 1000 / 1.923 = 520.02, so the height is 520
        // px.
        this.aspectRatio = 1.923D;
        inflate(context, R.layout.app_widget_common_banner, (ViewGroup) this);
        View bannerView = this.findViewById(R.id.rv_banner);
        RecyclerView bannerRecyclerView = (RecyclerView) bannerView;
        bannerRecyclerView.setLayoutManager(new BannerLinearLayoutManager(context, 0, false));
        bannerRecyclerView.setHasFixedSize(true);
        this.recyclerView = bannerRecyclerView;

        this.snapHelper = new BannerSnapHelper();
        this.snapHelper.attachToRecyclerView(this.recyclerView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive ratio forces an EXACTLY height of width / ratio and ignores the parent's
        // height spec. The int cast truncates the value. A zero or negative ratio keeps normal
        // measuring.
        if (this.aspectRatio > 0) {
            double height = (double)MeasureSpec.getSize(widthMeasureSpec);
            double ratio = this.aspectRatio;
            height = height / ratio;
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int)height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @SuppressLint({"SetTextI18n"})
    public final Banner bind(List<BannerEntity> list, BannerAdapter.BannerItemClickListener onItemClickListener) {
        this.data = list;
        // One item or none turns autoPlay off, so a touch release does not try to restart
        // playback. Setting autoPlay to true before bind can therefore be undone here.
        if (this.data.size() <= 1) {
            this.autoPlay = false;
        }

        this.pagerAdapter = new BannerAdapter(this.data, onItemClickListener);
        RecyclerView bannerRecyclerView = this.recyclerView;
        BannerAdapter adapter = this.pagerAdapter;

        bannerRecyclerView.setAdapter((RecyclerView.Adapter)adapter);
        this.snapHelper.setItemCount(this.data.size());
        return this;
    }

    /**
     * 外部控制开始轮播方法
     * @param switchTime 自动轮播的时间
     */
    public final void startPlay(long switchTime) {
        // Requests with switchTime below 2 ms, with fewer than two items, or while already playing
        // do nothing, so the new time is not stored in those cases.
        if (switchTime >= (long)2) {
            boolean hasMultipleItems = this.data.size() > 1;
            if (hasMultipleItems) {
                if (!this.playing) {
                    this.switchTime = switchTime;
                    this.postDelayed((Runnable)this.switchTask, this.switchTime);
                    this.playing = true;
                }

            }
        }
    }


    public final void startPlay() {
        this.startPlay(this.switchTime);
    }


    /**
     * 外部控制方法，暂停播放
     */
    public final void stopPlay() {
        if (this.playing) {
            this.playing = false;
            // Drops the pending task so the current item is not advanced after the pause.
            this.removeCallbacks((Runnable)this.switchTask);
        }

        BannerSnapHelper helper = this.snapHelper;
        // Runs even when not playing and sets the current item again without animation.
        helper.setCurrentItem(this.snapHelper.getCurrentItem(), false);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Integer action = ev != null ? Integer.valueOf(ev.getAction()) : null;
        // The action codes are MotionEvent's ACTION_DOWN (0), ACTION_UP (1) and ACTION_CANCEL (3).
        // A down pauses, and an up or cancel restarts playback if autoPlay is set. The event is
        // still passed to super in every case.
        if ((action == null || action != 1) && (action == null || action != 3)) {
            if (action != null && action == 0 && this.playing) {
                this.stopPlay();
            }
        } else if (this.autoPlay) {
            this.startPlay();
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * Holds the banner only weakly, so a pending post does not keep it alive. Each run advances
     * one item with animation and reposts itself. The loop ends when playing is false or the
     * banner has been collected.
     */
    public static final class BannerSwitchTask implements Runnable {
        private final WeakReference<Banner> reference;

        @Override
       public void run() {
       Banner banner = (Banner)this.reference.get();
        if (banner != null) {
            if (banner.getPlaying()) {
                BannerSnapHelper helper = banner.getSnapHelper();
                helper.setCurrentItem(helper.getCurrentItem() + 1, true);
                banner.postDelayed((Runnable)banner.getSwitchTask(), banner.getSwitchTime());
            }
        }

        }

        public BannerSwitchTask(Banner banner) {
            this.reference = new WeakReference(banner);
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findCache == null) {
            this._$_findCache = new HashMap();
        }

        // A null result is stored too, and because get then returns null, a missing id is looked
        // up again on each call.
        View view = (View)this._$_findCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findCache.put(id, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findCache != null) {
            this._$_findCache.clear();
        }

    }

}
