/*
 * Feeds a ViewPager with a fixed list of fragments and matching titles, and builds custom tab
 * views whose background depends on the tab's position. fragments and titles are indexed in
 * parallel, so titles needs at least as many entries as fragments, or getPageTitle and getTabView
 * throw.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;

import java.util.List;

public class LifeListPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's lists are stored by reference, not copied.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private LayoutInflater mInflater;

    public LifeListPagerAdapter(FragmentManager fm, List<Fragment> fragments,
                                List<String> titles, LayoutInflater inflater) {
        super(fm);
        this.fragments = fragments;
        this.mInflater = inflater;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * The first tab gets the left-end background, the last tab the right-end one and the rest the
     * middle one; with a single page, position 0 takes the left style because that check runs
     * first. The view is inflated with no parent, so the root layout params from the XML are not
     * applied.
     */
    public View getTabView(int position) {
        View tabView = mInflater.inflate(R.layout.layout_life_tab, null);
        if (position == 0) {
            tabView.setBackgroundResource(R.drawable.app_toolbar_tab_left_selector);
        } else if (position == getCount() - 1) {
            tabView.setBackgroundResource(R.drawable.app_toolbar_tab_right_selector);
        } else {
            tabView.setBackgroundResource(R.drawable.app_toolbar_tab_middle_selector);
        }
        TextView tvTab = (TextView) tabView.findViewById(R.id.tv_tab_title);
        tvTab.setText(titles.get(position));
        return tabView;
    }
}
