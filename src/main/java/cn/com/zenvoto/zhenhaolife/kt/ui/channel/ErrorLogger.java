/*
 * Singleton one-argument Kotlin function that casts its argument to Throwable, prints its stack
 * trace and returns Unit; it handles play-start request errors.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ErrorLogger extends Lambda implements Function1 {

   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public Object invoke(Object throwable) {
      this.logError((Throwable) throwable);
      return Unit.INSTANCE;
   }

   public final void logError(@NotNull Throwable it) {
      it.printStackTrace();
   }

   ErrorLogger() {
      super(1);
   }
}
