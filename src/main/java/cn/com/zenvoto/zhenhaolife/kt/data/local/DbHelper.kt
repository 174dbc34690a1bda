/*
 * Lazily builds one Room database on first access to db, using the App instance as context.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.local

import androidx.room.Room
import cn.com.zenvoto.zhenhaolife.App

/**
 * Room 数据库入口
 */
class DbHelper {
    companion object {
        val db: LocalDatabase by lazy {
            Room.databaseBuilder(App.getInstance(), LocalDatabase::class.java, "zhenhao_local.db").build()
        }
    }
}
