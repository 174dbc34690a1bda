package cn.com.zenvoto.zhenhaolife.kt.ui.mine;

import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMsgCenterBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.PushEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\u00002\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u0001B\u0005\u00a2\u0006\u0002\u0010\u0005J \u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\u0003H\u0016\u00a8\u0006\u000b", d2 = {"Lcn/com/zenvoto/zhenhaolife/kt/ui/mine/MsgListAdapter;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/adapter/base/DBAdapter;", "Lcn/com/zenvoto/zhenhaolife/databinding/AppItemMsgCenterBinding;", "Lcn/com/zenvoto/zhenhaolife/kt/data/entity/PushEntity;", "Lcn/com/zenvoto/zhenhaolife/kt/ui/adapter/base/DBViewHolder;", "()V", "convert", "", "helper", "binding", "item", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 13})
public final class MsgListAdapter extends DBAdapter<AppItemMsgCenterBinding, PushEntity, DBViewHolder> {
    public MsgListAdapter() {
        super(R.layout.app_item_msg_center, new ArrayList());
    }

    @Override
    public void convert(@NotNull DBViewHolder dBViewHolder, @NotNull AppItemMsgCenterBinding appItemMsgCenterBinding, @NotNull PushEntity pushEntity) {
        Intrinsics.checkParameterIsNotNull(dBViewHolder, "helper");
        Intrinsics.checkParameterIsNotNull(appItemMsgCenterBinding, "binding");
        Intrinsics.checkParameterIsNotNull(pushEntity, "item");
        appItemMsgCenterBinding.setPushItem(pushEntity);
        TextView textView = appItemMsgCenterBinding.typeText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvType");
        CharSequence charSequence;
        switch (pushEntity.getType()) {
            case 1:
                charSequence = (CharSequence) "资讯";
                break;
            case 2:
            case 7:
                charSequence = (CharSequence) "视频";
                break;
            case 3:
            case 6:
                charSequence = (CharSequence) "专题";
                break;
            default:
                charSequence = (CharSequence) "其它";
                break;
        }
        textView.setText(charSequence);
    }
}
