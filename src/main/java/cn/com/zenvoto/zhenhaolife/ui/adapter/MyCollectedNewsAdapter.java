/*
 * Shows collected articles in the same row layouts as browse history, with an extra edit mode. In
 * edit mode each row shows a check box whose image follows the item's checked flag. setEditable
 * switches the mode and rebinds every row.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.MyCollectedEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCollectedNewsAdapter extends BaseMultiItemQuickAdapter<MyCollectedEntity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, MyCollectedEntity item) {
        bindMyCollectedNews(helper, item);
    }

    /**
     * Read on every bind; it changes only through setEditable, which also refreshes the list.
     */
    private boolean editable;

    public MyCollectedNewsAdapter(List<MyCollectedEntity> data) {
        super(data);
        addItemType(0, R.layout.item_news_list_type_0);
        addItemType(1, R.layout.item_news_list_type_1);
        addItemType(2, R.layout.item_news_list_type_0);
    }

    protected void bindMyCollectedNews(BaseViewHolder holder, MyCollectedEntity entity) {
        // The check box is set on every bind in both modes, so recycled rows don't keep a state
        // from before the mode changed.
        if (editable) {
            holder.setGone(R.id.check_box, true);
            // The checked and unchecked states use two drawables on one view, not a real CheckBox
            // widget.
            if (entity.isChecked()) {
                holder.setImageResource(R.id.check_box, R.drawable.shoucang_xuanzhong);
            } else {
                holder.setImageResource(R.id.check_box, R.drawable.shoucang_weixuanzhong);
            }
        } else {
            holder.setGone(R.id.check_box, false);
        }
        // Types 0 and 2 share one layout and differ only in the play button, which is hidden for 0
        // and shown for 2.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.new_title, entity.getName());
                holder.setGone(R.id.play_button, false);
                // The count is joined with "" so it goes to the String overload of setText and not
                // the resource-id one.
                holder.setText(R.id.scan_number, entity.getLooknumber() + "");
                holder.setText(R.id.comment_number, entity.getCommentnum() + "");
                if (entity.getImageurl1() != null) {
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_1), entity.getImageurl1());
                }
                break;
            case 1:
                holder.setText(R.id.new_title, entity.getName());
                if (entity.getImageurl1() != null) {
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_1), entity.getImageurl1());
                }
                if (entity.getImageurl2() != null) {
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_2), entity.getImageurl2());
                }
                if (entity.getImageurl3() != null) {
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_3), entity.getImageurl3());
                }
                break;
            case 2:
                holder.setText(R.id.new_title, entity.getName());
                holder.setGone(R.id.play_button, true);
                holder.setText(R.id.scan_number, entity.getLooknumber() + "");
                holder.setText(R.id.comment_number, entity.getCommentnum() + "");
                if (entity.getImageurl1() != null) {
                    ImageLoader.loadImage((ImageView) holder.getView(R.id.new_image_1), entity.getImageurl1());
                }
                break;

        }
    }

    /**
     * Calls notifyDataSetChanged so every visible row rebinds at once and shows or hides its check
     * box.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }
}
