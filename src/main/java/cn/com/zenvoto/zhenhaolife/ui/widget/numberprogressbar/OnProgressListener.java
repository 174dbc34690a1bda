package cn.com.zenvoto.zhenhaolife.ui.widget.numberprogressbar;

/**
 * Callback for monitoring changes of the progress.
 */
public interface OnProgressListener {

    /**
     * @param current The current progress
     * @param max     The maximum progress
     */
    void onProgressChanged(int current, int max);
}
