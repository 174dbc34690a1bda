/*
 * Hosts the search results as four swipeable pages under a tab strip. init takes the
 * SearchViewModel scoped to the host activity, so it shares state with other screens of that
 * activity, registers itself as the result navigator, then builds the pages. The view model holds
 * both the page fragment list and the tab titles. The pager adapter reads fragments from the first
 * and the count and titles from the second, and the tab strip and pager are wired to follow each
 * other in both directions.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentSearchResultBinding;
import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZFragment;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.TabNavigatorAdapter;

import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class SearchResultFragment extends ZFragment<AppFragmentSearchResultBinding, SearchViewModel<SearchViewModel.SearchResultNavigator>, SearchViewModel.SearchResultNavigator> implements SearchViewModel.SearchResultNavigator {
    /**
     * Lazily created map from a view id to the view found under this fragment's root; it is
     * emptied when the view is destroyed.
     */
    private HashMap viewCache;
    private final int layoutResId = R.layout.app_fragment_search_result;

    @Override
    public int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public void init(Bundle bundle) {
        // The view model and the tab strip both need the host activity, so init fails at once
        // without it.
        AppCompatActivity activity = getHostActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        // Scoping to the activity rather than the fragment means a recreated fragment reuses the
        // same view model and its fragment list.
        ViewModel viewModel = ViewModelProviders.of((FragmentActivity) activity, (ViewModelProvider.Factory) ViewModelProvider.AndroidViewModelFactory.getInstance((Application) App.getInstance())).get(SearchViewModel.class);
        setViewModel((SearchViewModel) viewModel);
        ((SearchViewModel) getViewModel()).setSearchResultNavigator(this);
        initViewPager();
    }

    private final void initViewPager() {
        ((SearchViewModel) getViewModel()).getResultFragments().clear();
        List resultFragments = ((SearchViewModel) getViewModel()).getResultFragments();
        SearchResultListFragment.Companion companion = SearchResultListFragment.Companion;
        String str = "";
        String str2 = (String) ((SearchViewModel) getViewModel()).getSearchContent().get();
        // A missing search text becomes the empty string, so each page receives a non-null term.
        if (str2 == null) {
            str2 = str;
        }
        // Pages are added with types ALL, VIDEO, NEW, SUBJECT in that order. Page index i must line
        // up with tab title i from getSearchResultTabString.
        resultFragments.add(companion.newInstance(SearchResultListFragment.RESULT_ALL, str2));
        List resultFragments2 = ((SearchViewModel) getViewModel()).getResultFragments();
        SearchResultListFragment.Companion companion2 = SearchResultListFragment.Companion;
        String str3 = (String) ((SearchViewModel) getViewModel()).getSearchContent().get();
        if (str3 == null) {
            str3 = str;
        }
        resultFragments2.add(companion2.newInstance(SearchResultListFragment.RESULT_VIDEO, str3));
        List resultFragments3 = ((SearchViewModel) getViewModel()).getResultFragments();
        SearchResultListFragment.Companion companion3 = SearchResultListFragment.Companion;
        String str4 = (String) ((SearchViewModel) getViewModel()).getSearchContent().get();
        if (str4 == null) {
            str4 = str;
        }
        resultFragments3.add(companion3.newInstance(SearchResultListFragment.RESULT_NEW, str4));
        List resultFragments4 = ((SearchViewModel) getViewModel()).getResultFragments();
        SearchResultListFragment.Companion companion4 = SearchResultListFragment.Companion;
        String str5 = (String) ((SearchViewModel) getViewModel()).getSearchContent().get();
        if (str5 != null) {
            str = str5;
        }
        resultFragments4.add(companion4.newInstance(SearchResultListFragment.RESULT_SUBJECT, str));
        ViewPager viewPager = ((AppFragmentSearchResultBinding) getBinding()).viewPager;
        // The limit equals the page count, here 4, so every page stays created while the user
        // swipes between tabs.
        viewPager.setOffscreenPageLimit(((SearchViewModel) getViewModel()).getResultFragments().size());
        ViewPager viewPager2 = ((AppFragmentSearchResultBinding) getBinding()).viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        viewPager2.setAdapter(new FragmentPagerAdapter(childFragmentManager) {
            @Override
            public Fragment getItem(int i) {
                // Index i maps straight into the shared list, which holds the four pages built
                // above.
                return (Fragment) ((SearchViewModel) getViewModel()).getResultFragments().get(i);
            }

            @Override
            public int getCount() {
                // The count comes from the title list, not the fragment list, so the two must have
                // the same length or getItem would index past the fragments.
                return ((SearchViewModel) getViewModel()).getSearchResultTabString().size();
            }

            @Override
            public CharSequence getPageTitle(int i) {
                return (CharSequence) ((SearchViewModel) getViewModel()).getSearchResultTabString().get(i);
            }
        });
        MagicIndicator magicIndicator = ((AppFragmentSearchResultBinding) getBinding()).indicator;
        Context context = getHostActivity();
        if (context == null) {
            throw new NullPointerException();
        }
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs across the strip's width.
        commonNavigator.setAdjustMode(true);
        // Selecting a tab switches the pager to that page
        commonNavigator.setAdapter(new TabNavigatorAdapter(((SearchViewModel) getViewModel()).getSearchResultTabString(), R.color.app_color_text_black, R.color.colorPrimary, index -> {
            ViewPager viewPager3 = ((AppFragmentSearchResultBinding) getBinding()).viewPager;
            viewPager3.setCurrentItem(index);
            // TabNavigatorAdapter takes a Kotlin function, so the lambda must return Unit.
            return Unit.INSTANCE;
        }));
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and page changes to the indicator, so swiping also moves
        // the selected tab.
        ViewPagerHelper.bind(((AppFragmentSearchResultBinding) getBinding()).indicator, ((AppFragmentSearchResultBinding) getBinding()).viewPager);
    }

    @Override
    public View getViewById(int i) {
        // Returns the cached view for an id, else looks it up under the root view and caches it;
        // before a root view exists it returns null without caching anything.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 != null) {
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops references to views of the destroyed hierarchy, so a later
        // getViewById looks them up again in the new one.
        clearViewCache();
    }
}
