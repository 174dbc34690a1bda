/*
 * Binds each mission entity to the mission item layout. The button title is set from the status
 * first, and a button click listener is added for items whose status is not 2.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main;

import cn.com.zenvoto.zhenhaolife.R;

import java.util.ArrayList;

public final class MissionListAdapter extends cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter<cn.com.zenvoto.zhenhaolife.databinding.AppItemMissionBinding, cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionItemEntity, cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder> {
    
    public MissionListAdapter() {
        super(R.layout.app_item_mission, new ArrayList<>());
    }
    
    @java.lang.Override()
    public void convert(
    cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder helper,
    cn.com.zenvoto.zhenhaolife.databinding.AppItemMissionBinding binding,
    cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionItemEntity item) {
        // Status 1 and 2 overwrite the title on the item object itself. Any other status leaves
        // the title it already had.
        switch (item.getStatus()) {
            case 1:
                item.setButtonTitle("\u8fdb\u884c\u4e2d");
                break;
            case 2:
                item.setButtonTitle("\u5df2\u5b8c\u6210");
                break;
            default:
                break;
        }
        // Binding happens after the title is set, so the layout shows the status-based title.
        binding.setMissionItem(item);
        // 已完成的任务不响应按钮点击
        if (item.getStatus() != 2) {
            helper.addOnClickListener(R.id.tv_mission_btn);
        }
    }
}
