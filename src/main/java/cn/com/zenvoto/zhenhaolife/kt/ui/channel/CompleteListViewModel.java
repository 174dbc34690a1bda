/*
 * Loads a paged list for one column and reports video playback. refreshListData resets the page
 * and a starting lastId, then requestNextPage sends columnId, lastId, page, type and sort. Its
 * flatMap stores the returned lastId, persists it when sort is 0, passes the concern flag to the
 * navigator and rewraps the list for subscribePageResult. The play methods send reports and route
 * results to the navigator or to a logger.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import android.app.Application;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import github.zlibrary.basenet.BaseEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemWrapperEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.local.LocalStore;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;
import cn.com.zenvoto.zhenhaolife.kt.util.HashUtil;
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompleteListViewModel extends ZListViewModel<ListItemEntity, CompleteListViewModel.Navigator> {
   
   @NotNull
   private String columnId = "";
   @NotNull
   private String columnName = "";
   /**
    * Cursor sent with each page request; replaced by each status-1 response that carries data.
    */
   @NotNull
   private String lastId = "";
   private int type = 1;
   /**
    * Defaults to 0, the only sort value under which lastId is saved to and restored from
    * UserSession.
    */
   private int sort;
   
   @NotNull
   public final String getColumnId() {
      return this.columnId;
   }
   
   public final void setColumnId(@NotNull String columnId) {
      this.columnId = columnId;
   }
   
   @NotNull
   public final String getColumnName() {
      return this.columnName;
   }
   
   public final void setColumnName(@NotNull String columnName) {
      this.columnName = columnName;
   }
   
   public final void setLastId(@NotNull String lastId) {
      this.lastId = lastId;
   }
   
   @NotNull
   public final String getLastId() {
      return this.lastId;
   }
   
   public final int getType() {
      return this.type;
   }
   
   public final void setType(int type) {
      this.type = type;
   }
   
   public final int getSort() {
      return this.sort;
   }
   
   public final void setSort(int sort) {
      this.sort = sort;
   }
   
   public CompleteListViewModel(@NotNull Application application) {
      super(application);
   }
   
   /**
    * Page and lastId must be set before requestNextPage, which reads both when it is called.
    */
   public final void refreshListData() {
      this.setCurrentPage(1);
      // only the default sort resumes from the last stored id
      String savedLastId = "";
      if (this.sort == 0) {
         // The key joins column and type, e.g. columnId "12" and type 1 give "columnLastId-12-1";
         // with nothing stored the cursor is empty.
         savedLastId = UserSession.INSTANCE.getString(String.valueOf("columnLastId-" + columnId + "-" + type), "");
      }
      this.lastId = savedLastId;
      this.requestNextPage();
   }

   public final void requestNextPage() {
      Observable observable = NetApi.Companion.getDataService().requestListItems(this.columnId, this.lastId, this.getCurrentPage(), this.type, this.sort).flatMap(new Function() {

         @Override
         public Object apply(Object o) {
            return toPageResult((BaseEntity) o);
         }

         public final ObservableSource<BaseEntity<List<ListItemEntity>>> toPageResult(@NotNull BaseEntity<ListItemWrapperEntity> it) {
            // Only status 1 with non-null data moves the cursor; any other response leaves lastId
            // unchanged.
            if (it.getStatus() == 1) {
               ListItemWrapperEntity data = it.getData();
               if (data != null) {
                  CompleteListViewModel.this.setLastId(data.getLastId());
                  if (CompleteListViewModel.this.getSort() == 0) {
                     // Same key format as in refreshListData; the char '-' concatenates the same
                     // as "-", so a later refresh finds this value.
                     UserSession.INSTANCE.putString(String.valueOf("columnLastId-" + CompleteListViewModel.this.getColumnId() + '-' + CompleteListViewModel.this.getType()), CompleteListViewModel.this.getLastId());
                  }
                  CompleteListViewModel.Navigator navigator = CompleteListViewModel.this.getNavigator();
                  if (navigator != null) {
                     // Passes the response's isConcern flag; nothing happens while no navigator is
                     // attached.
                     navigator.notifyChangeStatus(data.isConcern());
                  }
               }
            }
            ListItemWrapperEntity wrapper = it.getData();
            // Built for every status: the message is empty, the status is copied, and the list is
            // null when the response has no data.
            BaseEntity wResponse = new BaseEntity("", it.getStatus(), wrapper != null ? wrapper.getList() : null);
            return new ResultObservable(wResponse);
         }
      });
      this.subscribePageResult(observable);
   }
   
   public final void videoPlayStart(@NotNull ListItemEntity entity) {
      // Nothing is sent for a signed-out user.
      if (UserSession.INSTANCE.isLoggedIn()) {
         // One timestamp is shared by the play report, its signature and the mission request.
         long now = System.currentTimeMillis();
         StringBuilder stringBuilder = new StringBuilder();
         stringBuilder.append(String.valueOf(now));
         stringBuilder.append(UserSession.INSTANCE.getToken());
         stringBuilder.append(entity.getTargetId());
         stringBuilder.append("8rklnrWtyom3UPF/IZF5KPKe/f0mHOnjWlDc5U6fhWs=");
         // The signature hashes timestamp, token, targetId and a fixed string concatenated in that
         // order; changing the order or any part changes the hash.
         String signature = HashUtil.hash(stringBuilder.toString());
         // Play-start report with no success handler; failures only print a stack trace through
         // ErrorLogger.
         ZViewModel.subscribeResult$default((ZViewModel) this, (Observable) NetApi.Companion.getDataService().playStart(entity.getTargetId(), entity.getColumnId(), now, signature), (Function1) null, (Function1) ErrorLogger.INSTANCE, 1, (Object) null);
         // Completes mission 1007 with a RequestSigner signature over the same id and timestamp;
         // the result goes to the navigator.
         ZViewModel.subscribeResult$default((ZViewModel) this, (Observable) NetApi.Companion.getDataService().completeMission(1007, now, RequestSigner.INSTANCE.sign(1007, now)), (Function1) (new CompleteListViewModel.MissionCompleteHandler()), (Function1) null, 2, (Object) null);
      }

   }
   
   public final void videoPlayAutoComplete(@NotNull ListItemEntity entity) {
      // Saves the entity locally before the play-record request, whether or not a user is logged
      // in; request errors go to AutoCompleteErrorLogger.
      LocalStore.INSTANCE.save(entity);
      ZViewModel.subscribeResult$default((ZViewModel) this, (Observable) NetApi.Companion.getDataService().addPlayRecord(entity.getTargetId(), entity.getColumnId()), (Function1) null, (Function1) AutoCompleteErrorLogger.INSTANCE, 1, (Object) null);
   }
   
   /**
    * Inner class so it can reach the enclosing view model's navigator when a mission result
    * arrives.
    */
   private final class MissionCompleteHandler extends Lambda implements Function1 {
      MissionCompleteHandler() {
         super(1);
      }
      
      @Override
      public Object invoke(Object result) {
         this.onMissionComplete((MissionResultEntity) result);
         return Unit.INSTANCE;
      }
      
      public final void onMissionComplete(@Nullable MissionResultEntity it) {
         CompleteListViewModel.Navigator navigator = CompleteListViewModel.this.getNavigator();
         if (navigator != null) {
            navigator.missionComplete(it);
         }
      }

   }
   
   /**
    * Adds to the list navigator the two callbacks this view model issues beyond paging.
    */
   public interface Navigator extends cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel.ListNavigator<ListItemEntity> {
      
      void notifyChangeStatus(boolean focus);
      
      void missionComplete(@Nullable MissionResultEntity entity);
   }
}
