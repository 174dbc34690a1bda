// Stand-in for MultiWaveHeader (com.scwang.wave, not served): a view that draws two still waves along its bottom.
package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's view, which animates its waves and reads wave settings from layout
 * attributes, this stub ignores attrs and never moves.
 */
public class MultiWaveHeader extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0x33ffffff);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float amplitude = height / 8f;
        for (int wave = 0; wave < 2; wave++) {
            mPath.reset();
            mPath.moveTo(0, height);
            for (int x = 0; x <= width; x += 8) {
                double angle = 2 * Math.PI * x / width + Math.PI * wave / 2;
                mPath.lineTo(x, (float) (height - 2 * amplitude + amplitude * Math.sin(angle)));
            }
            mPath.lineTo(width, height);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
