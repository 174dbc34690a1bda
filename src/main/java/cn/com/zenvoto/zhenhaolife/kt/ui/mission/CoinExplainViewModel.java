package cn.com.zenvoto.zhenhaolife.kt.ui.mission;

import android.app.Application;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\bB\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0006\u0010\u0006\u001a\u00020\u0007\u00a8\u0006\t"}, d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/mission/CoinExplainViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZViewModel;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/mission/CoinExplainViewModel$Navigator;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "fetchData", "", "Navigator", "app_xiaomiRelease"}, k = 1)
public final class CoinExplainViewModel extends ZViewModel<CoinExplainViewModel.Navigator> {

    @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H&\u00a8\u0006\u0007"}, d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/mission/CoinExplainViewModel$Navigator;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/BaseNavigator;", "loadSuccess", "", "data", "", "", "app_xiaomiRelease"}, k = 1)
    public interface Navigator extends BaseNavigator {
        void loadSuccess(@NotNull List<String> list);
    }

    public CoinExplainViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    public final void fetchData() {
        // Passes the loaded list on to the navigator, if any
        @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0012\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "", "it", "", "", "invoke"}, k = 3)
        final class OnDataLoaded extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((List) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable List<String> list) {
                if (list != null) {
                    Navigator navigator = CoinExplainViewModel.this.getNavigator();
                    if (navigator != null) {
                        navigator.loadSuccess(list);
                    }
                }
            }

            OnDataLoaded() {
                super(1);
            }
        }
        subscribeResult(NetApi.Companion.getDataService().getCoinExplain(), new OnDataLoaded(), ErrorLogger.INSTANCE);
    }
}
