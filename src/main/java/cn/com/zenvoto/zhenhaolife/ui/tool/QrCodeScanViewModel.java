/*
 * Classifies a scanned or typed string and acts on it. A string of length 13 or 14 triggers a
 * product lookup, a string starting with "http" opens a web page, and anything else shows a toast
 * and resumes scanning. The scan view passed with a lookup is stored so the asynchronous callbacks
 * can destroy it on success or restart recognition on failure. Navigation and closing the screen
 * go through mNavigator.
 */
package cn.com.zenvoto.zhenhaolife.ui.tool;

import android.content.Context;
import android.content.Intent;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.com.zenvoto.zhenhaolife.data.entity.GoodEntity;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.news.WebViewActivity;

import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class QrCodeScanViewModel extends BaseViewModel<QrCodeScanViewModel.Navigator> {

    /**
     * Set only on the lookup path, just before the request, and read by its callbacks.
     */
    private QRCodeView mScanView;

    public QrCodeScanViewModel(Context context) {
        super(context);
    }

    public boolean isCodeValid(String code) {
        // Checks length only. "1234567890123" (13 characters) passes, and so would any
        // 13-character text, including a short "http" link, because this test runs first.
        return code.length() == 13 || code.length() == 14;
    }

    public void handleCodeResult(String result, QRCodeView scanView) {
        // The intent is filled and used only on the web branch.
        Intent intent = new Intent();

        if (isCodeValid(result)) {
            mScanView = scanView;
            scanView.stopSpot();
            requestGoodDetail(result);
        } else if (result.startsWith("http")) {
            // 跳转到web浏览器
            scanView.onDestroy();
            // The link travels under the "url" extra. Finishing afterwards keeps the scanner off
            // the back stack.
            intent.putExtra("url", result);
            mNavigator.openActivityWithIntent(WebViewActivity.class, intent);
            mNavigator.finish();
        } else {
            ToastUtils.showShort("暂未提供其他功能扫描，敬请期待！");
            scanView.startSpot();
        }
    }

    private void requestGoodDetail(String code) {
        ApiConfig.getService()
                 .getGoodDetail(code)
                 .compose(RetrofitFactory.applySchedulers())
                 .compose(bindToLifecycle())
                 .subscribe(new BaseObserver<BaseEntity<GoodEntity>>() {

                     @Override
                     public void onSuccess(BaseEntity<GoodEntity> entity) {
                         // Releases the scan view before opening the product detail and closing
                         // this screen.
                         mScanView.onDestroy();
                         GoodEntity good = entity.getData();
                         mNavigator.openActivityWithIntent(GoodDetailActivity.class, GoodDetailActivity.createIntent(good));
                         mNavigator.finish();
                     }

                     @Override
                     public void onFailure(Throwable e) {
                         // Any failure from the lookup shows this toast and restarts recognition
                         // so the user can scan again.
                         ToastUtils.showShort("暂未收录");
                         mScanView.startSpot();
                     }
                 });
    }


    interface Navigator extends PageView {

    }
}
