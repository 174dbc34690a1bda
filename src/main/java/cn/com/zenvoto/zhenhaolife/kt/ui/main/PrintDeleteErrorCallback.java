/*
 * An error callback that prints the throwable's stack trace and returns Unit. Its body is the same
 * as PrintErrorCallback's.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main;

final class PrintDeleteErrorCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<java.lang.Throwable, kotlin.Unit> {
    /**
     * One shared instance suffices because the callback holds no state.
     */
    public static final cn.com.zenvoto.zhenhaolife.kt.ui.main.PrintDeleteErrorCallback instance = new PrintDeleteErrorCallback();

    @Override
    public kotlin.Unit invoke(java.lang.Throwable th) {
        onError(th);
        return kotlin.Unit.INSTANCE;
    }

    public final void onError(@org.jetbrains.annotations.NotNull
    java.lang.Throwable it) {
        it.printStackTrace();
    }

    PrintDeleteErrorCallback() {
        // Declares the arity of one, matching Function1.
        super(1);
    }
}
