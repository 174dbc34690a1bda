/*
 * Shows a subject page: a collapsing header image above a list of section title rows and content
 * rows, with an introduction that can be expanded at the top of the list. initData copies targetId
 * and columnId from the intent into the view model, sizes the app bar and adds an offset listener
 * that flips toolbarVisible. bindColorAnimation listens to that flag and fades the back icon and
 * text buttons between black and white. The view model's detail request calls back showDetail,
 * which fills the header and appends the rows. Item clicks open an info or video detail page
 * depending on the item type.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.SubjectSubtitleListItemEntity;
import cn.com.zenvoto.zhenhaolife.databinding.ActivitySubjectBinding;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.ScreenUtils;
import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.info.InfoDetailActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.video.VideoDetailActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity;
import cn.com.zenvoto.zhenhaolife.kt.util.DensityUtil;
import cn.com.zenvoto.zhenhaolife.kt.util.ShareUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.StringParseUtils;
import cn.com.zenvoto.zhenhaolife.kt.util.ViewAnimUtil;
import cn.com.zenvoto.zhenhaolife.ui.adapter.SubjectSubListAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题内容.
 */
public class SubjectActivity extends ZActivity<ActivitySubjectBinding, SubjectViewModel> implements
        SubjectViewModel.SubjectNavigator {
    /**
     * Decor flags captured once, so the offset listener can restore them or add the
     * light-status-bar flag to them without the flags piling up.
     */
    private int originalSystemUiVisibility;
    /**
     * Used as the duration of the icon color animation, so it runs in step with the collapsing
     * toolbar's scrim fade.
     */
    private long scrimAnimationDuration;
    /**
     * toolbar是否可见
     */
    private ObservableBoolean toolbarVisible = new ObservableBoolean(true);

    /**
     * The context should be an Activity, because no FLAG_ACTIVITY_NEW_TASK is added here; other
     * contexts should use startFromAnywhere.
     */
    public static void start(Context context, Long targetId, String columnId) {
        context.startActivity(new Intent(context, SubjectActivity.class)
                .putExtra("targetId", targetId)
                .putExtra("columnId", columnId));
    }

    /**
     * When the main screen is alive, the intent targets the top activity; otherwise it is a
     * new-task intent. Either way it is started through the given context.
     */
    public static void startFromAnywhere(Context context, Long targetId, String columnId) {
        Intent in;
        if (App.isMainAlive()) {
            in = new Intent(App.getTopActivity(), SubjectActivity.class)
                    .putExtra("targetId", targetId)
                    .putExtra("columnId", columnId);
        } else {
            in = new Intent(context, SubjectActivity.class)
                    .putExtra("targetId", targetId)
                    .putExtra("columnId", columnId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and this check
        // also covers the branch where the main screen is alive.
        if (!(context instanceof Activity)) {
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(in);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 状态栏颜色渐变动画时间，用于字体黑白切换
        originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        // Read here, before the offset listener is added, because the listener and the color
        // animation both use it.
        scrimAnimationDuration = getBinding().collapsingToolbar.getScrimAnimationDuration();
        // The status bar is made transparent only from Lollipop up. The header background grows by
        // the status bar height so the image reaches up under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 添加状态栏的偏移
            getBinding().ivToolbarBg.getLayoutParams().height += DensityUtil.getStatusBarHeight();
            getWindow().setStatusBarColor(Color.TRANSPARENT);// 使状态栏透明
        }
        // 设置头部图片宽高比
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) getBinding().appBar.getLayoutParams();
        // Keeps the header at a 375:214 ratio. For example, a 1080 px wide screen gives 1080 * 214
        // / 375 = 616 px after integer division.
        lp.height = ScreenUtils.getScreenWidth(this) * 214 / 375;
        getBinding().setViewModel(getViewModel());
        // Falls back to 0 if the extra is missing. Both ids are used by every request the view
        // model sends.
        getViewModel().mTargetId = getIntent().getLongExtra("targetId", 0L);
        getViewModel().mColumnId = getIntent().getStringExtra("columnId");
        getBinding().appBar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int offset) -> {
            // The offset is 0 when the bar is expanded and grows more negative as it collapses.
            // With a trigger of 200, an offset of -150 keeps the toolbar counted as visible and
            // -250 hides it. The light-status-bar flag exists only from M up, so on older devices
            // only the color animation changes.
            if (offset > -getBinding().collapsingToolbar.getScrimVisibleHeightTrigger()) {
                // offset在打开状态下是0，关闭状态下是负数
                toolbarVisible.set(true);
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M)
                    getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
            } else {
                // ObservableBoolean notifies only when the value actually changes, so the color
                // animation runs once per threshold crossing, not on every scroll event.
                toolbarVisible.set(false);
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M)
                    getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        });
        // 设置按钮监听
        initClickListeners();
        // 初始化列表
        initAdapter();
        // 状态栏、图标、文字变色效果绑定
        bindColorAnimation();
    }

    @Override
    public void initNavigator() {
        // Registers this activity as the target for the view model's callbacks.
        getViewModel().setNavigator(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the main screen is not running, it is launched as this page closes, so the user lands
        // back in the app.
        if (!App.isMainAlive()) {
            startActivity(new Intent(getActivity(), MainActivity.class));
        }
    }

    // ****************** 设置按钮监听 ***********************

    private void onBackClick(View view) {
        finish();
    }

    private void initClickListeners() {
        getBinding().ivBack.setOnClickListener(this::onBackClick);
        getBinding().tvShare.setOnClickListener(this::onShareClick);
    }

    // 分享详情
    private void onShareClick(View view) {
        share();
    }

    // ************* 文章列表 ******************************
    private SubjectSubListAdapter listAdapter;
    // 顶部View
    private View mHeaderView;

    /**
     * The header is inflated with the adapter's header layout as its parent for layout params, but
     * is not attached (false); addHeaderView attaches it above the data rows.
     */
    private void initAdapter() {
        listAdapter = new SubjectSubListAdapter(new ArrayList<>());
        listAdapter.setOnItemClickListener(this::onItemClick);
        // init Header
        mHeaderView = getLayoutInflater().inflate(R.layout.header_subject_list, listAdapter.getHeaderLayout(), false);
        listAdapter.addHeaderView(mHeaderView);
        // 设置列表
        getBinding().rvList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvList.setAdapter(listAdapter);
    }

    /**
     * position indexes the adapter's data list, not the RecyclerView, which is why the header
     * count is added back when looking up the row's view.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SubjectSubtitleListItemEntity itemEntity = listAdapter.getData().get(position);
        switch (itemEntity.getItemType()) {
            case 1:
                InfoDetailActivity.Companion.start(getActivity(), StringParseUtils.toLong(itemEntity.getTargetId(), 0L), itemEntity.getColumnId());
                break;
            case 2:
                VideoDetailActivity.Companion.start(getActivity(), StringParseUtils.toLong(itemEntity.getTargetId(), 0L), itemEntity.getColumnId());
                break;
        }
        // The view count goes up for every item type, including types that open no page. The
        // on-screen text is patched in place. tv is null when the row is not bound, but the entity
        // keeps the new count for its next bind.
        itemEntity.setLookNum(itemEntity.getLookNum() + 1);
        TextView tv = (TextView) listAdapter.getViewByPosition(getBinding().rvList,
                position + listAdapter.getHeaderLayoutCount(), R.id.tv_browse_number);
        if (tv != null) {
            tv.setText(String.valueOf(itemEntity.getLookNum()));
        }
    }

    /**
     * 根据toolbar是否显示变色.
     */
    private void bindColorAnimation() {
        // One array, captured by the callback and refilled on each change.
        int[] colors = new int[2];
        toolbarVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Visible toolbar fades from black to white; hidden toolbar fades from white to
                // black.
                if (toolbarVisible.get()) {
                    colors[0] = Color.BLACK;
                    colors[1] = Color.WHITE;
                } else {
                    colors[0] = Color.WHITE;
                    colors[1] = Color.BLACK;
                }
                // 关闭图标
                ObjectAnimator a1 = ObjectAnimator.ofInt(getBinding().ivBack, "colorFilter", colors[0], colors[1]);
                // ArgbEvaluator blends each color channel separately, instead of counting through
                // raw int values between the two colors.
                a1.setEvaluator(new ArgbEvaluator());
                // 收藏
                ObjectAnimator a2 = ObjectAnimator.ofInt(getBinding().tvCollect, "textColor", colors[0], colors[1]);
                a2.setEvaluator(new ArgbEvaluator());
                // 分享
                ObjectAnimator a3 = ObjectAnimator.ofInt(getBinding().tvShare, "textColor", colors[0], colors[1]);
                a3.setEvaluator(new ArgbEvaluator());
                // 组合起来
                AnimatorSet s = new AnimatorSet();
                s.setDuration(scrimAnimationDuration);
                s.playTogether(a1, a2, a3);
                s.start();
            }
        });
    }

    // ******************** viewModel成功请求后需要处理的逻辑 ******************
    public void share() {
        // The picture URL is null until the detail request succeeds; an empty string is passed
        // instead.
        String picUrl = getViewModel().mPicUrl.get();
        if (picUrl == null) {
            picUrl = "";
        }
        ShareUtils.showShareDialog(getActivity(), getViewModel().mTargetId, getViewModel().mColumnId,
                getViewModel().title, "", picUrl, 3);
    }

    @Override
    public void showDetail(String introduction, List<SubjectSubtitleListItemEntity> list) {
        // The header views are looked up again on each call, and the expand listener is replaced
        // each time.
        TextView tvContent = (TextView) mHeaderView.findViewById(R.id.tv_detail_content);
        ImageView ivBtnExpand = (ImageView) mHeaderView.findViewById(R.id.iv_btn_expand);
        ImageView ivTextFg = (ImageView) mHeaderView.findViewById(R.id.iv_text_fg);
        tvContent.setText(introduction);
        // The line count is only known after layout, so the check is posted to run once the text
        // has been measured.
        tvContent.post(() -> collapseIfShort(tvContent, ivTextFg, ivBtnExpand));
        ivBtnExpand.setOnClickListener(v -> toggleDetailExpand(ivTextFg, ivBtnExpand, tvContent, v));
        listAdapter.addData(list);
    }

    /**
     * 内容不超过三行时隐藏蒙版和伸缩按钮.
     *
     * @param tvContent  内容
     * @param ivTextFg   伸缩时渐变蒙版
     * @param ivBtnExpand 伸缩按钮
     */
    private static void collapseIfShort(TextView tvContent, ImageView ivTextFg, ImageView ivBtnExpand) {
        // With three lines or fewer, there is nothing to expand. The mask is made INVISIBLE and
        // keeps its space; the button is made GONE and frees its space. Longer text keeps the
        // collapsed state from the layout.
        if (tvContent.getLineCount() <= 3) {
            ivTextFg.setVisibility(View.INVISIBLE);
            ivBtnExpand.setVisibility(View.GONE);
        }
    }

    /**
     * 展开收起详情.
     *
     * @param ivTextFg      渐变遮罩
     * @param ivBtnExpand    展开箭头
     * @param tvContent     文本
     * @param v             view
     */
    private void toggleDetailExpand(ImageView ivTextFg, ImageView ivBtnExpand, TextView tvContent, View v) {
        // The flag lives in the view model and starts false, so the first click expands. Expanding
        // rotates the arrow, moves its padding from the bottom to the top, and lifts the line
        // limit to 1000.
        getViewModel().detailExpand = !getViewModel().detailExpand;
        if (getViewModel().detailExpand) {
            ivTextFg.setVisibility(View.INVISIBLE);
            ivBtnExpand.setRotation(180);
            ivBtnExpand.setPadding(0, DensityUtils.dpToPx(getActivity(), 12), 0, 0);
            tvContent.setMaxLines(1000);
        } else {
            ivTextFg.setVisibility(View.VISIBLE);
            ivBtnExpand.setRotation(0);
            ivBtnExpand.setPadding(0, 0,0, DensityUtils.dpToPx(getActivity(), 12));
            tvContent.setMaxLines(3);
        }
    }

    @Override
    public void fitSystemWindows() {
        // Plays the collect animation on the root view. The view model calls this after a collect
        // request succeeds.
        ViewAnimUtil.INSTANCE.showCollectAnim(getBinding().getRoot());
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_subject;
    }
}
