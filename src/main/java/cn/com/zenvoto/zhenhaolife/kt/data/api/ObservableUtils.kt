/*
 * Subscribes to responses wrapped in BaseEntity and routes them by status. Status 1 delivers data,
 * 405 and 406 log the user out before reporting an error, and any other status becomes an error
 * carrying the server message. transform applies RetrofitFactory's scheduler transformer, and the
 * two extension functions forward to these methods.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.api

import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import github.zlibrary.basenet.BaseEntity
import github.zlibrary.basenet.RetrofitFactory
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 新版接口的订阅：切到 io/主线程，status 为 1 时回调 onSuccess(data)，其余回调 onError（405/406 先退出登录）
 */
object ObservableUtils {

    @JvmStatic
    fun <T> subscribeResult(observable: Observable<BaseEntity<T>>, onSuccess: (T?) -> Unit, onError: (Throwable) -> Unit): Disposable {
        return transform(observable).subscribe({
            when (it.status) {
                // data is nullable, so onSuccess can be called with null even when status is 1.
                1 -> onSuccess(it.data)
                // Only these two status codes trigger logout; network failures go straight to
                // onError without it.
                405, 406 -> {
                    UserSession.logout(false)
                    onError(Throwable(it.message))
                }
                else -> onError(Throwable(it.message))
            }
        }, onError)
    }

    @JvmStatic
    fun <T> transform(observable: Observable<T>): Observable<T> {
        return observable.compose(RetrofitFactory.applySchedulers<T>())
    }
}

fun <T> Observable<T>.bindSchedulers(): Observable<T> = ObservableUtils.transform(this)

fun <T> Observable<BaseEntity<T>>.subscribeResult(onSuccess: (T?) -> Unit, onError: (Throwable) -> Unit): Disposable =
        ObservableUtils.subscribeResult(this, onSuccess, onError)
