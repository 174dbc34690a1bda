package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import android.app.Application;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ChannelLevel1Entity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemWrapperEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.local.LocalStore;
import github.zlibrary.basenet.BaseEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;
import cn.com.zenvoto.zhenhaolife.kt.util.HashUtil;
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010!\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\"B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u0019\u001a\u00020\u001a2\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001c0\u0014H\u0002J\u0006\u0010\u001d\u001a\u00020\u001aJ\u0006\u0010\u001e\u001a\u00020\u001aJ\u000e\u0010\u001f\u001a\u00020\u001a2\u0006\u0010 \u001a\u00020\u0002J\u000e\u0010!\u001a\u00020\u001a2\u0006\u0010 \u001a\u00020\u0002R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\n\"\u0004\b\u000f\u0010\fR\u001c\u0010\u0010\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\n\"\u0004\b\u0012\u0010\fR \u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00020\u0014X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018\u00a8\u0006#"}, d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/ChannelLevel1ViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZListViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/ChannelLevel1ViewModel$Navigator;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "columnId", "", "getColumnId", "()Ljava/lang/String;", "setColumnId", "(Ljava/lang/String;)V", "columnName", "getColumnName", "setColumnName", "lastId", "getLastId", "setLastId", "wonderVideos", "", "getWonderVideos", "()Ljava/util/List;", "setWonderVideos", "(Ljava/util/List;)V", "handleColumns", "", "columns", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ColumnEntity;", "initData", "requestNextPage", "videoPlayAutoComplete", "entity", "videoPlayStart", "Navigator", "app_xiaomiRelease"}, k = 1)
public final class ChannelLevel1ViewModel extends ZListViewModel<ListItemEntity, ChannelLevel1ViewModel.Navigator> {

    @NotNull
    private String columnId;

    @NotNull
    private String columnName;

    @Nullable
    private String lastId;

    @NotNull
    private List<ListItemEntity> wonderVideos;

    @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0016\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H&J\b\u0010\b\u001a\u00020\u0004H&J\u0012\u0010\t\u001a\u00020\u00042\b\u0010\n\u001a\u0004\u0018\u00010\u000bH&\u00a8\u0006\f"}, d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/ChannelLevel1ViewModel$Navigator;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZListViewModel$ListNavigator;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "loadHeaderData", "", "columns", "", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ColumnEntity;", "loadHeaderFailed", "missionComplete", "entity", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/MissionResultEntity;", "app_xiaomiRelease"}, k = 1)
    public interface Navigator extends ZListViewModel.ListNavigator<ListItemEntity> {
        void loadHeaderData(@NotNull List<ColumnEntity> columns);

        void loadHeaderFailed();

        void missionComplete(@Nullable MissionResultEntity entity);
    }

    public ChannelLevel1ViewModel(@NotNull Application application) {
        super(application);
        this.columnId = "";
        this.columnName = "";
        this.wonderVideos = new ArrayList();
    }

    @NotNull
    public final String getColumnId() {
        return this.columnId;
    }

    public final void setColumnId(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.columnId = str;
    }

    @NotNull
    public final String getColumnName() {
        return this.columnName;
    }

    public final void setColumnName(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.columnName = str;
    }

    public final void setLastId(@Nullable String str) {
        this.lastId = str;
    }

    @Nullable
    public final String getLastId() {
        return this.lastId;
    }

    @NotNull
    public final List<ListItemEntity> getWonderVideos() {
        return this.wonderVideos;
    }

    public final void setWonderVideos(@NotNull List<ListItemEntity> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.wonderVideos = list;
    }

    public final void initData() {
        subscribeResult(NetApi.Companion.getDataService().getChannelLevel1(this.columnId), new Function1<ChannelLevel1Entity, Unit>() {
            @Override
            public Unit invoke(ChannelLevel1Entity channelLevel1Entity) {
                handleEntity(channelLevel1Entity);
                return Unit.INSTANCE;
            }

            public final void handleEntity(@Nullable ChannelLevel1Entity channelLevel1Entity) {
                if (channelLevel1Entity != null) {
                    ChannelLevel1ViewModel.this.setWonderVideos(channelLevel1Entity.getWonderVideos());
                    ChannelLevel1ViewModel.prependHeader(ChannelLevel1ViewModel.this, channelLevel1Entity.getColumns().getChild());
                    ChannelLevel1ViewModel.Navigator navigator = ChannelLevel1ViewModel.this.getNavigator();
                    if (navigator != null) {
                        navigator.loadHeaderData(channelLevel1Entity.getColumns().getChild());
                        return;
                    }
                    return;
                }
                ChannelLevel1ViewModel.Navigator navigator2 = ChannelLevel1ViewModel.this.getNavigator();
                if (navigator2 != null) {
                    navigator2.loadHeaderFailed();
                }
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                handleError(th);
                return Unit.INSTANCE;
            }

            public final void handleError(@NotNull Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                it.printStackTrace();
                ChannelLevel1ViewModel.Navigator navigator = ChannelLevel1ViewModel.this.getNavigator();
                if (navigator != null) {
                    navigator.loadHeaderFailed();
                }
            }
        });
    }

    public static final void prependHeader(ChannelLevel1ViewModel channelLevel1ViewModel, List list) {
        channelLevel1ViewModel.handleColumns(list);
    }

    // Inserts a header entry at index 0 whose children are copies of all given columns
    private final void handleColumns(List<ColumnEntity> columns) {
        ColumnEntity columnEntity = new ColumnEntity();
        for (ColumnEntity columnEntity2 : columns) {
            List<ColumnEntity> child = columnEntity.getChild();
            ColumnEntity columnEntity3 = new ColumnEntity();
            columnEntity3.setName(columnEntity2.getName());
            columnEntity3.setColumnId(columnEntity2.getColumnId());
            columnEntity3.setPic(columnEntity2.getPic());
            columnEntity3.setLevel(columnEntity2.getLevel());
            child.add(columnEntity3);
        }
        columns.add(0, columnEntity);
    }

    public final void requestNextPage() {
        Observable observable = NetApi.Companion.getDataService().requestListItems(this.columnId, this.lastId, getCurrentPage(), 1, 0).flatMap((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return transform((BaseEntity) o);
            }

            @NotNull
            public final ObservableSource<BaseEntity<List<ListItemEntity>>> transform(@NotNull BaseEntity<ListItemWrapperEntity> t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                if (t.getStatus() == 1) {
                    ChannelLevel1ViewModel channelLevel1ViewModel = ChannelLevel1ViewModel.this;
                    ListItemWrapperEntity data = t.getData();
                    channelLevel1ViewModel.setLastId(data != null ? data.getLastId() : null);
                    // First page starts with the featured videos, followed by a type -1 placeholder item
                    if (ChannelLevel1ViewModel.this.getCurrentPage() == 1) {
                        ListItemWrapperEntity data2 = t.getData();
                        if (data2 != null) {
                            List<ListItemEntity> list = data2.getList();
                            if (list != null) {
                                ListItemEntity listItemEntity = new ListItemEntity();
                                listItemEntity.setType(-1);
                                list.add(0, listItemEntity);
                            }
                        }
                        ListItemWrapperEntity data3 = t.getData();
                        if (data3 != null) {
                            List<ListItemEntity> list2 = data3.getList();
                            if (list2 != null) {
                                list2.addAll(0, ChannelLevel1ViewModel.this.getWonderVideos());
                            }
                        }
                    }
                }
                ListItemWrapperEntity wrapper = t.getData();
                return new ResultObservable(new BaseEntity("", t.getStatus(), wrapper != null ? wrapper.getList() : null));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "NetApi.dataService.reque…     }\n                })");
        subscribePageResult(observable);
    }

    public final void videoPlayStart(@NotNull ListItemEntity entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        if (UserSession.INSTANCE.isLoggedIn()) {
            long currentTimeMillis = System.currentTimeMillis();
            long targetId = entity.getTargetId();
            String columnId = entity.getColumnId();
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis);
            sb.append(UserSession.INSTANCE.getToken());
            sb.append(entity.getTargetId());
            sb.append("YOUR_SIGN_SALT");
            ZViewModel.subscribeResult$default(this, NetApi.Companion.getDataService().playStart(targetId, columnId, currentTimeMillis, HashUtil.hash(sb.toString())), null, MissionErrorLogger.INSTANCE, 1, null);
            ZViewModel.subscribeResult$default(this, NetApi.Companion.getDataService().completeMission(1007, currentTimeMillis, RequestSigner.INSTANCE.sign(1007, currentTimeMillis)), new Function1<MissionResultEntity, Unit>() {
                @Override
                public Unit invoke(MissionResultEntity missionResultEntity) {
                    handleResult(missionResultEntity);
                    return Unit.INSTANCE;
                }

                public final void handleResult(@Nullable MissionResultEntity missionResultEntity) {
                    ChannelLevel1ViewModel.Navigator navigator = ChannelLevel1ViewModel.this.getNavigator();
                    if (navigator != null) {
                        navigator.missionComplete(missionResultEntity);
                    }
                }
            }, null, 2, null);
        }
    }

    public final void videoPlayAutoComplete(@NotNull ListItemEntity entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        LocalStore.INSTANCE.save(entity);
        ZViewModel.subscribeResult$default(this, NetApi.Companion.getDataService().addPlayRecord(entity.getTargetId(), entity.getColumnId()), null, CollectErrorLogger.INSTANCE, 1, null);
    }
}
