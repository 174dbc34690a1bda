package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import kotlin.Metadata;
import kotlin.Unit;

/**
 * 空 回调接口 作为onSuccess 默认参数
 */
@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0012\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u0002\"\b\b\u0001\u0010\u0003*\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u0001H\u0002H\n\u00a2\u0006\u0004\b\u0006\u0010\u0007"}, d2 = {"<anonymous>", "", "T", "A", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/LiveBaseNavigator;", "it", "invoke", "(Ljava/lang/Object;)V"}, k = 3)
final class NoOpSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final cn.com.zenvoto.zhenhaolife.kt.base.ui.NoOpSuccessCallback INSTANCE = new NoOpSuccessCallback();
    
    @java.lang.Override()
    public Object invoke(Object o) {
        ignore(o);
        return Unit.INSTANCE;
    }
    
    public final void ignore(@org.jetbrains.annotations.Nullable()
    Object it) {
    }
    
    NoOpSuccessCallback() {
        super(1);
    }
}
