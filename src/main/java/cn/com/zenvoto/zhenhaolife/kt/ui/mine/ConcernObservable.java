/*
 * Wraps one already fetched response as an ObservableSource so it can be returned from a flatMap;
 * FocusConcernMapper builds one per response after marking its columns.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import github.zlibrary.basenet.BaseEntity;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Emits the already loaded response to each subscriber
final class ConcernObservable<T> implements ObservableSource<BaseEntity<List<ColumnEntity>>> {
    final BaseEntity<List<ColumnEntity>> response;

    ConcernObservable(BaseEntity<List<ColumnEntity>> apiResponse) {
        this.response = apiResponse;
    }

    @Override
    public final void subscribe(@NotNull Observer<? super BaseEntity<List<ColumnEntity>>> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "it");
        // Under the RxJava observer contract, onSubscribe must come before onNext; an empty
        // disposable is passed because there is nothing to cancel.
        observer.onSubscribe(Disposables.empty());
        observer.onNext(this.response);
        observer.onComplete();
    }
}
