/*
 * Holds the data-binding observables for the user's profile and font-size settings. They are
 * seeded from UserSession when the object is built. When the user is logged in, the constructor
 * fetches user info from the server, updates nickname, avatar and font size, and stores the entity
 * back in the session. updateFontLabel keeps the fontSize value and its display label in step.
 * uploadFontSize saves the chosen size, sending it to the server first when logged in.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.main;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import kotlin.Unit;

import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.UserInfoEntity;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;

public final class MineViewModel extends cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel<cn.com.zenvoto.zhenhaolife.kt.ui.main.MineViewModel.Navigator> {
    /**
     * This and the fields below are read once from UserSession at construction. After that they
     * change only through this class's setters.
     */
    private final androidx.databinding.ObservableField<java.lang.String> userNick = new ObservableField<>(UserSession.INSTANCE.getUserNick());
    private final androidx.databinding.ObservableField<java.lang.String> avatarUrl = new ObservableField<>(UserSession.INSTANCE.getHeadPic());
    private final androidx.databinding.ObservableBoolean hasFeedbackMsg = new ObservableBoolean();
    private final androidx.databinding.ObservableInt fontSize = new ObservableInt(UserSession.INSTANCE.getFontSize());
    /**
     * Starts empty and is filled by updateFontLabel in the constructor, before any view binds to
     * it.
     */
    private final androidx.databinding.ObservableField<java.lang.String> fontSizeLabel = new ObservableField<>();
    private final androidx.databinding.ObservableBoolean login = new ObservableBoolean(UserSession.INSTANCE.isLoggedIn());
    
    public MineViewModel(android.app.Application application) {
        super(application);
        // Runs before the login check, so the label matches the stored size even when no server
        // sync happens.
        updateFontLabel(fontSize.get());
        if (login.get()) {
            syncUserInfo();
        }
    }
    
    public final androidx.databinding.ObservableField<java.lang.String> getUserNick() {
        return userNick;
    }
    
    public final androidx.databinding.ObservableField<java.lang.String> getAvatarUrl() {
        return avatarUrl;
    }
    
    public final androidx.databinding.ObservableBoolean getHasFeedbackMsg() {
        return hasFeedbackMsg;
    }
    
    public final androidx.databinding.ObservableInt getFontSize() {
        return fontSize;
    }
    
    public final androidx.databinding.ObservableField<java.lang.String> getFontSizeLabel() {
        return fontSizeLabel;
    }
    
    public final androidx.databinding.ObservableBoolean getLogin() {
        return login;
    }
    
    private final void syncUserInfo() {
        // This goes through the Kotlin default-argument bridge with no error handler passed. On
        // failure the success lambda never runs, so the observables keep their session values.
        ZViewModel.subscribeResult$default(this, NetApi.Companion.getDataService().getUserInfo(), (UserInfoEntity entity) -> {
            if (entity != null) {
                String nick = entity.getUserNick();
                // Null strings from the server become empty strings, so the bound views never
                // receive null.
                getUserNick().set(nick == null ? "" : nick);
                String headPic = entity.getHeadPic();
                getAvatarUrl().set(headPic == null ? "" : headPic);
                // Sets both fontSize and its label, so the server's font size replaces the value
                // taken from the session.
                updateFontLabel(entity.getFontSize());
                UserSession.INSTANCE.saveUserInfo(entity);
            }
            return Unit.INSTANCE;
        }, null, 2, null);
    }
    
    /**
     * Stores the value and then picks the label. 1 and 2 have their own labels; every other value,
     * such as 0 or 3, gets the default label. For example, updateFontLabel(2) sets fontSize to 2
     * and picks the second label.
     */
    public final void updateFontLabel(int fontSize) {
        this.fontSize.set(fontSize);
        String label;
        switch (fontSize) {
            case 1:
                label = "\u6807\u51c6";
                break;
            case 2:
                label = "\u5927";
                break;
            default:
                label = "\u5c0f";
                break;
        }
        fontSizeLabel.set(label);
    }
    
    public final void uploadFontSize() {
        if (login.get()) {
            // 已登录时先提交到服务器，成功后再保存到本地
            ZViewModel.subscribeResult$default(this,
                    NetApi.Companion.getDataService().updateUserInfo(String.valueOf(fontSize.get()), false, null, null, true),
                    (String result) -> {
                        // fontSize is read when the response arrives, so if the size changed while
                        // the request was pending, the newer value is the one saved.
                        UserSession.INSTANCE.saveFontSize(getFontSize().get());
                        return Unit.INSTANCE;
                    }, null, 2, null);
        } else {
            // When logged out there is no server step, so the size is saved locally at once.
            UserSession.INSTANCE.saveFontSize(fontSize.get());
        }
    }
    
    public static abstract interface Navigator extends cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator {
    }
}
