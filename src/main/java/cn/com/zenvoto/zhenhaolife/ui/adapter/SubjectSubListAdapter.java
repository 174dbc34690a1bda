/*
 * Shows a subject's subsections as a flat list that mixes header rows (type 0) with article rows
 * (types 1 and 2). A header prints its position out of the block total, plus a title. An article
 * row prints its name, source, view count and picture, and shows a play button only for type 2. An
 * article row hides its top divider when the data entry just before it is a header.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.SubjectSubtitleListItemEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SubjectSubListAdapter extends BaseMultiItemQuickAdapter<SubjectSubtitleListItemEntity, BaseViewHolder> {

    /**
     * Whether the item being bound sits directly after a header in the data. Such an item hides
     * its top divider.
     */
    private boolean afterHeader;

    public SubjectSubListAdapter(List<SubjectSubtitleListItemEntity> data) {
        super(data);
        // Types 1 and 2 share the single-picture layout and differ only in the play button set
        // during binding.
        addItemType(0, R.layout.header_subject_subtitle);
        addItemType(1, R.layout.item_news_list_type_single_pic);
        addItemType(2, R.layout.item_news_list_type_single_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectSubtitleListItemEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, final SubjectSubtitleListItemEntity entity) {
        switch (holder.getItemViewType()) {
            case 0:
                // Position and total are joined with a slash, so header 2 of 5 reads "2/5".
                holder.setText(R.id.tv_order, entity.getHeaderPosition() + "/" + entity.getTotalBlockNumber())
                        .setText(R.id.tv_title, entity.getHeaderTitle());
                holder.itemView.setEnabled(false);
                afterHeader = true;
                break;
            case 1:
            case 2:
                holder.setText(R.id.tv_title, entity.getName())
                        .setText(R.id.tv_source, entity.getAndroidSource())
                        .setText(R.id.tv_browse_number, entity.getLookNum() + "");
                ImageLoader.loadImage(holder.getView(R.id.new_image_1), entity.getPicurl());
                if (entity.getItemType() == 2) {
                    holder.setGone(R.id.play_button, true);
                } else {
                    holder.setGone(R.id.play_button, false);
                }
                // Visible unless this item sits straight after a header.
                int index = holder.getLayoutPosition() - getHeaderLayoutCount();
                // Layout position counts the adapter's header views, so they are subtracted to
                // index the data list. With one header view, layout position 3 maps to data index
                // 2 and checks entry 1. The index > 0 test keeps the first data row from reading
                // entry -1.
                afterHeader = index > 0 && getData().get(index - 1).getItemType() == 0;
                holder.setGone(R.id.divider_top, !afterHeader);
                // The flag is cleared after use so it never carries over into the next row that is
                // bound.
                afterHeader = false;
                break;
        }
    }
}
