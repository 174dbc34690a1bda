/*
 * A stateless predicate, shared through INSTANCE, that is true for every lifecycle event except
 * ON_DESTROY. With skipWhile, it holds back events until the first destroy.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import androidx.lifecycle.Lifecycle;

import io.reactivex.functions.Predicate;

final class DestroyEventFilter<T> implements Predicate<Lifecycle.Event> {
    public static final DestroyEventFilter INSTANCE = new DestroyEventFilter<>();

    DestroyEventFilter() {
        super();
    }

    public final boolean isNotDestroy(Lifecycle.Event t) {
        return t != Lifecycle.Event.ON_DESTROY;
    }

    @Override
    public boolean test(Lifecycle.Event t) {
        return isNotDestroy(t);
    }
}
