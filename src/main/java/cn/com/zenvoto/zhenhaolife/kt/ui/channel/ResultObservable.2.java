package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import cn.com.zenvoto.zhenhaolife.kt.data.api.ApiResponse;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Hands an already converted page result to its subscriber.
 */
final class ResultObservable<T> implements ObservableSource<ApiResponse<List<ListItemEntity>>> {
   /**
    * Emits this one response to each subscriber via onNext, with no other calls.
    */
   final ApiResponse response;

   @Override
   public final void subscribe(@NotNull Observer<? super ApiResponse<List<ListItemEntity>>> it) {
      it.onNext(response);
   }

   ResultObservable(ApiResponse response) {
      this.response = response;
   }
}
