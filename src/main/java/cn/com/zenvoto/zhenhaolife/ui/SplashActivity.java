/*
 * Full-screen splash page. On entry it records in the view model whether an ad file exists on
 * disk, hides the system bars and binds the layout to the view model. It registers itself as the
 * view model's navigator, so the view model's skip path opens MainActivity and finishes through
 * this activity. Independently of that, each resume schedules the opening of MainActivity on the
 * root view, and each pause cancels it. Every finish plays the splash exit transition.
 */
package cn.com.zenvoto.zhenhaolife.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.SplashBinding;
import cn.com.zenvoto.zhenhaolife.kit.AppDirs;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;
import xuqk.github.zlibrary.basekit.utils.FileUtils;


public class SplashActivity extends ZActivity<SplashBinding, SplashViewModel> implements SplashViewModel.Navigator {

    /**
     * Kept in one field so that onPause removes the very callback onResume posted; a fresh lambda
     * would not match in removeCallbacks.
     */
    private final Runnable mOpenMain = () -> {
        openActivity(MainActivity.class);
        finish();
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getViewModel().mHasAd.set(FileUtils.isFileExist(AppDirs.getAdFilePath()));
        // The immersive-sticky flag exists only from API 19, so older versions get a plain flag
        // value instead.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(8);
        }

        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MainActivity opens 500 ms after every resume, whatever the view model's countdown has
        // reached; onPause cancels an open still waiting.
        getBinding().getRoot().postDelayed(mOpenMain, 500);
    }

    @Override
    protected void onPause() {
        getBinding().getRoot().removeCallbacks(mOpenMain);
        super.onPause();
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.splash_in, R.anim.splash_exit);
    }
}
