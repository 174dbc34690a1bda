/*
 * Acts as the flatMap function on the followed-columns page request: apply casts the raw response
 * and hands it to markConcerned, which flags the columns in place and returns the same response
 * wrapped in a single-emission ConcernObservable.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import github.zlibrary.basenet.BaseEntity;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Marks every column of a successful followed-columns page as followed
final class FocusConcernMapper<T, R> implements Function {
    public static final FocusConcernMapper INSTANCE = new FocusConcernMapper();

    FocusConcernMapper() {
    }

    @Override
    public Object apply(Object obj) {
        return markConcerned((BaseEntity) obj);
    }

    @NotNull
    public final ObservableSource<BaseEntity<List<ColumnEntity>>> markConcerned(@NotNull BaseEntity<List<ColumnEntity>> apiResponse) {
        Intrinsics.checkParameterIsNotNull(apiResponse, "t");
        // Only responses with status 1 are changed; any other status, or a null data list, passes
        // through untouched, and the response is still emitted either way.
        if (apiResponse.getStatus() == 1) {
            List<ColumnEntity> data = apiResponse.getData();
            if (data != null) {
                for (ColumnEntity concern : data) {
                    concern.setConcern(true);
                }
            }
        }
        return new ConcernObservable(apiResponse);
    }
}
