/*
 * Fragment that shows one column's paged feed. It passes its column id into ColumnListViewModel
 * and lets that view model attach the adapter and paging to the binding's refresh list. It
 * releases the shared video player when a playing row scrolls away, and it answers the navigator's
 * share request.
 */
package cn.com.zenvoto.zhenhaolife.ui.generalui;

import android.os.Bundle;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentListBinding;
import cn.com.zenvoto.zhenhaolife.kit.ShareHelper;
import cn.com.zenvoto.zhenhaolife.ui.base.ZLazyFragment;
import cn.com.zenvoto.zhenhaolife.ui.widget.SelfVideoPlayer;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;


/**
 * 频道列表fragment
 */
public class ColumnListFragment
        extends ZLazyFragment<FragmentListBinding, ColumnListViewModel>
        implements ColumnListViewModel.ColumnListNavigator {

    private String columnId;

    /**
     * The id is stored in the arguments under "columnId" and read back in prepareView, so it
     * survives fragment re-creation.
     */
    public static ColumnListFragment newInstance(String columnId) {
        Bundle b = new Bundle();
        b.putString("columnId", columnId);
        ColumnListFragment f = new ColumnListFragment();
        f.setArguments(b);
        return f;
    }

    @Override protected void prepareView() {
        Bundle b = getArguments();
        if (b != null) {
            columnId = b.getString("columnId");
        }
    }

    @Override public String getTitle() {
        // Appends the column id so each column's fragment gets its own title.
        return super.getTitle() + columnId;
    }

    @Override public void initData(Bundle savedInstanceState) {
        // The view model must receive the column id before the list is set up, because initAdapter
        // and every request read it.
        getViewModel().columnId = columnId;

        // Only for this one column id, a top shadow is made visible with a 4dp elevation.
        if ("123".equals(columnId)) {
            getBinding().topShadow.setVisibility(View.VISIBLE);
            ViewCompat.setElevation(getBinding().topShadow, DensityUtils.dpToPx(activity, 4));
        }

        // 1. 初始化RecyclerView
        initRecyclerView();
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    private void initRecyclerView() {
        getViewModel().setRefreshView(getBinding().refreshList, new LinearLayoutManager(activity));

        getBinding().refreshList.getRecyclerView().addOnChildAttachStateChangeListener(
                new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override public void onChildViewAttachedToWindow(View view) { }
                    // When a detached row holds the player whose source is the one currently
                    // playing, all videos are released, so playback does not continue for a row
                    // that is no longer on screen.
                    @Override public void onChildViewDetachedFromWindow(View view) {
                        SelfVideoPlayer player = view.findViewById(R.id.player);
                        if (player != null && JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                });
    }

    @Override public void showCommentDialog(String title, String content, String imageUrl, String shareUrl, int position) {
        // Opens the share dialog for this column; the position argument is not passed on.
        ShareHelper.showShareDialog(activity, getViewModel().columnId, title, content, imageUrl, shareUrl, 2)
                .show(activity.getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }
}
