/*
 * Developer screen that shows the current API base URL and labels it as the release environment,
 * the test environment or unknown. Its buttons switch to one of two preset URLs or to a typed one.
 * Each switch goes through a confirmation dialog, and confirming saves the URL through ApiConfig,
 * schedules a relaunch and exits the process.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityDeveloperBinding;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;

/**
 * @Package cn.com.zenvoto.zhenhaolife.ui.mine
 */

public class DeveloperActivity extends ZActivity<ActivityDeveloperBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_developer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().baseUrlText.setText("当前BASEURL：" + ApiConfig.getBaseUrl());
        String baseUrl = ApiConfig.getBaseUrl();
        // Compares exact strings, so a URL that differs from a preset only by a missing trailing
        // slash is labelled unknown.
        switch (baseUrl) {
            case "http://api.newsapp.example/":
                getBinding().serverText.setText("当前服务器环境：正式");
                break;
            case "http://192.168.31.253:8080/":
                getBinding().serverText.setText("当前服务器环境：测试");
                break;
            default:
                getBinding().serverText.setText("当前服务器环境：未知");
                break;
        }



        getBinding().changeToReleaseServerButton.setOnClickListener(v ->
                showSwitchServerDialog("http://api.newsapp.example/"));

        getBinding().changeToTestServerButton.setOnClickListener(v ->
                showSwitchServerDialog("http://192.168.31.253:8080/"));

        // The edit text is read when the button is tapped, not when the screen opens, and it is
        // passed exactly as typed.
        getBinding().changeToOtherUrlButton.setOnClickListener(v ->
                showSwitchServerDialog(getBinding().otherUrlEdit.getText().toString()));
    }

    private void showSwitchServerDialog(final String url) {
        showConvertDialog(new ViewConvertListener(){
           @Override
           protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
               TextView message = (TextView) holder.getView(R.id.message);
               message.setText("确定切换API服务器到：“" + url + "”？这将重启APP！");
               // Saves first and then restarts. The dialog is not dismissed because the process
               // exits.
               holder.setOnClickListener(R.id.confirm, view -> {
                        ApiConfig.saveBaseUrl(url);
                        restartApp();
                });
               holder.setOnClickListener(R.id.cancel, view -> dialog.dismiss());
              }
        });
    }

    /**
     * Builds the launcher intent and wraps it in a one-shot PendingIntent. An alarm on the wall
     * clock fires it 1000 ms later, and System.exit(0) then ends the process. The alarm must be
     * set before the exit, or nothing relaunches the app.
     */
    private void restartApp() {
        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 0, i, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, intent);
        System.exit(0);
    }

}
