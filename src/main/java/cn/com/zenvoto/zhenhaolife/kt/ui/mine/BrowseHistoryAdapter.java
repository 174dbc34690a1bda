package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import androidx.databinding.ViewDataBinding;

import kotlin.Metadata;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemInfoListTypeSinglePicBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBMultiItemAdapter;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@Metadata(mv={1, 1, 13}, bv={1, 0, 3}, d1={"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J \u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0002H\u0016\u00a8\u0006\u000b"}, d2={"Lcn/com/zenvoto/zhenhaolife/kt/ui/mine/BrowseHistoryAdapter;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/adapter/base/DBMultiItemAdapter;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/adapter/base/DBViewHolder;", "()V", "convert", "", "helper", "binding", "Landroidx/databinding/ViewDataBinding;", "item", "app_xiaomiRelease"}, k=1)
public final class BrowseHistoryAdapter extends DBMultiItemAdapter<ListItemEntity, DBViewHolder> {
    public BrowseHistoryAdapter() {
        super(new ArrayList());
        addItemType(-1, R.layout.app_header_browse_history_section);
        addItemType(100, R.layout.app_item_info_list_type_single_pic);
        addItemType(101, R.layout.app_item_info_list_type_single_pic);
        addItemType(102, R.layout.app_item_info_list_type_single_pic);
        addItemType(12, R.layout.app_item_info_list_type_single_pic);
        addItemType(2, R.layout.app_item_info_list_type_single_pic);
        addItemType(3, R.layout.app_item_info_list_type_single_pic);
        addItemType(6, R.layout.app_item_info_list_type_single_pic);
        addItemType(7, R.layout.app_item_info_list_type_single_pic);
        addItemType(10, R.layout.app_item_info_list_type_single_pic);
        addItemType(11, R.layout.app_item_info_list_type_single_pic);
        addItemType(9, R.layout.app_item_info_list_type_single_pic);
    }

    @Override
    protected void convert(@NotNull DBViewHolder helper, @NotNull ListItemEntity item) {
        // The date header row (app_header_browse_history_section) has no binding
        if (item.getItemType() == ListItemEntity.TYPE_HEADER) {
            helper.setText(R.id.tv_date, item.getHeaderText());
            return;
        }
        super.convert(helper, item);
    }

    @Override
    public void convert(@NotNull DBViewHolder helper, @NotNull ViewDataBinding binding, @NotNull ListItemEntity item) {
        // Item type -1 is the date section header
        if (item.getItemType() != -1) {
            ((AppItemInfoListTypeSinglePicBinding) binding).setItem(item);
            switch (item.getItemType()) {
                case 2:
                case 6:
                case 7:
                    helper.setGone(R.id.iv_play, true).setImageResource(R.id.iv_play, R.drawable.app_svg_video_play);
                    break;
                case 9:
                case 10:
                case 11:
                    helper.setGone(R.id.iv_play, true).setImageResource(R.id.iv_play, R.drawable.app_svg_ic_music);
                    break;
                default:
                    helper.setGone(R.id.iv_play, false);
                    break;
            }
            // No top divider directly below a date header
            ListItemEntity previousItem = (ListItemEntity) getItem(helper.getLayoutPosition() - 1);
            helper.setVisible(R.id.divider_top, previousItem == null || previousItem.getItemType() != -1);
            return;
        }
        helper.setText(R.id.tv_date, item.getHeaderText());
    }
}
