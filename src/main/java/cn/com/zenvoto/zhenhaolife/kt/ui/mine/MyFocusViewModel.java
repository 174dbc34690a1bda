/*
 * View model for the focus screen; it adds nothing beyond the Application constructor that
 * AndroidViewModelFactory requires.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import android.app.Application;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;

public final class MyFocusViewModel extends ZViewModel<BaseNavigator> {
    public MyFocusViewModel(Application application) {
        super(application);
    }
}
