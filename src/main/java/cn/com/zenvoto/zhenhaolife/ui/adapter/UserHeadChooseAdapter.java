/*
 * Shows a choice of user head images, one per data entry, with the item at selectedPosition
 * highlighted. The highlight uses a foreground image and a primary-colour label, and other items
 * get a grey label.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserHeadChooseAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Starts at -1, so no item is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        bindUserHeadChoose(helper, item);
    }

    public UserHeadChooseAdapter(Integer layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the position; the rows keep their old highlight until the caller notifies the
     * adapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected void bindUserHeadChoose(BaseViewHolder holder, Integer item) {
        // The item's index in the data, as a String, picks the head image, so the item's value is
        // not used. For example, the third entry loads head "2".
        ImageLoader.loadUserHead((ImageView) holder.getView(R.id.iv_pic), getData().indexOf(item) + "");
        // The highlight goes on the item whose data index equals selectedPosition.
        if (getData().indexOf(item) == selectedPosition) {
            holder.setVisible(R.id.iv_foreground, true)
                    .setTextColor(R.id.tv_zhuangtai, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.setVisible(R.id.iv_foreground, false)
                    .setTextColor(R.id.tv_zhuangtai, ContextCompat.getColor(mContext, R.color.color_bbbbbb));
        }
    }
}
