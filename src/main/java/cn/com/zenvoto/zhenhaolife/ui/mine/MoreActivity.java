/*
 * A settings screen that binds MoreViewModel and wires a Bugly upgrade check to its button. It
 * hides the login action for users who are not logged in. It also shows a developer entry in debug
 * builds, which opens the developer settings after a quick run of taps.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.os.Bundle;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityMoreBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import com.tencent.bugly.beta.Beta;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;

/**
 * 更多
 */
public class MoreActivity extends ZActivity<ActivityMoreBinding, MoreViewModel>
        implements MoreViewModel.MoreNavigator {

    /**
     * Number of consecutive taps, each within 500 ms of the previous one, in the current streak.
     */
    private int clickCount;
    /**
     * Time of the previous tap on the developer entry, in milliseconds since the epoch.
     */
    private long lastClickTime;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());
        getBinding().checkForUpdateButton.setOnClickListener(v ->
                Beta.checkUpgrade(true, false));
        // Guests never see LoginActionButton.
        if (!DeviceInfo.isLoggedIn()) {
            getBinding().LoginActionButton.setVisibility(View.GONE);
        }
        setupDeveloperEntry();
    }

    @Override
    public void initView() {
        // The view model needs the navigator before it can call finish from the logout button.
        getViewModel().setNavigator(this);
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    /** 配置开发者入口（仅调试模式显示），快速连击打开开发者设置 */
    private void setupDeveloperEntry() {
        // The listener below is attached in every build, but a view that is gone cannot be tapped.
        if (DeviceInfo.isDebug()) {
            getBinding().tvDeveloperEntry.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvDeveloperEntry.setVisibility(View.GONE);
        }
        getBinding().tvDeveloperEntry.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            // A tap within 500 ms extends the streak; a slower tap resets it to 0.
            if (now - lastClickTime < 500) {
                clickCount++;
                // Seven taps are needed in all: the first resets the count to 0, and the next six
                // raise it to 6, which is over 5.
                if (clickCount > 5) {
                    // Resetting here means another full run of taps is needed to open the screen
                    // again.
                    clickCount = 0;
                    openActivity(DeveloperActivity.class);
                }
            } else {
                clickCount = 0;
            }
            lastClickTime = now;
        });
    }
}
