/*
 * An error callback that discards the throwable and returns Unit, used where a failure needs no
 * handling, such as mission reporting after a follow.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main;

final class IgnoreErrorCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<java.lang.Throwable, kotlin.Unit> {
    /**
     * One shared instance suffices because the callback holds no state.
     */
    public static final cn.com.zenvoto.zhenhaolife.kt.ui.main.IgnoreErrorCallback instance = new IgnoreErrorCallback();

    @Override
    public kotlin.Unit invoke(java.lang.Throwable th) {
        onError(th);
        return kotlin.Unit.INSTANCE;
    }

    public final void onError(@org.jetbrains.annotations.NotNull
    java.lang.Throwable it) {
        // the error is ignored
    }

    IgnoreErrorCallback() {
        // Declares the arity of one, matching Function1.
        super(1);
    }
}
