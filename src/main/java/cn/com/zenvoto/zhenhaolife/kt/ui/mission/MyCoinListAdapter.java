/*
 * Binds mission records through data binding and groups them under date headers. A record whose
 * header text is not empty starts a new group and shows its date label. A record without a header
 * joins the group above it. A divider is drawn under a row only when the next row continues the
 * same group, so no divider appears before a new header or after the last row.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mission;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMyCoinBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionRecordEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MyCoinListAdapter extends DBAdapter<AppItemMyCoinBinding, MissionRecordEntity, DBViewHolder> {

    public MyCoinListAdapter() {
        super(R.layout.app_item_my_coin, new ArrayList<>());
    }

    @Override
    public void convert(@NotNull DBViewHolder helper, @NotNull AppItemMyCoinBinding binding,
                        @NotNull MissionRecordEntity item) {
        // An empty header hides the date label; otherwise the label is shown with the header text.
        if (item.getHeaderText().length() == 0) {
            helper.setGone(R.id.tv_date, false);
        } else {
            helper.setGone(R.id.tv_date, true)
                    .setText(R.id.tv_date, item.getHeaderText());
        }

        binding.setMissionRecord(item);

        // Past the last item getItem returns null. With 3 items, position 2 looks up index 3, gets
        // null, and hides the divider.
        if (getItem(helper.getLayoutPosition() + 1) == null) {
            // 最后一个 item 没有分割线
            helper.setVisible(R.id.divider, false);
        } else {
            // 获取下一个
            MissionRecordEntity nextItem = getItem(helper.getLayoutPosition() + 1);
            CharSequence nextHeaderText = nextItem != null ? nextItem.getHeaderText() : null;
            // The next row has no header, so it belongs to the same group and the divider stays
            // visible.
            if (nextHeaderText == null || nextHeaderText.length() == 0) {
                helper.setVisible(R.id.divider, true);
            } else {
                helper.setVisible(R.id.divider, false);
            }
        }
    }
}
