/*
 * Binds each location entity's name into a single-layout list row, and shows the row's top divider
 * on every row except the first in the adapter's data.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.LocationEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProvinceListAdapter extends BaseQuickAdapter<LocationEntity, BaseViewHolder> {

    public ProvinceListAdapter(int layoutResId, @Nullable List<LocationEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationEntity item) {
        bindCity(helper, item);
    }

    protected void bindCity(BaseViewHolder holder, final LocationEntity entity) {
        holder.setText(R.id.tv_city, entity.getName());
        // indexOf compares with equals and returns the first match, so a later entry equal to the
        // first one is also treated as position 0 and hides its divider.
        holder.setGone(R.id.divider_top, getData().indexOf(entity) != 0);
    }
}
