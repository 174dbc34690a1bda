/*
 * Builds the main screen: a four-page pager of fragments, a scan button and the upgrade module.
 * MainViewModel decides which page is shown and calls back through showPage. Back presses go first
 * to a full-screen video. Other code can ask this screen to show a guide bubble, or a dialog for a
 * push received while the app is in front.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.View;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.PushEntity;
import cn.com.zenvoto.zhenhaolife.databinding.MainActivityBinding;
import cn.com.zenvoto.zhenhaolife.kit.animation.ButtonAnimations;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;
import cn.com.zenvoto.zhenhaolife.ui.push.PushIntentFactory;
import cn.com.zenvoto.zhenhaolife.ui.tool.QrCodeScanActivity;
import cn.com.zenvoto.zhenhaolife.ui.widget.GuideCircle;

import cn.com.zenvoto.zhenhaolife.kit.dialog.base.BaseNiceDialog;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewConvertListener;
import cn.com.zenvoto.zhenhaolife.kit.dialog.base.ViewHolder;

import com.tencent.bugly.beta.Beta;

import cn.jzvd.JZVideoPlayer;

/**
 * 主页：生活、新闻、视频、我的四个页面由底部导航切换，中间为扫一扫
 */
public class MainActivity extends ZActivity<MainActivityBinding, MainViewModel> implements MainViewModel.MainNavigator {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Tab clicks in the view model call the navigator, so it has to be set before the user can
        // tap a tab.
        getViewModel().setNavigator(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());
        // page order in the pager: 0 life, 1 new, 2 video, 3 mine
        getBinding().mainPager.setOffscreenPageLimit(3);
        // With the offscreen limit of 3 and these four pages, every page is within range of any
        // other, so each fragment stays alive once built. getItem is only asked for a position
        // whose fragment the manager does not already hold.
        getBinding().mainPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return LifeFragment.newInstance();
                    case 1:
                        return NewsListContainerFragment.newInstance();
                    case 2:
                        return VideosListContainerFragment.newInstance();
                    // getCount fixes positions at 0 to 3, so this branch gives the mine page for
                    // position 3.
                    default:
                        return new MineFragment();
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
        // Starts on the page stored in the view model, 1 at first, without a scroll animation.
        getBinding().mainPager.setCurrentItem(getViewModel().mVisiblePagerPosition.get(), false);
        getBinding().bottomScanButton.setOnClickListener(v -> openActivity(QrCodeScanActivity.class));
        // 升级模块在主页初始化（App 中 Beta.autoInit = false，升级弹窗只在本页显示）
        Beta.init(getApplicationContext(), false);
    }

    @Override
    public void onBackPressed() {
        // 视频全屏时先退出全屏
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showPage(int position) {
        getBinding().mainPager.setCurrentItem(position, false);
    }

    /**
     * 新闻列表首次展示时的引导气泡，动画结束后隐藏
     */
    public void showGuide() {
        // The stub is inflated only once. Later calls just make the inflated layout visible again.
        if (getBinding().guideNewStub.isInflated()) {
            getBinding().guideNewStub.getRoot().setVisibility(View.VISIBLE);
        } else {
            getBinding().guideNewStub.getViewStub().inflate();
        }
        View guideLayout = getBinding().guideNewStub.getRoot();
        GuideCircle guideCircle = guideLayout.findViewById(R.id.guide_circle);
        guideCircle.setListener(new ButtonAnimations.AnimationCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                guideLayout.setVisibility(View.GONE);
            }
        });
        // A tap anywhere on the guide hides it before the animation ends.
        guideLayout.setOnClickListener(v -> guideLayout.setVisibility(View.GONE));
        guideCircle.start();
    }

    /**
     * 应用在前台时收到的自定义推送，确认后打开对应详情
     */
    public void showPushDialog(PushEntity pushEntity) {
        // A null push shows nothing.
        if (pushEntity == null) {
            return;
        }
        showConvertDialog(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.title, pushEntity.getPushname());
                holder.setText(R.id.message, pushEntity.getPushdes());
                holder.setText(R.id.confirm, "查看");
                holder.setText(R.id.cancel, "忽略");
                holder.setOnClickListener(R.id.cancel, view -> dialog.dismiss());
                // The dialog is closed before the detail page is opened.
                holder.setOnClickListener(R.id.confirm, view -> {
                    dialog.dismiss();
                    openIntent(PushIntentFactory.buildIntent(MainActivity.this, pushEntity, false));
                });
            }
        });
    }
}
