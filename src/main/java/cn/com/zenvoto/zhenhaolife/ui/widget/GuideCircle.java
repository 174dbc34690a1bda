/*
 * Draws three concentric translucent circles in a fixed 56dp square and animates them as a pulsing
 * hint. A ValueAnimator runs from 0 to 0.4 over 800 ms and plays three times in all. Each update
 * fades the view in over 0 to 0.1, scales the rings over 0.1 to 0.3 and fades out over 0.3 to 0.4,
 * then schedules a redraw. Radii go back to their rest sizes at start and on every repeat, and the
 * optional callback hears start and end.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.kit.animation.ButtonAnimations;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;

public class GuideCircle extends View
		implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, Animatable {

	private Paint fillPaint;
	private Paint strokePaint;

	/**
	 * Rest radius of the inner ring, which shrinks during the animation.
	 */
	private float baseRadius;
	/**
	 * Rest radius of the middle ring; both it and targetRadius are 20dp, so the two outer rings
	 * start together.
	 */
	private float startRadius;
	private float targetRadius;

	/**
	 * Side of the square view in pixels, also used to place the shared center.
	 */
	private float circleSize;
	private float innerRadius;
	private float middleRadius;
	private float outerRadius;

	private float mAlpha;
	private ValueAnimator mAnimator;
	private ButtonAnimations.AnimationCallback listener;
	private Context mContext;


	public GuideCircle(Context context) {
		super(context);
		init(context);
	}

	public GuideCircle(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GuideCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		baseRadius = DensityUtils.dpToPx(context, 16);
		startRadius = DensityUtils.dpToPx(context, 20);
		targetRadius = DensityUtils.dpToPx(context, 20);
		circleSize = DensityUtils.dpToPx(context, 56);
		// The view starts fully transparent until the animation raises alpha.
		setAlpha(0);
		initPaints();
		resetRadii();
		initAnimator();
	}

	private void initPaints() {
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);

		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(DensityUtils.dpToPxFloat(mContext, 1));
	}

	private void resetRadii() {
		innerRadius = baseRadius;
		middleRadius = startRadius;
		outerRadius = targetRadius;
	}

	private void initAnimator() {
		mAnimator = ValueAnimator.ofFloat(0.0f, 0.4f);
		mAnimator.setDuration(800);
		// A repeat count of 2 means the animation plays three times.
		mAnimator.setRepeatCount(2);
		mAnimator.setRepeatMode(ValueAnimator.RESTART);
		mAnimator.addUpdateListener(this);
		mAnimator.addListener(this);
	}

	public ButtonAnimations.AnimationCallback getListener() {
		return listener;
	}

	public void setListener(ButtonAnimations.AnimationCallback listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Measure specs are ignored; the view is always circleSize square, cut to int.
		setMeasuredDimension((int) circleSize, (int) circleSize);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The outer and middle rings share the lighter colors, and the inner ring is drawn last
		// with a stronger alpha so it sits on top.
		fillPaint.setColor(Color.parseColor("#19C51C06"));
		strokePaint.setColor(Color.parseColor("#21C51C06"));
		canvas.drawCircle(circleSize / 2, circleSize / 2, outerRadius, fillPaint);
		canvas.drawCircle(circleSize / 2, circleSize / 2, outerRadius, strokePaint);

		canvas.drawCircle(circleSize / 2, circleSize / 2, middleRadius, fillPaint);
		canvas.drawCircle(circleSize / 2, circleSize / 2, middleRadius, strokePaint);

		fillPaint.setColor(Color.parseColor("#33C51C06"));
		strokePaint.setColor(Color.parseColor("#33C51C06"));
		canvas.drawCircle(circleSize / 2, circleSize / 2, innerRadius, fillPaint);
		canvas.drawCircle(circleSize / 2, circleSize / 2, innerRadius, strokePaint);
	}

	@Override
	public void onAnimationStart(Animator animation) {
		if (listener != null) {
			listener.onStart();
		}
	}

	@Override
	public void onAnimationEnd(Animator animation) {

		if (listener != null) {
			listener.onEnd();
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		// Each pass grows the rings from their rest sizes again instead of from the last pass's
		// end.
		resetRadii();
	}

	@Override
	public void start() {
		// Cancel first so a repeated call restarts cleanly; on a running animator, cancel also
		// fires onAnimationEnd, so the callback gets onEnd before the new onStart.
		mAnimator.cancel();
		resetRadii();
		mAnimator.start();
	}

	@Override
	public void stop() {

	}

	@Override
	public boolean isRunning() {
		return mAnimator.isRunning();
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float animatedValue = (float) animation.getAnimatedValue();
		// fade in, then grow the outer rings while shrinking the inner one, then fade out
		if (animatedValue < 0.1) {
			// For example, 0.05 gives alpha 0.5.
			mAlpha = animatedValue / 0.1f;
		} else if (animatedValue < 0.3) {
			// Alpha keeps its fade-in value here. At 0.3 the factor is 0.2, so the inner ring is
			// 0.8 of its base, the middle is 1.2 of its start and the outer is 1.36 of its target.
			innerRadius = baseRadius * (1.0f - (animatedValue - 0.1f));
			middleRadius = startRadius * (1.0f + (animatedValue - 0.1f));
			outerRadius = targetRadius * (1.0f + (animatedValue - 0.1f) * 1.8f);
		} else {
			// For example, 0.35 gives alpha 0.5 and 0.4 gives 0.
			mAlpha = (0.4f - animatedValue) / 0.1f;
		}
		setAlpha(mAlpha);
		postInvalidate();
	}
}
