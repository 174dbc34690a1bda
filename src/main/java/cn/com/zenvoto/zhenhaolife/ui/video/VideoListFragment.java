/*
 * Fragment showing one channel's video list. It reads its tab id from the arguments, gives the
 * refresh view and layout manager to VideoListViewModel, and acts as that model's navigator for
 * sharing and the second-page event. Playback is released when the fragment is hidden or when the
 * row holding the playing video leaves the window. A one-time share guide is overlaid on the first
 * row's share button once a second page loads.
 */
package cn.com.zenvoto.zhenhaolife.ui.video;

import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentListBinding;
import cn.com.zenvoto.zhenhaolife.kit.ShareHelper;
import cn.com.zenvoto.zhenhaolife.kit.animation.ButtonAnimations;
import cn.com.zenvoto.zhenhaolife.ui.base.ZLazyFragment;
import cn.com.zenvoto.zhenhaolife.ui.widget.GuideCircle;
import cn.com.zenvoto.zhenhaolife.ui.widget.SelfVideoPlayer;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

/*
*视频列表Fragment
* */
public class VideoListFragment extends ZLazyFragment<FragmentListBinding, VideoListViewModel> implements VideoListViewModel.VideoListNavigator {

    /**
     * Argument key written by newInstance and read by initData and getTitle.
     */
    public final static String TAB_ID = "tabId";

    public static VideoListFragment newInstance(String tabId) {
        Bundle bundle = new Bundle();
        bundle.putString(TAB_ID, tabId);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFragmentHidden() {
        super.onFragmentHidden();
        // Hidden tabs must not keep playing, so every player is released.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void initData(Bundle bundle) {
        // The tab id must reach the view model before any list load is triggered at the end of
        // this method.
        getViewModel().setTabId(getArguments().getString(VideoListFragment.TAB_ID));

        getViewModel().setRefreshView(getBinding().refreshList, new LinearLayoutManager(activity));
        getBinding().refreshList.getRecyclerView().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Only a detached row whose player holds the media manager's current source stops
                // playback. Scrolling non-playing rows away leaves the active video untouched.
                SelfVideoPlayer jzvdStd = view.findViewById(R.id.player);
                if (jzvdStd != null && JZUtils.dataSourceObjectsContainsUri(jzvdStd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer.releaseAllVideos();
                }
            }
        });

        // Refreshes here only when the view model will not load by itself, so the first page is
        // not requested twice.
        if (!getViewModel().willLoadData()) getViewModel().refreshListData();
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public String getTitle() {
        // Appending the tab id gives each channel's fragment a distinct title even though they
        // share one class.
        return getClass().getCanonicalName() + getArguments().getString(TAB_ID);
    }

    @Override
    public void openShare(String videoId, String videoTitle, String videoDescription, String videoPicUrl, int shareType) {
        ShareHelper.showShareDialog(activity, getViewModel().tabId, videoId, videoTitle, videoDescription, videoPicUrl, 2).show(activity.getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public void onSecondPageLoaded() {
        // Shown at most once. The flag is set only after the overlay is actually displayed.
        if (DeviceInfo.isShareGuideShown()) return;
        try {
            // The 300 ms delay lets row 0 lay out first. If its share button is not found, the
            // method returns without setting the flag, so a later call can try again.
            getBinding().getRoot().postDelayed(() -> {
                View shareButton = getViewModel().getAdapter().getViewByPosition(0, R.id.share_button);
                if (shareButton == null) return;
                // The stub inflates only once; later displays reuse the inflated view by making it
                // visible.
                if (getBinding().guideStub.isInflated()) {
                    getBinding().guideStub.getRoot().setVisibility(View.VISIBLE);
                } else {
                    getBinding().guideStub.getViewStub().inflate();
                }
                ConstraintLayout guideLayout = (ConstraintLayout) getBinding().guideStub.getRoot();
                ((FrameLayout.LayoutParams) guideLayout.getLayoutParams()).topMargin = shareButton.getTop();
                guideLayout.requestLayout();

                // 10 dp of elevation keeps the guide drawn above the list rows.
                ViewCompat.setElevation(guideLayout, DensityUtils.dpToPx(activity, 10));
                TextView guideTextView = guideLayout.findViewById(R.id.guide_tv);
                guideTextView.setText("好视频分享给朋友们");
                GuideCircle guideCircle = guideLayout.findViewById(R.id.guide_circle);
                guideCircle.setListener(new ButtonAnimations.AnimationCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onEnd() {
                        // When the circle animation ends, the guide fades out over 200 ms and is
                        // then removed from layout with GONE.
                        guideLayout.animate().alpha(0).setDuration(200).withEndAction(() -> guideLayout.setVisibility(View.GONE)).setInterpolator(new AccelerateDecelerateInterpolator());
                    }
                });
                // Fades the guide in over 200 ms first, and only then starts the circle animation.
                guideLayout.animate().alpha(1).setDuration(200).withEndAction(() -> {
                    guideCircle.start();
                }).setInterpolator(new AccelerateDecelerateInterpolator());
                DeviceInfo.setShareGuideShown();
            }, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void autoRefresh() {
        // Triggers a refresh only from the idle None state, so no refresh starts while one is
        // already refreshing or loading.
        if (this.getBinding().refreshList != null && this.getBinding().refreshList.getState() == RefreshState.None) {
            this.getBinding().refreshList.autoRefresh();
        }
    }
}
