/*
 * Shows news articles as rows of two types, each with a title. Type 0 has one image and view and
 * comment counts, and type 1 has up to three images. Image URLs come from the article's picture
 * list in order.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.NewEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xuqk.github.zlibrary.basekit.util.CollectionKit;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<NewEntity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, NewEntity item) {
        bindNewsList(helper, item);
    }

    public NewsListAdapter(List<NewEntity> data) {
        super(data);
        addItemType(0, R.layout.item_news_list_type_0);
        addItemType(1, R.layout.item_news_list_type_1);
    }

    protected void bindNewsList(BaseViewHolder holder, NewEntity entity) {
        // The view type comes from the item's type. Only 0 and 1 are registered, and any other
        // value binds nothing.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.new_title, entity.getArticlename());
                // The counts are turned into Strings so setText does not read them as string
                // resource ids.
                holder.setText(R.id.scan_number, entity.getLooknum() + "");
                holder.setText(R.id.comment_number, entity.getCommentnum() + "");
                // Only the first picture is used; the check keeps get(0) from running on an empty
                // list.
                if (!CollectionKit.isEmpty(entity.getPics())) {
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_1), entity.getPics().get(0).getPicurl());
                }
                break;
            case 1:
                holder.setText(R.id.new_title, entity.getArticlename());
                if (!CollectionKit.isEmpty(entity.getPics())) {
                    // The size checks fill as many of the three image views as there are pictures.
                    // With two pictures, for example, images 1 and 2 load and image 3 is not set.
                    // Pictures after the third are ignored.
                    if (entity.getPics().size() >= 1) {
                        ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_1), entity.getPics().get(0).getPicurl());
                    }
                    if (entity.getPics().size() >= 2) {
                        ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_2), entity.getPics().get(1).getPicurl());
                    }
                    if (entity.getPics().size() >= 3) {
                        ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_3), entity.getPics().get(2).getPicurl());
                    }
                }
                break;

        }
    }
}
