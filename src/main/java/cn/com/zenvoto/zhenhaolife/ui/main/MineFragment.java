/*
 * Shows the mine page, binding MineViewModel to the layout and serving as its navigator for
 * opening personal settings. Bus events for avatar, nickname, login and font size update the view
 * model's observable fields, each handled on the main thread. The tag strings must match those
 * used by the code that posts them.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import android.os.Bundle;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.UserInfoEntity;
import cn.com.zenvoto.zhenhaolife.databinding.MineFragmentBinding;
import cn.com.zenvoto.zhenhaolife.ui.base.ZFragment;
import cn.com.zenvoto.zhenhaolife.ui.mine.PersonalSettingActivity;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;

/**
 * 我的页面：登录状态、头像昵称、字号及各入口，点击由MineViewModel处理
 */
public class MineFragment extends ZFragment<MineFragmentBinding, MineViewModel> implements MineViewModel.MineNavigator {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public void initView() {
        getViewModel().setNavigator(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void openPersonalCenter() {
        openActivity(PersonalSettingActivity.class);
    }

    @Subscribe(tags = {@Tag("updateUserHead")}, thread = EventThread.MAIN_THREAD)
    public void updateAvatar(String headPic) {
        getViewModel().mUserHeadUrl.set(headPic);
    }

    @Subscribe(tags = {@Tag("updateUsername")}, thread = EventThread.MAIN_THREAD)
    public void updateUserName(String userName) {
        getViewModel().mUserName.set(userName);
    }

    /**
     * 登录成功与退出登录（空用户）都经此更新
     */
    @Subscribe(tags = {@Tag("loginSuccess")}, thread = EventThread.MAIN_THREAD)
    public void isLogin(UserInfoEntity userInfoEntity) {
        // Login state is read from DeviceInfo rather than from the event. Name, avatar and font
        // size come from the entity, so the entity must not be null.
        getViewModel().mIsLogin.set(DeviceInfo.isLoggedIn());
        getViewModel().mUserName.set(userInfoEntity.getUserNick());
        getViewModel().mUserHeadUrl.set(userInfoEntity.getHeadPic());
        updateFontSize(userInfoEntity.getFontSize());
    }

    /**
     * 文章、养老院详情页修改字号后更新
     */
    @Subscribe(tags = {@Tag("fontSizeChange")}, thread = EventThread.MAIN_THREAD)
    public void updateFontSize(Integer fontSize) {
        getViewModel().mFontSizeNumber.set(fontSize);
        // After the number is stored, the view model rebuilds its font label from it.
        getViewModel().updateFontLabel();
    }
}
