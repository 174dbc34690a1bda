/*
 * Rx predicate that returns true for every lifecycle event except the one given at construction,
 * so using it in skipWhile lets through only that event and whatever follows it.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import androidx.lifecycle.Lifecycle;

import io.reactivex.functions.Predicate;

import org.jetbrains.annotations.NotNull;

final class LifecycleEventFilter<T>
implements Predicate {
    final Lifecycle.Event lifecycleEvent;

    public final boolean isNotLifecycleEvent(@NotNull Lifecycle.Event event) {
        return event != this.lifecycleEvent;
    }

    LifecycleEventFilter(Lifecycle.Event lifecycleEvent) {
        this.lifecycleEvent = lifecycleEvent;
    }

    @Override
    public boolean test(Object t) {
        return this.isNotLifecycleEvent((Lifecycle.Event)t);
    }
}
