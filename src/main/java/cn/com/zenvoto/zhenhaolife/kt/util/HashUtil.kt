/*
 * Returns the MD5 digest of UTF-8 text as 32 lowercase hex characters. null is hashed as empty
 * text, so null and "" give the same result.
 */
package cn.com.zenvoto.zhenhaolife.kt.util

import java.security.MessageDigest

/**
 * MD5 摘要，输出 32 位小写十六进制
 */
object HashUtil {

    @JvmStatic
    fun hash(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        // The mask turns a signed byte into 0 to 255, so -1 prints as "ff" instead of a
        // sign-extended value, and every byte gives two digits.
        return digest.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
    }
}
