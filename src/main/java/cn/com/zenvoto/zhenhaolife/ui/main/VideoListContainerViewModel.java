/*
 * Loads the video tab list (column type "2") the same way as NewListContainerViewModel: cached
 * tabs are shown first unless App.isNewVersion is set or the cache is empty, and a server request
 * follows in every case. The response replaces the display only if no cached list was shown or a
 * load failed earlier, and it is always saved back to the cache. Each shown list is built in new
 * ArrayLists, and TAB_MAP here is its own static map.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.util.SparseIntArray;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.data.local.ListCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.data.entity.TabEntity;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class VideoListContainerViewModel extends BaseViewModel<VideoListContainerViewModel.VideoListNavigator> {

    /**
     * Null until the first non-empty tab list is picked.
     */
    public List<String> mTabNameList;
    public List<String> mTabIdList;
    public FragmentStatePagerAdapter mPagerAdapter;
    public SparseArray<Fragment> mFragmentMap = new SparseArray<>();
    /**
     * Static and shared across instances; maps column id to the tab's num, e.g. id 7 with num 20
     * stores 7 to 20.
     */
    public static final SparseIntArray TAB_MAP = new SparseIntArray();

    private boolean mIsLoadTabFailed;
    private List<TabEntity> mCachedTabEntities;

    public VideoListContainerViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        mCachedTabEntities = ListCache.getTabs(2);
        if (!App.isNewVersion && !mCachedTabEntities.isEmpty()) {
            pickTabNameAndId(mCachedTabEntities);
        }

        requestVideoTabData();
    }

    public void requestVideoTabData() {
        ApiConfig.getService().getColumns("2")
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<TabEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TabEntity>> entity) {
                        // When cached tabs are on screen and no load has failed, the display stays
                        // as it is and the response is only stored.
                        if (App.isNewVersion || mCachedTabEntities.isEmpty() || mIsLoadTabFailed) {
                            pickTabNameAndId(entity.getData());
                        }
                        ListCache.saveTabs(entity.getData(), 2);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed request shows an error only when no cached tab list was shown.
                        if (App.isNewVersion || mCachedTabEntities.isEmpty()) {
                            mIsLoadTabFailed = true;
                            mNavigator.showLoadError();
                        }
                    }
                });
    }

    private void pickTabNameAndId(List<TabEntity> entities) {
        if (entities.isEmpty()) {
            mIsLoadTabFailed = true;
            mNavigator.showLoadError();
        } else {
            // Fresh lists on each call, so a second call replaces the earlier tabs instead of
            // appending to them.
            mTabNameList = new ArrayList<>();
            mTabIdList = new ArrayList<>();

            for (TabEntity entity : entities) {
                mTabNameList.add(entity.getName());
                mTabIdList.add(entity.getColumnsId() + "");

                TAB_MAP.put(entity.getColumnsId(), entity.getNum());
            }

            mNavigator.showTabs(mTabNameList, mTabIdList);
        }
    }

    interface VideoListNavigator extends PageView {
        void showTabs(List<String> tabNames, List<String> tabIds);
        void showLoadError();
    }
}
