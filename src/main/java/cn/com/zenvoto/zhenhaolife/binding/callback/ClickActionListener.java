/*
 * Adapts View.OnClickListener so that one handler can serve many views: each listener keeps a
 * fixed source id and passes it to the handler together with the clicked view, which lets the
 * handler tell the sources apart.
 */
package cn.com.zenvoto.zhenhaolife.binding.callback;

import android.view.View;

/**
 * 绑定类的点击回调——把点击连同来源id交给绑定类处理
 */
public final class ClickActionListener implements View.OnClickListener {

    public interface ClickActionHandler {

        void onClick(int sourceId, View view);
    }

    final ClickActionHandler mHandler;
    final int mSourceId;


    public ClickActionListener(ClickActionHandler handler, int sourceId) {
        this.mHandler = handler;
        this.mSourceId = sourceId;
    }


    @Override
    public void onClick(View v) {
        // The view is passed through unchanged, so the handler gets both the source id and the
        // view that was clicked.
        mHandler.onClick(mSourceId, v);
    }
}
