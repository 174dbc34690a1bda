/*
 * Screen with two tabs whose labels come from titles and whose pages are FocusListFragment
 * instances created with 1 and 2. init obtains the activity-scoped view model, hides the toolbar
 * divider and calls initPager. initPager links a ViewPager and a MagicIndicator both ways: tapping
 * a tab moves the pager, and swiping the pager moves the indicator. titles and fragmentList are
 * read by position, so they must stay the same length.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import kotlin.collections.CollectionsKt;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMyFocusBinding;
import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity;
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.TabNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MyFocusActivity extends ZActivity<AppActivityMyFocusBinding, MyFocusViewModel, BaseNavigator> {

    /**
     * Source for the pager's page count, its page titles and the tab labels.
     */
    private List<String> titles = CollectionsKt.listOf(new String[]{"爱好", "专题"});
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Set once in the constructor and handed to the base class through getLayoutResId.
     */
    private final int layoutResId;

    public MyFocusActivity() {
        super();
        layoutResId = R.layout.app_activity_my_focus;
    }

    public final void setTitles(List<String> list) {
        this.titles = list;
    }

    public final List<String> getTitles() {
        return this.titles;
    }

    public final void setFragmentList(List<Fragment> list) {
        this.fragmentList = list;
    }

    public final List<Fragment> getFragmentList() {
        return this.fragmentList;
    }

    public final void setPagerAdapter(FragmentStatePagerAdapter adapter) {
        this.pagerAdapter = adapter;
    }

    public final FragmentStatePagerAdapter getPagerAdapter() {
        return this.pagerAdapter;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Application application = App.getInstance();
        Class<MyFocusViewModel> modelClass = MyFocusViewModel.class;
        // Uses the application-wide AndroidViewModelFactory and scopes the model to this activity,
        // so the same instance survives configuration changes.
        ViewModel model = ViewModelProviders.of((FragmentActivity) this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(modelClass);
        this.setViewModel((MyFocusViewModel) model);
        AppActivityMyFocusBinding binding = getBinding();
        binding.toolbar.getDivider().setVisibility(View.GONE);
        this.initPager();
    }

    private final void initPager() {
        // Clearing first stops a repeated initPager call from appending duplicate fragments;
        // position 0 gets type 1 and position 1 gets type 2.
        this.fragmentList.clear();
        this.fragmentList.add(FocusListFragment.Companion.newInstance(1));
        this.fragmentList.add(FocusListFragment.Companion.newInstance(2));
        // getItem returns the stored instances rather than new ones, and getCount follows titles,
        // not fragmentList.
        this.pagerAdapter = new FragmentStatePagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return MyFocusActivity.this.getFragmentList().get(position);
            }

            @Override
            public int getCount() {
                return MyFocusActivity.this.getTitles().size();
            }

            @java.lang.Override
            public CharSequence getPageTitle(int position) {
                return MyFocusActivity.this.getTitles().get(position);
            }
        };
        AppActivityMyFocusBinding binding = getBinding();
        ViewPager vp = binding.vp;
        // With two titles the limit is 2, which keeps both pages alive while the user switches
        // between them.
        vp.setOffscreenPageLimit(this.titles.size());
        binding = getBinding();
        vp = binding.vp;
        vp.setAdapter(this.pagerAdapter);
        binding = getBinding();
        MagicIndicator tabLayout = binding.tabLayout;
        CommonNavigator navigator = new CommonNavigator((Context) this.getActivity());
        // Adjust mode makes the tabs share the indicator's width instead of scrolling.
        navigator.setAdjustMode(true);
        // switches the pager to the tapped tab
        final class SelectTabAction extends Lambda implements Function1 {
            SelectTabAction() {
                super(1);
            }

            /**
             * Bridge for the Kotlin Function1 interface: it unboxes the tab index, calls the int
             * overload and returns Unit.
             */
            @Override
            public Object invoke(Object p1) {
                this.invoke(((Number) p1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int it) {
                AppActivityMyFocusBinding pagerBinding = MyFocusActivity.this.getBinding();
                ViewPager viewPager = pagerBinding.vp;
                viewPager.setCurrentItem(it);
            }
        }
        // Gets the same titles list as the pager, so the tab count and the page count agree.
        navigator.setAdapter(new TabNavigatorAdapter(this.titles, R.color.app_color_text_black, R.color.colorPrimary, new SelectTabAction()));
        tabLayout.setNavigator(navigator);
        binding = this.getBinding();
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        binding.tabLayout.setBackgroundColor(-1);
        AppActivityMyFocusBinding indicatorBinding = this.getBinding();
        MagicIndicator indicator = indicatorBinding.tabLayout;
        binding = this.getBinding();
        vp = binding.vp;
        // Forwards the pager's scroll and selection events to the indicator, covering the swipe
        // direction that SelectTabAction does not.
        ViewPagerHelper.bind(indicator, vp);
    }

    @Override
    public int getLayoutResId() {
        return this.layoutResId;
    }

}
