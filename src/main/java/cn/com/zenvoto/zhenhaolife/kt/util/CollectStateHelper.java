/*
 * A binding helper that sets a collect button to selected when collect equals 1, and to unselected
 * for any other value.
 */
package cn.com.zenvoto.zhenhaolife.kt.util;

import android.view.View;

/**
 * 收藏按钮的绑定适配器：collect 为 1 时按钮处于选中(已收藏)状态
 */
public class CollectStateHelper {

    public static void setCollectState(View collectButton, int collect) {
        collectButton.setSelected(collect == 1);
    }
}
