/*
 * One tab page of the product detail screen, showing the rumor, exposure or science list chosen by
 * the position stored in its arguments. newInstance packs the trademark and position into a
 * bundle, prepareView unpacks them, and initData builds the list. The lists and adapters it uses
 * belong to the activity's GoodDetailViewModel, so data loaded there is what this page shows.
 */
package cn.com.zenvoto.zhenhaolife.ui.tool;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentListBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.ZLazyFragment;

/**
 * 产品详情中的谣言/曝光/科普列表页面
 */
public class GoodDetailListFragment extends ZLazyFragment<FragmentListBinding, GoodDetailViewModel> {

    public static final String GOOD_NAME_KEY = "cn.com.zenvoto.zhenhaolife.ui.tool.GoodDetailListFragment.goodname";
    public static final String POSITION = "cn.com.zenvoto.zhenhaolife.ui.tool.GoodDetailListFragment.position";
    private String tradeMark;
    /**
     * Stays 0 when no arguments were set, which selects the rumor list.
     */
    private int mPosition;

    /**
     * 创建一个新的GoodDetailListFragment实例
     *
     * @param goodName 商品商标
     * @param position Fragment 位置
     * @return 一个新的GoodDetailListFragment实例
     */
    public static GoodDetailListFragment newInstance(String goodName, int position) {
        Bundle args = new Bundle();
        args.putString(GOOD_NAME_KEY, goodName);
        args.putInt(POSITION, position);
        GoodDetailListFragment fragment = new GoodDetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepareView() {
        // Arguments are null only when the fragment was built without newInstance; the fields then
        // keep their defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tradeMark = bundle.getString(GOOD_NAME_KEY);
            mPosition = bundle.getInt(POSITION);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public String getTitle() {
        // The host activity's name is reused, so this fragment gets the activity's view model.
        return activity.getClass().getCanonicalName();
    }

    private void setupRecyclerView() {
        getBinding().refreshList.setLayoutManager(new LinearLayoutManager(activity));
        //禁用RefreshLayout刷新功能
        getBinding().refreshList.setEnableRefresh(false);
        // Position 1 is exposure and 2 is science; 0 or any other value falls to rumor, matching
        // the title order added by GoodDetailActivity.
        switch (mPosition) {
            case 1:
                // The adapter is rebuilt each time this page sets up its list, wrapping the same
                // backing list from the view model.
                getViewModel().initExposureAdapter();
                getBinding().refreshList.setAdapter(getViewModel().exposureAdapter);
                // Load-more is switched off whenever the items do not fill the visible list.
                getViewModel().exposureAdapter.disableLoadMoreIfNotFullPage(getBinding().refreshList.getRecyclerView());
                // The empty placeholder is chosen from the list's size at the moment this page is
                // built.
                if (getViewModel().exposureList.isEmpty()) {
                    getViewModel().exposureAdapter.setEmptyView(R.layout.layout_empty_view, getBinding().refreshList);
                }

                break;
            case 2:
                getViewModel().initScienceAdapter();
                getBinding().refreshList.setAdapter(getViewModel().scienceAdapter);
                getViewModel().scienceAdapter.disableLoadMoreIfNotFullPage(getBinding().refreshList.getRecyclerView());
                if (getViewModel().scienceList.isEmpty()) {
                    getViewModel().scienceAdapter.setEmptyView(R.layout.layout_empty_view, getBinding().refreshList);
                }

                break;
            default:
                getViewModel().initRumorAdapter();
                getBinding().refreshList.setAdapter(getViewModel().rumorAdapter);
                getViewModel().rumorAdapter.disableLoadMoreIfNotFullPage(getBinding().refreshList.getRecyclerView());
                if (getViewModel().rumorList.isEmpty()) {
                    getViewModel().rumorAdapter.setEmptyView(R.layout.layout_empty_view, getBinding().refreshList);
                }

        }
    }
}
