/*
 * A ring drawable that pulses. A repeating ValueAnimator moves scale between 1 and 0.5, and each
 * update stores the value and invalidates the drawable. draw() then derives the ring's stroke
 * width, radius and canvas scale from the bounds and scale. scale can also be set from outside
 * through setScale, so a caller can size the ring without animating. start() begins the pulse;
 * stop() cancels it and resets scale to 1.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget.refreshview;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import androidx.annotation.NonNull;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.scwang.smartrefresh.layout.internal.PaintDrawable;

public class CircleLoadingDrawable extends PaintDrawable implements ValueAnimator.AnimatorUpdateListener, Animatable {
    protected ValueAnimator mValueAnimator;
    protected float scale = 1;

    public CircleLoadingDrawable() {
        super();
        // Each half cycle lasts 400 ms, and REVERSE mode makes it run 1→0.5→1 indefinitely.
        mValueAnimator = ValueAnimator.ofFloat(1, 0.5f);
        mValueAnimator.setDuration(400);
        mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mPaint.setColor(Color.parseColor("#FFC51C06"));
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidateSelf();
    }

    @Override
    public void start() {
        // The update listener is added on each start and removed in stop, and the isRunning guard
        // stops a second start from registering it twice.
        if (!mValueAnimator.isRunning()) {
            mValueAnimator.addUpdateListener(this);
            mValueAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (mValueAnimator.isRunning()) {
            mValueAnimator.removeAllListeners();
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.cancel();
            // Resets to full size so the next draw does not freeze at a mid-pulse scale.
            setScale(1);
        }
    }

    @Override
    public boolean isRunning() {
        return mValueAnimator.isRunning();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Example with 40×40 bounds at scale 1: maxRadius 20, stroke 10, radius 15, so the ring
        // covers radius 10..20. At scale 0.5: stroke 20, radius 10, a filled disc of radius 20,
        // which the 0.5 canvas scale shrinks to 10.
        float maxRadius = Math.max(height / 2, width / 2);
        float strokeWidth = maxRadius / 2 / scale;
        float radius = Math.max(1, maxRadius) - strokeWidth / 2;
        mPaint.setStrokeWidth(strokeWidth);
        canvas.save();
        canvas.translate(width / 2, height / 2);
        // Scaling happens after moving the origin to the centre, so the ring shrinks around the
        // middle of the bounds.
        canvas.scale(scale, scale);
        canvas.drawCircle(0, 0, radius, mPaint);
        canvas.translate(-width / 2, -height / 2);
        canvas.restore();
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }
}
