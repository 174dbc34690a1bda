/*
 * Shows a list of pension houses filtered by city and by one option from one of four condition
 * categories. initData binds the view model, seeds the city from the device, then sets up the
 * toolbar and list. It defers building the filter panel with post, because that step reads
 * measured view heights. Spinner taps reach ListPensionHouseViewModel.checkSpinner, which calls
 * back showPanel or hidePanel. Picking a chip stores its index in one of four view model fields,
 * clears the other three, hides the panel and reloads the list. hidePanel then rebuilds the
 * condition label from whichever field is set.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.PensionHouseEntity;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentListPensionHouseBinding;
import cn.com.zenvoto.zhenhaolife.kit.animation.ButtonAnimations;
import cn.com.zenvoto.zhenhaolife.ui.adapter.PensionConditionAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragment;
import cn.com.zenvoto.zhenhaolife.ui.location.LocationSelectActivity;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.Arrays;

import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.ScreenUtils;
import xuqk.github.zlibrary.basekit.Constants;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

public class ListPensionHouseFragment extends ZFragment<FragmentListPensionHouseBinding, ListPensionHouseViewModel> implements ListPensionHouseViewModel.Navigator {
    public static final String TAG = "cn.com.zenvoto.zhenhaolife.ui.life.ListPensionHouseFragment";


    public static ListPensionHouseFragment newInstance() {
        Bundle args = new Bundle();
        ListPensionHouseFragment fragment = new ListPensionHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());
        // Seeds the request's city with the device city, so the first page is filtered by it;
        // onActivityResult replaces it when the user picks another city.
        getViewModel().location.set(DeviceInfo.getCity());
        ViewCompat.setElevation(getBinding().rootLayout, DensityUtils.dpToPx(activity, 4.0F));
        initToolbar();
        initRecyclerView();
        // Posting runs the panel setup after layout, so the toolbar and spinner heights read in
        // initConditionFilter are measured values rather than zero.
        getBinding().getRoot().post(() -> initConditionFilter());
    }

    @Override
    public void initView() {
        // Registering as navigator lets checkSpinner in the view model open and close the panel
        // through showPanel and hidePanel.
        getViewModel().setNavigator(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 1004 is the request code that initToolbar passes when opening
            // LocationSelectActivity, so this branch only handles that screen's result.
            if (requestCode == 1004) {
                String province = data.getStringExtra("cn.com.zenvoto.zhenhaolife.ui.location.LocationSelectActivity.province");
                String city = data.getStringExtra("cn.com.zenvoto.zhenhaolife.ui.location.LocationSelectActivity.city");
                // The toolbar label and the view model city change together; refreshListData then
                // reloads from the first page, and requestListData reads the new value through
                // location.get().
                getBinding().tvChangeCity.setText(city);
                getViewModel().location.set(city);
                getViewModel().refreshListData();
            }
        }
    }

    private void initToolbar() {
        ViewCompat.setElevation(getBinding().tvChangeCity, DensityUtils.dpToPx(activity, 5.0F));
        // Posting waits for the toolbar to be measured. The city label's maximum width is the
        // space right of the title text: for example, a toolbar 1080 px wide with the title ending
        // at 400 px leaves 680 px.
        getBinding().toolbar.post(() -> getBinding().tvChangeCity.setMaxWidth(getBinding().toolbar.getWidth() - getBinding().toolbar.getTitleText().getRight()));
        getBinding().tvChangeCity.setText(DeviceInfo.getCity());
        getBinding().tvChangeCity.setOnClickListener(v -> openActivityForResult(LocationSelectActivity.class, new Intent(), 1004));
    }

    private void initRecyclerView() {
        getViewModel().setRefreshView(getBinding().list, new LinearLayoutManager(activity));
        // Pull-to-refresh is off, so the list reloads only when refreshListData is called after a
        // filter or city change.
        getBinding().list.setEnableRefresh(false);
        // The clicked position indexes the adapter's data, whose items are cast to
        // PensionHouseEntity; the hosting activity must be a LifeContainerActivity.
        getViewModel().getAdapter().setOnItemClickListener((adapter, view, position) -> {
            ((LifeContainerActivity) activity).openPensionDetail(((PensionHouseEntity) getViewModel().getAdapter().getData().get(position)).getId());
        });
    }

    private void initConditionFilter() {
        // place the filter panel right below the toolbar and the spinner row
        ((ConstraintLayout.LayoutParams) getBinding().rootLayout.getLayoutParams()).topMargin = getBinding().toolbar.getHeight() + getBinding().spinnerThree.getHeight() - getBinding().spinnerThree.getIndicatorImageView().getHeight();

        getViewModel().mConditionAdapter = new PensionConditionAdapter();
        getViewModel().mConditionAdapter.setEnableLoadMore(false);
        // checkedSpinner values 1 to 4 stand for price, type, insure and object, matching
        // checkSpinner. Only one filter field is non-null after a pick. The view passed to
        // hidePanel sets the horizontal origin of the closing animation.
        getViewModel().mConditionAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (getViewModel().checkedSpinner.get()) {
                case 1:
                    getViewModel().pricePosition = String.valueOf(position);
                    getViewModel().typePosition = null;
                    getViewModel().insurePosition = null;
                    getViewModel().objectPosition = null;
                    hidePanel(getBinding().spinnerThree);
                    break;
                case 2:
                    getViewModel().pricePosition = null;
                    getViewModel().typePosition = String.valueOf(position);
                    getViewModel().insurePosition = null;
                    getViewModel().objectPosition = null;
                    hidePanel(getBinding().spinnerFour);
                    break;
                case 3:
                    getViewModel().pricePosition = null;
                    getViewModel().typePosition = null;
                    getViewModel().insurePosition = String.valueOf(position);
                    getViewModel().objectPosition = null;
                    hidePanel(getBinding().spinnerOne);
                    break;
                case 4:
                    getViewModel().pricePosition = null;
                    getViewModel().typePosition = null;
                    getViewModel().insurePosition = null;
                    getViewModel().objectPosition = String.valueOf(position);
                    hidePanel(getBinding().spinnerTwo);
                    break;
            }
            // The chosen field is already set when the refresh runs, so the new request carries it
            // while the panel is still closing.
            getViewModel().refreshListData();
        });
        getBinding().conditionList.setAdapter(getViewModel().mConditionAdapter);
        // Chips are laid out in rows, each centered, with scrolling turned off.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(activity)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(false)
                .setOrientation(1)
                .setRowStrategy(1)
                .withLastRow(false)
                .setGravityResolver(position -> Gravity.CENTER)
                .build();
        getBinding().conditionList.setLayoutManager(chipsLayoutManager);

        // Price options are loaded with no selection, so the adapter has data before any spinner
        // is tapped; checkSpinner swaps in the list for each tapped spinner.
        getViewModel().mConditionAdapter.setDataWithSelection(Arrays.asList(Constants.Conditions.priceOptions), null);

        // Tapping the area below the chips closes the panel toward the spinner that opened it.
        getBinding().viewBottom.setOnClickListener(v -> hidePanel(getViewModel().mCurrentSelectView));
    }

    @Override
    public void showPanel(View view) {
        // On Lollipop and later, the panel opens as a circular reveal centered horizontally on the
        // tapped view at the top edge. The radius grows from 0 to the screen height over 200 ms,
        // and the panel becomes visible in onStart so the reveal can be seen. Older versions
        // simply show the panel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ButtonAnimations.circularReveal(getBinding().rootLayout,
                    view.getWidth() / 2 + view.getLeft(),
                    0,
                    0,
                    ScreenUtils.getScreenHeight(activity),
                    200,
                    new ButtonAnimations.AnimationCallback() {
                        @Override
                        public void onStart() {
                            getBinding().rootLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onEnd() {
                        }
                    }).start();
        } else {
            getBinding().rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePanel(View view) {
        // This reverses the reveal, shrinking from screen height to 0. The label is updated as the
        // shrink starts, and the panel is set to GONE only in onEnd, so its content stays visible
        // while it closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ButtonAnimations.circularReveal(getBinding().rootLayout,
                    view.getWidth() / 2 + view.getLeft(),
                    0,
                    ScreenUtils.getScreenHeight(activity),
                    0,
                    200,
                    new ButtonAnimations.AnimationCallback() {
                        @Override
                        public void onStart() {
                            updateConditionLabel();
                        }

                        @Override
                        public void onEnd() {
                            getBinding().rootLayout.setVisibility(View.GONE);
                        }
                    }).start();
        } else {
            updateConditionLabel();
            getBinding().rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing mCurrentSelectView marks the panel as closed, so checkSpinner shows it again on the
     * next tap. checkedSpinner comes from the first non-null field in the order price, type,
     * insure, object, and is 0 when none is set.
     */
    private void updateConditionLabel() {
        getViewModel().mCurrentSelectView = null;
        if (getViewModel().pricePosition != null) {
            getViewModel().checkedSpinner.set(1);
        } else if (getViewModel().typePosition != null) {
            getViewModel().checkedSpinner.set(2);
        } else if (getViewModel().insurePosition != null) {
            getViewModel().checkedSpinner.set(3);
        } else if (getViewModel().objectPosition != null) {
            getViewModel().checkedSpinner.set(4);
        } else {
            getViewModel().checkedSpinner.set(0);
        }
        // Positions are stored as strings and parsed back into an index into the matching option
        // array. Example: typePosition "2" gives checkedSpinner 2, and the label shows
        // typeOptions[2]. With no filter, the card's visibility is left as it was.
        switch (getViewModel().checkedSpinner.get()) {
            case 1:
                if (getViewModel().pricePosition != null) {
                    getBinding().cardFilter.setVisibility(View.VISIBLE);
                    getBinding().tvFilter.setText(String.format("当前条件：%s", Constants.Conditions.priceOptions[Integer.parseInt(getViewModel().pricePosition)]));
                }
                break;
            case 2:
                if (getViewModel().typePosition != null) {
                    getBinding().cardFilter.setVisibility(View.VISIBLE);
                    getBinding().tvFilter.setText(String.format("当前条件：%s", Constants.Conditions.typeOptions[Integer.parseInt(getViewModel().typePosition)]));
                }
                break;
            case 3:
                if (getViewModel().insurePosition != null) {
                    getBinding().cardFilter.setVisibility(View.VISIBLE);
                    getBinding().tvFilter.setText(String.format("当前条件：%s", Constants.Conditions.insureOptions[Integer.parseInt(getViewModel().insurePosition)]));
                }
                break;
            case 4:
                if (getViewModel().objectPosition != null) {
                    getBinding().cardFilter.setVisibility(View.VISIBLE);
                    getBinding().tvFilter.setText(String.format("当前条件：%s", Constants.Conditions.objectOptions[Integer.parseInt(getViewModel().objectPosition)]));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_pension_house;
    }
}
