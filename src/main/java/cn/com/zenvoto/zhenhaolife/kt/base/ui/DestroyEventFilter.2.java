package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import androidx.lifecycle.Lifecycle;

import io.reactivex.functions.Predicate;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless skipWhile predicate shared as one instance; the trigger passes events from the first
 * ON_DESTROY on.
 */
final class DestroyEventFilter<T>
implements Predicate {
    public static final DestroyEventFilter INSTANCE = new DestroyEventFilter();

    public final boolean isNotDestroyEvent(@NotNull Lifecycle.Event event) {
        return event != Lifecycle.Event.ON_DESTROY;
    }

    private DestroyEventFilter() {
    }

    @Override
    public boolean test(Object t) {
        return this.isNotDestroyEvent((Lifecycle.Event)t);
    }
}
