/*
 * Base RxJava observer for API calls. It moves each result onto the main thread and, for
 * BaseEntity values, dispatches on status: 1 goes to onSuccess, 405 and 406 force a silent logout
 * and open LoginActivity, and any other status goes to onError with the server's message. onError
 * shows the message as a toast on the main thread, prints the stack trace and calls onFailure.
 * Subclasses supply onSuccess and onFailure; onComplete does nothing.
 */
package cn.com.zenvoto.zhenhaolife.data.remote;

import android.os.Handler;
import android.os.Looper;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import github.zlibrary.basenet.BaseEntity;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(@NonNull T result) {
        // When onNext arrives off the main thread, the result is posted to a main-looper Handler,
        // so onSuccess runs on the main thread, possibly after onNext has returned.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> handleResult(result));
        } else {
            handleResult(result);
        }
    }

    private void handleResult(T result) {
        // Only BaseEntity results are dispatched; values of any other type reach neither callback.
        if (result instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) result;
            switch (base.getStatus()) {
                // Status 1 is the only value treated as success.
                case 1:
                    onSuccess(result);
                    break;
                case 405:
                case 406:
                    // The forced logout and login page happen only when the top activity is a
                    // ZActivity; otherwise the switch just breaks and no callback runs.
                    if (App.getTopActivity() instanceof ZActivity) {
                        UserCache.logout(false);
                        // 强制去登录页
                        ((ZActivity) App.getTopActivity()).openActivity(LoginActivity.class);
                    }
                    break;
                default:
                    // A server-side failure goes through the same onError path as a network error,
                    // so it also shows a toast and reaches onFailure.
                    onError(new Throwable(base.getMessage()));
                    break;
            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Network errors can arrive on a background thread, so only the toast is posted to the
        // main looper; onFailure still runs on the calling thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShort(e.getMessage()));
        } else {
            ToastUtils.showShort(e.getMessage());
        }
        e.printStackTrace();
        onFailure(e);
    }

    @Override
    public void onComplete() {

    }


    public abstract void onSuccess(@NonNull T result);

    /**
     * Called both for network errors and for statuses other than 1, 405 and 406.
     */
    public abstract void onFailure(Throwable t);

}
