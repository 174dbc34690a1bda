/*
 * Binds plain strings into a single-layout list, where each string becomes the text of its row's
 * tag view and nothing else in the row is touched.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TagAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindTag(helper, item);
    }

    protected void bindTag(BaseViewHolder holder, final String tag) {
        holder.setText(R.id.tv_tag, tag);
    }
}
