/*
 * Once the push agent reports a connection result, requests a push token through HmsTokenHandler,
 * whatever the result code.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui

import cn.com.zenvoto.zhenhaolife.kt.ui.push.hw.agent.HMSAgent
import cn.com.zenvoto.zhenhaolife.kt.ui.push.hw.agent.common.handler.ConnectHandler

object HmsConnectHandler : ConnectHandler {
    override fun onConnect(code: Int) {
        HMSAgent.Push.getToken(HmsTokenHandler)
    }

}
