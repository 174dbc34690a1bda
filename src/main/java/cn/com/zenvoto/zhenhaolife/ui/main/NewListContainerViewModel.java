/*
 * Loads the news tab list (column type "1"): init shows the cached tabs at once unless
 * App.isNewVersion is set or the cache is empty, then always requests fresh tabs from the server.
 * The response replaces the displayed tabs only when no cached list was shown or an earlier load
 * failed, but it is always written back to the cache. Each shown tab also records its column id
 * and number in the static TAB_MAP.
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

public class NewListContainerViewModel extends BaseViewModel<NewListContainerViewModel.NewListNavigator> {

    /**
     * Static, so entries stay for the whole process; keyed by column id, e.g. column 12 with num
     * 30 maps 12 to 30.
     */
    public static final SparseIntArray TAB_MAP = new SparseIntArray();

    /**
     * Filled by pickTabNameAndId and replaced by the fragment in showTabs; names and ids share one
     * index per tab.
     */
    public List<String> mTabNameList = new ArrayList<>();
    public List<String> mTabIdList = new ArrayList<>();
    public FragmentStatePagerAdapter mPagerAdapter;
    public SparseArray<Fragment> mFragmentMap = new SparseArray<>();

    /**
     * Set when a load produced no tabs, so a later successful response may replace the display.
     */
    private boolean mIsLoadTabFailed;
    private List<TabEntity> mCachedTabEntities;

    public NewListContainerViewModel(Context context) {
        super(context);
    }

    @Override
    public void init() {
        mCachedTabEntities = ListCache.getTabs(1);
        if (!App.isNewVersion && !mCachedTabEntities.isEmpty()) {
            pickTabNameAndId(mCachedTabEntities);
        }

        requestNewsTabData();
    }

    public void requestNewsTabData() {
        ApiConfig.getService()
                .getColumns("1")
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<TabEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TabEntity>> entity) {
                        // With cached tabs already on screen and no earlier failure, the response
                        // is only stored, not shown.
                        if (App.isNewVersion || mCachedTabEntities.isEmpty() || mIsLoadTabFailed) {
                            pickTabNameAndId(entity.getData());
                        }

                        ListCache.saveTabs(entity.getData(), 1);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // With a non-empty cache no error is shown, unless the cache was
                        // skipped after a version change.
                        if (App.isNewVersion || mCachedTabEntities.isEmpty()) {
                            mIsLoadTabFailed = true;
                            mNavigator.showLoadError();
                        }
                    }
                });
    }

    private void pickTabNameAndId(List<TabEntity> entities) {
        // An empty list counts as a failure: the error view is shown and no tabs are passed on.
        if (entities.isEmpty()) {
            mIsLoadTabFailed = true;
            mNavigator.showLoadError();
        } else {
            for (TabEntity entity : entities) {
                mTabNameList.add(entity.getName());
                mTabIdList.add(entity.getColumnsId() + "");

                TAB_MAP.put(entity.getColumnsId(), entity.getNum());
            }

            mNavigator.showTabs(mTabNameList, mTabIdList);
        }
    }

    interface NewListNavigator extends PageView {
        void showTabs(List<String> tabNames, List<String> tabIds);
        void showLoadError();
    }

}
