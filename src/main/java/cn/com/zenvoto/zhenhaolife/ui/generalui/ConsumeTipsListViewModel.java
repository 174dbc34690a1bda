/*
 * View model for the exposure list of one type. It backs its adapter with its own list and
 * requests pages by token, type and page number. It relies on the base observer for paging and
 * does not check the response status.
 */
package cn.com.zenvoto.zhenhaolife.ui.generalui;

import android.content.Context;

import cn.com.zenvoto.zhenhaolife.data.entity.ExposureEntity;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.ui.adapter.ConsumeTipsListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class ConsumeTipsListViewModel
        extends ZListViewModel<ConsumeTipsListAdapter, ConsumeTipsListViewModel.ConsumeTipsNavigator>{

    public String type;

    /**
     * Backing list shared with the adapter; it is cleared after super.onDestroy drops the adapter
     * reference.
     */
    private List<ExposureEntity> mList = new ArrayList<>();
    public ConsumeTipsListViewModel(Context context) {
        super(context);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        mList.clear();
    }

    @Override
    public void initAdapter() {
        mAdapter = new ConsumeTipsListAdapter(mList);
        mAdapter.disableLoadMoreIfNotFullPage(mSwipeView.getRecyclerView());
        mAdapter.setLoadMoreView(new LoadMoreView());
    }

    @Override
    public void requestListData() {
        // The type must be set by the fragment before the first request, or null is sent.
        ApiConfig.getService().getExposureList(DeviceInfo.getToken(), type, mCurrentPage)
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(getPageRequestObserver());
    }

    /**
     * Adds nothing to PageView; it gives the fragment a typed navigator to implement.
     */
    interface ConsumeTipsNavigator extends PageView { }
}
