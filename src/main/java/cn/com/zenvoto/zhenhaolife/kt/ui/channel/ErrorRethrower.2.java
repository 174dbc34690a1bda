package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(SV = {1, 1, 13}, SW = {1, 0, 3}, SX = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", SY = {"<anonymous>",
        "", "it", "", "kotlin.jvm.PlatformType", "accept"}, k = 3)
final class ErrorRethrower<T> implements Consumer {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower<>();

    ErrorRethrower() {
    }

    @Override
    public void accept(Object it) {
        rethrow((Throwable) it);
    }

    public final void rethrow(Throwable e) {
        Intrinsics.f(e, "it");
        throw ErrorRethrower.<RuntimeException>sneakyThrow(e);
    }

    // rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
