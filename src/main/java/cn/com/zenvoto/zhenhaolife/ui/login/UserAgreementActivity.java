/*
 * Shows the user agreement by loading a bundled HTML page from the app's assets into the layout's
 * WebView when the screen initialises its data.
 */
package cn.com.zenvoto.zhenhaolife.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityUserAgreementBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

public class UserAgreementActivity extends ZActivity<ActivityUserAgreementBinding, BaseViewModel> {

    /**
     * Starts this screen from whichever activity App reports as on top; when there is none, the
     * call does nothing.
     */
    public static void open() {
        AppCompatActivity activity = App.getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, UserAgreementActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadAgreement();
    }

    private void loadAgreement() {
        getBinding().webView.loadUrl("file:///android_asset/html/userAgreement.html");
    }
}
