/*
 * One facade over a SharedPreferences store provided by DeviceInfo. Login, profile and device
 * values go through DeviceInfo's own accessors. Splash, playback, guide and search values are read
 * and written directly in the same preferences under this object's string keys. Every write here
 * uses apply, so it returns before the value is persisted to disk.
 */
package cn.com.zenvoto.zhenhaolife.kt.util

import android.content.SharedPreferences
import cn.com.zenvoto.zhenhaolife.data.local.UserCache
import cn.com.zenvoto.zhenhaolife.kt.data.entity.UserInfoEntity
import xuqk.github.zlibrary.basekit.device.DeviceInfo

/**
 * 用户与设备的本地信息。登录、用户资料和设备信息读写 [DeviceInfo] 的同一份存储，
 * 其余只有新版页面用到的值以本类的键存在同一个 SharedPreferences 里。
 */
object UserSession {

    private fun prefs(): SharedPreferences = DeviceInfo.getPreferences()

    /**
     * A key stored as null returns def rather than null.
     */
    fun getString(key: String, def: String): String = prefs().getString(key, def) ?: def

    /**
     * A null value removes the key, so a later getString returns the default.
     */
    fun putString(key: String, value: String?) = prefs().edit().putString(key, value).apply()

    fun remove(key: String) = prefs().edit().remove(key).apply()

    //region 登录与用户
    fun isLoggedIn(): Boolean = DeviceInfo.isLoggedIn()

    /**
     * A missing token becomes "", so callers such as RequestSigner never receive null.
     */
    fun getToken(): String = DeviceInfo.getToken() ?: ""

    fun getFontSize(): Int = DeviceInfo.getFontSize()

    fun saveFontSize(fontSize: Int) = DeviceInfo.setFontSize(fontSize)

    val userNick: String
        get() = DeviceInfo.getUserName() ?: ""

    val mobile: String
        get() = DeviceInfo.getMobile() ?: ""

    fun getHeadPic(): String = DeviceInfo.getHeadPic() ?: ""

    fun setUserAvatar(avatar: String?) = DeviceInfo.setHeadPic(avatar)

    /** 本地默认头像的序号 */
    fun saveAvatarIndex(index: String) = putString("avatarIndex", index)

    fun saveBindPhone(mobile: String) = DeviceInfo.saveMobile(mobile)

    fun isCommentBlocked(): Boolean = DeviceInfo.isCommentBlocked()

    /**
     * Only the nickname, head picture and font size are saved. Other fields of the entity are
     * ignored.
     */
    fun saveUserInfo(entity: UserInfoEntity) {
        DeviceInfo.saveUserNick(entity.userNick)
        DeviceInfo.setHeadPic(entity.headPic)
        DeviceInfo.setFontSize(entity.fontSize)
    }

    fun logout(showToast: Boolean) = UserCache.logout(showToast)

    /** 0 省流量模式，1 普通模式 */
    var flowMode: Int
        get() = DeviceInfo.getFlowMode()
        set(value) = DeviceInfo.setFlowMode(value)

    fun isQqBound(): Boolean = DeviceInfo.isQqRelated()

    fun isWxBound(): Boolean = DeviceInfo.isWxRelated()

    fun setQqOpenId(openId: String) = DeviceInfo.setQqOpenId(openId)

    fun setWxOpenId(openId: String) = DeviceInfo.setWxOpenId(openId)
    //endregion

    //region 设备
    fun setIMEI(imei: String?) = DeviceInfo.setImei(imei)

    fun setSerial(serial: String?) = DeviceInfo.setSerial(serial)

    fun getUUID(): String = DeviceInfo.getUuid() ?: ""

    fun setUUID(uuid: String) = DeviceInfo.setUuid(uuid)

    fun setScreenSize(resolution: String) = DeviceInfo.setResolution(resolution)

    fun setDensityDpi(dpi: String) = DeviceInfo.setDpi(dpi)

    /** 语音资源已就绪才能朗读 */
    fun canSpeak(): Boolean = DeviceInfo.isVoiceDataReady()
    //endregion

    //region 启动页
    /** 首次启动时为真（显示引导页），读后由启动页清除，之后的启动不再显示 */
    fun shouldShowGuide(): Boolean = prefs().getBoolean("guideShownOnce", true)

    fun markGuideShown() = prefs().edit().putBoolean("guideShownOnce", false).apply()

    fun getAdImagePath(): String = getString("adImagePath", "")

    fun setAdImagePath(path: String) = prefs().edit().putString("adImagePath", path).apply()

    fun getJumpUrlApp(): String = getString("adJumpUrlApp", "")

    fun getJumpUrlWeb(): String = getString("adJumpUrlWeb", "")

    /**
     * Defaults to 3 seconds when no ad details have been saved.
     */
    fun getStaySecond(): Int = prefs().getInt("adStaySecond", 3)

    fun isFullScreenAd(): Boolean = prefs().getBoolean("adFullScreen", false)

    /** 广告的跳转链接（网页、应用内）、停留秒数和是否全屏，与图片一起下次启动时用 */
    fun setAdDetails(jumpUrlWeb: String?, jumpUrlApp: String?, staySecond: Int, fullScreen: Boolean) = prefs().edit()
            .putString("adJumpUrlWeb", jumpUrlWeb).putString("adJumpUrlApp", jumpUrlApp)
            .putInt("adStaySecond", staySecond).putBoolean("adFullScreen", fullScreen).apply()
    //endregion

    //region 播放
    fun saveAlbumProgress(albumId: Any?, index: Int) = prefs().edit().putInt("albumProgress-$albumId", index).apply()

    /**
     * An album with no saved progress starts at index 0.
     */
    fun getAlbumProgress(albumId: Any?): Int = prefs().getInt("albumProgress-$albumId", 0)

    fun isDownloadHintShown(): Boolean = prefs().getBoolean("downloadHintShown", false)

    fun setDownloadHintShown(shown: Boolean) = prefs().edit().putBoolean("downloadHintShown", shown).apply()

    fun getDefaultTitle(): String = getString("playTitle", "")

    fun saveTitle(title: String?) = putString("playTitle", title)

    fun getUserId(): String = getString("playUserId", "")

    fun saveUserId(userId: String?) = putString("playUserId", userId)

    fun getCachedEncString(): String = getString("playEncString", "")

    fun saveEncString(encString: String?) = putString("playEncString", encString)
    //endregion

    fun getSession(): Session = Session

    /** 搜索记录，以逗号分隔 */
    object Session {
        /**
         * The setter replaces the whole stored string, so callers append or trim entries
         * themselves. Nothing stored reads as "".
         */
        var searchHistory: String
            get() = getString("searchHistory", "")
            set(value) = putString("searchHistory", value)
    }
}
