/*
 * Holds the state shared by the location pages: the province list, the chosen province's cities,
 * the hot-city names and the picked province and city. It also fetches hot cities from the server.
 * A successful response replaces hotCites and then calls the navigator's showHotCities, so
 * setNavigator must have been called before a response arrives; ProvinceListFragment does this in
 * initView.
 */
package cn.com.zenvoto.zhenhaolife.ui.location;

import android.content.Context;

import cn.com.zenvoto.zhenhaolife.data.entity.LocationEntity;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.data.remote.BaseObserver;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import github.zlibrary.basenet.BaseEntity;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class LocationSelectViewModel extends BaseViewModel<LocationSelectViewModel.LocationSelectNavigator> {

    public List<LocationEntity> provinces = new ArrayList<>();
    public List<String> hotCites = new ArrayList<>();
    public List<LocationEntity.CityBean> cites = new ArrayList<>();

    /**
     * Both start empty and are set by the pages' click handlers before returnResult is called.
     */
    public String province = "";
    public String city = "";

    public LocationSelectViewModel(Context context) {
        super(context);
    }

    public void requestHotCity() {

        ApiConfig.getService()
                .getHotCities()
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String[]>>() {
                    @Override
                    public void onSuccess(BaseEntity<String[]> value) {

                        onHotCitiesReceived(value);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private void onHotCitiesReceived(BaseEntity<String[]> entity) {

        // hotCites is replaced before the navigator is called because showHotCities builds its
        // adapter from this field; Arrays.asList gives a fixed-size list backed by the returned
        // array.
        hotCites = Arrays.asList(entity.getData());

        mNavigator.showHotCities();
    }

    interface LocationSelectNavigator extends PageView {

        void showHotCities();
    }
}
