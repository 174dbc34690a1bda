package cn.com.zenvoto.zhenhaolife.kt.base.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import cn.com.zenvoto.zhenhaolife.kt.data.api.ObservableUtils;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Metadata;

/**
 * 基类 ViewModel
 */
@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\\\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0003\n\u0002\b\u0002\b\u0016\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u001b\u001a\u00020\u001cJ\b\u0010\u001d\u001a\u00020\u001cH\u0015J\u0010\u0010\u001e\u001a\u00020\u001c2\b\b\u0002\u0010\u0005\u001a\u00020\u0006J\u001e\u0010\u001f\u001a\b\u0012\u0004\u0012\u0002H!0 \"\u0004\b\u0001\u0010!*\b\u0012\u0004\u0012\u0002H!0 H\u0004Jj\u0010\"\u001a\u00020\u001c\"\u0004\b\u0001\u0010!*\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002H!0#0 2%\b\u0002\u0010$\u001a\u001f\u0012\u0015\u0012\u0013\u0018\u0001H!\u00a2\u0006\f\b&\u0012\b\b'\u0012\u0004\b\b((\u0012\u0004\u0012\u00020\u001c0%2#\b\u0002\u0010)\u001a\u001d\u0012\u0013\u0012\u00110*\u00a2\u0006\f\b&\u0012\b\b'\u0012\u0004\b\b(+\u0012\u0004\u0012\u00020\u001c0%H\u0004R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u0004\u0018\u00018\0X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0010\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u0017\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u001a\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00180\u0017X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001a\u00a8\u0006,"}, d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZLiveViewModel;", "A", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/LiveBaseNavigator;", "Landroidx/lifecycle/ViewModel;", "()V", "loadingString", "", "getLoadingString", "()Ljava/lang/String;", "setLoadingString", "(Ljava/lang/String;)V", "navigator", "getNavigator", "()Lcn/com/zenvoto/zhenhaolife/kt/base/ui/LiveBaseNavigator;", "setNavigator", "(Lcn/com/zenvoto/zhenhaolife/kt/base/ui/LiveBaseNavigator;)V", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/LiveBaseNavigator;", "showLoading", "Landroidx/lifecycle/MutableLiveData;", "", "getShowLoading", "()Landroidx/lifecycle/MutableLiveData;", "subject", "Lio/reactivex/subjects/BehaviorSubject;", "Landroidx/lifecycle/Lifecycle$Event;", "getSubject", "()Lio/reactivex/subjects/BehaviorSubject;", "dismissLoadingDialog", "", "onCleared", "showLoadingDialog", "bindToLifecycle", "Lio/reactivex/Observable;", "T", "subscribeResult", "Lcn/com/zenvoto/zhenhaolife/kt/data/net/BaseEntity;", "onSuccess", "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name", "data", "onFailed", "", "e", "app_xiaomiRelease"}, k = 1)
public class ZLiveViewModel<A extends cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator> extends androidx.lifecycle.ViewModel {
    @org.jetbrains.annotations.Nullable()
    private A navigator;
    @org.jetbrains.annotations.NotNull()
    private final io.reactivex.subjects.BehaviorSubject<androidx.lifecycle.Lifecycle.Event> subject;
    @org.jetbrains.annotations.NotNull()
    private java.lang.String loadingString;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<java.lang.Boolean> showLoading;
    
    @org.jetbrains.annotations.NotNull()
    protected final io.reactivex.subjects.BehaviorSubject<androidx.lifecycle.Lifecycle.Event> getSubject() {
        return subject;
    }
    
    public final void setLoadingString(@org.jetbrains.annotations.NotNull()
    java.lang.String p0) {
        this.loadingString = p0;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLoadingString() {
        return loadingString;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getShowLoading() {
        return showLoading;
    }
    
    public final void setNavigator(@org.jetbrains.annotations.Nullable()
    A p0) {
        this.navigator = p0;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final A getNavigator() {
        return navigator;
    }
    
    public static void showLoadingDialog$default(ZLiveViewModel model, String loadingString, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoadingDialog");
        }
        // by default the current loading text is shown again
        model.showLoadingDialog((mask & 1) != 0 ? model.loadingString : loadingString);
    }
    
    public final void showLoadingDialog(@org.jetbrains.annotations.NotNull()
    java.lang.String loadingString) {
        this.loadingString = loadingString;
        showLoading.postValue(true);
    }
    
    public final void dismissLoadingDialog() {
        showLoading.postValue(false);
    }
    
    @java.lang.Override()
    @androidx.annotation.CallSuper()
    protected void onCleared() {
        navigator = null;
        subject.onNext(Lifecycle.Event.ON_DESTROY);
    }
    
    public static void subscribeResult$default(ZLiveViewModel model, io.reactivex.Observable observable,
            kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onFailed, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeResult");
        }
        model.subscribeResult(observable, (mask & 1) != 0 ? NoOpSuccessCallback.INSTANCE : onSuccess,
                (mask & 2) != 0 ? NoOpErrorCallback.INSTANCE : onFailed);
    }
    
    protected final <T extends java.lang.Object>void subscribeResult(@org.jetbrains.annotations.NotNull()
    io.reactivex.Observable<github.zlibrary.basenet.BaseEntity<T>> observable, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super T, kotlin.Unit> onSuccess, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super java.lang.Throwable, kotlin.Unit> onFailed) {
        ObservableUtils.subscribeResult(bindToLifecycle(observable), onSuccess, onFailed);
    }
    
    @org.jetbrains.annotations.NotNull()
    protected final <T extends java.lang.Object>io.reactivex.Observable<T> bindToLifecycle(@org.jetbrains.annotations.NotNull()
    io.reactivex.Observable<T> observable) {
        // stops the stream once ON_DESTROY is emitted
        return observable.takeUntil(subject.skipWhile(DestroyEventFilter.INSTANCE));
    }
    
    public ZLiveViewModel() {
        super();
        subject = BehaviorSubject.create();
        loadingString = "\u52a0\u8f7d\u4e2d...";
        showLoading = new MutableLiveData<>(Boolean.valueOf(false));
    }
}
