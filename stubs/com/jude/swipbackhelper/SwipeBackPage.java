// Stand-in for SwipeBackHelper (com.jude.swipbackhelper, not served): wraps the activity's content so a drag from the
// left edge slides it away and finishes the activity.
package com.jude.swipbackhelper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackPage {
    final Activity mActivity;
    private boolean mEnable = true;
    private float mEdgePercent = 0.1f;
    private float mSensitivity = 0.5f;
    private float mClosePercent = 0.4f;
    private int mScrimColor = 0x99000000;
    private SwipeBackLayout mLayout;

    SwipeBackPage(Activity activity) {
        mActivity = activity;
    }

    void onPostCreate() {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        if (mLayout != null || decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        mLayout = new SwipeBackLayout();
        mLayout.addView(content);
        decor.addView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Finishes at once with no slide-out, unlike the library, whose page first animates the
     * content off screen and then finishes.
     */
    void scrollToFinishActivity() {
        mActivity.finish();
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    public SwipeBackPage setSwipeEdgePercent(float swipeEdgePercent) {
        mEdgePercent = swipeEdgePercent;
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        mSensitivity = sensitivity;
        return this;
    }

    public SwipeBackPage setScrimColor(int color) {
        mScrimColor = color;
        return this;
    }

    private class SwipeBackLayout extends FrameLayout {
        private final int mTouchSlop;
        private float mDownX;
        private float mDownY;
        private boolean mTracking;
        private boolean mDragging;

        SwipeBackLayout() {
            super(mActivity);
            mTouchSlop = ViewConfiguration.get(mActivity).getScaledTouchSlop();
            setWillNotDraw(false);
        }

        private View content() {
            return getChildCount() > 0 ? getChildAt(0) : null;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!mEnable || content() == null) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mTracking = mDownX <= getWidth() * mEdgePercent;
                    mDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - mDownX;
                    float slop = mTouchSlop / Math.max(mSensitivity, 0.1f);
                    if (mTracking && dx > slop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                        mDragging = true;
                    }
                    break;
                default:
                    mTracking = false;
                    break;
            }
            return mDragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            View content = content();
            if (!mDragging || content == null) {
                return super.onTouchEvent(ev);
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    content.setTranslationX(Math.max(0, ev.getX() - mDownX));
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    mTracking = false;
                    final boolean close = content.getTranslationX() > getWidth() * mClosePercent;
                    content.animate().translationX(close ? getWidth() : 0).setDuration(200)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    invalidate();
                                    if (close && !mActivity.isFinishing()) {
                                        mActivity.finish();
                                        mActivity.overridePendingTransition(0, 0);
                                    }
                                }
                            }).start();
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            View content = content();
            if (content != null && content.getTranslationX() > 0 && getWidth() > 0) {
                float percent = 1 - content.getTranslationX() / getWidth();
                int alpha = (int) (((mScrimColor & 0xff000000) >>> 24) * percent);
                canvas.drawColor((alpha << 24) | (mScrimColor & 0xffffff));
            }
            super.dispatchDraw(canvas);
        }
    }
}
