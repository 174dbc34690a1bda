/*
 * Process-wide object with static accessors. It holds two lookups from system resources, a
 * duration formatter, and plain in-memory flags and strings that player code sets and reads. The
 * flags and strings start as false, 0 or empty and are lost when the process ends.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import android.os.Build
import cn.com.zenvoto.zhenhaolife.App
import java.util.Locale

/**
 * 播放器用到的设备信息与播放状态：刘海屏、导航栏高度、时间格式化、
 * 移动网络下载与播放许可、最近释放的播放内容，以及播放 SDK 的观看者 id、加密串、标题和描述(仅保存在内存)
 */
object DeviceCompat {

    private var mobileDownloadAllowed = false
    private var mobilePlayAllowed = false
    private var releasedTargetId = 0L
    private var userIdSet = false
    private var userId = ""
    private var encString = ""
    private var title = ""
    private var description = ""

    /** 当前界面窗口带刘海(API 28 起可判断，之前一律按无刘海) */
    @JvmStatic
    fun hasNotch(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        // With no top activity, or before its decor view is attached, there are no insets and the
        // answer is false.
        val insets = App.getTopActivity()?.window?.decorView?.rootWindowInsets ?: return false
        return insets.displayCutout != null
    }

    /** 系统导航栏高度(px)，没有导航栏时为 0 */
    @JvmStatic
    fun navigationBarHeight(): Int {
        val res = App.getInstance().resources
        val showId = res.getIdentifier("config_showNavigationBar", "bool", "android")
        // If the system resource says the bar is off, 0 is returned. Otherwise the height comes
        // from resources, not from the current window.
        if (showId > 0 && !res.getBoolean(showId)) return 0
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** 毫秒格式化为 mm:ss，超过一小时为 HH:mm:ss */
    @JvmStatic
    fun formatTime(ms: Long): String {
        // Integer division drops fractions. 3,725,000 ms is 3725 s, which gives 1 h, 2 min and 5
        // s, so "01:02:05"; 59,999 ms gives "00:59".
        val totalSeconds = ms / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        // A fixed locale keeps the output independent of the device language.
        return if (hours > 0) String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun isMobileDownloadAllowed(): Boolean = mobileDownloadAllowed

    @JvmStatic
    fun setMobileDownloadAllowed(allowed: Boolean) {
        mobileDownloadAllowed = allowed
    }

    @JvmStatic
    fun isMobilePlayAllowed(): Boolean = mobilePlayAllowed

    @JvmStatic
    fun setMobilePlayAllowed(allowed: Boolean) {
        mobilePlayAllowed = allowed
    }

    /** 最近释放的播放器的内容 id：同一内容再次播放时直接续播 */
    @JvmStatic
    fun onPlayerReleased(targetId: Long) {
        // Only the last released id is kept. getCurrentTargetId returns it, and it is 0 until the
        // first release.
        releasedTargetId = targetId
    }

    @JvmStatic
    fun getCurrentTargetId(): Long = releasedTargetId

    @JvmStatic
    fun isUserIdSet(): Boolean = userIdSet

    @JvmStatic
    fun setUserIdSet(set: Boolean) {
        // This flag is kept apart from userId and is not changed by setUserId.
        userIdSet = set
    }

    @JvmStatic
    fun getUserId(): String = userId

    @JvmStatic
    fun setUserId(id: String) {
        userId = id
    }

    @JvmStatic
    fun setEncString(enc: String) {
        encString = enc
    }

    @JvmStatic
    fun getTitle(): String = title

    @JvmStatic
    fun setTitle(title: String) {
        this.title = title
    }

    @JvmStatic
    fun setDescription(description: String) {
        this.description = description
    }
}
