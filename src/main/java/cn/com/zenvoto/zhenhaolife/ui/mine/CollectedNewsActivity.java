/*
 * Screen that lists the user's collected news and adds a manage mode, toggled by the toolbar's
 * right text. While manage mode is on, Back leaves manage mode instead of closing the screen.
 * initData binds the view model, raises the root layout by 8dp, turns off pull-to-refresh, and
 * passes the refresh layout and a layout manager to the view model. When a screen started with
 * REQUEST_CANCEL_COLLECT returns RESULT_OK, the row at the returned position is removed from the
 * adapter.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityCollectedNewsBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;


public class CollectedNewsActivity extends ZActivity<ActivityCollectedNewsBinding, CollectedNewsViewModel> implements CollectedNewsViewModel.NewsNavigator {

    /**
     * Request code and extra key for a screen that reports an un-collected item. The screen
     * returns the row's position under EXTRA_CANCEL_COLLECT_POSITION.
     */
    public static final int REQUEST_CANCEL_COLLECT = 100;
    public static final String EXTRA_CANCEL_COLLECT_POSITION = "cancelCollectPosition";

    @Override
    public void initData(Bundle savedInstanceState) {

        getBinding().setViewModel(getViewModel());

        ViewCompat.setElevation(getBinding().rootLayout, DensityUtils.dpToPx(this, 8.0F));

        setupHeaderActions();

        getBinding().refreshList.setEnableRefresh(false);

        //初始化 viewModel
        getViewModel().setRefreshView(getBinding().refreshList, new LinearLayoutManager(this));

    }

    @Override
    public void onBackPressed() {
        // Back first leaves manage mode. Only when manage mode is off does it close the activity.
        if (getViewModel().mManaging.get()) {
            getViewModel().cancelManage();
            return;
        }
        super.onBackPressed();
    }

    private void setupHeaderActions() {
        getBinding().toolbar.getRightTextView().setOnClickListener(v -> {
            if (getViewModel().mManaging.get()) {
                getViewModel().cancelManage();
            } else {
                getViewModel().startManage();
            }
        });
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collected_news;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && REQUEST_CANCEL_COLLECT == requestCode) {
            // A missing position extra gives -1, and then no row is removed. Any other value is
            // used directly as the adapter index to remove.
            int position = data.getIntExtra(EXTRA_CANCEL_COLLECT_POSITION, -1);
            if (position != -1) getViewModel().getAdapter().remove(position);
        }
    }
}
