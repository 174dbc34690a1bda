/*
 * Binds hot-search entries into numbered rows for a quick-adapter list. Each row shows the entry
 * name and a 1-based rank taken from its layout position, and the rank also picks the colour
 * filter tinted onto the row's background image.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search;

import android.graphics.Color;
import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public final class HotSearchListAdapter extends BaseQuickAdapter<ListItemEntity, BaseViewHolder> {
    public HotSearchListAdapter() {
        // The list starts empty; rows come from data set on the adapter later.
        super(R.layout.app_item_search_history_hot, new ArrayList());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ListItemEntity listItemEntity) {
        // Delegates to bindItem so that a subclass can override the binding.
        bindItem(baseViewHolder, listItemEntity);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, ListItemEntity listItemEntity) {
        // The rank is the position plus one, so the row at position 0 shows 1.
        baseViewHolder.setText(R.id.tv_title, (CharSequence) listItemEntity.getName()).setText(R.id.tv_serial, (CharSequence) String.valueOf(baseViewHolder.getLayoutPosition() + 1));
        // The first three entries get their own highlight colour
        int layoutPosition = baseViewHolder.getLayoutPosition();
        if (layoutPosition == 0) {
            ((ImageView) baseViewHolder.getView(R.id.iv_bg)).setColorFilter(Color.parseColor("#FF0F00"));
        } else if (layoutPosition != 1) {
            // Positions 3 and up share one default tint and return early.
            if (layoutPosition != 2) {
                ((ImageView) baseViewHolder.getView(R.id.iv_bg)).setColorFilter(Color.parseColor("#D1D1D1"));
                return;
            }
            ((ImageView) baseViewHolder.getView(R.id.iv_bg)).setColorFilter(Color.parseColor("#7ED321"));
        } else {
            ((ImageView) baseViewHolder.getView(R.id.iv_bg)).setColorFilter(Color.parseColor("#FFB604"));
        }
    }
}
