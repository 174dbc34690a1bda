package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import androidx.databinding.ViewDataBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemInfoListTypeSimpleBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBMultiItemAdapter;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005¢\u0006\u0002\u0010\u0004J \u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0002H\u0016¨\u0006\u000b"},
        d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/channel/SimpleCollectOrHistoryListAdapter;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/adapter/base/DBMultiItemAdapter;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ListItemEntity;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/adapter/base/DBViewHolder;", "()V", "convert", "", "helper", "binding", "Landroidx/databinding/ViewDataBinding;", "item", "app_xiaomiRelease"}
)
public final class SimpleCollectOrHistoryListAdapter extends DBMultiItemAdapter<ListItemEntity, DBViewHolder> {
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
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item.getItemType() != -1) {
            ((AppItemInfoListTypeSimpleBinding) binding).setItem(item);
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
            }
        } else {
            helper.setText(R.id.tv_date, (CharSequence) item.getHeaderText());
        }

    }

    public SimpleCollectOrHistoryListAdapter() {
        super(new ArrayList());
        this.addItemType(-1, R.layout.app_header_browse_history_section);
        this.addItemType(12, R.layout.app_item_info_list_type_simple);
        this.addItemType(100, R.layout.app_item_info_list_type_simple);
        this.addItemType(101, R.layout.app_item_info_list_type_simple);
        this.addItemType(102, R.layout.app_item_info_list_type_simple);
        this.addItemType(2, R.layout.app_item_info_list_type_simple);
        this.addItemType(3, R.layout.app_item_info_list_type_simple);
        this.addItemType(6, R.layout.app_item_info_list_type_simple);
        this.addItemType(7, R.layout.app_item_info_list_type_simple);
        this.addItemType(10, R.layout.app_item_info_list_type_simple);
        this.addItemType(11, R.layout.app_item_info_list_type_simple);
        this.addItemType(9, R.layout.app_item_info_list_type_simple);
    }
}
