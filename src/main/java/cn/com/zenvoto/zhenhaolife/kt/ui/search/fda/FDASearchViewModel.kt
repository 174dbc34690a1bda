/*
 * Holds the FDA search screen's form state as observable fields: product and company names, a
 * voice recognition result and the field that result should fill. search only logs the current
 * product and company names.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search.fda

import androidx.databinding.ObservableField
import cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveViewModel
import xuqk.github.zlibrary.basekit.Logger

class FDASearchViewModel : ZLiveViewModel<LiveBaseNavigator>() {

    /** 产品名称 */
    val productName = ObservableField<String>()
    /** 企业名称 */
    val industryName = ObservableField<String>()
    val productNameText = ObservableField<String>()

    /** 语音识别的结果 */
    val voiceResult = ObservableField<String>()
    /** 语音识别结束后要写入的字段 */
    var pendingField: ObservableField<String>? = null

    /**
     * 查询接口未接入，只记录查询条件
     */
    fun search() {
        Logger.debug("FDA search: " + productName.get() + "---" + industryName.get())
    }
}
