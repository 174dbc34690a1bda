/*
 * Shows a product's details in a collapsing header, with a tab strip and three list pages for
 * rumor, exposure and science items below it. initData binds the view model, fills the header from
 * the parcelable product in the intent, and so starts the request. The view model calls
 * onDataLoaded back through the navigator once the lists arrive, and that callback builds the
 * pager adapter. The tab titles are added in initData, and their order decides which list each
 * page position shows.
 */
package cn.com.zenvoto.zhenhaolife.ui.tool;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.GoodEntity;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityGoodDetailBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;

/**
 * 产品详情页面
 */

public class GoodDetailActivity extends ZActivity<ActivityGoodDetailBinding, GoodDetailViewModel> implements GoodDetailViewModel.GoodDetailNavigator {

    public static final String GOOD_ENTITY_KEY = "goodEntity";

    /**
     * Stays 0 below Lollipop, so the collapse check then subtracts no status bar height.
     */
    private int statusBarHeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_detail;
    }


    /**
     * The returned intent has no target component; the caller must set the class before starting
     * it.
     */
    public static Intent createIntent(GoodEntity goodEntity) {
        Intent intent = new Intent();
        intent.putExtra(GOOD_ENTITY_KEY, goodEntity);
        return intent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarHeight = DeviceInfo.getStatusBarHeight();
        }

        getBinding().setGoodDetailViewModel(getViewModel());
        // The title list must be filled before onDataLoaded reads its size for the pager count and
        // the offscreen limit.
        getViewModel().inflateGoodDetail(getIntent().getParcelableExtra(GOOD_ENTITY_KEY));
        // Title order maps to page positions: 0 rumor, 1 exposure, 2 science, matching the switch
        // in GoodDetailListFragment.
        getViewModel().columnNameList.add(getString(R.string.rumor));
        getViewModel().columnNameList.add(getString(R.string.exposure));
        getViewModel().columnNameList.add(getString(R.string.science));
        initAppBarListeners();
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    /**
     * 初始化返回点击和折叠布局监听
     */
    private void initAppBarListeners() {
        getBinding().imageCover.setOnClickListener(v -> {
                    onBackPressed();
                }
        );

        // 折叠布局的滚动监听,用来判断toolbar标题的显隐
        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // i is how far the header can scroll, and verticalOffset runs from 0 down to -i,
                // so the sum is zero only when the header is fully collapsed. For example, a 600
                // px header, a 150 px toolbar and a 60 px status bar give i = 390, so the brand
                // text shows only at offset -390.
                int i = getBinding().collapsingToolbarLayout.getHeight() - getBinding().toolbar.getHeight() - statusBarHeight;
                if (i + verticalOffset == 0) {
                    getBinding().textBrand.setVisibility(View.VISIBLE);

                } else {
                    // INVISIBLE rather than GONE keeps the view's space, so the toolbar layout
                    // does not shift when the brand appears.
                    getBinding().textBrand.setVisibility(View.INVISIBLE);

                }
            }
        });
    }

    @Override
    public void onDataLoaded() {
        // The adapter lives in the view model and is created only on the first load; later calls
        // reuse it.
        if (getViewModel().mPagerAdapter == null) {

            getViewModel().mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    Fragment fragment;
                    // Fragments are cached per position in the view model's sparse array and
                    // created from the current trademark on a miss.
                    fragment = getViewModel().mFragmentArray.get(position);
                    if (fragment == null) {
                        fragment = GoodDetailListFragment.newInstance(getViewModel().tradeMark.get(), position);
                        getViewModel().mFragmentArray.put(position, fragment);
                    }
                    return fragment;
                }


                @Override
                public int getCount() {
                    return getViewModel().columnNameList != null ? getViewModel().columnNameList.size() : 0;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return getViewModel().columnNameList.get(position);
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    super.destroyItem(container, position, object);
                    // Dropping the cache entry when the pager destroys a page makes the next
                    // getItem build a fresh fragment instead of returning the destroyed one.
                    getViewModel().mFragmentArray.remove(position);
                }

            };
        }

        // A limit equal to the tab count (3) keeps every page attached, so switching tabs does not
        // tear pages down.
        getBinding().viewPager.setOffscreenPageLimit(getViewModel().columnNameList.size());
        getBinding().viewPager.setAdapter(getViewModel().mPagerAdapter);
        // The tab strip is attached after the adapter is set so it can read the page count and
        // titles.
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
    }


}
