package cn.com.zenvoto.zhenhaolife.data.local;

import cn.com.zenvoto.zhenhaolife.data.entity.UserInfoEntity;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;

import xuqk.github.zlibrary.basekit.RxBus;
import xuqk.github.zlibrary.basekit.prefs.DeviceInfo;

public class UserCache {
    public static void saveUserInfo(UserInfoEntity entity) {
        DeviceInfo.saveMobile(entity.getMobile());
        DeviceInfo.saveUserNick(entity.getUserNick());
        DeviceInfo.saveHeadPic(entity.getHeadPic());
        DeviceInfo.saveFontSize(entity.getFontSize());
        DeviceInfo.saveUserId(entity.getId());
        DeviceInfo.saveClock(entity.isClock());
        DeviceInfo.saveQqId(entity.getUserQqId());
        DeviceInfo.saveWeixinId(entity.getUserWeixinId());
        DeviceInfo.saveLookNum(entity.getLookNum());
        DeviceInfo.saveCollectNum(entity.getColletNum());
        DeviceInfo.saveCommentNum(entity.getCommentNum());
    }


    /**
     * 退出登录
     */
    public static void logout(boolean showToast) {
        if (!DeviceInfo.isLogin()) {
            ToastUtils.showShort("您还未登录");
            return;
        }
        DeviceInfo.getUserCache().clear();
        RxBus.getDefault().post("loginSuccess", new UserInfoEntity());
        RxBus.getDefault().post("updateUserHead", "");
        if (showToast) {
            ToastUtils.showShort("已退出登录");
        }
    }

}
