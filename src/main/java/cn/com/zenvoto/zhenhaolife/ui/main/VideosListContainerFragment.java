/*
 * Hosts the video tabs: a ViewPager of VideoListFragment pages linked to a tab strip, built from
 * tab ids and names that the view model delivers through showTabs. initView registers this
 * fragment as the view model's navigator, and the view model then calls showTabs on success or
 * showLoadError on failure. The pager adapter and a map from numeric tab id to page fragment live
 * in the view model, so they outlive this view. A bus event tagged "refreshCurrentTab" with the
 * value "2", or the tab strip's deselect callback, makes the visible page call autoRefresh. The
 * no-network stub has a retry button that asks the view model for the tabs again.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import android.os.Build;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.NewsListContainerBinding;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.ui.base.ZLazyFragment;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoListFragment;
import cn.com.zenvoto.zhenhaolife.ui.widget.OnItemSelectListener;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.List;

import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

public class VideosListContainerFragment extends ZLazyFragment<NewsListContainerBinding, VideoListContainerViewModel> implements VideoListContainerViewModel.VideoListNavigator {

    public static VideosListContainerFragment newInstance() {
        VideosListContainerFragment fragment = new VideosListContainerFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //5.0以上时，给fake status bar设置高度
        if (Build.VERSION.SDK_INT >= 21) {
            // The cast assumes the fake status bar sits directly in a ConstraintLayout; any other
            // parent would throw ClassCastException here.
            ViewCompat.setElevation(getBinding().fakeStatusBar, DensityUtils.dpToPx(activity, 4.0F));
            ((ConstraintLayout.LayoutParams) getBinding().fakeStatusBar.getLayoutParams()).height = DeviceInfo.getStatusBarHeight();
        }
        ViewCompat.setElevation(getBinding().rootLayout, DensityUtils.dpToPx(activity, 4.0F));
        //设置无网络提示
        getBinding().viewStubNoNetwork.setOnInflateListener((stub, inflated) -> {
            inflated.setClickable(true);
            inflated.setFocusable(true);
            inflated.findViewById(R.id.tv_retry)
                    .setOnClickListener(v -> getViewModel().requestVideoTabData());
        });
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    private void setupViewPager() {
        // Logs the screen for the page that is current before the adapter is set. On the first
        // setup that is item 0, so with ids ["5","8"] it logs "VideoListFragment-5". showTabs only
        // gets here with a non-empty id list, so the get does not go out of range.
        AnalyticsTracker.trackScreen("VideoListFragment-" + getViewModel().mTabIdList.get(getBinding().newsListViewPager.getCurrentItem()));
        // The adapter is created once per view model and then reused. Each of its methods reads
        // mTabIdList and mTabNameList from the view model, so it always works from the lists that
        // showTabs stored last.
        if (getViewModel().mPagerAdapter == null) {
            getViewModel().mPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    String tabId = getViewModel().mTabIdList.get(position);
                    // Tab ids must be numeric strings, because parseInt throws on anything else.
                    // Caching each page by id makes getItem return the live instance, and
                    // getCurrentFragment relies on that to reach the visible page rather than a
                    // new one.
                    VideoListFragment f = (VideoListFragment) getViewModel().mFragmentMap.get(Integer.parseInt(tabId));
                    if (f == null) {
                        f = VideoListFragment.newInstance(tabId);
                        getViewModel().mFragmentMap.put(Integer.parseInt(tabId), f);
                    }
                    return f;
                }

                @Override
                public int getCount() {
                    return getViewModel().mTabIdList != null ? getViewModel().mTabIdList.size() : 0;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return getViewModel().mTabNameList.get(position);
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    super.destroyItem(container, position, object);
                    // Drops the page from the cache when the pager destroys it, so the next
                    // getItem for that tab creates a new fragment.
                    getViewModel().mFragmentMap.remove(Integer.parseInt(getViewModel().mTabIdList.get(position)));
                }
            };
        }
        getBinding().newsListViewPager.setAdapter(getViewModel().mPagerAdapter);

        // onPageSelected logs the same "VideoListFragment-<tabId>" name as the initial log above,
        // using the class's simple name.
        getBinding().newsListViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AnalyticsTracker.trackScreen(VideoListFragment.class.getSimpleName() + '-' + getViewModel().mTabIdList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links the tab strip only after the pager has its adapter, so the strip can take its
        // titles from getPageTitle.
        getBinding().tabLayout.setViewPager(getBinding().newsListViewPager);
        getBinding().tabLayout.setOnTabSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
            }

            @Override
            public void onItemDeselected(int position) {
                // Reuses the bus handler's path with the action "2", so the current page refreshes
                // itself.
                refreshCurrentTabFromActivity("2");
            }
        });
    }

    /**
     * Returns the visible page by asking the adapter for the current position, which the cache
     * above resolves to the live fragment. Any exception, such as a null adapter before the tabs
     * load, is logged and gives null, so callers must check for null.
     */
    public VideoListFragment getCurrentFragment() {
        try {
            int position = getBinding().newsListViewPager.getCurrentItem();
            return (VideoListFragment) getViewModel().mPagerAdapter.getItem(position);
        } catch (Exception e) {
            Logger.error(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("refreshCurrentTab")
            }
    )
    public void refreshCurrentTabFromActivity(String refreshCurrentHomeNewsAction) {
        // Only the action "2" is handled, and any other payload is ignored. The call runs on the
        // main thread, as the subscription declares.
        if ("2".equals(refreshCurrentHomeNewsAction)) {
            VideoListFragment fragment = getCurrentFragment();
            if (fragment != null) {
                fragment.autoRefresh();
            }
        }
    }


    @Override
    public void showTabs(List<String> tabName, List<String> tabId) {
        // A null or empty id list is ignored, so whatever was showing before, including the error
        // overlay, stays as it is. The names list must be at least as long as the ids list,
        // because getPageTitle indexes it by the same position.
        if (tabId != null && !tabId.isEmpty()) {
            //隐藏加载错误显示ViewStub
            if (getBinding().viewStubNoNetwork.isInflated()) {
                getBinding().viewStubNoNetwork.getRoot().setVisibility(View.GONE);
            }
            getViewModel().mTabIdList = tabId;
            getViewModel().mTabNameList = tabName;
            try {
                setupViewPager();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoadError() {
        //显示加载错误显示ViewStub
        if (getBinding().viewStubNoNetwork.isInflated()) {
            getBinding().viewStubNoNetwork.getRoot().setVisibility(View.VISIBLE);
        } else {
            getBinding().viewStubNoNetwork.getViewStub().inflate();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list_container;
    }
}
