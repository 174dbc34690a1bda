/*
 * Base for page view models. It holds the context and the page's navigator, runs init when
 * initOnCreate is called, and lets subclasses cut their Rx streams when the page ends.
 */
package cn.com.zenvoto.zhenhaolife.ui.base;

import android.content.Context;

import androidx.databinding.BaseObservable;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

import xuqk.github.zlibrary.baseui.PageView;

/**
 * ViewModel基类，由页面通过反射以Context构造，页面销毁时onDestroy结束绑定的请求
 */
public class BaseViewModel<N extends PageView> extends BaseObservable {
    protected Context mContext;
    protected N mNavigator;
    // onDestroy时发出，结束此前绑定的请求
    private final PublishSubject<Boolean> mDestroySubject = PublishSubject.create();

    public BaseViewModel(Context context) {
        mContext = context;
    }

    public void setNavigator(N navigator) {
        mNavigator = navigator;
    }

    // 数据初始化，子类重写
    public void init() {
    }

    // 页面创建完成后调用
    public void initOnCreate() {
        init();
    }

    public void onDestroy() {
        mDestroySubject.onNext(true);
    }

    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        // takeUntil completes the stream on the subject's first emission. A PublishSubject does
        // not replay, so a stream bound after onDestroy is not cut.
        return upstream -> upstream.takeUntil(mDestroySubject);
    }
}
