/*
 * Shows browsed articles in one layout with a title, a formatted browse time and one image. The
 * play button shows only for entities of type 2.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.dbentity.BrowseHistoryDbEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import xuqk.github.zlibrary.basekit.utils.DateUtils;


public class RecommendListAdapter extends BaseQuickAdapter<BrowseHistoryDbEntity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, BrowseHistoryDbEntity item) {
        bindRecommendList(helper, item);
    }

    /**
     * Starts with no data, and items are supplied to the adapter afterward.
     */
    public RecommendListAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindRecommendList(BaseViewHolder holder, BrowseHistoryDbEntity entity) {
        holder.setText(R.id.new_title, entity.getTitle());
        // The time shown comes from when the entity was browsed, turned into text by
        // DateUtils.formatTime.
        holder.setText(R.id.release_time, DateUtils.formatTime(entity.getBrowseTime()));
        if (entity.getImageUrl1() != null) {
            ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_1), entity.getImageUrl1());
        } else {
            ((ImageView) holder.getView(R.id.new_image_1)).setImageDrawable(null);
        }
        // Type 2 shows the button. Type 0 and any other type hide it.
        switch (entity.getEntityType()) {
            case 0:
                holder.setGone(R.id.play_button, false);
                break;
            case 2:
                holder.setGone(R.id.play_button, true);
                break;
            default:
                holder.setGone(R.id.play_button, false);
                break;
        }
    }
}
