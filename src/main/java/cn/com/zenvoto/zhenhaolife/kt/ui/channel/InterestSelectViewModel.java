package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import android.app.Application;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class InterestSelectViewModel extends ZViewModel<InterestSelectViewModel.Navigator> {

    @NotNull
    private final List<String> selectedIdList;
    private boolean refreshing;

    public InterestSelectViewModel(@NotNull Application application) {
        super((Application) application);
        this.selectedIdList = new ArrayList();
    }

    @NotNull
    public final List<String> getSelectedIdList() {
        return this.selectedIdList;
    }

    public final boolean getRefreshing() {
        return this.refreshing;
    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public final void refreshColumnGrid() {
        final class RefreshSuccessCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onColumnsLoaded((List) o);
                return Unit.INSTANCE;
            }

            // Marks the columns that are already selected before handing the list to the navigator
            public final void onColumnsLoaded(@Nullable List<ColumnEntity> list) {
                if (list != null) {
                    for (ColumnEntity entity : list) {
                        if (InterestSelectViewModel.this.getSelectedIdList().contains(entity.getColumnId())) {
                            entity.setChecked(true);
                        }
                    }
                    Navigator navigator = InterestSelectViewModel.this.getNavigator();
                    if (navigator != null) {
                        navigator.refreshGridData(list);
                    }
                    InterestSelectViewModel.this.setRefreshing(false);
                }
            }

            RefreshSuccessCallback() {
                super(1);
            }
        }
        final class RefreshErrorCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onRefreshError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onRefreshError(@NotNull Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                InterestSelectViewModel.this.setRefreshing(false);
            }

            RefreshErrorCallback() {
                super(1);
            }
        }
        Function1 onSuccess = new RefreshSuccessCallback();
        Function1 onError = new RefreshErrorCallback();
        this.subscribeResult(NetApi.Companion.getDataService().requestColumnList(), onSuccess, onError);
    }


    public final void requestSubmitSelectedColumns() {
        if (this.selectedIdList.isEmpty()) {
            Navigator navigator = this.getNavigator();
            if (navigator != null) {
                navigator.submitSuccess();
            }
        } else {
            final class SubmitSuccessCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onSubmitted((String) o);
                    return Unit.INSTANCE;
                }

                public final void onSubmitted(@Nullable String result) {
                    Navigator navigator = InterestSelectViewModel.this.getNavigator();
                    if (navigator != null) {
                        navigator.submitSuccess();
                    }
                }

                SubmitSuccessCallback() {
                    super(1);
                }
            }
            final class SubmitErrorCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onSubmitError((Throwable) o);
                    return Unit.INSTANCE;
                }

                public final void onSubmitError(@NotNull Throwable it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    String message = it.getMessage();
                    // An error whose message mentions following still counts as a successful submit
                    if (message != null && StringsKt.contains((CharSequence) message, (CharSequence) "\u5173\u6ce8", false)) {
                        Navigator navigator = InterestSelectViewModel.this.getNavigator();
                        if (navigator != null) {
                            navigator.submitSuccess();
                        }
                    }
                }

                SubmitErrorCallback() {
                    super(1);
                }
            }
            Function1 onSuccess = new SubmitSuccessCallback();
            Function1 onError = new SubmitErrorCallback();
            this.subscribeResult(NetApi.Companion.getDataService().addFocus(this.selectedIdList, (String) null, 1), onSuccess, onError);
        }
    }

    @Metadata(
            mv = {1, 1, 13},
            bv = {1, 0, 3},
            k = 1,
            d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H&J\b\u0010\u0007\u001a\u00020\u0003H&¨\u0006\b"},
            d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/InterestSelectViewModel$Navigator;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/BaseNavigator;", "refreshGridData", "", "list", "", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ColumnEntity;", "submitSuccess", "app_xiaomiRelease"}
    )
    public interface Navigator extends BaseNavigator {

        void refreshGridData(@NotNull List<ColumnEntity> list);

        void submitSuccess();
    }

}
