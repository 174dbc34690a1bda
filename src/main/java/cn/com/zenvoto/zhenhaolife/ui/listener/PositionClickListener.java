/*
 * View.OnClickListener that fixes a position when it is built and hands that position, together
 * with the clicked view, to a callback, so one callback can serve many rows.
 */
package cn.com.zenvoto.zhenhaolife.ui.listener;

import android.view.View;

/**
 * 点击事件——传递位置position
 */
public final class PositionClickListener implements View.OnClickListener {

    public interface OnPositionClickCallback {

        /**
         * Receives the position given at construction and the view that was clicked.
         */
        void onPositionClick(int position, View view);
    }

    /**
     * Must not be null, since onClick calls it without a check.
     */
    final OnPositionClickCallback callback;
    /**
     * Fixed at construction; a row that later moves keeps reporting this value until a new
     * listener is set.
     */
    final int position;


    public PositionClickListener(OnPositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        callback.onPositionClick(position, v);
    }
}
