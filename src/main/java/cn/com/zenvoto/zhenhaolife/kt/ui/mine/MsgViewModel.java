package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import android.app.Application;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\nB\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010\u0007\u001a\u00020\bJ\u0006\u0010\t\u001a\u00020\b\u00a8\u0006\u000b", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/mine/MsgViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZListViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/PushEntity;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/mine/MsgViewModel$Navigator;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "refreshList", "", "requestNextPage", "Navigator", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 13})
public final class MsgViewModel extends ZListViewModel<PushEntity, MsgViewModel.Navigator> {
    @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/mine/MsgViewModel$Navigator;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZListViewModel$ListNavigator;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/PushEntity;", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 13})
    public interface Navigator extends ZListViewModel.ListNavigator<PushEntity> {
    }

    public final void requestNextPage() {
        subscribePageResult(NetApi.Companion.getDataService().requestPushList(getCurrentPage()));
    }

    public MsgViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    public final void refreshList() {
        setCurrentPage(1);
        requestNextPage();
    }
}
