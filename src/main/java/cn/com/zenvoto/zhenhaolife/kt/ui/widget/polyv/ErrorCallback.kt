/*
 * Function object for failures that resets the description to the session's default title, runs
 * onDone, then prints the throwable's stack trace.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import cn.com.zenvoto.zhenhaolife.kt.util.UserSession

/**
 * 错误回调：将描述设为默认 title，调用后续回调并打印异常。
 *
 * @property onDone 错误处理完成后的回调
 */
internal class ErrorCallback(private val onDone: () -> Unit) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        DeviceCompat.setDescription(UserSession.getDefaultTitle())
        onDone()
        t.printStackTrace()
    }
}
