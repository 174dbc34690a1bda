/*
 * Shows the user's followed columns and a list of suggested columns in two RecyclerViews. Both
 * adapters are created here and handed to MyColumnsViewModel, which fills them from the network.
 * Tapping a row opens the column through ItemNavigator. Tapping a row's follow toggle passes the
 * row's entity and its CheckedTextView to the view model, which flips the follow state and the
 * view once the request succeeds. The activity is also the view model's navigator, so the view
 * model can call back to show a mission-result display or hide the suggestion section.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityMyLoveBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.MissionResultEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator;
import cn.com.zenvoto.zhenhaolife.kt.util.MissionDialogUtils;
import cn.com.zenvoto.zhenhaolife.ui.adapter.FocusColumnListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyColumnsActivity extends ZActivity<ActivityMyLoveBinding, MyColumnsViewModel>
        implements MyColumnsViewModel.ColumnsNavigator {

    /**
     * Launches with a plain Intent and no extras, because the screen takes no arguments.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyColumnsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_love;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered first so the view model's callbacks (hideColumnSections, showMissionResult)
        // have a target when its replies arrive.
        getViewModel().setNavigator(this);

        // 关注专栏
        getViewModel().focusedAdapter = new FocusColumnListAdapter(true, false);
        getViewModel().focusedAdapter.setOnItemClickListener(this::onFocusItemClick);
        getViewModel().focusedAdapter.setOnItemChildClickListener(this::onFocusItemChildClick);
        getBinding().focusList.setNestedScrollingEnabled(false);
        getBinding().focusList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().focusList.setAdapter(getViewModel().focusedAdapter);

        // 猜你喜欢
        getViewModel().guessAdapter = new FocusColumnListAdapter(true, false);
        getViewModel().guessAdapter.setOnItemClickListener(this::onGuessItemClick);
        getViewModel().guessAdapter.setOnItemChildClickListener(this::onGuessItemChildClick);
        getBinding().guessList.setNestedScrollingEnabled(false);
        getBinding().guessList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().guessList.setAdapter(getViewModel().guessAdapter);

        // Asks the view model for another batch of suggestions, using the page number it kept from
        // the last reply.
        getBinding().guessRefreshView.setOnClickListener(this::onRefreshClick);
    }

    // 点击了关注列表的 item
    private void onFocusItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem returns null for an out-of-range position, so the check keeps a
        // stale click from opening anything.
        ColumnEntity entity = getViewModel().focusedAdapter.getItem(position);
        if (null != entity) {
            ItemNavigator.open(getActivity(), entity);
        }
    }

    // 点击了关注列表 item 的子 view
    private void onFocusItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Only the follow toggle reacts. The toggle view is looked up from the list by
            // position and id so the view model can update its checked state and text after the
            // request succeeds.
            case R.id.tv_check_focus:
                getViewModel().toggleColumnFocus(
                        getViewModel().focusedAdapter.getItem(position),
                        (CheckedTextView) getViewModel().focusedAdapter.getViewByPosition(
                                getBinding().focusList,
                                position,
                                R.id.tv_check_focus
                        )
                );
                break;
            default:
                break;
        }
    }

    // 点击了猜你喜欢 item
    private void onGuessItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnEntity entity = getViewModel().guessAdapter.getItem(position);
        if (null != entity) {
            ItemNavigator.open(getActivity(), entity);
        }
    }

    // 点击了猜你喜欢 item 的子 view
    private void onGuessItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_check_focus:
                // Same lookup as in the followed list, but against guessList and guessAdapter. A
                // suggestion followed here keeps its row, and only its toggle changes.
                getViewModel().toggleColumnFocus(
                        getViewModel().guessAdapter.getItem(position),
                        (CheckedTextView) getViewModel().guessAdapter.getViewByPosition(
                                getBinding().guessList,
                                position,
                                R.id.tv_check_focus
                        )
                );
                break;
            default:
                break;
        }
    }

    private void onRefreshClick(View view) {
        getViewModel().refreshGuessColumnList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 联动展示任务结果
    @Override
    public void showMissionResult(MissionResultEntity entity) {
        // The binding root is cast to ViewGroup and handed to MissionDialogUtils as the container
        // for the result display.
        MissionDialogUtils.showMissionResult(
                (ViewGroup) getBinding().getRoot(),
                entity
        );
    }

    @Override
    public void hideColumnSections() {
        // Called when a reply has no suggestions; the divider, title, refresh button and list are
        // hidden together so no empty section header remains.
        getBinding().divider.setVisibility(View.GONE);
        getBinding().guessTitleView.setVisibility(View.GONE);
        getBinding().guessRefreshView.setVisibility(View.GONE);
        getBinding().guessList.setVisibility(View.GONE);
    }
}
