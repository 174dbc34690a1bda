/*
 * Shows nine avatar drawables in a three-column grid so the user can pick one. A tap marks that
 * cell in the adapter, redraws the grid, and writes the tapped position and a selected flag into
 * the view model, which is bound to the layout and saves the choice in updateUserHead. The
 * activity registers itself as the view model's navigator, which gives the view model a way to set
 * the result and finish the page.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.UpdateHeadPicBinding;
import cn.com.zenvoto.zhenhaolife.ui.adapter.UserHeadChooseAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import java.util.Arrays;

public class UpdateHeadPicActivity extends ZActivity<UpdateHeadPicBinding, UpdateHeadPicViewModel> implements UpdateHeadPicViewModel.Navigator {

    private UserHeadChooseAdapter headAdapter;
    /**
     * The saved value is the tapped grid position, so this array's order sets which image each
     * index means on this screen.
     */
    private Integer[] avatarResIds = {R.drawable.avatar_0, R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3,
            R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6, R.drawable.avatar_7, R.drawable.avatar_8};

    /**
     * 初始化 data
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());
        initRecyclerView();
    }

    /**
     * 初始化 navigator
     */
    @Override
    public void initNavigator() {
        getViewModel().setNavigator(this);
    }

    /**
     * 初始化头像选择的RecyclerView
     */
    private void initRecyclerView() {
        headAdapter = new UserHeadChooseAdapter(R.layout.item_update_head, Arrays.asList(avatarResIds));
        headAdapter.openLoadAnimation(3);
        // The full notifyDataSetChanged redraws every cell, so each one can rebind against the new
        // selected position, not just the cell that was tapped.
        headAdapter.setOnItemClickListener((adapter, view, position) -> {
            headAdapter.setSelectedPosition(position);
            headAdapter.notifyDataSetChanged();
            // The flag turns true on the first tap and stays true. The index is overwritten by
            // each later tap.
            getViewModel().mSelectedHead.set(true);
            getViewModel().mUserHeadIndex.set(position);
        });
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        getBinding().recyclerView.setAdapter(headAdapter);
    }

    /**
     * @return layout resource id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_update_head_pic;
    }
}
