package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3,
        d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005"},
        d2 = {"<anonymous>", "", "it", "", "kotlin.jvm.PlatformType", "accept"}
)
final class ErrorRethrower implements Consumer {
   public static final ErrorRethrower INSTANCE = new ErrorRethrower();

   @Override
   public void accept(Object value) {
      this.rethrowError((Throwable)value);
   }

   public final void rethrowError(Throwable it) {
      try {
         Intrinsics.checkExpressionValueIsNotNull(it, "it");
         throw it;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // 不声明受检异常而原样抛出
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
