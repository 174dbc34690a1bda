/*
 * Binds each invited friend to a numbered row showing nickname, invite time and avatar, starting
 * with an empty list that callers fill through the base adapter. Every row except the first shows
 * the top corner circles and a dashed top divider, so the first row opens the list without a
 * separator. One dashed-line drawable is built when the adapter is created and shared by all rows.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mission;

import android.graphics.drawable.GradientDrawable;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.InvitedFriendEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.HDraweeView;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class InvitedFriendListAdapter extends BaseQuickAdapter<InvitedFriendEntity, BaseViewHolder> {

    public InvitedFriendListAdapter() {
        super(R.layout.app_item_invited_friend, new ArrayList<>());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull InvitedFriendEntity item) {
        // The layout position plus one is padded to two digits: position 0 gives "01.", position 9
        // gives "10.", and position 99 gives "100.".
        helper.setText(R.id.tv_index, new DecimalFormat("00").format(helper.getLayoutPosition() + 1) + ".")
                .setText(R.id.tv_name, item.getUserNick())
                .setText(R.id.tv_date, item.getInviteTime());
        HDraweeView ivAvatar = helper.getView(R.id.iv_avatar);
        ivAvatar.setActualImageUri(item.getHeadPic());
        // Position 0 hides the top circles and divider; every later row shows them.
        helper.setVisible(R.id.iv_circle_top_left, helper.getLayoutPosition() != 0)
                .setVisible(R.id.iv_circle_top_right, helper.getLayoutPosition() !=0)
                .setVisible(R.id.divider_top, helper.getLayoutPosition() !=0);
        helper.setImageDrawable(R.id.divider_top, dashDrawable);
    }

    /**
     * Built once in the initializer below, so its size follows the screen width at creation time.
     */
    private final GradientDrawable dashDrawable;

    // 虚线 drawable，线段和间隔根据屏幕宽度计算
    {
        GradientDrawable gradientDrawable = new GradientDrawable();

        float width = DensityUtil.getScreenWidth() - DensityUtil.dp2px(58);
        // With 2 px per dp on a 1080 px screen: width = 1080 - 116 = 964, lineWidth = 964 / 36 *
        // 20 ≈ 535.6, and gapWidth = 535.6 / 20 ≈ 26.8.
        float lineWidth = width / DensityUtil.dp2px(18) * DensityUtil.dp2px(10);
        float gapWidth = lineWidth / DensityUtil.dp2px(10);
        int color = (int) 0xffffe4d5L;

        gradientDrawable.setColor(color);
        gradientDrawable.setShape(GradientDrawable.LINE);
        // With those numbers the dash width is 535.6 / 26.8 = 20 px (10 dp), and the gap is (964 -
        // 535.6) / 25.8 ≈ 16.6 px.
        gradientDrawable.setStroke(
                DensityUtil.dp2px(1),
                color,
                lineWidth / gapWidth,
                (width - lineWidth) / (gapWidth - 1));

        dashDrawable = gradientDrawable;
    }

}
