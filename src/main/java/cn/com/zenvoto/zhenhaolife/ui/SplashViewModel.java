/*
 * Drives the splash skip button. A one-second countdown rewrites the button label, and when it
 * reaches zero it asks the navigator to open MainActivity and finish. The countdown stream is
 * bound to the page lifecycle, and the navigator must be set before any tick reaches zero.
 */
package cn.com.zenvoto.zhenhaolife.ui;

import android.content.Context;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.baseui.PageView;

public class SplashViewModel extends BaseViewModel<SplashViewModel.Navigator> {

    /**
     * Countdown length in seconds; the initial label shows this full value before the first tick
     * arrives.
     */
    private int mSecond = 5;
    public ObservableField<String> mCountDown = new ObservableField<>(mSecond + " 跳过");
    public ObservableBoolean mHasAd = new ObservableBoolean();

    public SplashViewModel(Context context) {
        super(context);
    }

    public void startCountDown() {
        Observable.interval(1, TimeUnit.SECONDS)
                .take(mSecond)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        count -> {
                            // Ticks run from 0 to mSecond-1, so with 5 the label shows 4, 3, 2, 1,
                            // 0, and the tick with count 4 triggers skipAd.
                            mCountDown.set(mSecond - count - 1 + " 跳过");
                            if (mSecond - count - 1 == 0) {
                                skipAd();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            Logger.error(throwable.getMessage());
                        }
                );
    }

    public void skipAd() {
        mNavigator.openActivity(MainActivity.class);
        mNavigator.finish();
    }

    interface Navigator extends PageView {
    }
}
