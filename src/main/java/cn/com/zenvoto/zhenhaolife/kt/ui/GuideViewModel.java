/*
 * Guide screen view model that only passes the Application to its base and declares a navigator
 * type with no methods of its own.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui;

public final class GuideViewModel extends cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel<cn.com.zenvoto.zhenhaolife.kt.ui.GuideViewModel.Navigator> {
    
    public GuideViewModel(@org.jetbrains.annotations.NotNull()
    android.app.Application application) {
        super(application);
    }
    
    public static abstract interface Navigator extends cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator {
    }
}
