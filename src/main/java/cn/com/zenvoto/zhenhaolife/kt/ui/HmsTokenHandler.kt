/*
 * Receives the result of the push token request and only writes its code to the debug log.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui

import xuqk.github.zlibrary.basekit.Logger
import cn.com.zenvoto.zhenhaolife.kt.ui.push.hw.agent.push.handler.GetTokenHandler

object HmsTokenHandler : GetTokenHandler {
    override fun onResult(code: Int) {
        Logger.debug("华为推送getToken结果：$code")
    }
}
