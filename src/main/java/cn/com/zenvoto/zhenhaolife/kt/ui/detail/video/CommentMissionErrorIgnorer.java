/*
 * Swallows failures of the mission request that VideoDetailViewModel.submitComment sends after a
 * comment is posted: the Throwable is null-checked and then dropped, with no logging or rethrow.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CommentMissionErrorIgnorer extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance can be passed to any subscription.
     */
    public static final CommentMissionErrorIgnorer INSTANCE = new CommentMissionErrorIgnorer();

    @Override
    public Object invoke(Object p1) {
        this.ignoreError((Throwable)p1);
        return Unit.INSTANCE;
    }

    CommentMissionErrorIgnorer() {
        super(1);
    }

    public final void ignoreError(@NotNull Throwable it) {
        // Only the null check runs; the error goes no further.
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
