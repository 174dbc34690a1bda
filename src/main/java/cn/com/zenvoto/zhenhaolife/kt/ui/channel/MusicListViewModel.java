package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import android.app.Application;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemWrapperEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity;
import github.zlibrary.basenet.BaseEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class MusicListViewModel extends ZListViewModel<ListItemEntity, MusicListViewModel.Navigator> {

    @NotNull
    private String columnId;
    @NotNull
    private String columnName;
    @NotNull
    private String lastId;
    private int type;
    private int sort;

    public MusicListViewModel(@NotNull Application application) {
        super((Application) application);
        this.columnId = "";
        this.columnName = "";
        this.lastId = "";
        this.type = 3;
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

    public final void setLastId(@NotNull String lastId) {
        Intrinsics.checkParameterIsNotNull(lastId, "<set-?>");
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

    public final void refreshListData() {
        this.setCurrentPage(1);
        this.lastId = "";
        this.requestNextPage();
    }

    public final void requestNextPage() {
        Observable request = NetApi.Companion.getDataService().requestListItems(this.columnId, this.lastId, this.getCurrentPage(), this.type, this
                .sort).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return toListResult((BaseEntity) o);
            }

            @NotNull
            public final ObservableSource<BaseEntity<List<ListItemEntity>>> toListResult(@NotNull BaseEntity<ListItemWrapperEntity> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (it.getStatus() == 1) {
                    ListItemWrapperEntity data = it.getData();
                    if (data != null) {
                        MusicListViewModel.this.setLastId(data.getLastId());
                        MusicListViewModel.Navigator navigator = MusicListViewModel.this.getNavigator();
                        if (navigator != null) {
                            navigator.notifyChangeStatus(data.isConcern());
                        }
                    }
                }

                ListItemWrapperEntity wrapper = it.getData();
                // mask 1 leaves the first constructor argument at its default
                BaseEntity response = new BaseEntity("", it.getStatus(), wrapper != null ? wrapper.getList() : null);
                return new NetResultSource(response);
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(request, "NetApi.dataService.reque…     }\n                })");
        this.subscribePageResult(request);
    }

    @Metadata(
            mv = {1, 1, 13},
            bv = {1, 0, 3},
            k = 1,
            d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0000\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H&J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\tH&¨\u0006\n"},
            d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/MusicListViewModel$Navigator;", "Lcn/com/zenvoto/zhenhaolife/kt/base/ui/ZListViewModel$ListNavigator;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "missionComplete", "", "entity", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/MissionResultEntity;", "notifyChangeStatus", "focus", "", "app_xiaomiRelease"}
    )
    public interface Navigator extends ZListViewModel.ListNavigator<ListItemEntity> {

        void missionComplete(@Nullable MissionResultEntity entity);

        void notifyChangeStatus(boolean focus);
    }
}
