/*
 * Holds the filter state that ListPensionHouseFragment reads and writes, and turns it into paged
 * list requests. requestListData sends the current page, the four option indexes and the city to
 * the pension-house service. checkSpinner loads the tapped category's options into the chip
 * adapter and decides whether the panel opens, closes or just switches category.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.content.Context;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.ui.adapter.PensionConditionAdapter;
import cn.com.zenvoto.zhenhaolife.ui.adapter.PensionHouseListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZListViewModel;
import cn.com.zenvoto.zhenhaolife.ui.widget.LoadMoreView;

import java.util.Arrays;

import xuqk.github.zlibrary.basekit.Constants;
import github.zlibrary.basenet.RetrofitFactory;
import xuqk.github.zlibrary.baseui.PageView;

public class ListPensionHouseViewModel extends ZListViewModel<PensionHouseListAdapter, ListPensionHouseViewModel.Navigator> {
    /**
     * 0 means no category; 1 to 4 mean price, type, insure and object, as used by both
     * checkSpinner and the fragment.
     */
    public ObservableInt checkedSpinner = new ObservableInt();
    public ObservableField<String> location = new ObservableField<>();
    /**
     * Each position field is the option index as a string, or null when that category is not
     * filtered; the value goes straight into the request.
     */
    public String pricePosition;
    public String typePosition;
    public String insurePosition;
    public String objectPosition;

    /**
     * This is the spinner whose panel is open, or null when the panel is closed; checkSpinner and
     * updateConditionLabel rely on that null meaning.
     */
    public View mCurrentSelectView;
    public PensionConditionAdapter mConditionAdapter;

    public ListPensionHouseViewModel(Context context) {
        super(context);
    }

    interface Navigator extends PageView {
        void showPanel(View view);

        void hidePanel(View view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // New observables replace the ones that were bound to the layout, and the filter fields
        // are cleared with them.
        checkedSpinner = new ObservableInt();
        location = new ObservableField<>();
        pricePosition = null;
        typePosition = null;
        insurePosition = null;
        objectPosition = null;
        mCurrentSelectView = null;
        mConditionAdapter = null;
    }

    @Override
    public void initAdapter() {
        mAdapter = new PensionHouseListAdapter(R.layout.item_pension_house);
        mAdapter.disableLoadMoreIfNotFullPage(mSwipeView.getRecyclerView());
        mAdapter.setLoadMoreView(new LoadMoreView());
        mSwipeView.setEmptyLayout(R.layout.empty_view_search, "未搜索到您要查找的数据", null);
    }

    @Override
    public void requestListData() {
        // Arguments must follow the service method's order: page, price, type, object, insure,
        // city. Note that object comes before insure here.
        ApiConfig.getService().getPensionHouses(mCurrentPage, pricePosition, typePosition, objectPosition, insurePosition, location.get())
                .compose(RetrofitFactory.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(getPageRequestObserver());
    }

    /**
     * Tapping a spinner while the panel is closed opens it. Tapping a different spinner while it
     * is open only swaps the options and updates mCurrentSelectView. Tapping the same spinner
     * again closes the panel. The adapter is given the category's stored position, so the chip
     * picked earlier stays selected.
     */
    public void checkSpinner(View view) {
        switch (view.getId()) {
            case R.id.spinner_insure:
                checkedSpinner.set(3);
                mConditionAdapter.setDataWithSelection(Arrays.asList(Constants.Conditions.insureOptions), insurePosition);
                break;
            case R.id.spinner_object:
                checkedSpinner.set(4);
                mConditionAdapter.setDataWithSelection(Arrays.asList(Constants.Conditions.objectOptions), objectPosition);
                break;
            case R.id.spinner_price:
                checkedSpinner.set(1);
                mConditionAdapter.setDataWithSelection(Arrays.asList(Constants.Conditions.priceOptions), pricePosition);
                break;
            case R.id.spinner_type:
                checkedSpinner.set(2);
                mConditionAdapter.setDataWithSelection(Arrays.asList(Constants.Conditions.typeOptions), typePosition);
                break;
            default:
                checkedSpinner.set(0);
                break;
        }
        if (mCurrentSelectView != view) {
            if (mCurrentSelectView == null) {
                mNavigator.showPanel(view);
            }
            mCurrentSelectView = view;
        } else {
            mNavigator.hidePanel(view);
        }
    }
}
