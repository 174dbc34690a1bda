/*
 * Stateless listener that ignores both the ad countdown ticks and the countdown end event.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener

/**
 * 广告倒计时监听器（无操作实现）。
 */
class EmptyAdCountDownListener : IPolyvOnAdvertisementCountDownListener {
    override fun onCountDown(num: Int) = Unit
    override fun onEnd() = Unit
}
