package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemForHistoryEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.local.DbHelper;
import github.zlibrary.basenet.BaseEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import xuqk.github.zlibrary.basekit.utils.DateUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;

import com.hwangjr.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0r\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0015\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001EB\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001c\u0010:\u001a\b\u0012\u0004\u0012\u00020\u00020\u001d2\f\u0010;\u001a\b\u0012\u0004\u0012\u00020\u00020\u001dH\u0002J\u0006\u0010<\u001a\u00020=J\u001a\u0010>\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u001d0@0?H\u0002J\u001a\u0010A\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u001d0@0?H\u0002J\b\u0010B\u001a\u00020=H\u0002J\b\u0010C\u001a\u00020=H\u0002J\u0006\u0010D\u001a\u00020=R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\n\"\u0004\b\u000f\u0010\fR\u001a\u0010\u0010\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u0011\u0010\u0016\u001a\u00020\u0017\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u000e\u0010\u001a\u001a\u00020\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0017\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001e0\u001d\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010 R\u001a\u0010!\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\n\"\u0004\b#\u0010\fR\u001a\u0010$\u001a\u00020%X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)R\u001a\u0010*\u001a\u00020+X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010-\"\u0004\b.\u0010/R*\u00100\u001a\u0012\u0012\u0004\u0012\u00020\b01j\b\u0012\u0004\u0012\u00020\b`2X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b3\u00104\"\u0004\b5\u00106R*\u00107\u001a\u0012\u0012\u0004\u0012\u00020%01j\b\u0012\u0004\u0012\u00020%`2X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b8\u00104\"\u0004\b9\u00106\u00a8\u0006F", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/ChannelLevel3ViewModel;",
        "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZListViewModel;",
        "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;",
        "Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/ChannelLevel3ViewModel$Navigator;", "application",
        "Landroid/app/Application;", "(Landroid/app/Application;)V", "columnId", "", "getColumnId",
        "()Ljava/lang/String;", "setColumnId", "(Ljava/lang/String;)V", "columnName", "getColumnName", "setColumnName",
        "currentSortIndex", "Landroidx/databinding/ObservableInt;", "getCurrentSortIndex",
        "()Landroidx/databinding/ObservableInt;", "setCurrentSortIndex", "(Landroidx/databinding/ObservableInt;)V",
        "focus", "Landroidx/databinding/ObservableBoolean;", "getFocus", "()Landroidx/databinding/ObservableBoolean;",
        "focusing", "", "fragments", "", "Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/CompleteListFragment;",
        "getFragments", "()Ljava/util/List;", "lastSectionHeaderText", "getLastSectionHeaderText",
        "setLastSectionHeaderText", "listType", "", "getListType", "()I", "setListType", "(I)V", "sortIndexList", "",
        "getSortIndexList", "()[I", "setSortIndexList", "([I)V", "tabTitles", "Ljava/util/ArrayList;",
        "Lkotlin/collections/ArrayList;", "getTabTitles", "()Ljava/util/ArrayList;", "setTabTitles",
        "(Ljava/util/ArrayList;)V", "tabTypes", "getTabTypes", "setTabTypes", "addSectionHeaderForList", "list",
        "clickFocus", "", "getOfflineBrowseHistoryPage", "Lio/reactivex/Observable;",
        "Lcn/com/zenvoto/zhenhaolife/kt/data/net/BaseEntity;", "getOnlineBrowseHistoryPage", "requestAddFocus",
        "requestCancelFocus", "requestNextPage", "Navigator", "app_xiaomiRelease"}, k = 1)
public final class ChannelLevel3ViewModel extends ZListViewModel<ListItemEntity, ChannelLevel3ViewModel.Navigator> {
   private boolean focusing;
   @NotNull
   public ArrayList<String> tabTitles;
   @NotNull
   public ArrayList<Integer> tabTypes;
   @NotNull
   private String columnId;
   @NotNull
   private String columnName;
   @NotNull
   private final ObservableBoolean focus;
   @NotNull
   private ObservableInt currentSortIndex;
   @NotNull
   private int[] sortIndexList;
   @NotNull
   private final List<CompleteListFragment> fragments;
   private int listType;
   @NotNull
   private String lastSectionHeaderText;

   @NotNull
   public final ArrayList<String> getTabTitles() {
      ArrayList<String> titles = this.tabTitles;
      if (titles == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tabTitles");
      }

      return titles;
   }

   public final void setTabTitles(@NotNull ArrayList<String> tabTitles) {
      Intrinsics.checkParameterIsNotNull(tabTitles, "<set-?>");
      this.tabTitles = tabTitles;
   }

   @NotNull
   public final ArrayList<Integer> getTabTypes() {
      ArrayList<Integer> types = this.tabTypes;
      if (types == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tabTypes");
      }

      return types;
   }

   public final void setTabTypes(@NotNull ArrayList<Integer> tabTypes) {
      Intrinsics.checkParameterIsNotNull(tabTypes, "<set-?>");
      this.tabTypes = tabTypes;
   }

   @NotNull
   public final String getColumnId() {
      return this.columnId;
   }

   public final void setColumnId(@NotNull String columnId) {
      Intrinsics.checkParameterIsNotNull(columnId, "<set-?>");
      this.columnId = columnId;
   }

   @NotNull
   public final String getColumnName() {
      return this.columnName;
   }

   public final void setColumnName(@NotNull String columnName) {
      Intrinsics.checkParameterIsNotNull(columnName, "<set-?>");
      this.columnName = columnName;
   }

   @NotNull
   public final ObservableBoolean getFocus() {
      return this.focus;
   }

   public final void setCurrentSortIndex(@NotNull ObservableInt currentSortIndex) {
      Intrinsics.checkParameterIsNotNull(currentSortIndex, "<set-?>");
      this.currentSortIndex = currentSortIndex;
   }

   @NotNull
   public final ObservableInt getCurrentSortIndex() {
      return this.currentSortIndex;
   }

   public final void setSortIndexList(@NotNull int[] sortIndexList) {
      Intrinsics.checkParameterIsNotNull(sortIndexList, "<set-?>");
      this.sortIndexList = sortIndexList;
   }

   @NotNull
   public final int[] getSortIndexList() {
      return this.sortIndexList;
   }

   @NotNull
   public final List<CompleteListFragment> getFragments() {
      return this.fragments;
   }

   public final void setListType(int listType) {
      this.listType = listType;
   }

   public final int getListType() {
      return this.listType;
   }

   @NotNull
   public final String getLastSectionHeaderText() {
      return this.lastSectionHeaderText;
   }

   public final void setLastSectionHeaderText(@NotNull String lastSectionHeaderText) {
      Intrinsics.checkParameterIsNotNull(lastSectionHeaderText, "<set-?>");
      this.lastSectionHeaderText = lastSectionHeaderText;
   }

   public final void clickFocus() {
      if (!this.focusing) {
         this.focusing = true;
         if (this.focus.get()) {
            this.requestCancelFocus();
         } else {
            this.requestAddFocus();
         }

      }
   }

   private final void requestAddFocus() {
      final class FocusAddedCallback extends Lambda implements Function1 {
         FocusAddedCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.onFocusAdded((String) value);
            return Unit.INSTANCE;
         }

         public final void onFocusAdded(@Nullable String it) {
            ChannelLevel3ViewModel.this.focusing = false;
            ChannelLevel3ViewModel.this.getFocus().set(true);
            RxBus.get().post("updateFocusStatus", ChannelLevel3ViewModel.this.getColumnId() + ",1");
            if (UserSession.INSTANCE.isLoggedIn()) {
               long timestamp = System.currentTimeMillis();
               final class MissionResultCallback extends Lambda implements Function1 {
                  MissionResultCallback() {
                     super(1);
                  }

                  @Override
                  public Object invoke(Object value) {
                     this.notifyMissionComplete((MissionResultEntity) value);
                     return Unit.INSTANCE;
                  }

                  public final void notifyMissionComplete(@Nullable MissionResultEntity entity) {
                     ChannelLevel3ViewModel.Navigator navigator = ChannelLevel3ViewModel.this.getNavigator();
                     if (navigator != null) {
                        navigator.missionComplete(entity);
                     }

                  }
               }
               ChannelLevel3ViewModel.this.subscribeResult(NetApi.Companion.getDataService().completeMission(1002, timestamp, RequestSigner.INSTANCE.sign(1002, timestamp)), new MissionResultCallback(), (Function1) IgnoreErrorHandler.INSTANCE);
            }

         }
      }
      final class AddFocusErrorCallback extends Lambda implements Function1 {
         AddFocusErrorCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.handleAddError((Throwable) value);
            return Unit.INSTANCE;
         }

         public final void handleAddError(@NotNull Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ChannelLevel3ViewModel.this.focusing = false;
         }
      }
      Observable source = NetApi.Companion.getDataService().addFocus(CollectionsKt.listOf(this.columnId), (String) null, 1);
      Function1 onSuccess = new FocusAddedCallback();
      Function1 onError = new AddFocusErrorCallback();
      this.subscribeResult(source, onSuccess, onError);
   }

   private final void requestCancelFocus() {
      final class FocusCancelledCallback extends Lambda implements Function1 {
         FocusCancelledCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.onFocusCancelled((String) value);
            return Unit.INSTANCE;
         }

         public final void onFocusCancelled(@Nullable String it) {
            ChannelLevel3ViewModel.this.focusing = false;
            ChannelLevel3ViewModel.this.getFocus().set(false);
            RxBus.get().post("updateFocusStatus", ChannelLevel3ViewModel.this.getColumnId() + ",0");
         }
      }
      final class CancelFocusErrorCallback extends Lambda implements Function1 {
         CancelFocusErrorCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.handleCancelError((Throwable) value);
            return Unit.INSTANCE;
         }

         public final void handleCancelError(@NotNull Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ChannelLevel3ViewModel.this.focusing = false;
         }
      }
      Observable source = NetApi.Companion.getDataService().cancelFocus(this.columnId, (String) null, 1);
      Function1 onSuccess = new FocusCancelledCallback();
      Function1 onError = new CancelFocusErrorCallback();
      this.subscribeResult(source, onSuccess, onError);
   }

   public final void requestNextPage() {
      switch(this.listType) {
      case 0:
         this.subscribePageResult(NetApi.Companion.getDataService().requestList(this.columnId, 0, this.getCurrentPage()));
         break;
      case 1:
         this.subscribePageResult(UserSession.INSTANCE.isLoggedIn() ? this.getOnlineBrowseHistoryPage() : this.getOfflineBrowseHistoryPage());
         break;
      default:
         break;
      }

   }

   private final Observable<BaseEntity<List<ListItemEntity>>> getOnlineBrowseHistoryPage() {
      Observable observable = NetApi.Companion.getDataService().requestList((String) null, 1, this.getCurrentPage()).flatMap(new Function() {
         @Override
         public Object apply(Object value) {
            return this.toSource((BaseEntity) value);
         }

         @NotNull
         public final ObservableSource toSource(@NotNull BaseEntity response) {
            Intrinsics.checkParameterIsNotNull(response, "t");
            ObservableSource source;
            if (response.getStatus() == 1 && response.getData() != null) {
               ChannelLevel3ViewModel model = ChannelLevel3ViewModel.this;
               Object data = response.getData();
               if (data == null) {
                  Intrinsics.throwNpe();
               }

               response.setData(model.addSectionHeaderForList((List) data));
               source = new EmitResultSource<>(response);
            } else {
               source = new EmitErrorSource<>(response);
            }

            return source;
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(observable, "NetApi.dataService.reque…      }\n                }");
      return observable;
   }

   private final Observable<BaseEntity<List<ListItemEntity>>> getOfflineBrowseHistoryPage() {
      Observable observable = DbHelper.Companion.getDb().getBrowseHistoryDao().queryPage(this.getCurrentPage() - 1).toObservable().flatMap(new Function() {
         @Override
         public Object apply(Object value) {
            return this.buildHistoryObservable((List) value);
         }

         @NotNull
         public final Observable buildHistoryObservable(@NotNull final List list) {
            Intrinsics.checkParameterIsNotNull(list, "list");
            final BaseEntity result = new BaseEntity<>("", 1, null);
            String joined = "";
            Iterator iterator = ((Iterable) list).iterator();

            while (iterator.hasNext()) {
               joined = joined + "," + ((ListItemForHistoryEntity) iterator.next()).getTargetId();
            }

            // drop the leading separator
            String ids = StringsKt.drop(joined, 1);
            if (ids.length() > 0) {
               NetApi.Companion.getDataService().requestListByIds(ids).blockingSubscribe(new Consumer() {
                  @Override
                  public void accept(Object value) {
                     this.onResponse((BaseEntity) value);
                  }

                  public final void onResponse(BaseEntity<List<ListItemEntity>> response) {
                     if (response.getStatus() == 1 && response.getData() != null) {
                        int i = 0;
                        Object data = response.getData();
                        if (data == null) {
                           Intrinsics.throwNpe();
                        }

                        Iterator items = ((Iterable) data).iterator();

                        while (items.hasNext()) {
                           ListItemEntity item = (ListItemEntity) items.next();
                           item.setTime(((ListItemForHistoryEntity) list.get(i)).getTime());
                           item.setColumnId(((ListItemForHistoryEntity) list.get(i)).getColumnId());
                           i++;
                        }

                        BaseEntity target = result;
                        ChannelLevel3ViewModel model = ChannelLevel3ViewModel.this;
                        Object pageData = response.getData();
                        if (pageData == null) {
                           Intrinsics.throwNpe();
                        }

                        target.setData(model.addSectionHeaderForList((List) pageData));
                     }

                  }
               }, (Consumer) ErrorRethrower.INSTANCE);
            }

            return Observable.just(result);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(observable, "DbHelper.db.getBrowseHis…baseEntity)\n            }");
      return observable;
   }

   private final List<ListItemEntity> addSectionHeaderForList(List<ListItemEntity> list) {
      List<ListItemEntity> dataList = new ArrayList();
      Iterator<ListItemEntity> iterator = list.iterator();

      while (iterator.hasNext()) {
         ListItemEntity item = iterator.next();
         String day = DateUtils.formatDay(item.getTime());
         if (!Intrinsics.areEqual(day, this.lastSectionHeaderText)) {
            this.lastSectionHeaderText = day;
            // header row that opens a new day section
            ListItemEntity header = new ListItemEntity();
            header.setType(-1);
            header.setHeaderText(day);
            dataList.add(header);
         }

         dataList.add(item);
      }

      return dataList;
   }

   public ChannelLevel3ViewModel(@NotNull Application application) {
      super(application);
      Intrinsics.checkParameterIsNotNull(application, "application");
      this.columnId = "";
      this.columnName = "";
      this.focus = new ObservableBoolean();
      this.currentSortIndex = new ObservableInt();
      this.sortIndexList = new int[]{0, 0, 0, 0};
      this.fragments = new ArrayList();
      this.listType = -1;
      this.lastSectionHeaderText = "";
   }

   @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H&\u00a8\u0006\u0007", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/ChannelLevel3ViewModel$Navigator;",
           "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZListViewModel$ListNavigator;",
           "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "missionComplete", "", "entity",
           "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/MissionResultEntity;", "app_xiaomiRelease"}, k = 1)
   public interface Navigator extends ZListViewModel.ListNavigator<ListItemEntity> {
      void missionComplete(@Nullable MissionResultEntity entity);
   }
}
