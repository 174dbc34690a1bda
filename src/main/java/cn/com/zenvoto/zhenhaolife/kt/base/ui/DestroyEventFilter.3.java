package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import androidx.lifecycle.Lifecycle;

import kotlin.Metadata;

/**
 * 过滤销毁事件 将监听到的lifeCycle转为下一个个被观察者
 */
@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0016\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u0002\"\b\b\u0001\u0010\u0003*\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\n\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>", "", "T", "A", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/LiveBaseNavigator;", "t", "Landroidx/lifecycle/Lifecycle$Event;", "test"}, k = 3)
final class DestroyEventFilter<T> implements io.reactivex.functions.Predicate {
    public static final cn.com.zenvoto.zhenhaolife.kt.base.ui.DestroyEventFilter INSTANCE = new DestroyEventFilter<>();
    
    @java.lang.Override()
    public boolean test(Object p1) {
        return isNotDestroy((Lifecycle.Event) p1);
    }
    
    public final boolean isNotDestroy(@org.jetbrains.annotations.NotNull()
    androidx.lifecycle.Lifecycle.Event t) {
        return t != Lifecycle.Event.ON_DESTROY;
    }
    
    DestroyEventFilter() {
        super();
    }
}
