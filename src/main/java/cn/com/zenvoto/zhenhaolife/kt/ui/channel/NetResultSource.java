package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import github.zlibrary.basenet.BaseEntity;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3,
        d1 = {"\u0000\u001c\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0000\u001a\u00020\u00012.\u0010\u0002\u001a*\u0012&\b\u0000\u0012\"\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u0005 \u0007*\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u0005\u0018\u00010\u00040\u00040\u0003H\n¢\u0006\u0002\b\b"},
        d2 = {"<anonymous>", "", "it", "Lio/reactivex/Observer;", "Lcn/com/zenvoto/zhenhaolife/kt/data/net/BaseEntity;", "", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "kotlin.jvm.PlatformType", "subscribe"}
)
final class NetResultSource<T> implements ObservableSource<BaseEntity<List<ListItemEntity>>> {

    final BaseEntity<List<ListItemEntity>> response;

    @Override
    public final void subscribe(@NotNull Observer<? super BaseEntity<List<ListItemEntity>>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onSubscribe(Disposables.empty());
        it.onNext(this.response);
        it.onComplete();
    }

    NetResultSource(BaseEntity<List<ListItemEntity>> response) {
        this.response = response;
    }
}
