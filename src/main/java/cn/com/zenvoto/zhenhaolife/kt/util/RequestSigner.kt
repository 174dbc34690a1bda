/*
 * Signs a mission request by joining the mission id, the timestamp and the current token with no
 * separators, then hashing the result with HashUtil. With no token the signature covers only the
 * id and timestamp.
 */
package cn.com.zenvoto.zhenhaolife.kt.util

/**
 * 完成任务请求的签名：hash(任务 id + 时间戳 + token)
 */
object RequestSigner {

    fun sign(missionId: Int, timestamp: Long): String = HashUtil.hash("$missionId$timestamp${UserSession.getToken()}")
}
