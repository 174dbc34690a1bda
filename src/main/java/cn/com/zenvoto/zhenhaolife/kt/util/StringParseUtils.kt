/*
 * Trims and parses text to Long or Int, falling back to the default for null, blank, non-numeric
 * or out-of-range input. For example, " 42 " gives 42, while "4.2" and "99999999999" given to
 * toInt both give the default.
 */
package cn.com.zenvoto.zhenhaolife.kt.util

/**
 * 字符串转数字，格式不对时返回默认值
 */
object StringParseUtils {

    @JvmStatic
    @JvmOverloads
    fun toLong(text: String?, default: Long = 0L): Long = text?.trim()?.toLongOrNull() ?: default

    @JvmStatic
    @JvmOverloads
    fun toInt(text: String?, default: Int = 0): Int = text?.trim()?.toIntOrNull() ?: default
}
