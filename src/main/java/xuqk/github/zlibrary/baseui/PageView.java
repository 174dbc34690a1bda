/*
 * Operations a page offers its ViewModel: layout and initialization hooks, starting activities,
 * dialogs and loading indicators, toasts, and ending the page with a result. The layout id, the
 * auto-load flag and the ViewModel with its tag are supplied by the page itself.
 */
package xuqk.github.zlibrary.baseui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;

/**
 * 页面（Activity/Fragment）对ViewModel提供的操作
 */
public interface PageView {

    int getLayoutId();

    void initData(Bundle savedInstanceState);

    boolean isAutoLoad();

    void initView();

    Object getViewModel();

    String getViewModelTag();

    //**********启动Activity***************************
    void openActivity(Class clz);

    void openIntent(Intent intent);

    void openActivityWithIntent(Class clz, Intent intent);

    /**
     * requestCode is the code the page receives back together with the result of the started
     * activity.
     */
    void openActivityForResult(Class clz, Intent intent, int requestCode);

    //**********对话框***************************
    void showConvertDialog(ViewConvertListener viewConvertListener);

    void showDialog(BaseNiceDialog dialog);

    void showDialogByClass(Class clz);

    void hideDialogByClass(Class clz);

    /**
     * content may be null.
     */
    void showLoading(@Nullable String content);

    void hideLoading();

    void showToast(String message);

    //**********结束页面***************************
    void setResult(int resultCode);

    /**
     * data is the Intent returned to the caller together with resultCode.
     */
    void setResult(int resultCode, Intent data);

    void finish();

    void onBackPressed();
}
