package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import android.app.Application;

import kotlin.collections.CollectionsKt;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;

import com.hwangjr.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0019B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0002H\u0002J\u0006\u0010\u0016\u001a\u00020\u0014J\u0010\u0010\u0017\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0002H\u0002J\u000e\u0010\u0018\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0002R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012\u00a8\u0006\u001a", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/mine/FocusListViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZListViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ColumnEntity;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/mine/FocusListViewModel$Navigator;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "focosing", "", "getFocosing", "()Z", "setFocosing", "(Z)V", "focusType", "", "getFocusType", "()I", "setFocusType", "(I)V", "requestAddFocus", "", "entity", "requestNextPage", "requestRemoveFocus", "toggleFocus", "Navigator", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 13})
public final class FocusListViewModel extends ZListViewModel<ColumnEntity, FocusListViewModel.Navigator> {
    private int focusType;
    private boolean focosing;

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H&\u00a8\u0006\u0007", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/mine/FocusListViewModel$Navigator;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZListViewModel$ListNavigator;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ColumnEntity;", "missionComplete", "", "entity", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/MissionResultEntity;", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 13})
    public interface Navigator extends ZListViewModel.ListNavigator<ColumnEntity> {
        void missionComplete(@Nullable MissionResultEntity missionResultEntity);
    }

    public FocusListViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    public final void setFocusType(int focusType) {
        this.focusType = focusType;
    }

    public final int getFocusType() {
        return this.focusType;
    }

    public final void setFocosing(boolean focosing) {
        this.focosing = focosing;
    }

    public final boolean getFocosing() {
        return this.focosing;
    }

    public final void requestNextPage() {
        Observable observable = NetApi.Companion.getDataService().requestConcernList(this.focusType, getCurrentPage()).flatMap((Function) FocusConcernMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "NetApi.dataService.reque…t(t) }\n                })");
        subscribePageResult(observable);
    }

    public final void toggleFocus(@NotNull ColumnEntity columnEntity) {
        Intrinsics.checkParameterIsNotNull(columnEntity, "entity");
        // Ignore taps while a follow/unfollow request is still running
        if (!this.focosing) {
            this.focosing = true;
            if (columnEntity.getConcern()) {
                requestRemoveFocus(columnEntity);
            } else {
                requestAddFocus(columnEntity);
            }
        }
    }

    private final void requestRemoveFocus(ColumnEntity columnEntity) {
        final class RemoveFocusSuccess extends Lambda implements Function1 {
            RemoveFocusSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onFocusRemoved((String) o);
                return Unit.INSTANCE;
            }

            public final void onFocusRemoved(@Nullable String result) {
                columnEntity.setConcern(false);
                if (FocusListViewModel.this.getFocusType() == 1) {
                    RxBus.get().post("updateFocusStatus", columnEntity.getColumnId() + ",0");
                }
                FocusListViewModel.this.setFocosing(false);
            }
        }
        final class RemoveFocusError extends Lambda implements Function1 {
            RemoveFocusError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(@NotNull Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                FocusListViewModel.this.setFocosing(false);
                it.printStackTrace();
            }
        }
        subscribeResult(NetApi.Companion.getDataService().cancelFocus(columnEntity.getColumnId(), String.valueOf(columnEntity.getAlbumId()), this.focusType), new RemoveFocusSuccess(), new RemoveFocusError());
    }

    private final void requestAddFocus(ColumnEntity columnEntity) {
        final class AddFocusSuccess extends Lambda implements Function1 {
            AddFocusSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onFocusAdded((String) o);
                return Unit.INSTANCE;
            }

            public final void onFocusAdded(@Nullable String result) {
                columnEntity.setConcern(true);
                if (FocusListViewModel.this.getFocusType() == 1) {
                    RxBus.get().post("updateFocusStatus", columnEntity.getColumnId() + ",1");
                    if (UserSession.INSTANCE.isLoggedIn()) {
                        long currentTimeMillis = System.currentTimeMillis();
                        final class MissionResult extends Lambda implements Function1 {
                            MissionResult() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object o) {
                                onMissionResult((MissionResultEntity) o);
                                return Unit.INSTANCE;
                            }

                            public final void onMissionResult(@Nullable MissionResultEntity entity) {
                                Navigator navigator = FocusListViewModel.this.getNavigator();
                                if (navigator != null) {
                                    navigator.missionComplete(entity);
                                }
                            }
                        }
                        // Report the signed follow mission (id 1002) for the logged-in user
                        FocusListViewModel.this.subscribeResult(NetApi.Companion.getDataService()
                                .completeMission(1002, currentTimeMillis, RequestSigner.INSTANCE.sign(1002, currentTimeMillis)),
                                new MissionResult(), NoOpErrorHandler.INSTANCE);
                    }
                }
                FocusListViewModel.this.setFocosing(false);
            }
        }
        final class AddFocusError extends Lambda implements Function1 {
            AddFocusError() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(@NotNull Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                FocusListViewModel.this.setFocosing(false);
                it.printStackTrace();
            }
        }
        subscribeResult(NetApi.Companion.getDataService().addFocus(CollectionsKt.listOf(columnEntity.getColumnId()), String.valueOf(columnEntity.getAlbumId()), this.focusType), new AddFocusSuccess(), new AddFocusError());
    }
}
