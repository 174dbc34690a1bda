/*
 * Shows a topic page with a collapsing cover header and a list of section titles and articles or
 * videos, filled by SubjectViewModel through the SubjectNavigator callbacks. initData reads the
 * topic id from the intent and sizes the app bar to 214/375 of the screen width; a 1080 px wide
 * screen gives 1080*214/375 = 616 px after integer division. It then wires the app-bar offset to
 * isScrimVisible, which animates the back, collect and share colours and switches the status bar
 * icon style. Tapping a list row opens the news or video detail screen and raises that row's view
 * count locally. initView registers this activity as the navigator before the view model reports
 * any data.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.SubjectBinding;
import cn.com.zenvoto.zhenhaolife.data.entity.SubjectSubtitleListItemEntity;
import cn.com.zenvoto.zhenhaolife.kit.ShareHelper;
import cn.com.zenvoto.zhenhaolife.kit.analytics.AnalyticsTracker;
import cn.com.zenvoto.zhenhaolife.kit.animation.ButtonAnimations;
import cn.com.zenvoto.zhenhaolife.ui.adapter.SubjectSubListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;
import cn.com.zenvoto.zhenhaolife.ui.news.NewDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.video.VideoDetailActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.OnAnimationEndListener;

import java.util.ArrayList;
import java.util.List;

import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.ScreenUtils;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

/**
 * 专题
 */

public class SubjectActivity extends ZActivity<SubjectBinding, SubjectViewModel>
        implements SubjectViewModel.SubjectNavigator {

    /**
     * Starts true to match the expanded header. ObservableBoolean only notifies when the value
     * actually changes, so repeated scroll offsets in the same state do not restart the colour
     * animation.
     */
    private ObservableBoolean isScrimVisible = new androidx.databinding.ObservableBoolean(true);
    private SubjectSubListAdapter subListAdapter;
    private TextView headerText;
    /**
     * Captured once, before any flag is added, so that the offset listener can restore the exact
     * original flags.
     */
    private int originalUiVisibility;
    /**
     * Copied from the collapsing toolbar so the colour change lasts as long as its scrim fade.
     */
    private long scrimAnimationDuration;

    /**
     * The intent carries only the "targetId" extra, which initData reads. The caller still has to
     * set the target class.
     */
    public static Intent createIntent(String newId) {
        return new Intent().putExtra("targetId", newId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();

        this.scrimAnimationDuration = getBinding().collapsingToolbar.getScrimAnimationDuration();

        // The toolbar background is made taller by the status-bar height, and the status bar
        // itself is made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusBarHeight = DeviceInfo.getStatusBarHeight();
            getBinding().ivToolbarBg.getLayoutParams().height += statusBarHeight;
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        ((CoordinatorLayout.LayoutParams) getBinding().appBar.getLayoutParams()).height = ScreenUtils.getScreenWidth(this) * 214 / 375;

        // 设置viewModel到binding，否则无法使用点击事件
        getBinding().setViewModel(getViewModel());
        // requestList, the collect calls and sharing all read mTargetId from the view model, so it
        // is copied over here from the intent.
        getViewModel().mTargetId = getIntent().getStringExtra("targetId");
        AnalyticsTracker.trackEventWithLabel("news", "clickNew", getViewModel().mTargetId);


        // verticalOffset is 0 when fully expanded and grows more negative as the bar collapses.
        // With a trigger height of 200, an offset of -150 keeps the scrim flag true and the
        // original flags. An offset of -250 sets the flag false and adds the light-status-bar flag
        // on Android M and later.
        getBinding().appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset > -getBinding().collapsingToolbar.getScrimVisibleHeightTrigger()) {
                isScrimVisible.set(true);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility);
            } else {
                isScrimVisible.set(false);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        });

        bindClickListeners();

        initSubList();

        initCollectAnimation();
    }

    @Override
    public void initView() {

        // 设置导航 应该先设置navigator 再请求数据

        getViewModel().setNavigator(this);
    }

    private void bindClickListeners() {
        getBinding().ivBack.setOnClickListener(view -> {
            finish();
        });

        getBinding().tvShare.setOnClickListener(view -> {
            // Title, description and picture are only set once the topic request has succeeded;
            // before that they are passed on as null.
            showShareDialog(getViewModel().mTargetId, getViewModel().title, getViewModel().mDesc, getViewModel().mPicUrl.get());
        });
    }

    private void initSubList() {
        subListAdapter = new SubjectSubListAdapter(new ArrayList<>());
        // position is the index in the adapter's data, not counting the header view. Type 1 opens
        // a news detail and type 2 a video detail; any other type opens nothing, but the count
        // below is still raised.
        subListAdapter.setOnItemClickListener((adapter, view, position) -> {
            SubjectSubtitleListItemEntity itemEntity = subListAdapter.getData().get(position);

            switch (itemEntity.getItemType()) {
                case 1:
                    Intent result = new Intent();
                    String newId = itemEntity.getTargetId();
                    openActivityWithIntent(NewDetailActivity.class, result
                            .putExtra("newId", "" + newId)
                            .putExtra("tabId", itemEntity.getColumnId())
                            .putExtra(NewDetailActivity.FROM_WHERE, 1)
                            .putExtra("itemPosition", position));
                    break;
                case 2:
                    String videoId = itemEntity.getTargetId();
                    openActivityWithIntent(VideoDetailActivity.class,
                            VideoDetailActivity.createItemIntent("" + videoId,
                                    1, position, itemEntity.getColumnId()));
                    break;
            }
            // The count is raised in the entity first, so a later rebind of the row shows the new
            // value even when the row is off screen now.
            itemEntity.setLookNum(itemEntity.getLookNum() + 1);
            SubjectSubListAdapter subListAdapter = this.subListAdapter ;
            // Adapter positions include header views, so with one header a tap on data index 2 is
            // row 3 in the RecyclerView.
            int contentPosition = position + subListAdapter.getHeaderLayoutCount();
            RecyclerView recyclerView = getBinding().rvList;
            // This returns null when the row is not currently laid out. In that case only the
            // entity keeps the new count.
            TextView view2 = (TextView) subListAdapter.getViewByPosition(recyclerView, contentPosition, R.id.tv_browse_number);
            if (view2 != null)
                view2.setText(String.valueOf(itemEntity.getLookNum()));
        });

        // The view is inflated against the adapter's header container for its layout params but
        // not attached to it; addHeaderView attaches it below.
        View headerView = getLayoutInflater().inflate(R.layout.header_subject_list, subListAdapter.getHeaderLayout(), false);

        headerText = headerView.findViewById(R.id.tv_content);
        // This topic shows its description whole: the fade and the expand arrow are the newer topic's.
        headerView.findViewById(R.id.iv_text_fg).setVisibility(View.GONE);
        headerView.findViewById(R.id.iv_btn_expand).setVisibility(View.GONE);

        subListAdapter.addHeaderView(headerView);

        getBinding().rvList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvList.setAdapter(subListAdapter);

    }

    private void initCollectAnimation() {
        // The array is shared by every callback run and overwritten on each change; it is final so
        // the anonymous class can write into it.
        final int[] colors = new int[2];

        isScrimVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable s, int i) {

                // When the header is expanded, the icons go from black to white. When it
                // collapses, they go from white to black, matching the dark status-bar icons set
                // by the offset listener.
                if (isScrimVisible.get()) {
                    colors[0] = Color.BLACK;
                    colors[1] = Color.WHITE;
                } else {
                    colors[0] = Color.WHITE;
                    colors[1] = Color.BLACK;
                }

                // ObjectAnimator calls setColorFilter(int) on the back icon for each frame.
                ObjectAnimator backAnim = ObjectAnimator
                        .ofInt(getBinding().ivBack, "colorFilter", colors[0], colors[1]);
                // Without ArgbEvaluator the packed colour ints would be interpolated as plain
                // numbers and pass through unrelated colours.
                backAnim.setEvaluator(new ArgbEvaluator());

                ObjectAnimator collectAnim = ObjectAnimator
                        .ofInt(getBinding().tvCollect, "textColor", colors[0], colors[1]);
                collectAnim.setEvaluator(new ArgbEvaluator());

                ObjectAnimator shareAnim = ObjectAnimator
                        .ofInt(getBinding().tvShare, "textColor", colors[0], colors[1]);
                shareAnim.setEvaluator(new ArgbEvaluator());

                AnimatorSet set = new AnimatorSet();
                // Setting the duration on the set applies it to all three animators.
                set.setDuration(scrimAnimationDuration);
                set.playTogether(backAnim, collectAnim, shareAnim);
                set.start();
            }
        });
    }

    public void showShareDialog(String targetId, String title, String desc, String picUrl) {
        ShareHelper.showShareDialog(this, "142",
                targetId, title, desc, picUrl, 3).show(getSupportFragmentManager());
    }

    /**
     * Called by the view model after a successful load. headerText exists only after initSubList
     * has run in initData.
     */
    @Override
    public void showSubjectList(String desc, List<SubjectSubtitleListItemEntity> list) {

        // The description goes into the list header, which sits above all subtitle rows; the
        // topic's name over the cover.
        headerText.setText(desc);
        ((TextView) findViewById(R.id.tv_title)).setText(getViewModel().title);

        // addData appends rather than replaces, so a second successful load would add the rows
        // again.
        subListAdapter.addData(list);
    }

    @Override
    public void showCollectSuccess() {

        // Raises the collect button by 10 dp so that it draws above the views around it during the
        // like effect.
        ViewCompat.setElevation(getBinding().collectButton, DensityUtils.dpToPx(this, 10.0F));

        getBinding().collectButton.setVisibility(View.VISIBLE);

        // When the like animation ends, the button flies out.
        getBinding().collectButton.setOnAnimationEndListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(LikeButton likeButton) {
                ButtonAnimations.playFlyOut(likeButton).start();
            }
        });

        getBinding().collectButton.playLikeAnimation();

    }
}
