/*
 * Serves as the flatMap function in requestNextPage, turning each focus-list response into a
 * HomeFocusListObservable that emits only its item list. The raw Function casts its input to
 * BaseEntity, so any other input fails with ClassCastException.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.HomeFocusListEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import github.zlibrary.basenet.BaseEntity;

import io.reactivex.ObservableSource;

import java.util.List;

final class HomeFocusListMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * Holds no state, so one shared instance serves every page request.
     */
    public static final cn.com.zenvoto.zhenhaolife.kt.ui.main.HomeFocusListMapper instance = new HomeFocusListMapper<>();

    @Override
    public java.lang.Object apply(java.lang.Object t) {
        return mapToList((BaseEntity) t);
    }

    HomeFocusListMapper() {
        super();
    }

    @org.jetbrains.annotations.NotNull
    public final ObservableSource<BaseEntity<List<ListItemEntity>>> mapToList(@org.jetbrains.annotations.NotNull
    BaseEntity<HomeFocusListEntity> t) {
        return new HomeFocusListObservable<>(t);
    }
}
