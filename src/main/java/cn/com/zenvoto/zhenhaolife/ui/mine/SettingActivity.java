/*
 * Settings screen that binds SettingViewModel to the layout and offers a manual upgrade check. It
 * shows one entry only to logged-in users and opens DeveloperActivity after a fast tap streak on
 * an entry shown only in debug mode.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.os.Bundle;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivitySettingBinding;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import com.tencent.bugly.beta.Beta;

public class SettingActivity extends ZActivity<ActivitySettingBinding, SettingViewModel> implements SettingViewModel.Navigator {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());
        getBinding().frameFirst.setOnClickListener(SettingActivity::onUpgradeClick);
        // Read once here, so the entry's visibility does not follow a login change while the
        // screen stays open.
        boolean loggedIn = UserSession.INSTANCE.isLoggedIn();
        getBinding().textFirst.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

        setupDeveloperEntry();
    }

    // 手动点击检查版本升级
    private static void onUpgradeClick(View view) {
        Beta.checkUpgrade(true, false);
    }

    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public void initNavigator() {
        getViewModel().setNavigator(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupDeveloperEntry() {
        boolean isDev = DensityUtil.isDebugMode();
        if (isDev) {
            getBinding().textSecond.setVisibility(View.VISIBLE);
        } else {
            getBinding().textSecond.setVisibility(View.GONE);
        }

        // The listener is attached either way, but while the entry is GONE it cannot be tapped.
        getBinding().textSecond.setOnClickListener(this::onVersionClick);
    }

    /**
     * Time of the previous tap on the entry; together with clickCount it carries the tap streak
     * between calls.
     */
    private long lastClickTime;

    private int clickCount;

    // 500ms 内连续点击超过 5 次进入开发者页面
    private void onVersionClick(View view) {
        // A tap within 500 ms of the previous one extends the streak, and a slower one resets it
        // to 0. The first tap counts as 0, so DeveloperActivity opens on the seventh quick tap,
        // when the count reaches 6, and the count then restarts.
        long now = System.currentTimeMillis();

        if (now - lastClickTime < 500) {
            clickCount++;

            if (clickCount > 5) {
                clickCount = 0;
                openActivity(DeveloperActivity.class);
            }
        } else {
            clickCount = 0;
        }

        lastClickTime = now;
    }
}
