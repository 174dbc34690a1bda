/*
 * Holds a trademark string for a product list page on top of the base view model; onDestroy adds
 * nothing to the base cleanup.
 */
package cn.com.zenvoto.zhenhaolife.ui.tool;

import android.content.Context;

import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import xuqk.github.zlibrary.baseui.PageView;

public class GoodDetailListViewModel extends BaseViewModel<PageView> {
    public String tradeMark;

    public GoodDetailListViewModel(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
