/*
 * Screen that lists the user's browse history and lets them clear it. initData links the toolbar's
 * right text to a confirm dialog whose confirm button calls the view model's clearBrowseHistory.
 * It then hands the refresh layout to the view model, which loads and pages the list.
 * Pull-to-refresh is turned off, so new items arrive only through the view model's paging. The
 * starting empty flag comes from the local history box when logged out, and from a stored count
 * when logged in.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.local.BoxHelper;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityBrowseHistoryBinding;
import cn.com.zenvoto.zhenhaolife.kit.DialogBuilder;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;

public class BrowseHistoryActivity extends ZActivity<ActivityBrowseHistoryBinding, BrowseHistoryViewModel>
        implements BrowseHistoryViewModel.Navigator {

    @Override
    public void initData(Bundle savedInstanceState) {
        setupHeaderActions();
        getBinding().setViewModel(getViewModel());

        getBinding().refreshListView.setEnableRefresh(false);

        //初始化 viewModel
        getViewModel().setRefreshView(getBinding().refreshListView, new LinearLayoutManager(this));
    }

    private void setupHeaderActions() {
        getBinding().toolbar.getRightTextView()
                .setOnClickListener(v -> {
                    DialogBuilder.create(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            holder.setText(R.id.tv_content, "确定清空浏览记录吗？");
                            holder.setText(R.id.tv_confirm, "确 定");
                            holder.setText(R.id.tv_cancel, "取消");

                            // Dismisses the dialog right after starting the clear. A logged-in
                            // clear finishes later, and its outcome is shown by the view model's
                            // toast.
                            holder.setOnClickListener(R.id.tv_confirm, v1 -> {
                                getViewModel().clearBrowseHistory();
                                dialog.dismiss();
                            });
                            holder.setOnClickListener(R.id.tv_cancel, v1 -> dialog.dismiss());
                        }
                    }).show(getSupportFragmentManager());
                });

        // A logged-out user's history exists only in the local box, so it is counted there. Either
        // count below 1 marks the list empty, and the view model overwrites this flag when page 1
        // loads.
        boolean isCache = !DeviceInfo.isLoggedIn();
        if (isCache) {
            getViewModel().mIsEmptyList.set(BoxHelper.getHistoryBox().count() < 1);
        } else {
            getViewModel().mIsEmptyList.set(DeviceInfo.getBrowseHistoryCount() < 1);
        }
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_history;
    }
}
