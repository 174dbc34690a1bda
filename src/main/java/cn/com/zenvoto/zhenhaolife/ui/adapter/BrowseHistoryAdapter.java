/*
 * Shows browse history as a list with several row types, picked per item by its item type. There
 * are section header rows with a date text, and article rows with one or three images. A row of
 * type 2 looks like type 0 but shows a play button. Each image view with no URL is cleared, so
 * recycled rows don't keep stale pictures.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.dbentity.BrowseHistoryDbEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrowseHistoryAdapter extends BaseMultiItemQuickAdapter<BrowseHistoryDbEntity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, BrowseHistoryDbEntity item) {
        bindBrowseHistory(helper, item);
    }

    public BrowseHistoryAdapter(List<BrowseHistoryDbEntity> data) {
        super(data);
        // Types 0 and 2 share the single-image layout, and they differ only in whether the play
        // button shows.
        addItemType(0, R.layout.item_news_list_type_0);
        addItemType(1, R.layout.item_news_list_type_1);
        addItemType(2, R.layout.item_news_list_type_0);
        // Type -1 marks section headers, which use their own layout with only a date text.
        addItemType(-1, R.layout.layout_browse_history_section_header);
    }

    protected void bindBrowseHistory(BaseViewHolder holder, BrowseHistoryDbEntity entity) {
        // The view type comes from the item's type through the multi-item adapter, so each case
        // matches a type registered in the constructor. Any other type binds nothing.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.new_title, entity.getTitle());
                // In this holder, setGone with false hides the view, so type 0 hides the play
                // button.
                holder.setGone(R.id.play_button, false);
                // The count is joined with "" to make a String, because setText with an int would
                // treat the number as a string resource id.
                holder.setText(R.id.scan_number, entity.getLookNumber() + "");
                holder.setText(R.id.comment_number, entity.getCommentNumber() + "");

                // A null URL skips the load and clears the image a recycled view showed
                // before.
                if (entity.getImageUrl1() != null) {
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_1), entity.getImageUrl1());
                } else {
                    ((ImageView) holder.getView(R.id.new_image_1)).setImageDrawable(null);
                }
                break;
            // The three-image row sets no counts, and each of its three images is loaded or
            // cleared on its own.
            case 1:
                holder.setText(R.id.new_title, entity.getTitle());
                if (entity.getImageUrl1() != null) {
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_1), entity.getImageUrl1());
                } else {
                    ((ImageView) holder.getView(R.id.new_image_1)).setImageDrawable(null);
                }
                if (entity.getImageUrl2() != null) {
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_2), entity.getImageUrl2());
                } else {
                    ((ImageView) holder.getView(R.id.new_image_2)).setImageDrawable(null);
                }
                if (entity.getImageUrl3() != null) {
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_3), entity.getImageUrl3());
                } else {
                    ((ImageView) holder.getView(R.id.new_image_3)).setImageDrawable(null);
                }
                break;
            case 2:
                holder.setText(R.id.new_title, entity.getTitle());
                // Type 2 shows the play button, and the rest matches type 0.
                holder.setGone(R.id.play_button, true);
                holder.setText(R.id.scan_number, entity.getLookNumber() + "");
                holder.setText(R.id.comment_number, entity.getCommentNumber() + "");
                if (entity.getImageUrl1() != null) {
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_1), entity.getImageUrl1());
                } else {
                    ((ImageView) holder.getView(R.id.new_image_1)).setImageDrawable(null);
                }
                break;
            case -1:
                // Header rows show only the header text, held in the same entity type as the
                // articles.
                holder.setText(R.id.text_date, entity.getHeaderText());
                break;

        }
    }
}
