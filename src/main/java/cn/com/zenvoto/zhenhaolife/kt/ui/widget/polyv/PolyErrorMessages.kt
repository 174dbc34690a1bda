/*
 * Builds a play-failure text ending in the numeric reason, so reason 5 gives "播放失败，请稍后重试(5)", and
 * can show it as a short toast.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import cn.com.zenvoto.zhenhaolife.kit.ToastUtils

/**
 * 播放失败原因的提示文字
 */
object PolyErrorMessages {

    @JvmStatic
    fun getErrorMessage(errorReason: Int): String = "播放失败，请稍后重试($errorReason)"

    @JvmStatic
    fun showError(errorReason: Int) {
        ToastUtils.showShort(getErrorMessage(errorReason))
    }
}
