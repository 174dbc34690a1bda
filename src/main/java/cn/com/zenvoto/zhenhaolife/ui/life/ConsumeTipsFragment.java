/*
 * Shows three consumer-tip list pages in a ViewPager with a tab strip. Column ids 1, 2 and 3 are
 * paired with the food, medicine and health product titles. The lists, the adapter and a page
 * cache live in ConsumeTipsViewModel, so initData fills the lists only once and setupViewPager
 * reuses the adapter. Each page is a ConsumeTipsListFragment, cached by column id and created on
 * first request.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.view.ViewCompat;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentConsumeTipsBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.ZLazyFragment;
import cn.com.zenvoto.zhenhaolife.ui.generalui.ConsumeTipsListFragment;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;


/**
 * 掌上生活 -- 消费动态 -- Fragment
 *
 */
public class ConsumeTipsFragment extends ZLazyFragment<FragmentConsumeTipsBinding, ConsumeTipsViewModel> {


    public static ConsumeTipsFragment newInstance() {
        return new ConsumeTipsFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_consume_tips;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        /*** NO2. 初始化目标数据 ***/
        if (getViewModel().columnIdList.isEmpty()) {
        // The id and title lists are parallel: position i uses columnIdList[i] and
        // columnNameList[i].
        getViewModel().columnIdList.add(1);
        getViewModel().columnIdList.add(2);
        getViewModel().columnIdList.add(3);

        getViewModel().columnNameList.add(getString(R.string.food));
        getViewModel().columnNameList.add(getString(R.string.medicine));
        getViewModel().columnNameList.add(getString(R.string.health_product));
        }

        // Gives the tab container a 4dp elevation.
        ViewCompat.setElevation(getBinding().tabLayoutContainer, DensityUtils.dpToPx(activity, 4f));
        setupViewPager();

    }

    private void setupViewPager() {
        // The adapter is built once, on this fragment's child fragment manager, and reused on
        // later calls.
        if (getViewModel().mPagerAdapter == null) {
            getViewModel().mPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

                @Override
                public Fragment getItem(int position) {
                    // For example, position 0 maps to column id 1; on a cache miss it creates
                    // newInstance("1") and stores it under key 1.
                    int columnId = getViewModel().columnIdList.get(position);
                    ConsumeTipsListFragment fragment = (ConsumeTipsListFragment) getViewModel().mFragmentArray.get(columnId);
                    if (null == fragment) {
                        fragment = ConsumeTipsListFragment.newInstance(columnId + "");
                        getViewModel().mFragmentArray.put(columnId, fragment);
                    }

                    return fragment;
                }

                @Override
                public int getCount() {
                    return null != getViewModel().columnIdList ? getViewModel().columnIdList.size() : 0;
                }

                @Override
                public CharSequence getPageTitle(int position) {

                    return getViewModel().columnNameList.get(position);
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    super.destroyItem(container, position, object);
                    // The cache entry is dropped after the page is destroyed, so the next getItem
                    // for that position builds a new fragment.
                    getViewModel().mFragmentArray.remove(getViewModel().columnIdList.get(position));
                }
            };
        }

        // The offscreen limit equals the page count (3), so swiping keeps every page alive.
        getBinding().viewPager.setOffscreenPageLimit(getViewModel().columnIdList.size());
        getBinding().viewPager.setAdapter(getViewModel().mPagerAdapter);
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
    }
}
