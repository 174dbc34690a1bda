/*
 * Holds the download table for MyDownloadActivity. fetchDownloadList reads it on an IO thread and
 * replaces downloadList on the main thread. Selection is stored in each entity's check flag, and
 * downloadCount tracks how many are checked. onDeleteClick removes the checked rows from the
 * database first and then from the list.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity
import cn.com.zenvoto.zhenhaolife.kt.data.local.DbHelper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 我的下载：本地下载表，管理模式下多选删除
 */
class MyDownloadViewModel(application: Application) : ZViewModel<MyDownloadViewModel.Navigator>(application) {

    interface Navigator : BaseNavigator

    val downloadList = ObservableArrayList<DownloadInfoEntity>()
    /** 选中的条数 */
    val downloadCount = ObservableInt(0)
    val pauseAll = ObservableBoolean(false)
    /** 管理模式 */
    val manageMode = ObservableBoolean(false)
    val editMode = ObservableBoolean(false)

    fun fetchDownloadList() {
        bindToLifecycle(Single.fromCallable { DbHelper.db.downloadDao.queryAll() }.toObservable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clearing and then adding can notify list observers twice for one load.
                downloadList.clear()
                downloadList.addAll(it)
            }, { it.printStackTrace() })
    }

    fun onManageClick() {
        manageMode.set(!manageMode.get())
        // 退出管理模式时取消所有选中
        if (!manageMode.get()) {
            downloadList.forEach { it.check = false }
            downloadCount.set(0)
        }
    }

    fun onSelectAllClick() {
        downloadList.forEach { it.check = true }
        downloadCount.set(downloadList.size)
    }

    fun toggleCheck(entity: DownloadInfoEntity) {
        entity.check = !entity.check
        // The count is recomputed from the whole list rather than adjusted by one, so it cannot
        // drift.
        downloadCount.set(downloadList.count { it.check })
    }

    fun onDeleteClick(view: View) {
        // The selection is captured before the background delete, so rows checked afterwards are
        // not removed.
        val checked = downloadList.filter { it.check }
        bindToLifecycle(Completable.fromAction { checked.forEach { DbHelper.db.downloadDao.delete(it) } }.toObservable<Any>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { it.printStackTrace() }, {
                checked.forEach { downloadList.remove(it) }
                downloadCount.set(0)
                manageMode.set(false)
            })
    }
}
