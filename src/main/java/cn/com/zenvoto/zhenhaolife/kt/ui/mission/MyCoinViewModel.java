/*
 * Fetches pages of mission records for a list screen and hands each page to the base list view
 * model through subscribePageResult. Responses whose status is not 1 or whose data is null become
 * stream errors. Successful pages first get month headers written into their records. The last
 * header is kept across calls, so pages must be requested in order for a month that spans two
 * pages to get only one header.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mission;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionRecordEntity;
import github.zlibrary.basenet.BaseEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import xuqk.github.zlibrary.basekit.utils.DateUtils;

import io.reactivex.Observable;

import java.util.List;

public final class MyCoinViewModel extends ZListViewModel<MissionRecordEntity, MyCoinViewModel.Navigator> {
    /**
     * Starts empty while every generated header ends in a fixed suffix, so the first record seen
     * always gets a header.
     */
    private java.lang.String lastSectionHeaderText = "";
    
    public MyCoinViewModel(@org.jetbrains.annotations.NotNull()
    android.app.Application application) {
        super(application);
    }
    
    public final void requestNextPage() {
        Observable<BaseEntity<List<MissionRecordEntity>>> observable = NetApi.Companion.getDataService()
                .requestMissionRecords(1, getCurrentPage())
                .<BaseEntity<List<MissionRecordEntity>>>flatMap(entity -> {
                    // Only status 1 with non-null data counts as success; anything else turns the
                    // response message into onError.
                    if (entity.getStatus() == 1 && entity.getData() != null) {
                        // Headers are set on the records before they are emitted, so the page
                        // arrives already marked.
                        addSectionHeaderForList(entity.getData());
                        // Re-emits the same response once and completes.
                        return observer -> {
                            observer.onNext(entity);
                            observer.onComplete();
                        };
                    } else {
                        return observer -> observer.onError(new Throwable(entity.getMessage()));
                    }
                });
        subscribePageResult(observable);
    }
    
    // Marks the first record of each month with a month header.
    private final void addSectionHeaderForList(java.util.List<MissionRecordEntity> list) {
        for (MissionRecordEntity entity : list) {
            // The month comes from the receive time, e.g. "2019-05-20 08:00" gives "5月".
            java.lang.String headerText = DateUtils.getMonthText(entity.getReceiveTime()) + "\u6708";
            // Only adjacent month changes count: months May, May, April mark the first and third
            // records.
            if (!headerText.equals(lastSectionHeaderText)) {
                lastSectionHeaderText = headerText;
                entity.setHeaderText(headerText);
            }
        }
    }
    
    public static abstract interface Navigator extends cn.com.zenvoto.zhenhaolife.kt.base.ui.ZListViewModel.ListNavigator<MissionRecordEntity> {
    }
}
