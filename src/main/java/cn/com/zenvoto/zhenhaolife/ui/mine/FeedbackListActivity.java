/*
 * Lists the user's feedback entries and shows a bottom bar that opens FeedbackActivity. The list
 * is requested again in every onResume, so coming back from the form reloads it. The view model
 * answers through showFeedbackList, which replaces the adapter data and scrolls to the end.
 */
package cn.com.zenvoto.zhenhaolife.ui.mine;

import android.os.Bundle;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityFeedbackListBinding;
import cn.com.zenvoto.zhenhaolife.data.entity.FeedBackListEntity;
import cn.com.zenvoto.zhenhaolife.ui.adapter.FeedBackListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import java.util.ArrayList;
import java.util.List;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;


public class FeedbackListActivity extends ZActivity<ActivityFeedbackListBinding, FeedbackListViewModel>
        implements FeedbackListViewModel.FeedbackListNavigator {

    private FeedBackListAdapter feedBackListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Gives the bottom bar an 8 dp elevation, converted to pixels for this screen's density.
        ViewCompat.setElevation(getBinding().flBottom, DensityUtils.dpToPx(this, 8.0F));
        getBinding().flBottom.setOnClickListener(v -> openActivity(FeedbackActivity.class));
        setupRecycler();
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation.
        getViewModel().requestFeedbackList();
    }

    private void setupRecycler() {
        feedBackListAdapter = new FeedBackListAdapter(new ArrayList<>());
        feedBackListAdapter.setEnableLoadMore(false);
        getBinding().rvList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvList.setAdapter(feedBackListAdapter);
    }

    @Override
    public void showFeedbackList(List<FeedBackListEntity> feedBackListEntityList) {
        feedBackListAdapter.setNewData(feedBackListEntityList);
        // Scrolls to the last entry; ten entries give position 9.
        getBinding().rvList.scrollToPosition(feedBackListEntityList.size() - 1);
    }
}
