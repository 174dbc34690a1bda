/*
 * Hosts the news tabs: as navigator for NewListContainerViewModel it turns the delivered tab names
 * and ids into a ViewPager with one NewsListFragment per column id, bound to a tab strip. A failed
 * or empty load inflates a no-network view whose retry button asks the view model to fetch the
 * tabs again, and a later successful load hides it. The pager adapter and the fragment cache live
 * in the view model, so they last as long as it does. The current tab's list is refreshed on a
 * "refreshCurrentTab" RxBus event or when the tab strip reports onItemDeselected.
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
import cn.com.zenvoto.zhenhaolife.ui.news.NewsListFragment;
import cn.com.zenvoto.zhenhaolife.ui.widget.OnItemSelectListener;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.List;

import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.Logger;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

/**
 * 新闻列表容器Fragment
 */
public class NewsListContainerFragment extends ZLazyFragment<NewsListContainerBinding, NewListContainerViewModel> implements NewListContainerViewModel.NewListNavigator {
    public static NewsListContainerFragment newInstance() {
        return new NewsListContainerFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // From Lollipop on, the placeholder status bar gets a shadow and is sized to the real
        // status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setElevation(getBinding().fakeStatusBar, DensityUtils.dpToPx(activity, 4));
            ((ConstraintLayout.LayoutParams) getBinding().fakeStatusBar.getLayoutParams()).height = DeviceInfo.getStatusBarHeight();
        }

        ViewCompat.setElevation(getBinding().rootLayout, DensityUtils.dpToPx(activity, 4));

        getBinding().viewStubNoNetwork.setOnInflateListener((stub, inflated) -> {
            // Making the error view clickable and focusable keeps touches from passing through to
            // the views beneath it.
            inflated.setClickable(true);
            inflated.setFocusable(true);
            inflated.findViewById(R.id.tv_retry).setOnClickListener(v -> {
                getViewModel().requestNewsTabData();
            });
        });
    }

    @Override
    public void initView() {
        // Registers this fragment as the receiver of showTabs and showLoadError.
        getViewModel().setNavigator(this);
    }


    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list_container;
    }


    private void setupViewPager() {
        // Screen names take the form "NewsListFragment-<tab id>", e.g. tab id 12 gives
        // "NewsListFragment-12"; this call reports the tab showing when the pager is set up.
        AnalyticsTracker.trackScreen(NewsListFragment.class.getSimpleName() + "-" +
                getViewModel().mTabIdList.get(getBinding().newsListViewPager.getCurrentItem()));

        // Created once per view model and reused on later setups.
        if (getViewModel().mPagerAdapter == null) {
            getViewModel().mPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    String tabId = getViewModel().mTabIdList.get(position);

                    // Fragments are cached by numeric column id, so a tab id string such as "12"
                    // must parse as an int; a miss creates the fragment and stores it.
                    NewsListFragment fragment = (NewsListFragment) getViewModel().mFragmentMap.get(Integer.parseInt(tabId));
                    if (fragment == null) {
                        fragment = NewsListFragment.newInstance(tabId);
                        getViewModel().mFragmentMap.put(Integer.parseInt(tabId), fragment);
                    }

                    return fragment;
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
                    // The cache entry is dropped with the page, so getItem builds a new fragment
                    // for that tab next time.
                    getViewModel().mFragmentMap.remove(Integer.parseInt(getViewModel().mTabIdList.get(position)));
                }
            };
        }

        getBinding().newsListViewPager.setAdapter(getViewModel().mPagerAdapter);
        getBinding().newsListViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                AnalyticsTracker.trackScreen(NewsListFragment.class.getSimpleName() + "-" +
                        getViewModel().mTabIdList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        getBinding().tabLayout.setViewPager(getBinding().newsListViewPager); // viewPager 绑定tabs

        getBinding().tabLayout.setOnTabSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemDeselected(int position) {
                // Runs the same refresh as the "refreshCurrentTab" event, passing "1" as the flag
                // that allows it.
                refreshCurrentTabFromActivity("1");
            }

            @Override
            public void onItemSelected(int position) {

            }
        });
    }

    public void openMainMenu() {
        ((MainActivity) activity).showGuide();
    }

    /**
     * @方法描述：获取当前的fragment
     */
    public NewsListFragment getCurrentFragment() {
        try {
            int current = getBinding().newsListViewPager.getCurrentItem();
            // getItem returns the cached fragment for this tab or creates and caches a new one;
            // any exception, such as a null adapter before tabs are shown, is logged and null is
            // returned.
            return (NewsListFragment) getViewModel().mPagerAdapter.getItem(current);
        } catch (Exception e) {
            Logger.log(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void showTabs(List<String> tabNames, List<String> tabIds) {
        // Null or empty ids leave the display as it is, including any error view.
        if (tabIds == null || tabIds.isEmpty()) {
            return ;
        }

        if (getBinding().viewStubNoNetwork.isInflated()) {
            getBinding().viewStubNoNetwork.getRoot().setVisibility(View.GONE);
        }
        getViewModel().mTabIdList = tabIds;
        getViewModel().mTabNameList = tabNames;

        // An IllegalStateException from setting up the pager is printed and otherwise ignored.
        try {
            setupViewPager();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadError() {
        // The stub is inflated on the first error and only made visible again on later ones.
        if (getBinding().viewStubNoNetwork.isInflated()) {
            getBinding().viewStubNoNetwork.getRoot().setVisibility(View.VISIBLE);
        } else {
            getBinding().viewStubNoNetwork.getViewStub().inflate();
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("refreshCurrentTab")})
    public void refreshCurrentTabFromActivity(String isRefresh) {
        // Only the string "1" triggers a refresh; any other value, including null, does nothing.
        if ("1".equals(isRefresh)) {
            NewsListFragment fragment = getCurrentFragment();
            if (fragment != null) {
                fragment.autoRefresh();
            }
        }
    }

}
