/*
 * Singleton one-argument Kotlin function that prints the stack trace of the Throwable it receives
 * and returns Unit; it is the error callback for play-record requests.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class AutoCompleteErrorLogger extends Lambda implements Function1 {

    public static final AutoCompleteErrorLogger INSTANCE = new AutoCompleteErrorLogger();

    @Override
    public Object invoke(Object throwable) {
        // The cast fails with ClassCastException for a non-Throwable argument.
        this.logError((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public final void logError(@NotNull Throwable it) {
        it.printStackTrace();
    }

    AutoCompleteErrorLogger() {
        super(1);
    }
}
