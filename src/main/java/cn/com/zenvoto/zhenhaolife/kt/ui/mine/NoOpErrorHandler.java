/*
 * A single shared one-argument Kotlin function used as an error callback: invoke casts its
 * argument to Throwable, and accept discards it after the null check.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Ignores errors of the mission report request
final class NoOpErrorHandler extends Lambda implements Function1 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    NoOpErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        accept((Throwable) obj);
        // Function1 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }

    public final void accept(@NotNull Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "it");
    }
}
