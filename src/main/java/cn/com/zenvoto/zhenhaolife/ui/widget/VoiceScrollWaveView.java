/*
 * Draws a row of thin white vertical bars, centred vertically, with heights taken from a fixed dp
 * table. While scrolling, each onDraw shifts the bars right by 0.5 dp and posts another
 * invalidate, which forms a frame loop. stopScroll, or detaching from the window, ends that loop.
 * The view's height is forced to 24 dp.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import xuqk.github.zlibrary.basekit.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceScrollWaveView extends View {

    private static final float[] WAVE_HEIGHTS = new float[] {2.5f, 16.4f, 21.25f, 12.45f, 5.3f, 15.8f, 14.0f, 8.85f, 2.85f, 4.15f, 10.0f, 21.0f,11.75f, 5.3f, 2.0f, 22.25f, 25.65f,
            15.8f, 9.65f, 3.55f, 9.0f, 22.35f, 13.45f, 23.0f, 15.65f, 10.0f, 4.45f, 25.65f, 18.2f, 9.65f, 16.75f, 21.4f, 10.0f, 15.55f, 5.65f};
    /**
     * Pixel heights, one per table entry, converted once in init.
     */
    private List<Integer> barHeights = new ArrayList<>();

    private int barGap;
    private int barWidth;
    private int mHeight;

    private boolean scrolling;
    private float scrollStep;
    /**
     * A pixel shift added to every bar's x; it starts at one step and grows by one step each
     * scrolling frame.
     */
    private float offset;

    private Paint mPaint;

    public VoiceScrollWaveView(Context context) {
        super(context);
        init(context);
    }

    public VoiceScrollWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceScrollWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mHeight = DensityUtils.dpToPx(context, 24);
        for (float waveHeight : WAVE_HEIGHTS) {
            barHeights.add(DensityUtils.dpToPx(context, waveHeight));
        }
        barWidth = DensityUtils.dpToPx(context, 1f);
        barGap = DensityUtils.dpToPx(context, 3f);
        scrollStep = DensityUtils.dpToPxFloat(context, 0.5f);
        offset = scrollStep;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(barWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example at density 2: barWidth 2 and barGap 6 give a step of 8, so a width of 400 draws
        // 50 bars. The table has 35 heights, so bars 35 to 49 reuse heights 0 to 14. With offset
        // 30, bar 48 lands at 414, and this wraps to 14.
        for (int i = 0; i < getWidth() / (barWidth + barGap); i++) {
            int barIndex = i % barHeights.size();
            int startX = (int) (i * (barWidth + barGap) + offset);
            if (startX > getWidth()) {
                startX = startX % getWidth();
            }
            int startY = (getHeight() - barHeights.get(barIndex)) / 2;
            int endY = startY + barHeights.get(barIndex);
            canvas.drawLine(startX, startY, startX, endY, mPaint);
        }
        if (scrolling) {
            // Restarts the offset before it grows past the int range used in the startX cast.
            if (offset > (float) Integer.MAX_VALUE) {
                offset = scrollStep;
            }
            offset = offset + scrollStep;
            // Posting from inside onDraw queues the next frame, so the loop keeps running until
            // scrolling turns false.
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the parent's width spec but forces the height to exactly 24 dp, whatever the
        // layout asks for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    /**
     * The extra redraw draws one last static frame and ends the loop.
     */
    public void stopScroll() {
        scrolling = false;
        postInvalidate();
    }

    public void startScroll() {
        scrolling = true;
        postInvalidate();
    }

    public boolean isScrolling() {
        return scrolling;
    }
}
