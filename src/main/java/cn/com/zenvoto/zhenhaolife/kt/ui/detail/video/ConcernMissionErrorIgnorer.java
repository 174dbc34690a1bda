/*
 * Swallows failures of the mission request that VideoDetailViewModel.onClickFocus sends after a
 * column is followed: the Throwable is null-checked and then discarded, with no logging or
 * rethrow.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ConcernMissionErrorIgnorer extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance can be passed to any subscription.
     */
    public static final ConcernMissionErrorIgnorer INSTANCE = new ConcernMissionErrorIgnorer();

    @Override
    public Object invoke(Object p1) {
        this.ignoreError((Throwable)p1);
        return Unit.INSTANCE;
    }

    ConcernMissionErrorIgnorer() {
        super(1);
    }

    public final void ignoreError(@NotNull Throwable it) {
        // Only the null check runs; the error goes no further.
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
