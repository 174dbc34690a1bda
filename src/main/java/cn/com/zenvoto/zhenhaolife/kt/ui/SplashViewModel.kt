/*
 * Runs the splash screen: a countdown over the ad's stay time ends in skipAd, which stops the
 * timer and asks the Navigator for the guide page or the main page. requestInterestColumnData
 * starts that timer and, alongside it, caches the column list that the interest page reads.
 * requestSplashAd fetches the ad for the next launch and stores its details in UserSession. The ad
 * fields are plain vars; staySecond must be set before startCountDown reads it.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig
import cn.com.zenvoto.zhenhaolife.kit.AppDirs
import cn.com.zenvoto.zhenhaolife.kt.base.ui.LiveBaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZLiveViewModel
import cn.com.zenvoto.zhenhaolife.kt.data.api.subscribeResult
import cn.com.zenvoto.zhenhaolife.kt.data.local.CacheKeys
import cn.com.zenvoto.zhenhaolife.kt.data.local.GsonHolder
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.util.HashUtil
import cn.com.zenvoto.zhenhaolife.kt.util.ImageDownloader
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 启动页：广告倒计时，结束或跳过后进入引导页或主页
 */
class SplashViewModel : ZLiveViewModel<SplashViewModel.Navigator>() {
    var adImagePath = ""
    var jumpUrlApp = ""
    var jumpUrlWeb = ""
    /**
     * Number of ticks the timer takes. With 3, the labels read 2, 1 and 0, one second apart, and
     * skipAd fires on the third tick.
     */
    var staySecond = 0
    val countDown = ObservableField<String>()
    val hasAd = ObservableBoolean()

    private var countDownDisposable: Disposable? = null

    /**
     * 广告展示期间预取兴趣栏目，然后开始倒计时
     */
    fun requestInterestColumnData() {
        cacheInterestColumns()
        startCountDown()
    }

    /**
     * 取兴趣栏目存入兴趣选择页读取的缓存；不随启动页结束而取消（新用户经引导页才到兴趣选择页）
     */
    private fun cacheInterestColumns() {
        NetApi.dataService.requestColumnList().subscribeResult({
            if (it != null) {
                CacheKeys.writeCache("netCacheInterestSelect", GsonHolder.gson.toJson(it))
            }
        }, { it.printStackTrace() })
    }

    /**
     * 每秒更新一次"N｜跳过"，到 0 时跳过广告
     */
    fun startCountDown() {
        // Disposing the previous timer keeps a second call from running two countdowns that would
        // both reach 0 and navigate twice.
        countDownDisposable?.dispose()
        countDownDisposable = bindToLifecycle(Observable.interval(1, TimeUnit.SECONDS).take(staySecond.toLong()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ count ->
                    val left = staySecond - count - 1
                    countDown.set(left.toString() + "｜跳过")
                    // left is a Long because count is one, so it is compared with 0L. The last
                    // tick that take lets through always has count staySecond - 1, which gives
                    // left 0.
                    if (left == 0L) {
                        skipAd()
                    }
                }, { it.printStackTrace() })
    }

    /**
     * 取服务器的启动页广告，图片下载到广告目录并记下路径，连同跳转链接、停留秒数和是否全屏，下次启动时展示；没有广告时清除
     */
    fun requestSplashAd() {
        // 不随页面结束而取消：启动页很快会关闭，广告留给下次启动
        ApiConfig.getService().getStartPageAds().subscribeResult({ list ->
            val ad = list?.firstOrNull()
            val url = ad?.picAddress
            // An empty list, or a first ad with no picture, clears the stored path. Ads after the
            // first one are never looked at.
            if (ad == null || url.isNullOrEmpty()) {
                UserSession.setAdImagePath("")
            } else {
                UserSession.setAdDetails(ad.jumpUrlWeb, ad.jumpUrlApp, ad.staySecond, ad.isFullScreen)
                // The file name comes from a hash of the URL, so the same picture always gets the
                // same name. The path is stored only when the download returns a file, so a failed
                // download keeps whatever path was stored before.
                ImageDownloader.download(url, File(AppDirs.getAdFilePath()).parentFile!!, "splash_" + HashUtil.hash(url)) { file ->
                    if (file != null) UserSession.setAdImagePath(file.absolutePath)
                }
            }
        }, { it.printStackTrace() })
    }

    fun skipAd() {
        // Stops the timer so that a tap on skip during the countdown is not followed by a second
        // skipAd when the count reaches 0.
        countDownDisposable?.dispose()
        if (App.showGuide) {
            // On the guide path the columns are requested a second time, which gives the interest
            // page's cache another chance to fill if the first request failed.
            cacheInterestColumns()
            navigator?.goGuidePage()
        } else {
            navigator?.goMain()
        }
    }

    interface Navigator : LiveBaseNavigator {
        fun goGuidePage()
        fun goMain()
    }
}
