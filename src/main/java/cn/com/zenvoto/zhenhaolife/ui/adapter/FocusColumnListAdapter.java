/*
 * Binds each column entry to its row through data binding. It shows or hides the focus button and
 * the bottom divider according to the two flags fixed at construction.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMyFocusBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBAdapter;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.base.DBViewHolder;

import java.util.ArrayList;

/**
 * 专栏列表（我的专栏、猜你喜欢）：图片、名称、内容数和关注按钮
 */
public class FocusColumnListAdapter extends DBAdapter<AppItemMyFocusBinding, ColumnEntity, DBViewHolder> {
    private boolean mShowFocusButton;
    private boolean mShowLastDivider;

    public FocusColumnListAdapter(boolean showFocusButton, boolean showLastDivider) {
        super(R.layout.app_item_my_focus, new ArrayList<>());
        mShowFocusButton = showFocusButton;
        mShowLastDivider = showLastDivider;
    }

    @Override
    public void convert(DBViewHolder holder, AppItemMyFocusBinding binding, ColumnEntity item) {
        binding.setColumn(item);
        // The divider flag is true except on the last row when mShowLastDivider is false. With 5
        // items, position 4 gets false and positions 0 to 3 get true. The focus button is also
        // registered for the adapter's child-click callback.
        holder.setGone(R.id.tv_check_focus, mShowFocusButton)
                .setGone(R.id.divider, mShowLastDivider || holder.getAdapterPosition() != getData().size() - 1)
                .addOnClickListener(R.id.tv_check_focus);
    }

}
