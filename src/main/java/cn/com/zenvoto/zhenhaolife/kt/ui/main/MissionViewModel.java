package cn.com.zenvoto.zhenhaolife.kt.ui.main;

import android.app.Application;

import kotlin.Metadata;
import kotlin.Unit;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionPageEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.util.RequestSigner;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv={1, 1, 13}, bv={1, 0, 3}, d1={"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u000fB\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0006\u0010\f\u001a\u00020\rJ\u0006\u0010\u000e\u001a\u00020\rR\u001a\u0010\u0006\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000b\u00a8\u0006\u0010"}, d2={"Lcn/com/zenvoto/zhenhaolife/kt/ui/main/MissionViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/main/MissionViewModel$Navigator;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "canDoMission", "", "getCanDoMission", "()Z", "setCanDoMission", "(Z)V", "fetchData", "", "signIn", "Navigator", "app_xiaomiRelease"}, k=1)
public final class MissionViewModel extends ZViewModel<MissionViewModel.Navigator> {
    private boolean canDoMission;

    @Metadata(mv={1, 1, 13}, bv={1, 0, 3}, d1={"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&J\u0012\u0010\u0007\u001a\u00020\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\bH&\u00a8\u0006\t"}, d2={"Lcn/com/zenvoto/zhenhaolife/kt/ui/main/MissionViewModel$Navigator;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/BaseNavigator;", "loadFailed", "", "loadSuccess", "entity", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/MissionPageEntity;", "signMissionComplete", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/MissionResultEntity;", "app_xiaomiRelease"}, k=1)
    public interface Navigator extends BaseNavigator {
        void loadFailed();

        void loadSuccess(@NotNull MissionPageEntity entity);

        void signMissionComplete(@Nullable MissionResultEntity entity);
    }

    public MissionViewModel(@NotNull Application application) {
        super(application);
    }

    public final void setCanDoMission(boolean z) {
        this.canDoMission = z;
    }

    public final boolean getCanDoMission() {
        return this.canDoMission;
    }

    public final void fetchData() {
        MissionViewModel.this.subscribeResult(NetApi.Companion.getDataService().getMissionPage(), new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((MissionPageEntity) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable MissionPageEntity missionPageEntity) {
                if (missionPageEntity != null) {
                    MissionViewModel.this.setCanDoMission(missionPageEntity.isDo());
                    Navigator navigator = MissionViewModel.this.getNavigator();
                    if (navigator != null) {
                        navigator.loadSuccess(missionPageEntity);
                    }
                } else {
                    Navigator navigator2 = MissionViewModel.this.getNavigator();
                    if (navigator2 != null) {
                        navigator2.loadFailed();
                    }
                }
            }
        }, new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull Throwable it) {
                Navigator navigator = MissionViewModel.this.getNavigator();
                if (navigator != null) {
                    navigator.loadFailed();
                }
            }
        });
    }

    public final void signIn() {
        long currentTimeMillis = System.currentTimeMillis();
        subscribeResult(NetApi.Companion.getDataService().completeMission(1006, currentTimeMillis, RequestSigner.INSTANCE.sign(1006, currentTimeMillis)), new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((MissionResultEntity) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable MissionResultEntity missionResultEntity) {
                Navigator navigator = MissionViewModel.this.getNavigator();
                if (navigator != null) {
                    navigator.signMissionComplete(missionResultEntity);
                }
            }
        }, IgnoreErrorHandler.INSTANCE);
    }
}
