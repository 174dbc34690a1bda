/*
 * First page of the location picker. It lists provinces read from the bundled cities.json asset,
 * with a header showing the device's current city. Once the server answers, a second header of
 * hot-city chips is added. The fragment registers itself as the view model's navigator, so the
 * hot-city result started by setupAdapter comes back through showHotCities. A province tap either
 * opens the city page or returns at once, and a hot-city tap returns that name as both province
 * and city.
 */
package cn.com.zenvoto.zhenhaolife.ui.location;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.LocationEntity;
import cn.com.zenvoto.zhenhaolife.databinding.LocationListBinding;
import cn.com.zenvoto.zhenhaolife.ui.adapter.ProvinceListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.adapter.TagAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragment;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;

public class ProvinceListFragment
        extends ZFragment<LocationListBinding, LocationSelectViewModel>
        implements LocationSelectViewModel.LocationSelectNavigator {

    public static final String TAG = "cn.com.zenvoto.zhenhaolife.ui.location.ProvinceListFragment";

    private ProvinceListAdapter provinceAdapter;
    private TagAdapter hotCityAdapter;

    public static ProvinceListFragment newInstance() {

        return new ProvinceListFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        loadProvinces();
        setupAdapter();
    }

    @Override
    public void initView() {

        getViewModel().setNavigator(this);
    }

    @Override
    public String getTitle() {

        return activity.getClass().getCanonicalName();
    }

    private void loadProvinces() {

        // reader is declared outside try so finally can close it; if open throws, the exception is
        // printed and provinces keeps its previous list.
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("cities.json")));
            // The TypeToken carries the generic element type that a plain class literal would
            // lose. Assigning a new list here is why loadProvinces must run before setupAdapter,
            // since the adapter keeps whichever list object it was given.
            getViewModel().provinces = new Gson().fromJson(reader, new TypeToken<List<LocationEntity>>() {}.getType());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setupAdapter() {

        provinceAdapter = new ProvinceListAdapter(R.layout.item_city, getViewModel().provinces);
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                getViewModel().province = getViewModel().provinces.get(position).getName();
                // The six names listed here return straight away, with no city page, passing the
                // view model's current city value. Any other province copies its city list into
                // cites before adding the city page, which builds its list from cites.
                if (!"北京".equals(getViewModel().province)
                        && !"重庆".equals(getViewModel().province)
                        && !"澳门".equals(getViewModel().province)
                        && !"香港".equals(getViewModel().province)
                        && !"天津".equals(getViewModel().province)
                        && !"上海".equals(getViewModel().province)) {

                    getViewModel().cites = getViewModel().provinces.get(position).getCity();
                    ((LocationSelectActivity) activity).addCityFragment();
                } else {

                    ((LocationSelectActivity) activity).returnResult(getViewModel().province, getViewModel().city);
                }
            }
        });

        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the label shows DeviceInfo.getCity().
        LinearLayout header = (LinearLayout) LayoutInflater.from(
                activity).inflate(R.layout.header_current_location, null);
        ((TextView) header.findViewById(R.id.tv_current_location))
                .setText("定位/历史：" + DeviceInfo.getCity());
        provinceAdapter.addHeaderView(header);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        getBinding().recyclerView.setAdapter(provinceAdapter);

        // The hot-city request starts only after provinceAdapter exists, because showHotCities
        // adds its header to that adapter.
        getViewModel().requestHotCity();
    }

    @Override
    public void showHotCities() {

        // Each call adds another hot-city header after the current-location header; it reads
        // hotCites, which the view model replaces just before calling here.
        LinearLayout header = (LinearLayout) LayoutInflater.from(
                activity).inflate(R.layout.header_hot_city, null);

        RecyclerView recyclerView = header.findViewById(R.id.rv_hot_city);
        hotCityAdapter = new TagAdapter(R.layout.item_city_tag, getViewModel().hotCites);
        hotCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                getViewModel().province = getViewModel().hotCites.get(position);
                getViewModel().city = getViewModel().hotCites.get(position);
                ((LocationSelectActivity) activity).returnResult(getViewModel().province, getViewModel().city);
            }
        });
        // Scrolling is disabled on the chip list, so its chips lay out inside the header instead
        // of scrolling on their own.
        recyclerView.setLayoutManager(
                ChipsLayoutManager.newBuilder(activity)
                        .setScrollingEnabled(false)
                        .setOrientation(1)
                        .setRowStrategy(1)
                        .withLastRow(false)
                        .build()
        );
        recyclerView.setAdapter(hotCityAdapter);

        provinceAdapter.addHeaderView(header);
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_location_list;
    }
}
