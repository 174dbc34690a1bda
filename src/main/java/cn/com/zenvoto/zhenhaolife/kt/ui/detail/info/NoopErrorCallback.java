package cn.com.zenvoto.zhenhaolife.kt.ui.detail.info;

import b.Metadata;
import b.Unit;
import b.l.a.Function1;
import b.l.b.Intrinsics;
import b.l.b.Lambda;

import org.b.a.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>",
        "", "it", "", "invoke"}, k = 3, mv = {1, 1, 13})
final class NoopErrorCallback extends Lambda implements Function1 {
    public static final NoopErrorCallback INSTANCE = new NoopErrorCallback();

    NoopErrorCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onError((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void onError(@NotNull Throwable th) {
        Intrinsics.j(th, "it");
    }
}
