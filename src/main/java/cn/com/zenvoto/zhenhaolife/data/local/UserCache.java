/*
 * Copies a logged-in user's profile fields into DeviceInfo storage and handles logout. logout
 * clears that storage and announces the change over RxBus with the tags "loginSuccess" and
 * "updateUserHead".
 */
package cn.com.zenvoto.zhenhaolife.data.local;

import cn.com.zenvoto.zhenhaolife.data.entity.UserInfoEntity;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

public class UserCache {
    /**
     * Writes each profile field through DeviceInfo one by one; entity must not be null.
     */
    public static void saveUserInfo(UserInfoEntity entity) {
        DeviceInfo.saveMobile(entity.getMobile());
        DeviceInfo.saveUserNick(entity.getUserNick());
        DeviceInfo.setHeadPic(entity.getHeadPic());
        DeviceInfo.setFontSize(entity.getFontSize());
        DeviceInfo.saveUserId(entity.getId());
        DeviceInfo.saveClock(entity.isClock());
        DeviceInfo.setQqOpenId(entity.getUserQqId());
        DeviceInfo.setWxOpenId(entity.getUserWeixinId());
        DeviceInfo.saveLookNum(entity.getLookNum());
        DeviceInfo.saveCollectNum(entity.getColletNum());
        DeviceInfo.saveCommentNum(entity.getCommentNum());
    }


    /**
     * 退出登录
     */
    public static void logout(boolean showToast) {
        // When no user is logged in, the toast shows whatever showToast is, and no events are
        // posted.
        if (!DeviceInfo.isLoggedIn()) {
            ToastUtils.showShort("您还未登录");
            return;
        }
        DeviceInfo.clearUserInfo();
        // Subscribers to "loginSuccess" receive an empty UserInfoEntity, and "updateUserHead"
        // subscribers an empty string.
        RxBus.get().post("loginSuccess", new UserInfoEntity());
        RxBus.get().post("updateUserHead", "");
        // BaseObserver passes false here to log out silently before opening the login page.
        if (showToast) {
            ToastUtils.showShort("已退出登录");
        }
    }

}
