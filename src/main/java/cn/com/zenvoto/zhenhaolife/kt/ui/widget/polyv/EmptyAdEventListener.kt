/*
 * Stateless listener whose ad show and click callbacks ignore their argument, null included, so ad
 * events trigger nothing.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv

import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2
import com.easefun.polyvsdk.vo.PolyvADMatterVO

/**
 * 广告事件监听器（无操作实现）。
 */
class EmptyAdEventListener : IPolyvOnAdvertisementEventListener2 {
    override fun onShow(adMatter: PolyvADMatterVO?) = Unit
    override fun onClick(adMatter: PolyvADMatterVO?) = Unit
}
