/*
 * Observer base that applies the same status routing as ObservableUtils.subscribeResult.
 * Subclasses implement onSuccess and may override onFailure, which by default prints the stack
 * trace and shows the message as a toast. Stream errors reach onFailure without a logout.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.net

import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import github.zlibrary.basenet.BaseEntity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 新版接口的结果：status 为 1 时交给 onSuccess，其余（405/406 先退出登录）交给 onFailure
 */
abstract class ResponseObserver<T> : Observer<BaseEntity<T>> {

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: BaseEntity<T>) {
        when (t.status) {
            1 -> onSuccess(t.data)
            405, 406 -> {
                UserSession.logout(false)
                onFailure(Throwable(t.message))
            }
            else -> onFailure(Throwable(t.message))
        }
    }

    override fun onError(e: Throwable) {
        onFailure(e)
    }

    override fun onComplete() {
    }

    abstract fun onSuccess(data: T?)

    open fun onFailure(e: Throwable) {
        e.printStackTrace()
        ToastUtils.showShort(e.message)
    }
}
