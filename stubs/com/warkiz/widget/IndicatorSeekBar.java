// Stand-in for IndicatorSeekBar (com.warkiz.widget, not served): a seek bar whose every step is a tick, reporting
// progress, tick (section) changes and touches to its listener. Steps come from android:max in the layout.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Progress here is whole steps only: setProgress rounds a float, progressFloat always equals
 * progress, and the section text is the step number, where the library can keep float progress and
 * reports the tick's own text.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private OnSeekBarChangeListener mListener;
    private int mLastTick = -1;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener == null) {
                    return;
                }
                mListener.onProgressChanged(IndicatorSeekBar.this, progress, progress, fromUser);
                if (progress != mLastTick) {
                    mLastTick = progress;
                    mListener.onSectionChanged(IndicatorSeekBar.this, progress, String.valueOf(progress), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(IndicatorSeekBar.this, getThumbPosOnTick());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
        mLastTick = getProgress();
    }

    public synchronized void setProgress(float progress) {
        super.setProgress(Math.round(progress));
    }

    public int getThumbPosOnTick() {
        return getProgress();
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }
}
