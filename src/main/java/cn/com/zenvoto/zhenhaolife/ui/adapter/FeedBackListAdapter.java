/*
 * Shows a feedback conversation as chat rows. Item type 1 uses the right-aligned layout with the
 * device user's head picture; type 2 uses the left-aligned layout with the app logo. Each row then
 * gets the message text and its formatted creation time.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.FeedBackListEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xuqk.github.zlibrary.basekit.utils.DateUtils;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

public class FeedBackListAdapter extends BaseMultiItemQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        FeedBackListEntity message = (FeedBackListEntity) item;
        convertMessage(helper, message);
    }

    /**
     * BaseMultiItemQuickAdapter reads each entry's item type to choose the layout, so entries must
     * report 1 or 2.
     */
    public FeedBackListAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_feedback_list_right);
        addItemType(2, R.layout.item_feedback_list_left);
    }

    protected void convertMessage(BaseViewHolder helper, FeedBackListEntity message) {
        switch (helper.getItemViewType()) {
            case 1: {
                ImageView ivHead = helper.getView(R.id.iv_user_head);
                ImageLoader.loadHead(ivHead, DeviceInfo.getHeadPic());
                break;
            }
            case 2: {
                helper.setImageResource(R.id.iv_user_head, R.drawable.app_logo_sister);
                break;
            }
        }
        // Content and time are bound for both types after the switch, so both layouts need
        // tv_content and tv_time.
        helper
                .setText(R.id.tv_content, message.getContent())
                .setText(R.id.tv_time, DateUtils.formatTime(message.getCreatetime()));
    }
}
