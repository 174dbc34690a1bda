/*
 * Shows the chosen province's cities and ends the selection when one is tapped. The list is built
 * once, in initData, from the view model's cites list, which the province page fills before adding
 * this fragment. A tap stores the city name in the view model and passes the province and city to
 * LocationSelectActivity, which returns them and finishes.
 */
package cn.com.zenvoto.zhenhaolife.ui.location;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.LocationListBinding;
import cn.com.zenvoto.zhenhaolife.ui.adapter.CityListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragment;

public class CityListFragment
        extends ZFragment<LocationListBinding, LocationSelectViewModel> {

    public static final String TAG = "cn.com.zenvoto.zhenhaolife.ui.location.CityListFragment";

    public static CityListFragment newInstance() {

        return new CityListFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setupAdapter();
    }

    @Override
    public String getTitle() {

        return activity.getClass().getCanonicalName();
    }

    private void setupAdapter() {

        // The adapter keeps the cites list object it is given here, so a later reassignment of
        // cites would not reach it.
        CityListAdapter adapter = new CityListAdapter(R.layout.item_city,
                getViewModel().cites);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            getViewModel().city = getViewModel().cites.get(position).getName();
            ((LocationSelectActivity) activity).returnResult(getViewModel().province,
                    getViewModel().city);
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_location_list;
    }
}
