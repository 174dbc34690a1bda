/*
 * Sends a play record for a target and column in the background. The reply is ignored and errors
 * are only printed. The subscription is not kept, so the request cannot be cancelled.
 */
package cn.com.zenvoto.zhenhaolife.kt.util.record

import android.content.Context
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 上报播放记录，结果忽略
 */
object PlayRecorder {

    fun record(context: Context, isVideo: Boolean, targetId: Long, columnId: String) {
        NetApi.dataService.addPlayRecord(targetId, columnId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { it.printStackTrace() })
    }
}
