/*
 * Binds list item entities to rows picked by item type. Type -1 is a date section header, type 1
 * is a three-picture article, and types 0 and 2 to 6 are single-picture articles, with a play
 * button only for type 3. Rows whose layout has a check box also follow an edit mode toggled by
 * setEditable, which shows each item's checked state and widens the row by the check box width. A
 * top divider shows on every row except the first one and any row right after a section header.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.ScreenUtils;


public class TwoTypeListAdapter extends BaseMultiItemQuickAdapter<ListItemEntity, BaseViewHolder> {

    private boolean editable;
    /**
     * Both widths are measured once, in pixels, from the application context when the adapter is
     * built.
     */
    private int screenWidth = ScreenUtils.getScreenWidth(App.getInstance());
    private int checkBoxWidth = DensityUtils.dpToPx(App.getInstance(), 40);

    public TwoTypeListAdapter(List<ListItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_news_list_type_three_pic);
        addItemType(-1, R.layout.header_browse_history_section);
        addItemType(0, R.layout.item_news_list_type_single_pic);
        addItemType(2, R.layout.item_news_list_type_single_pic);
        addItemType(3, R.layout.item_news_list_type_single_pic);
        addItemType(4, R.layout.item_news_list_type_single_pic);
        addItemType(5, R.layout.item_news_list_type_single_pic);
        addItemType(6, R.layout.item_news_list_type_single_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, final ListItemEntity entity) {
        // Rows whose layout has no check box view skip this block, and their width is left
        // untouched.
        if (holder.getView(R.id.check_box) != null) { // 编辑模式
            // The row's layout params are changed in place rather than replaced.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (editable) {
                holder.setGone(R.id.check_box, true);
                if (entity.isChecked()) {
                    holder.setImageResource(R.id.check_box, R.drawable.app_svg_selected);
                } else {
                    holder.setImageResource(R.id.check_box, R.drawable.app_svg_unselected);
                }
                // For example, a 1080 px screen with a 40 dp box at density 3 gives 1080 + 120 =
                // 1200 px, wider than the screen by exactly the box.
                params.width = screenWidth + checkBoxWidth;
            } else {
                holder.setGone(R.id.check_box, false);
                // Leaving edit mode sets the width back to exactly the screen width, because a
                // recycled row may still carry the widened value.
                params.width = screenWidth;
            }
        }
        switch (holder.getItemViewType()) {
            case -1:
                holder.setText(R.id.text_date, entity.getHeaderText());
                holder.itemView.setEnabled(false);
                break;
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                holder.setText(R.id.tv_title, entity.getName())
                        .setText(R.id.tv_source, entity.getAndroidSource())
                        .setText(R.id.tv_browse_number, entity.getLookNum() + "");
                if (entity.getItemType() == 3) {
                    holder.setGone(R.id.play_button, true);
                } else {
                    holder.setGone(R.id.play_button, false);
                }
                ImageLoader.loadImage(holder.getView(R.id.new_image_1), entity.getImageUrl1());
                break;
            case 1:
                holder.setText(R.id.tv_title, entity.getName())
                        .setText(R.id.tv_source, entity.getAndroidSource())
                        .setText(R.id.tv_browse_number, entity.getLookNum() + "");
                ImageLoader.loadImage(holder.getView(R.id.new_image_1), entity.getImageUrl1());
                ImageLoader.loadImage(holder.getView(R.id.new_image_2), entity.getImageUrl2());
                ImageLoader.loadImage(holder.getView(R.id.new_image_3), entity.getImageUrl3());
                break;
        }
        if (holder.getView(R.id.divider_top) != null) { // 顶部的分隔线，有些不需要有
            holder.setVisible(R.id.divider_top, isDividerVisible(getData().indexOf(entity)));
        }
    }

    /**
     * Toggling rebinds every row, so all check boxes and widths switch together.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * Returns false for the first data row and for any row right after a type -1 header. For
     * example, data [header, article, article] gives false, false, true.
     */
    private boolean isDividerVisible(int position) {
        if (position == 0) {
            return false;
        } else if (getData().get(position - 1).getItemType() == -1) {
            return false;
        } else {
            return true;
        }
    }
}
