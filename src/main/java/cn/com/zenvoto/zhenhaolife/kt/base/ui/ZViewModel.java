/*
 * Base ViewModel that holds a navigator for page callbacks and a BehaviorSubject of lifecycle
 * events. subscribeResult wraps the observable with bindToLifecycle before handing it to
 * ObservableUtils. onCleared drops the navigator and pushes ON_DESTROY into the subject, which
 * cuts those requests off. The returned Disposable is not kept, so the subject is the only way a
 * request started here is ended early.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import android.app.Application;

import androidx.annotation.CallSuper;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;

import cn.com.zenvoto.zhenhaolife.kt.data.api.ObservableUtils;
import github.zlibrary.basenet.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 基类 ViewModel，页面通过navigator接收回调
 */
public class ZViewModel<A extends BaseNavigator> extends AndroidViewModel {
    private A navigator;
    private final BehaviorSubject<Lifecycle.Event> subject = BehaviorSubject.create();

    public ZViewModel(Application application) {
        super(application);
    }

    public final A getNavigator() {
        return navigator;
    }

    public final void setNavigator(A navigator) {
        this.navigator = navigator;
    }

    protected final BehaviorSubject<Lifecycle.Event> getSubject() {
        return subject;
    }

    @Override
    @CallSuper
    protected void onCleared() {
        // The navigator is cleared before the event is sent, so any callback still arriving gets
        // null from getNavigator().
        navigator = null;
        subject.onNext(Lifecycle.Event.ON_DESTROY);
    }

    /**
     * mask 1 省略onSuccess，mask 2 省略onFailed
     */
    public static <T> void subscribeResult$default(ZViewModel model, Observable<BaseEntity<T>> observable,
            Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onFailed, int mask, Object handler) {
        // Each mask bit swaps one callback for a no-op instance. Mask 1 replaces onSuccess, mask 2
        // replaces onFailed, mask 3 replaces both, and mask 0 keeps both arguments.
        model.subscribeResult(observable, (mask & 1) != 0 ? NoOpSuccessCallback.INSTANCE : onSuccess,
                (mask & 2) != 0 ? NoOpErrorCallback.INSTANCE : onFailed);
    }

    protected final <T> void subscribeResult(Observable<BaseEntity<T>> observable,
            Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onFailed) {
        ObservableUtils.subscribeResult(bindToLifecycle(observable), onSuccess, onFailed);
    }

    // 在ViewModel销毁时结束
    protected final <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        // takeUntil ends the stream at the first subject event that gets past the skipWhile
        // filter. A BehaviorSubject replays its latest event, so a request bound after onCleared
        // also receives the ON_DESTROY at once.
        return observable.takeUntil(subject.skipWhile(DestroyEventFilter.INSTANCE));
    }
}
