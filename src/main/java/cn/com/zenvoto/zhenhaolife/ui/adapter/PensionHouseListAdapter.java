/*
 * Lists pension houses in a caller-supplied layout: name, price and address with fixed label
 * prefixes, the house picture, and a top divider hidden on the first row.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.PensionHouseEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PensionHouseListAdapter extends BaseQuickAdapter {

    private View mHeaderView;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        PensionHouseEntity house = (PensionHouseEntity) item;
        convertHouse(helper, house);
    }

    public PensionHouseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void convertHouse(BaseViewHolder helper, PensionHouseEntity house) {
        // The fee and the address are concatenated after their labels, so a null value shows as
        // the text null.
        helper.setText(R.id.tv_name, house.getName())
                .setText(R.id.tv_price, "价格：" + house.getFee())
                .setText(R.id.tv_addr, "地址：" + house.getAddress());
        ImageLoader.loadImage(((ImageView) helper.getView(R.id.iv_pic)), house.getPic());
        // indexOf uses equality, so an entry equal to the first one also hides its divider.
        if (getData().indexOf(house) == 0) {
            helper.setGone(R.id.divider_top, false);
        } else {
            helper.setGone(R.id.divider_top, true);
        }
    }
}
