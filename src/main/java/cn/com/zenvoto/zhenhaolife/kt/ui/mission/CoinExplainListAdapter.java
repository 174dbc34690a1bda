/*
 * Shows text lines one per row: each string goes into tv_content. The adapter starts with an empty
 * list.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mission;

import cn.com.zenvoto.zhenhaolife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 金币说明，每条一行
 */
public final class CoinExplainListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CoinExplainListAdapter() {
        super(R.layout.app_item_coin_explain, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
