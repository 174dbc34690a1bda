/*
 * Singleton that satisfies the Polyv SDK's advertisement-out callback by ignoring every ad-removal
 * notification.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2
import com.easefun.polyvsdk.vo.PolyvADMatterVO

/**
 * 广告移出监听器（空实现）。
 */
internal object AdOutListener : IPolyvOnAdvertisementOutListener2 {
    override fun onOut(polyvADMatterVO: PolyvADMatterVO) = Unit
}
