/*
 * Adapter for the user's own comment list; it binds each CommentEntity to its row and adjusts the
 * row to an edit flag. setMEditable rebinds every row, and convert then widens or narrows the row,
 * switches the check box, registers the content click and sets the media icon from the comment
 * type. Both row widths come from two pixel values computed once when the adapter is constructed.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMyCommentBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;

import java.util.ArrayList;

/**
 * 我的评论列表
 */
public final class MyCommentListAdapter extends DBAdapter<AppItemMyCommentBinding, CommentEntity, DBViewHolder> {

    /**
     * 是否可编辑
     */
    private boolean mEditable;
    /**
     * Read once at construction, so later screen size changes are not picked up by rows bound
     * afterwards.
     */
    private final int mScreenWidth = DensityUtil.getScreenWidth();
    /**
     * Extra width added in edit mode; for example a 1080 px screen with a 186 px offset gives 1266
     * px rows.
     */
    private final int mCheckBoxOffset = DensityUtil.dp2px(62);

    public MyCommentListAdapter() {
        super(R.layout.app_item_my_comment, new ArrayList());
    }

    public final boolean getMEditable() {
        return this.mEditable;
    }

    /**
     * Only a real change triggers notifyDataSetChanged, so repeated calls with the same value do
     * not rebind the whole list.
     */
    public final void setMEditable(boolean value) {
        if (this.mEditable != value) {
            this.mEditable = value;
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(DBViewHolder helper, AppItemMyCommentBinding binding, CommentEntity item) {
        // The layout params object is changed in place and not set back, so the new width takes
        // effect when the row is next laid out.
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // in edit mode the item grows by the check box width
        if (this.mEditable) {
            helper.setGone(R.id.check_box, true);
            params.width = mScreenWidth + mCheckBoxOffset;
        } else {
            helper.setGone(R.id.check_box, false);
            params.width = mScreenWidth;
        }
        // Registers cl_content as a clickable child of the row; the divider shows on every row
        // except the one at position 0.
        helper.addOnClickListener(R.id.cl_content).setVisible(R.id.divider, helper.getAdapterPosition() != 0);
        // video types show a play icon, audio types a music icon, the rest none
        switch (item.getType()) {
            case 2:
            case 6:
            case 7: {
                helper.setGone(R.id.iv_icon_play, true)
                        .setImageResource(R.id.iv_icon_play, R.drawable.app_svg_video_play);
                break;
            }
            case 9:
            case 10:
            case 11: {
                helper.setGone(R.id.iv_icon_play, true)
                        .setImageResource(R.id.iv_icon_play, R.drawable.app_svg_ic_music);
                break;
            }
            default: {
                helper.setGone(R.id.iv_icon_play, false);
                break;
            }
        }
        // The entity is handed to the data binding last, after the holder adjustments above.
        binding.setComment(item);
    }
}
