/*
 * On subscription, synchronously emits one BaseEntity with the response's message and status and
 * the item list from its HomeFocusListEntity, then completes. A null data payload yields a null
 * list rather than an error.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.HomeFocusListEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import github.zlibrary.basenet.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.List;

final class HomeFocusListObservable<T> implements ObservableSource<BaseEntity<List<ListItemEntity>>> {
    final BaseEntity response;

    @java.lang.Override
    public final void subscribe(@org.jetbrains.annotations.NotNull
    Observer<? super BaseEntity<List<ListItemEntity>>> it) {
        // The empty disposable lets the observer cancel. Disposing it in onSubscribe stops all
        // emission, and disposing it during onNext skips onComplete.
        Disposable d = Disposables.empty();
        it.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        // The payload is assumed to be a HomeFocusListEntity; any other type fails the cast.
        HomeFocusListEntity data = (HomeFocusListEntity) response.getData();
        it.onNext(new BaseEntity<List<ListItemEntity>>(response.getMessage(), response.getStatus(),
                data != null ? data.getList() : null));
        if (!d.isDisposed()) {
            it.onComplete();
        }
    }

    HomeFocusListObservable(BaseEntity response) {
        this.response = response;
    }
}
