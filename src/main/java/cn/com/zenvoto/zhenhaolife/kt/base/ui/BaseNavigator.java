/*
 * Callback interface a view model uses to drive its page; hideLoading simply forwards to
 * dismissLoading.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

/**
 * 页面通用的导航接口，ViewModel通过它回调页面
 */
public interface BaseNavigator {

    void showLoading(String s);

    void dismissLoading();

    default void hideLoading() {
        dismissLoading();
    }

    void finish();

    void onBackPressed();
}
