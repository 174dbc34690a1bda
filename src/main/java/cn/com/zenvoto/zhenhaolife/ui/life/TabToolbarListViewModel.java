/*
 * View model for the tabbed list fragment, adding nothing beyond BaseViewModel's construction.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.content.Context;

import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

/**
 * 分类标签列表页共用ViewModel
 */

public class TabToolbarListViewModel extends BaseViewModel {

    public TabToolbarListViewModel(Context context) {
        super(context);
    }

}
