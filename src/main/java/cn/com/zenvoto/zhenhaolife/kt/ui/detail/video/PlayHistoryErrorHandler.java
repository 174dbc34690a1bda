/*
 * Prints the stack trace when the play-record request from VideoDetailViewModel.videoPlayStart
 * fails; the local save made before that request is left in place.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PlayHistoryErrorHandler extends Lambda implements Function1 {
    public static final PlayHistoryErrorHandler INSTANCE = new PlayHistoryErrorHandler();

    @Override
    public Object invoke(Object p1) {
        this.printError((Throwable)p1);
        // Returning Unit fits the Function1 error-callback form that subscribeResult takes.
        return Unit.INSTANCE;
    }

    public final void printError(@NotNull Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.printStackTrace();
    }

    PlayHistoryErrorHandler() {
        // An arity of 1 matches the single Throwable argument.
        super(1);
    }
}
