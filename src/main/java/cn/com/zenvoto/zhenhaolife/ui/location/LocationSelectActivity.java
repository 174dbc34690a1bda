/*
 * Hosts the two-step location picker. The province page is added to the container on start, and
 * the city page is added on top of it when a province needs a city choice. Both pages call
 * returnResult, which sends the picked province and city back to the caller under the PROVINCE and
 * CITY keys and finishes. fragmentManager is set in initData, so both add methods must run after
 * it.
 */
package cn.com.zenvoto.zhenhaolife.ui.location;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragmentActivity;

public class LocationSelectActivity extends ZFragmentActivity {

    public static final String PROVINCE = "cn.com.zenvoto.zhenhaolife.ui.location.LocationSelectActivity.province";
    public static final String CITY = "cn.com.zenvoto.zhenhaolife.ui.location.LocationSelectActivity.city";

    FragmentManager fragmentManager;

    @Override
    public int getLayoutId() {

        return R.layout.activity_container;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        fragmentManager = getSupportFragmentManager();
        addProvinceFragment();
    }

    /**
     * 选择省份页
     *
     */
    private void addProvinceFragment() {

        // Looking up by tag first means an existing province page, such as one restored after the
        // activity is recreated, is reused rather than added a second time; pushTag runs only when
        // a new fragment is added.
        Fragment provinceFragment = fragmentManager.findFragmentByTag(ProvinceListFragment.TAG);
        if (null == provinceFragment) {

            provinceFragment = ProvinceListFragment.newInstance();
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, provinceFragment, ProvinceListFragment.TAG)
                    .commit();

            pushTag(ProvinceListFragment.TAG);
        }
    }

    /**
     * 选择城市页
     *
     */
    public void addCityFragment() {

        Fragment cityFragment = fragmentManager.findFragmentByTag(CityListFragment.TAG);
        if (null == cityFragment) {

            cityFragment = CityListFragment.newInstance();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The city page slides in from the right with no exit animation (0), and add rather
            // than replace keeps the province page under it.
            transaction.setCustomAnimations(R.anim.base_slide_right_in, 0);
            transaction.add(R.id.fragment_container, cityFragment, CityListFragment.TAG)
                    .commit();

            pushTag(CityListFragment.TAG);
        }
    }

    public void returnResult(String province, String city) {

        setResult(RESULT_OK, new Intent()
                .putExtra(PROVINCE, province)
                .putExtra(CITY, city)
        );

        finish();
    }
}
