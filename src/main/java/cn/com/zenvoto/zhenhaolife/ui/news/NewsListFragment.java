/*
 * Shows one tab's news list as a lazily loaded fragment whose data and adapter are owned by
 * NewsListViewModel. initData passes the tab id and refresh view to the view model, then shows
 * cached banners or starts a refresh. Banners sit in a header view inflated on first use; their
 * auto-play follows the fragment's visibility. 300 ms after init it asks a
 * NewsListContainerFragment parent to open the main menu, only until that has been recorded once.
 */
package cn.com.zenvoto.zhenhaolife.ui.news;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.BannerEntity;
import cn.com.zenvoto.zhenhaolife.data.local.ListCache;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentListBinding;
import cn.com.zenvoto.zhenhaolife.kit.BannerImageLoader;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.ui.base.ZLazyFragment;
import cn.com.zenvoto.zhenhaolife.ui.main.NewsListContainerFragment;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.util.CollectionKit;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

public class NewsListFragment extends ZLazyFragment<FragmentListBinding, NewsListViewModel> implements NewsListViewModel.NewsNavigator{

    /**
     * Used both as the argument key and as the tab id extra passed to the detail page.
     */
    public static final String ARG_TAB_ID = "tabId";
    /**
     * Inflated on the first non-empty banner list; until then getBanner returns null.
     */
    private View headerView;

    public static NewsListFragment newInstance(String tabId)
    {
        Bundle args = new Bundle ();
        args.putString (ARG_TAB_ID, tabId);
        NewsListFragment fragment = new NewsListFragment ();
        fragment.setArguments (args);
        return fragment;
    }

    @Override
    protected void onFragmentVisible()
    {
        super.onFragmentVisible();
        // No header exists before banners have been shown, so the banner can be missing here.
        if (getBanner() != null)
        {
            getBanner ().startAutoPlay();
        }
    }

    @Override
    protected void onFragmentHidden()
    {
        super.onFragmentHidden();
        if (getBanner() != null)
        {
            getBanner ().stopAutoPlay();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        getViewModel().setTabId(getArguments().getString(ARG_TAB_ID));
        getViewModel().setRefreshView(getBinding().refreshList, new LinearLayoutManager (activity));
        // Banners the view model already holds are shown at once without waiting for a load.
        if (!CollectionKit.isEmpty(getViewModel().mBannerEntities))
        {
            showBanners(getViewModel().mBannerEntities);
        }
        // When willLoadData reports false, the list is refreshed here directly.
        if (!getViewModel().willLoadData())
        {
            getViewModel().refreshListData();
        }
        // 延迟通知父Fragment展开主菜单
        Runnable runnable = () -> notifyParentFragment ();
        // Posting on the list view delays the menu check by 300 ms.
        getBinding().refreshList.postDelayed(runnable, 300);
    }

    @Override
    public String getTitle()
    {
        // Appending the tab id gives each tab's fragment a distinct title.
        return getClass().getCanonicalName() + getArguments().getString (ARG_TAB_ID);
    }

    @Override
    public void initView() {
        getViewModel ().setNavigator (this);
    }

    //---------实现方法--------

    @Override
    public boolean isAutoLoad()
    {
        return true;
    }

    private View getHeaderBannerView()
    {
        if (headerView == null)
        {
            // The adapter's header layout supplies layout params only; the view is attached later
            // by addHeaderView.
            headerView = getLayoutInflater ().inflate (R.layout.header_banner,
                    getViewModel ()
                            .getAdapter ().getHeaderLayout (),
                    false);
        }
        return headerView;
    }

    private Banner getBanner()
    {
        if (headerView == null)
        {
            return null;
        }
        return headerView.findViewById (R.id.banner);
    }

    @Override
    public void showBanners(List<BannerEntity> bannerEntities)
    {

        // An empty list leaves any existing header and banner untouched.
        if (bannerEntities.isEmpty())
        {
            return;
        }
        // The header is added only once; later calls refill the same banner.
        if (getViewModel ().getAdapter ().getHeaderLayoutCount() == 0)
        {
            getViewModel ().getAdapter ().addHeaderView (getHeaderBannerView());
        }
        List<String> images = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        for (BannerEntity bannerEntity : bannerEntities)
        {
            images.add (bannerEntity.getPicUrl());
            titles.add (bannerEntity.getArticleName());
        }
        Banner banner = getHeaderBannerView().findViewById (R.id.banner);
        // Images advance every 5000 ms; titles and images are built in the same order, so a click
        // position indexes bannerEntities directly.
        banner.setImageLoader (new BannerImageLoader ())
                .setBannerStyle (3)
                .setBannerTitles (titles)
                .setDelayTime (5000).setOnBannerListener (position -> {
                    BannerEntity bannerEntity = bannerEntities.get(position);
                    AnalyticsTracker.trackEventWithLabel ("news", "clickBanner", bannerEntity.getArticleId() + "");
                    Intent intent = new Intent(activity, NewDetailActivity.class);
                    // The detail page gets the article id, title, a FROM_WHERE value of 0 and this
                    // tab's id; the banner is then saved to history.
                    intent.putExtra ("newId", bannerEntity.getArticleId ())
                    .putExtra ("newTitle", bannerEntity.getArticleName ())
                    .putExtra (NewDetailActivity.FROM_WHERE, 0)
                    .putExtra (ARG_TAB_ID, getViewModel ().tabId);
                    openIntent (intent);
                    ListCache.saveBannerToHistory (bannerEntity);
                })
        .setImages(images).start();
    }

    /**
     * 未展示过主菜单时，通知父Fragment展开主菜单并记录
     */
    private void notifyParentFragment()
    {
        // The shown flag is recorded only after the menu opens; with no container parent nothing
        // is recorded, so the check repeats on the next init.
        if (!DeviceInfo.isMainMenuShown ())
        {
            Fragment pf = getParentFragment();
            if (pf == null || !(pf instanceof NewsListContainerFragment)) return;
            NewsListContainerFragment containerFragment = (NewsListContainerFragment) pf;
            containerFragment.openMainMenu();
            DeviceInfo.setMainMenuShown ();
        }
    }

    /**
     * 列表处于空闲状态时触发刷新
     */
    public void autoRefresh()
    {
        if (getBinding ().refreshList != null)
        {
            // Refresh only when the list is idle, so a refresh or load already running is not
            // interrupted.
            if (getBinding ().refreshList.getState () == RefreshState.None)
            {
                getBinding ().refreshList.autoRefresh ();
            }
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_list;
    }


}
