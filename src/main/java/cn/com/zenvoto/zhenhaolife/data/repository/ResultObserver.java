/*
 * Turns each reply into a success or failure callback by its status. Subclasses supply onSuccess,
 * and also onError, which isn't implemented here and receives upstream transport errors directly.
 */
package cn.com.zenvoto.zhenhaolife.data.repository;

import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import github.zlibrary.basenet.BaseEntity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * status 为 1 时回调 onSuccess，其余回调 onError（405/406 先退出登录）
 */
public abstract class ResultObserver<T extends BaseEntity> implements Observer<T> {

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T result) {
        switch (result.getStatus()) {
            case 1:
                onSuccess(result);
                break;
            case 405:
            case 406:
                UserCache.logout(false);
                onError(new Throwable(result.getMessage()));
                break;
            default:
                onError(new Throwable(result.getMessage()));
                break;
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T result);
}
