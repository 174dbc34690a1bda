/*
 * Applies a possibly null title, where null gives the session default as the title but an empty
 * description, and the stored title is saved to the session before onDone runs.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import cn.com.zenvoto.zhenhaolife.kt.util.UserSession

/**
 * title 回调：判空兜底 + 写入 [DeviceCompat] + 回写 [UserSession]。
 *
 * @property onDone 设置完成后的回调
 */
internal class PlayTitleCallback(private val onDone: () -> Unit) : (String?) -> Unit {

    override fun invoke(title: String?) {
        DeviceCompat.setUserIdSet(true)
        DeviceCompat.setTitle(title ?: UserSession.getDefaultTitle())
        UserSession.saveTitle(DeviceCompat.getTitle())
        DeviceCompat.setDescription(title ?: "")
        onDone()
    }
}
