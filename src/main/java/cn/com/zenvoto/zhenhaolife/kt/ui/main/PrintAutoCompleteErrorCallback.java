package cn.com.zenvoto.zhenhaolife.kt.ui.main;

/**
 * Shared stateless error callback for the play-complete report. It only prints the stack trace.
 */
final class PrintAutoCompleteErrorCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<java.lang.Throwable, kotlin.Unit> {
    public static final cn.com.zenvoto.zhenhaolife.kt.ui.main.PrintAutoCompleteErrorCallback instance = new PrintAutoCompleteErrorCallback();

    @Override
    public kotlin.Unit invoke(java.lang.Throwable th) {
        onError(th);
        return kotlin.Unit.INSTANCE;
    }

    public final void onError(@org.jetbrains.annotations.NotNull
    java.lang.Throwable it) {
        it.printStackTrace();
    }

    PrintAutoCompleteErrorCallback() {
        super(1);
    }
}
