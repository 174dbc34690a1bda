/*
 * A predicate that is true for every lifecycle event except the one given at construction. With
 * skipWhile, it waits for that event.
 */
package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import androidx.lifecycle.Lifecycle;

import io.reactivex.functions.Predicate;

final class EventFilter<T> implements Predicate<Lifecycle.Event> {
    private final Lifecycle.Event event;

    public final boolean isNotEvent(Lifecycle.Event t) {
        return t != event;
    }

    @Override
    public boolean test(Lifecycle.Event t) {
        return isNotEvent(t);
    }

    EventFilter(Lifecycle.Event event) {
        super();
        this.event = event;
    }
}
