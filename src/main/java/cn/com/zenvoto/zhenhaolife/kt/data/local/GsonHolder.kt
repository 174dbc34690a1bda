/*
 * One default-configured Gson instance shared by callers.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.local

import com.google.gson.Gson

/**
 * 共用的 Gson
 */
object GsonHolder {
    val gson: Gson = Gson()
}
