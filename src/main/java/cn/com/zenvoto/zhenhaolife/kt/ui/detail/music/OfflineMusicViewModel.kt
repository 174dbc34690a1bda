/*
 * Loads every download record off the main thread and publishes the list through musicList on the
 * main thread. currentIndex then picks which record currentMusic returns.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.detail.music

import androidx.lifecycle.MutableLiveData
import cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.entity.DownloadInfoEntity
import cn.com.zenvoto.zhenhaolife.kt.data.local.DbHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 离线音乐：下载表里的音频和当前播放的位置
 */
class OfflineMusicViewModel : ZLiveViewModel<LiveBaseNavigator>() {

    val musicList = MutableLiveData<List<DownloadInfoEntity>>()

    var currentIndex = 0

    /**
     * Valid only after fetchLocalMusicList has delivered a list. Before that the !! throws, and so
     * does an index outside the list.
     */
    val currentMusic: DownloadInfoEntity
        get() = musicList.value!![currentIndex]

    fun fetchLocalMusicList() {
        Observable.fromCallable { DbHelper.db.downloadDao.queryAll() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ musicList.value = it }, { it.printStackTrace() })
    }
}
