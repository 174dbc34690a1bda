package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import kotlin.Metadata;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMyFocusBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@Metadata(mv={1, 1, 13}, bv={1, 0, 3}, d1={"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\u00002\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u0001B\u0005\u00a2\u0006\u0002\u0010\u0005J \u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\u0003H\u0016\u00a8\u0006\u000b"}, d2={"Lcn/com/zenvoto/zhenhaolife/kt/ui/mine/FocusListAdapter;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/adapter/base/DBAdapter;", "Lcn/com/zenvoto/zhenhaolife/databinding/AppItemMyFocusBinding;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/ColumnEntity;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/adapter/base/DBViewHolder;", "()V", "convert", "", "helper", "binding", "item", "app_xiaomiRelease"}, k=1)
public final class FocusListAdapter extends DBAdapter<AppItemMyFocusBinding, ColumnEntity, DBViewHolder> {
    public FocusListAdapter() {
        super(R.layout.app_item_my_focus, new ArrayList());
    }

    @Override
    public void convert(@NotNull DBViewHolder helper, @NotNull AppItemMyFocusBinding binding, @NotNull ColumnEntity item) {
        binding.setColumn(item);
        // Divider hidden under the last item
        helper.setGone(R.id.divider, helper.getAdapterPosition() != getData().size() - 1).addOnClickListener(R.id.tv_check_focus);
    }
}
