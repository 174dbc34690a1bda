/*
 * Records offline downloads by inserting entries into the download table on an I/O thread. Each
 * entry is marked as already complete, and entries already in the table are skipped.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.polyv.download

import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity
import cn.com.zenvoto.zhenhaolife.kt.data.local.DbHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 音频离线下载：记入下载表(download_info)，已在表中的跳过
 */
object PolyvDownloadManager {

    @JvmStatic
    fun startDownload(entities: Array<DownloadInfoEntity>, showHint: Boolean) {
        Completable.fromAction {
            val dao = DbHelper.db.downloadDao
            // Duplicates are judged against stored rows only, so entries with equal targetId
            // within one array are all inserted.
            val saved = dao.queryAll().map { it.targetId }.toSet()
            entities.filter { it.targetId !in saved }.forEach {
                it.addTime = System.currentTimeMillis()
                it.percent = 100
                it.status = DownloadInfoEntity.COMPLETE
                dao.insert(it)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (showHint) ToastUtils.showShort("已加入下载") }, { it.printStackTrace() })
    }
}
