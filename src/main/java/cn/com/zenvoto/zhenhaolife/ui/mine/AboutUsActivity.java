/*
 * Shows the about page and wires its contact rows. These copy an account id to the clipboard and
 * offer to open WeChat, open the dialer, open an email app, or open the user agreement. Before the
 * dialer, email and WeChat launches, the code checks that something can handle them, with
 * resolveActivity or, for WeChat, with UMShareAPI's install check.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityAboutUsBinding;
import cn.com.zenvoto.zhenhaolife.kit.ClipboardUtils;
import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.login.UserAgreementActivity;

import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.NiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AboutUsActivity extends ZActivity<ActivityAboutUsBinding, BaseViewModel> {

    /**
     * Starts from whatever activity App reports as on top, so no Context is needed; if there is
     * none, nothing opens.
     */
    public static void open() {
        AppCompatActivity activity = App.getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, AboutUsActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().wxAccountLayout.setOnClickListener(this::onCopyWechatClick);
        getBinding().kfPhoneLayout.setOnClickListener(this::onCallClick);
        getBinding().kfEmailLayout.setOnClickListener(this::onEmailClick);
        getBinding().userAgreementText.setOnClickListener(AboutUsActivity::onUserAgreementClick);
    }

    // 复制微信号
    private void onCopyWechatClick(View view) {
        // The id is copied before the dialog appears, so it is on the clipboard whichever button
        // the user then picks.
        ClipboardUtils.copy("example_wx_id");

        NiceDialog.newInstance()
                .setLayoutId(R.layout.app_dialog_go_wx)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_fake_title, "微信号已经复制啦");
                        holder.setText(R.id.tv_content, "在微信“添加朋友”中粘贴即可搜索到我们");
                        holder.setText(R.id.tv_confirm, "我再看看");
                        holder.setText(R.id.tv_cancel, "前往微信");

                        // tv_confirm carries the stay label and only closes the dialog, while
                        // tv_cancel carries the go-to-WeChat label and does the launch.
                        holder.setOnClickListener(R.id.tv_confirm, v -> {
                            dialog.dismiss();
                        });

                        holder.setOnClickListener(R.id.tv_cancel, v -> {
                            dialog.dismiss();

                            // Installation is checked through UMShareAPI first because openWechat
                            // starts an explicit component with no resolve check of its own.
                            boolean isInstallWX = UMShareAPI.get(AboutUsActivity.this.getActivity())
                                    .isInstall(
                                            AboutUsActivity.this.getActivity(),
                                            SHARE_MEDIA.WEIXIN
                                    );
                            if (isInstallWX) {
                                openWechat();
                            } else {
                                ToastUtils.showShort("您未安装微信");
                            }
                        });
                    }
                })
                .setDimAmount(0.4f)
                .setAnimStyle(R.style.DialogCenterAnim)
                .setMargin(12)
                .show(getSupportFragmentManager());
    }

    private void onCallClick(View view) {
        // ACTION_DIAL only fills the number into the dialer and the user still places the call.
        // The resolveActivity check skips the launch when no app handles the intent, instead of
        // letting startActivity throw ActivityNotFoundException.
        Uri uri = Uri.parse("tel:00000000000");
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void onEmailClick(View view) {
        Uri uri = Uri.parse("mailto:support@company.example");
        // SENDTO with a mailto URI limits the candidates to email apps, and the chooser lets the
        // user pick one each time.
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            getActivity().startActivity(Intent.createChooser(intent,"请选择常用邮件应用"));
        }
    }

    private static void onUserAgreementClick(View view) {
        UserAgreementActivity.open();
    }

    private void openWechat() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Targets the app's launcher activity by package and class name, and NEW_TASK lets it
        // start in its own task rather than on top of this screen.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivity(intent);
    }
}
