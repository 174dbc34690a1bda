/*
 * Writes browse history on the io scheduler without waiting, but clearAll runs on the caller's
 * thread. The DbHelper builder does not allow main-thread queries, so clearAll must be called off
 * the main thread.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.local

import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemForHistoryEntity
import io.reactivex.schedulers.Schedulers

/**
 * 本地浏览记录（未登录时用于“浏览历史”）
 */
object LocalStore {

    /** 记录一次浏览（后台线程写入） */
    fun save(entity: ListItemEntity) {
        val history = ListItemForHistoryEntity(entity)
        Schedulers.io().scheduleDirect { DbHelper.db.getBrowseHistoryDao().insert(history) }
    }

    /** 清空浏览记录（在调用线程执行） */
    fun clearAll() {
        DbHelper.db.getBrowseHistoryDao().clear()
    }
}
