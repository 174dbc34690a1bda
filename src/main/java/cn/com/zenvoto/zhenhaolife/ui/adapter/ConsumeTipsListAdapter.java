/*
 * Lists exposure entries in the fixed item_consume_tip layout, one row per entry, with the entry's
 * name as the title and its unqualified text as the content.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ExposureEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConsumeTipsListAdapter extends BaseQuickAdapter {

    public ConsumeTipsListAdapter(@Nullable List data) {
        super(R.layout.item_consume_tip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are cast without a check, so the list must hold only ExposureEntity objects or
        // binding throws ClassCastException.
        ExposureEntity entity = (ExposureEntity) item;
        convertTip(helper, entity);
    }

    protected void convertTip(BaseViewHolder helper, ExposureEntity tip) {
        helper.setText(R.id.tv_title, tip.getName())
                .setText(R.id.tv_content, tip.getUnqualified());
    }
}
