/*
 * Shows the tools page: a three-column grid of tool shortcuts and a vertical list of ads. Both are
 * backed by observable lists in ToolViewModel and kept in sync through list-changed callbacks.
 * Tapping the first grid cell toggles the flashlight through the view model; tapping any other
 * cell launches the intent stored on its entry, if one resolves. The flashlight is switched off
 * when the fragment stops.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentToolBinding;
import cn.com.zenvoto.zhenhaolife.ui.adapter.AdListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.adapter.ToolListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragment;


import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.AdapterCallbacks;

public class ToolFragment extends ZFragment<FragmentToolBinding, ToolViewModel> {

    public static ToolFragment newInstance() {
        return new ToolFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());
        initViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, its root view scrolls back to the top.
        if (isVisibleToUser) {
            getBinding().getRoot().scrollTo(0,0);
        }
    }

    @Override
    public void onStop() {
        // Turns the flashlight off, if it is on, before the fragment stops, so the torch or camera
        // is not left on while the page is hidden.
        getViewModel().releaseFlashLight();
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool;
    }

    private ToolListAdapter toolAdapter;
    private AdListAdapter adListAdapter;

    /**
     * init all viewModel Bean(observable) bind with uiAdapter
     * init recycle view
     */
    private void initViews() {
        //基础工具栏
        toolAdapter = new ToolListAdapter(R.layout.item_tool, getViewModel().mToolEntities);
        // The callback forwards later changes of mToolEntities to the adapter, so entries the view
        // model adds appear without manual notify calls.
        getViewModel().mToolEntities.addOnListChangedCallback(AdapterCallbacks.of(toolAdapter));
        toolAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 is the flashlight, because the view model's sorted map puts key 0 first;
            // that entry has no intent and is handled as a toggle.
            if (position == 0) {
                getViewModel().flashLightSwitch();
                return;
            }
            Intent intent = getViewModel().mToolEntities.get(position).getToolIntent();
            // Filler cells carry a null intent and are ignored. Other intents are launched only if
            // an activity resolves them, and a launch failure is only logged.
            if (intent != null && App.getInstance().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        getBinding().toolRecycler.setLayoutManager(layoutManager);
        getBinding().toolRecycler.setAdapter(toolAdapter);
        final int dividerSize = DensityUtils.dpToPx(activity, 0.5f);
        getBinding().toolRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                // In a 3-column grid of at most six cells, cells 1 and 2 get a left divider, cell
                // 3 a top one and cells 4 and 5 both, so lines fall only between cells; cell 0
                // gets none. The non-short-circuit | gives the same result as || here.
                if (itemPosition == 1 | itemPosition == 2) {
                    outRect.set(dividerSize, 0, 0, 0);
                }
                if (itemPosition == 3) {
                    outRect.set(0, dividerSize, 0, 0);
                }
                if (itemPosition == 4 | itemPosition == 5) {
                    outRect.set(dividerSize, dividerSize, 0, 0);
                }
            }
        });
        // Disables the grid's own nested scrolling, so scrolling is left to the enclosing view
        // that setUserVisibleHint resets.
        getBinding().toolRecycler.setNestedScrollingEnabled(false);

        //广告列表
        adListAdapter = new AdListAdapter(R.layout.item_tool_ad_list, getViewModel().mAdListEntities);
        getViewModel().mAdListEntities.addOnListChangedCallback(AdapterCallbacks.of(adListAdapter));
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        getBinding().adRecycler.setLayoutManager(llm);
        getBinding().adRecycler.setAdapter(adListAdapter);
        final int adSpacing = DensityUtils.dpToPx(activity, 12);
        getBinding().adRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every ad item, the first included, is offset 12dp from the item above it or from
                // the top of the list.
                outRect.set(0, adSpacing, 0, 0);
            }
        });
    }

}
