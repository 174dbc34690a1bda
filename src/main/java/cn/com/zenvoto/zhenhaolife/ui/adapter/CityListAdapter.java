/*
 * Binds city entries into rows of a caller-supplied layout: each row shows the city name and a top
 * divider that is hidden on the first row.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.LocationEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityListAdapter extends BaseQuickAdapter {

    public CityListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        LocationEntity.CityBean city = (LocationEntity.CityBean) item;
        convertCity(helper, city);

    }

    protected void convertCity(BaseViewHolder helper, LocationEntity.CityBean city) {
        helper.setText(R.id.tv_city, city.getName());
        // indexOf finds the first equal entry, so only index 0, or an entry equal to it, hides the
        // divider.
        helper.setGone(R.id.divider_top, getData().indexOf(city) != 0);
    }
}
