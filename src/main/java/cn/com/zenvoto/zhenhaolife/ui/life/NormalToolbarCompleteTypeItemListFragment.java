/*
 * Shows a list for a column id received as a fragment argument. prepareView reads the argument;
 * initData copies it into the view model, sets the toolbar title for that column and sets up the
 * list. Video playback is released when the playing item's row leaves the screen. Sharing goes
 * through ShareHelper using the view model's column id.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.graphics.Color;
import android.os.Bundle;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.NormalToolbarListBinding;
import cn.com.zenvoto.zhenhaolife.kit.ShareHelper;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragment;
import cn.com.zenvoto.zhenhaolife.ui.widget.SelfVideoPlayer;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;


public class NormalToolbarCompleteTypeItemListFragment extends ZFragment<NormalToolbarListBinding, NormalToolbarCompleteTypeListViewModel> implements NormalToolbarCompleteTypeListViewModel.Navigator {
    public static final String TAG = "cn.com.zenvoto.zhenhaolife.ui.life.NormalToolbarCompleteTypeItemListFragment";

    private String columnId;

    public static NormalToolbarCompleteTypeItemListFragment newInstance(String columnId) {
        Bundle args = new Bundle();
        // The key "columnId" must match the one prepareView reads back.
        args.putString("columnId", columnId);
        NormalToolbarCompleteTypeItemListFragment fragment = new NormalToolbarCompleteTypeItemListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepareView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            columnId = arguments.getString("columnId");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Copied into the view model, where showShareDialog reads it back when sharing.
        getViewModel().columnId = columnId;
        getBinding().toolbar.setBackgroundColor(Color.WHITE);
        ViewCompat.setElevation(getBinding().toolbar, DensityUtils.dpToPx(activity, 4.0F));
        // Each known column id maps to one title string resource; any other id leaves the toolbar
        // title as the layout set it.
        switch (columnId) {
            case "130":
                getBinding().toolbar.setTitle(R.string.pension_policy);
                break;
            case "131":
                getBinding().toolbar.setTitle(R.string.tips);
                break;
            case "138":
                getBinding().toolbar.setTitle(R.string.interest);
                break;
            case "141":
                getBinding().toolbar.setTitle(R.string.cursive_script);
                break;
            case "140":
                getBinding().toolbar.setTitle(R.string.official_script);
                break;
            case "139":
                getBinding().toolbar.setTitle(R.string.regular_script);
                break;
            case "133":
                getBinding().toolbar.setTitle(R.string.paint);
                break;
            case "134":
                getBinding().toolbar.setTitle(R.string.song);
                break;
            case "135":
                getBinding().toolbar.setTitle(R.string.folk_art);
                break;
            case "136":
                getBinding().toolbar.setTitle(R.string.dance);
                break;
            case "137":
                getBinding().toolbar.setTitle(R.string.taiji);
                break;
        }
        initListView();
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public String getTitle() {
        // Appending the column id gives each column's instance its own title string, distinct from
        // the base title.
        return super.getTitle() + columnId;
    }

    private void initListView() {
        getViewModel().setRefreshView(getBinding().refreshListView, new LinearLayoutManager(activity));
        getBinding().refreshListView.getRecyclerView().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // release playback when the playing item scrolls out of the list
                SelfVideoPlayer jcVideoPlayer = view.findViewById(R.id.player);
                // Playback is released only when the detached row's player holds the data source
                // that is currently playing, so scrolling non-playing rows away does not stop the
                // video.
                if (jcVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jcVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer.releaseAllVideos();
                }
            }
        });
    }

    @Override
    public void showShareDialog(String shareId, String title, String description, String imageUrl, int shareType) {
        // Opens ShareHelper's dialog on the activity's fragment manager with the column id and the
        // item's id, title, description and image.
        ShareHelper.showShareDialog(activity,
                getViewModel().columnId,
                shareId,
                title,
                description,
                imageUrl,
                2)
                .show(activity.getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normal_toolbar_list;
    }

}
