/*
 * Refresh header for SmartRefreshLayout: a white, centred row at least 64dp tall, holding a 20dp
 * ImageView that shows a CircleLoadingDrawable. While the user pulls, the drag percent sets the
 * ring's scale. When the refresh animation starts, the ring pulses. On finish it stops, and if the
 * host is a ZRefreshListView it asks that view to show its update tip. The other callbacks do
 * nothing.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget.refreshview;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 刷新头
 */
public class ZRefreshHeaderView extends LinearLayout implements RefreshHeader {
    private ImageView imageView;
    private CircleLoadingDrawable loadingDrawable;

    public ZRefreshHeaderView(Context context) {
        super(context);
        init(context);
    }

    public ZRefreshHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZRefreshHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors funnel into this method, so the header looks the same whether it is
     * built in code or inflated.
     */
    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(64));
        loadingDrawable = new CircleLoadingDrawable();
        imageView = new ImageView(context);
        imageView.setImageDrawable(loadingDrawable);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(20), com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(20));
        addView(imageView, lp);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    public void onMoving(boolean success, float percent, int offset, int height, int max) {
        // Example: half a pull (0.5) draws the ring at half size. Past full height (percent > 1)
        // the scale is not updated, so the ring never grows beyond the last value set.
        if (percent <= 1) {
            loadingDrawable.setScale(percent);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Switches from drag-driven sizing to the self-running pulse.
        loadingDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // stop() acts only while the animation is running; it then resets the ring to scale 1.
        loadingDrawable.stop();
        // The tip appears only when the list's updateNumber is positive.
        if (refreshLayout instanceof ZRefreshListView) {
            ((ZRefreshListView) refreshLayout).showUpdateTip();
        }
        // The return value is how long the layout waits before closing the header; 0 closes it at
        // once.
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smartrefresh.layout.constant.RefreshState oldState,
            @NonNull com.scwang.smartrefresh.layout.constant.RefreshState newState) {

    }
}
