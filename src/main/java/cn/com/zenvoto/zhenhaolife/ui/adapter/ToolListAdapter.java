/*
 * Shows tools as icon-and-name tiles, and makes a tile unclickable when its tool has no name.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.annotation.Nullable;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ToolEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ToolListAdapter extends BaseQuickAdapter<ToolEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ToolEntity item) {
        bindToolList(helper, item);
    }

    public ToolListAdapter(int layoutResId, @Nullable List<ToolEntity> data) {
        super(layoutResId, data);
    }

    protected void bindToolList(BaseViewHolder holder, ToolEntity entity) {
        holder.setImageResource(R.id.tool_image, entity.getImageResource())
                .setText(R.id.tool_name, entity.getToolName());
        // Clickable is set in both branches because holders are reused: a tile once made
        // unclickable must become clickable again for an item that has a name.
        if (entity.getToolName() == null) {
            holder.itemView.setClickable(false);
        } else {
            holder.itemView.setClickable(true);
        }
    }
}
