/*
 * Shows a white toolbar with two tabs whose content depends on the life category passed in the
 * arguments: exposure, rumour or health care. prepareView reads the category, falling back to
 * exposure if the key is missing. initData then fills the tab titles, and setupViewPager fills the
 * matching fragments in the same order, so index i of titles belongs to index i of fragments. The
 * pager adapter is created once, and each tab gets a custom view from it.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ListTabToolbarBinding;
import cn.com.zenvoto.zhenhaolife.ui.adapter.LifeListPagerAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragment;
import cn.com.zenvoto.zhenhaolife.ui.generalui.ColumnListFragment;

import java.util.ArrayList;
import java.util.List;

public class TabToolbarListFragment extends ZFragment<ListTabToolbarBinding, TabToolbarListViewModel> {

    public static final String LIFE_TYPE_KEY = "lifeType";

    public static final String TYPE_EXPOSURE = "typeExposure";
    public static final String TYPE_RUMOR = "typeRumor";
    public static final String TYPE_HEALTH_CARE = "typeHealthCare";
    public static final String FRAGMENT_NAME = "cn.com.zenvoto.zhenhaolife.ui.life.TabToolbarListFragment";

    /**
     * Read from the arguments in prepareView, then used by both switch statements.
     */
    private String lifeType;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private LifeListPagerAdapter pagerAdapter;

    /**
     * Stores the category in the arguments, so it is read again in prepareView.
     */
    public static TabToolbarListFragment newInstance(String lifeType) {
        Bundle args = new Bundle();
        args.putString(LIFE_TYPE_KEY, lifeType);
        TabToolbarListFragment fragment = new TabToolbarListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepareView() {

        if (getArguments() == null) {
            return;
        }
        // If the key is absent, the category falls back to exposure.
        lifeType = getArguments().getString(LIFE_TYPE_KEY, TYPE_EXPOSURE);
    }

    @Override
    public void initData(Bundle bundle) {

        getBinding().toolbar.setBackgroundColor(Color.WHITE);

        // Only the exposure category removes the toolbar's shadow.
        if (TYPE_EXPOSURE.equals(lifeType)) {
            ViewCompat.setElevation(getBinding().toolbar, 0);
        }

        // Clearing first keeps repeated initData calls from adding duplicate titles.
        titles.clear();
        switch (lifeType) {
            case TYPE_EXPOSURE:
                titles.add(getString(R.string.exposure));
                titles.add(getString(R.string.consume_tips));
                break;
            case TYPE_RUMOR:
                titles.add(getString(R.string.rumor));
                titles.add(getString(R.string.science));
                break;
            case TYPE_HEALTH_CARE:
                titles.add(getString(R.string.health_care));
                titles.add(getString(R.string.sibu));
                break;
        }

        setupViewPager();
    }

    private void setupViewPager() {

        // Clearing first keeps the fragments in step with the freshly rebuilt titles.
        fragments.clear();
        switch (lifeType) {
            case TYPE_EXPOSURE:
                fragments.add(ColumnListFragment.newInstance("123"));
                fragments.add(ConsumeTipsFragment.newInstance());
                break;
            case TYPE_RUMOR:
                fragments.add(ColumnListFragment.newInstance("125"));
                fragments.add(ColumnListFragment.newInstance("126"));
                break;
            case TYPE_HEALTH_CARE:
                fragments.add(ColumnListFragment.newInstance("127"));
                fragments.add(ColumnListFragment.newInstance("128"));
                break;
        }

        // An existing adapter is kept, and it is built on the child fragment manager.
        if (pagerAdapter == null) {
            pagerAdapter = new LifeListPagerAdapter(getChildFragmentManager(),
                    fragments, titles, getLayoutInflater());
        }
        getBinding().viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must be
        // set after it.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);

        for (int i = 0; i < getBinding().tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = getBinding().tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(pagerAdapter.getTabView(i));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_tab_toolbar;
    }
}
