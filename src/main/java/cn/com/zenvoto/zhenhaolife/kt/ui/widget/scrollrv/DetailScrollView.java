/*
 * A plain ScrollView with the two standard constructors. It also has a static log helper that
 * forwards to Logger.debug. OverScrollHandler drives it through scrollBy.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.scrollrv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import xuqk.github.zlibrary.basekit.Logger;

/**
 * 详情页联动滚动视图：头部滚不动的那部分竖直位移由它接着滚。
 */
public class DetailScrollView extends ScrollView {

    public DetailScrollView(Context context) {
        super(context);
    }

    public DetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void log(String msg) {
        Logger.debug(msg);
    }
}
