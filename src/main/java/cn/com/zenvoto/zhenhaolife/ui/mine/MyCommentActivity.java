/*
 * Shows the user's comments in a list that can only load more, not refresh. The toolbar's right
 * text and the back key both drive the view model's manage mode. While managing, back leaves
 * manage mode instead of closing the screen.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.os.Bundle;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityMyCommentBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;


/**
 * 我的评论
 */
public class MyCommentActivity extends ZActivity<ActivityMyCommentBinding, MyCommentViewModel>
        implements MyCommentViewModel.MyCommentNavigator {

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());

        // Raises olLayout by 8 dp, converted to pixels for this device.
        ViewCompat.setElevation(getBinding().olLayout, DensityUtils.dpToPx(this, 8.0F));
        setupManageButton();

        // Pull-to-refresh is off; setRefreshView then hands the list and its layout manager to the
        // view model.
        getBinding().commentRecyclerview.setEnableRefresh(false);
        getViewModel().setRefreshView(getBinding().commentRecyclerview, new LinearLayoutManager(this));
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void onBackPressed() {
        // The first back press only ends manage mode and clears selections; the next one closes
        // the screen.
        if (getViewModel().mManaging.get()) {
            getViewModel().cancelManage();
        } else {
            super.onBackPressed();
        }
    }

    private void setupManageButton() {
        // One button toggles manage mode, using the view model's flag to decide the direction.
        getBinding().toolbar.getRightTextView().setOnClickListener(v -> {
            if (getViewModel().mManaging.get()) {
                getViewModel().cancelManage();
            } else {
                getViewModel().startManage();
            }
        });
    }
}
