package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// listType：0 栏目列表，1 浏览历史
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0r\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0015\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001EB\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001c\u0010:\u001a\b\u0012\u0004\u0012\u00020\u00020\u001d2\f\u0010;\u001a\b\u0012\u0004\u0012\u00020\u00020\u001dH\u0002J\u0006\u0010<\u001a\u00020=J\u001a\u0010>\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u001d0@0?H\u0002J\u001a\u0010A\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u001d0@0?H\u0002J\b\u0010B\u001a\u00020=H\u0002J\b\u0010C\u001a\u00020=H\u0002J\u0006\u0010D\u001a\u00020=R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\n\"\u0004\b\u000f\u0010\fR\u001a\u0010\u0010\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u0011\u0010\u0016\u001a\u00020\u0017\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u000e\u0010\u001a\u001a\u00020\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0017\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001e0\u001d\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010 R\u001a\u0010!\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\n\"\u0004\b#\u0010\fR\u001a\u0010$\u001a\u00020%X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)R\u001a\u0010*\u001a\u00020+X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010-\"\u0004\b.\u0010/R*\u00100\u001a\u0012\u0012\u0004\u0012\u00020\b01j\b\u0012\u0004\u0012\u00020\b`2X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b3\u00104\"\u0004\b5\u00106R*\u00107\u001a\u0012\u0012\u0004\u0012\u00020%01j\b\u0012\u0004\u0012\u00020%`2X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b8\u00104\"\u0004\b9\u00106\u00a8\u0006F"}, d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/ChannelLevel3Type2ViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZListViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/ChannelLevel3Type2ViewModel$Navigator;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "columnId", "", "getColumnId", "()Ljava/lang/String;", "setColumnId", "(Ljava/lang/String;)V", "columnName", "getColumnName", "setColumnName", "currentSortIndex", "Landroidx/databinding/ObservableInt;", "getCurrentSortIndex", "()Landroidx/databinding/ObservableInt;", "setCurrentSortIndex", "(Landroidx/databinding/ObservableInt;)V", "focus", "Landroidx/databinding/ObservableBoolean;", "getFocus", "()Landroidx/databinding/ObservableBoolean;", "focusing", "", "fragments", "", "Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/MusicListFragment;", "getFragments", "()Ljava/util/List;", "lastSectionHeaderText", "getLastSectionHeaderText", "setLastSectionHeaderText", "listType", "", "getListType", "()I", "setListType", "(I)V", "sortIndexList", "", "getSortIndexList", "()[I", "setSortIndexList", "([I)V", "tabTitles", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "getTabTitles", "()Ljava/util/ArrayList;", "setTabTitles", "(Ljava/util/ArrayList;)V", "tabTypes", "getTabTypes", "setTabTypes", "addSectionHeaderForList", "list", "clickFocus", "", "getOfflineBrowseHistoryPage", "Lio/reactivex/Observable;", "Lcn/com/zenvoto/zhenhaolife/kt/data/net/BaseEntity;", "getOnlineBrowseHistoryPage", "requestAddFocus", "requestCancelFocus", "requestNextPage", "Navigator", "app_xiaomiRelease"}
)
public final class ChannelLevel3Type2ViewModel extends ZListViewModel<ListItemEntity, ChannelLevel3Type2ViewModel.Navigator> {
   private boolean focusing;
   @NotNull
   public ArrayList<String> tabTitles;
   @NotNull
   public ArrayList<Integer> tabTypes;
   @NotNull
   private String columnId = "";
   @NotNull
   private String columnName = "";
   @NotNull
   private final ObservableBoolean focus = new ObservableBoolean();
   @NotNull
   private ObservableInt currentSortIndex = new ObservableInt();
   @NotNull
   private int[] sortIndexList = new int[]{0, 0, 0, 0};
   @NotNull
   private final List<MusicListFragment> fragments = new ArrayList<>();
   private int listType = -1;
   @NotNull
   private String lastSectionHeaderText = "";

   public ChannelLevel3Type2ViewModel(@NotNull Application application) {
      super(application);
   }

   public final void setTabTitles(@NotNull ArrayList<String> tabTitles) {
      Intrinsics.checkParameterIsNotNull(tabTitles, "<set-?>");
      this.tabTitles = tabTitles;
   }

   @NotNull
   public final ArrayList<String> getTabTitles() {
      ArrayList<String> titles = this.tabTitles;
      if (titles == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tabTitles");
      }

      return titles;
   }

   public final void setTabTypes(@NotNull ArrayList<Integer> tabTypes) {
      Intrinsics.checkParameterIsNotNull(tabTypes, "<set-?>");
      this.tabTypes = tabTypes;
   }

   @NotNull
   public final ArrayList<Integer> getTabTypes() {
      ArrayList<Integer> types = this.tabTypes;
      if (types == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tabTypes");
      }

      return types;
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
   public final List<MusicListFragment> getFragments() {
      return this.fragments;
   }

   public final void setListType(int listType) {
      this.listType = listType;
   }

   public final int getListType() {
      return this.listType;
   }

   public final void setLastSectionHeaderText(@NotNull String lastSectionHeaderText) {
      Intrinsics.checkParameterIsNotNull(lastSectionHeaderText, "<set-?>");
      this.lastSectionHeaderText = lastSectionHeaderText;
   }

   @NotNull
   public final String getLastSectionHeaderText() {
      return this.lastSectionHeaderText;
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
      this.subscribeResult(NetApi.Companion.getDataService().addFocus(CollectionsKt.listOf(this.columnId), null, 1), new Function1() {
         @Override
         public Object invoke(Object value) {
            this.handleFocusAdded((String)value);
            return Unit.INSTANCE;
         }

         public final void handleFocusAdded(@Nullable String it) {
            ChannelLevel3Type2ViewModel.this.focusing = false;
            ChannelLevel3Type2ViewModel.this.getFocus().set(true);
            RxBus.get().post("updateFocusStatus", ChannelLevel3Type2ViewModel.this.getColumnId() + ",1");
            if (UserSession.INSTANCE.isLoggedIn()) {
               long currentTime = System.currentTimeMillis();
               ChannelLevel3Type2ViewModel.this.subscribeResult(NetApi.Companion.getDataService().completeMission(1002, currentTime, RequestSigner.INSTANCE.sign(1002, currentTime)), new Function1() {
                  @Override
                  public Object invoke(Object value) {
                     this.notifyMissionComplete((MissionResultEntity)value);
                     return Unit.INSTANCE;
                  }

                  public final void notifyMissionComplete(@Nullable MissionResultEntity missionEntity) {
                     ChannelLevel3Type2ViewModel.Navigator it = (ChannelLevel3Type2ViewModel.Navigator)ChannelLevel3Type2ViewModel.this.getNavigator();
                     if (it != null) {
                        it.missionComplete(missionEntity);
                     }

                  }
               }, (Function1)NoOpErrorHandler.INSTANCE);
            }

         }
      }, new Function1() {
         @Override
         public Object invoke(Object value) {
            this.handleFocusAddError((Throwable)value);
            return Unit.INSTANCE;
         }

         public final void handleFocusAddError(@NotNull Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ChannelLevel3Type2ViewModel.this.focusing = false;
         }
      });
   }

   private final void requestCancelFocus() {
      this.subscribeResult(NetApi.Companion.getDataService().cancelFocus(this.columnId, null, 1), new Function1() {
         @Override
         public Object invoke(Object value) {
            this.handleFocusCancelled((String)value);
            return Unit.INSTANCE;
         }

         public final void handleFocusCancelled(@Nullable String it) {
            ChannelLevel3Type2ViewModel.this.focusing = false;
            ChannelLevel3Type2ViewModel.this.getFocus().set(false);
            RxBus.get().post("updateFocusStatus", ChannelLevel3Type2ViewModel.this.getColumnId() + ",0");
         }
      }, new Function1() {
         @Override
         public Object invoke(Object value) {
            this.handleFocusCancelError((Throwable)value);
            return Unit.INSTANCE;
         }

         public final void handleFocusCancelError(@NotNull Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ChannelLevel3Type2ViewModel.this.focusing = false;
         }
      });
   }

   public final void requestNextPage() {
      switch(this.listType) {
      case 0:
         this.subscribePageResult(NetApi.Companion.getDataService().requestList(this.columnId, 0, this.getCurrentPage()));
         break;
      case 1:
         if (UserSession.INSTANCE.isLoggedIn()) {
            this.subscribePageResult(this.getOnlineBrowseHistoryPage());
         } else {
            this.subscribePageResult(this.getOfflineBrowseHistoryPage());
         }
         break;
      default:
         break;
      }

   }

   private final Observable<BaseEntity<List<ListItemEntity>>> getOnlineBrowseHistoryPage() {
      Observable result = NetApi.Companion.getDataService().requestList(null, 1, this.getCurrentPage()).flatMap(new Function() {
         @Override
         public Object apply(Object value) {
            return this.toEmitter((BaseEntity)value);
         }

         @NotNull
         public final ObservableSource toEmitter(@NotNull BaseEntity t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            ObservableSource source;
            if (t.getStatus() == 1 && t.getData() != null) {
               Object data = t.getData();
               if (data == null) {
                  Intrinsics.throwNpe();
               }

               t.setData(ChannelLevel3Type2ViewModel.this.addSectionHeaderForList((List)data));
               source = new DataEmitter(t);
            } else {
               source = new ErrorEmitter(t);
            }

            return source;
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(result, "NetApi.dataService.reque\u2026      }\n                }");
      return result;
   }

   private final Observable<BaseEntity<List<ListItemEntity>>> getOfflineBrowseHistoryPage() {
      Observable result = DbHelper.Companion.getDb().getBrowseHistoryDao().queryPage(this.getCurrentPage() - 1).toObservable().flatMap(new Function() {
         @Override
         public Object apply(Object value) {
            return this.buildHistoryResponse((List)value);
         }

         @NotNull
         public final Observable buildHistoryResponse(@NotNull final List list) {
            Intrinsics.checkParameterIsNotNull(list, "list");
            final BaseEntity baseEntity = new BaseEntity("", 1, null);
            // 以逗号拼接历史记录的目标 id
            String ids = "";
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
               ids = ids + "," + ((ListItemForHistoryEntity)iterator.next()).getTargetId();
            }

            String idsParam = StringsKt.drop(ids, 1);
            if (idsParam.length() > 0) {
               NetApi.Companion.getDataService().requestListByIds(idsParam).subscribe(new Consumer() {
                  @Override
                  public void accept(Object value) {
                     this.fillHistoryData((BaseEntity)value);
                  }

                  public final void fillHistoryData(BaseEntity<List<ListItemEntity>> response) {
                     if (response.getStatus() == 1 && response.getData() != null) {
                        int index = 0;
                        Object data = response.getData();
                        if (data == null) {
                           Intrinsics.throwNpe();
                        }

                        for (ListItemEntity entity : (Iterable<ListItemEntity>)data) {
                           entity.setTime(((ListItemForHistoryEntity)list.get(index)).getTime());
                           entity.setColumnId(((ListItemForHistoryEntity)list.get(index)).getColumnId());
                           index++;
                        }

                        Object responseData = response.getData();
                        if (responseData == null) {
                           Intrinsics.throwNpe();
                        }

                        baseEntity.setData(ChannelLevel3Type2ViewModel.this.addSectionHeaderForList((List)responseData));
                     }

                  }
               }, (Consumer)ErrorRethrower.INSTANCE);
            }

            return Observable.just(baseEntity);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(result, "DbHelper.db.getBrowseHis\u2026baseEntity)\n            }");
      return result;
   }

   // 时间描述变化时插入一条分组标题（type 为 -1）
   private final List<ListItemEntity> addSectionHeaderForList(List<ListItemEntity> list) {
      List<ListItemEntity> newList = new ArrayList<>();
      Iterator<ListItemEntity> iterator = list.iterator();

      while(iterator.hasNext()) {
         ListItemEntity entity = iterator.next();
         String timeDesc = DateUtils.formatTime(entity.getTime());
         if (!Intrinsics.areEqual(timeDesc, this.lastSectionHeaderText)) {
            this.lastSectionHeaderText = timeDesc;
            ListItemEntity header = new ListItemEntity();
            header.setType(-1);
            header.setHeaderText(timeDesc);
            newList.add(header);
         }

         newList.add(entity);
      }

      return newList;
   }

   @Metadata(
           mv = {1, 1, 13},
           bv = {1, 0, 3},
           k = 1,
           d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H&\u00a8\u0006\u0007"},
           d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/ChannelLevel3Type2ViewModel$Navigator;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZListViewModel$ListNavigator;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "missionComplete", "", "entity", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/MissionResultEntity;", "app_xiaomiRelease"}
   )
   public interface Navigator extends ZListViewModel.ListNavigator<ListItemEntity> {
      void missionComplete(@Nullable MissionResultEntity entity);
   }
}
