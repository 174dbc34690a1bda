/*
 * Draws a thin horizontal bar split by a percentage label: a reached segment up to the progress
 * point, the "N%" text, then an unreached segment to the right edge. setProgress stores a value
 * from 0 to 100 and invalidates; onMeasure takes the height from the text's font metrics; onDraw
 * lays the three pieces out left to right from the current width. The reached segment and the text
 * share the primary color, the unreached segment uses the divider color.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * 带百分比数字的横向进度条：已完成部分、百分比文字、未完成部分依次排列。
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;
    /**
     * Kept between 0 and 100; starts at 0.
     */
    private int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int reachedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mReachedPaint.setColor(reachedColor);
        mUnreachedPaint.setColor(ContextCompat.getColor(context, R.color.app_color_divider));
        mTextPaint.setColor(reachedColor);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        mBarHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mTextOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are ignored and the previous progress kept; nothing is clamped.
        if (progress >= 0 && progress <= MAX) {
            mProgress = progress;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One text line (descent minus the negative ascent) plus vertical padding; resolveSize
        // lets an exact or smaller at-most spec win.
        int height = (int) (mTextPaint.descent() - mTextPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Text width and both gaps come off the bar length first so the label fits even at 100.
        // Example: content width 200, text width 20, offset 3 leaves 174 px; at 50 the reached end
        // is left + 87.
        float reachedEnd = left + (right - left - textWidth - mTextOffset * 2) * mProgress / MAX;
        // At 0 no reached segment is drawn and the label starts flush at the left padding.
        if (mProgress > 0) {
            canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        float textStart = mProgress > 0 ? reachedEnd + mTextOffset : left;
        // Subtracting the mean of descent and ascent centers the glyph box on centerY.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At 100 this start equals right exactly (reached end + 3 + text + 3), so no unreached
        // segment is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }
}
