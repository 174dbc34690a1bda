/*
 * An animated equalizer icon draws a row of vertical round-capped bars whose lengths rise and fall
 * along offset sine waves. Bar width, spacing, maximum height, count, color and extra frame delay
 * come from styled attributes, with dp and count defaults. start() posts a frame runnable that
 * reschedules itself; each frame advances the shared phase, refills barHeights and invalidates,
 * and draw() renders from that array. The loop ends when stop() runs or the view is no longer
 * visible.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;

public class MusicPlayingIconView extends View implements Animatable {

    private int mIndicatorColor; // 绘制柱子的颜色
    private Paint mPaint; //画笔
    private int mIndicatorWidth; // 柱子宽度
    private int maxBarHeight; // 柱子最大高度
    private int barCount; // 柱子个数
    /**
     * Radians added to every bar's sine. It grows by 0.1 per update and is never wrapped.
     */
    private double phase;
    private int barSpacing;
    /**
     * Each bar's offset from the top of the bar area, from 0 to maxBarHeight; a larger value draws
     * a shorter bar.
     */
    private int[] barHeights;
    private int frameDelay;  //两帧频率动画的间隔
    private boolean running;
    /**
     * A single shared instance, so stop() can remove exactly the pending post.
     */
    private final Runnable frame = this::onFrame;

    public MusicPlayingIconView(Context context) {
        super(context);
        init(context, null);
    }

    public MusicPlayingIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MusicPlayingIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MusicPlayingIconView);
        mIndicatorWidth = ta.getDimensionPixelSize(5,
                DensityUtils.dpToPx(context, 4.0F));
        barSpacing = ta.getDimensionPixelSize(3,
                DensityUtils.dpToPx(context, 3.0F));
        maxBarHeight = ta.getDimensionPixelSize(1,
                DensityUtils.dpToPx(context, 18.0F));
        frameDelay = ta.getInt(4, 10);
        barCount = ta.getInt(2, 4);
        mIndicatorColor = ta.getColor(0, Color.RED);
        ta.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mIndicatorColor);
        mPaint.setStrokeWidth(mIndicatorWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Filled right away so that a draw before start() already shows bars.
        barHeights = new int[barCount];
        updateBarHeights();
    }

    private void updateBarHeights() {
        for (int i = 0; i < barHeights.length; i++) {
            // Each bar is shifted by one radian. At phase 0, bar 1 gets |sin 1| ≈ 0.84, so with an
            // 18px maximum its offset is 15px and its drawn length is 3px.
            float value = (float) Math.abs(Math.sin(phase + i));
            barHeights[i] = (int) (value * maxBarHeight);
        }
        phase += 0.1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is barCount columns minus the trailing gap: 4 bars of 4dp with 3dp gaps give 4*7-3
        // = 25dp. Height adds one bar width above and below the tallest bar, 18+8 = 26dp, which
        // leaves room for the round caps.
        int squareSide = barSpacing + mIndicatorWidth;
        setMeasuredDimension(squareSide * barCount - barSpacing, maxBarHeight + 2 * mIndicatorWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.save();
        // Shifts by half a stroke so the first bar's stroke, centred on its x, starts at the left
        // edge.
        canvas.translate(mIndicatorWidth / 2, 0);
        for (int i = 0; i < barHeights.length; i++) {
            int startX = (mIndicatorWidth + barSpacing) * i;
            // Every bar ends at the same baseline and reaches up to its own y0, so each length is
            // maxBarHeight minus barHeights[i].
            int y1 = mIndicatorWidth + maxBarHeight;
            int y0 = mIndicatorWidth + barHeights[i];
            canvas.drawLine(startX, y1, startX, y0, mPaint);
        }
        canvas.translate(-mIndicatorWidth / 2, 0);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            scheduleFrame();
        }
    }

    private void scheduleFrame() {
        // The attribute delay plus 16ms; the default of 10 gives 26ms between updates.
        postDelayed(frame, frameDelay + 16);
    }

    /**
     * Runs on the UI thread from the posted runnable; the heights change before invalidation so
     * the next draw shows the new frame.
     */
    private void onFrame() {
        updateBarHeights();
        postInvalidate();
        // The loop ends once the view is not visible or stop() has run; a later start() begins it again.
        if (isRunning() && getVisibility() == VISIBLE) {
            scheduleFrame();
        } else {
            running = false;
        }
    }

    @Override
    public void stop() {
        if (running) {
            // Drops the pending frame so no further update runs after stop().
            removeCallbacks(frame);
            running = false;
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
