/*
 * Downloads a URL to a file on a new thread with a shared lazily built OkHttpClient, and reports
 * the result on the main thread. It also writes bitmaps to JPEG files on a new thread.
 */
package cn.com.zenvoto.zhenhaolife.kt.util

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

/**
 * 图片下载与保存，在后台线程进行
 */
object ImageDownloader {

    private val client by lazy { OkHttpClient() }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 下载到 dir/fileName，已存在则直接返回；在主线程回调，失败时为 null */
    fun download(url: String?, dir: File, fileName: String, callback: (File?) -> Unit) {
        val file = File(dir, fileName)
        // A non-empty existing file returns immediately on the caller's thread without any
        // request. An empty file is downloaded again.
        if (file.exists() && file.length() > 0) {
            callback(file)
            return
        }
        // With no URL the callback runs immediately with null, also on the caller's thread.
        if (url.isNullOrEmpty()) {
            callback(null)
            return
        }
        Thread {
            val result = try {
                // use closes the response and its body whether the copy succeeds or throws.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    // A non-2xx response yields null and writes nothing.
                    if (response.isSuccessful && body != null) {
                        dir.mkdirs()
                        FileOutputStream(file).use { out -> body.byteStream().copyTo(out) }
                        file
                    } else null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any partly written file is deleted, so the next call does not mistake it for a
                // finished download.
                file.delete()
                null
            }
            // Every outcome from the worker thread reaches the caller through the main-looper
            // Handler.
            mainHandler.post { callback(result) }
        }.start()
    }

    /** 保存为 JPEG，回调在后台线程 */
    fun saveBitmap(bitmap: Bitmap, file: File, onSuccess: () -> Unit, onFailure: () -> Unit) {
        Thread {
            try {
                file.parentFile?.mkdirs()
                // Quality 100 is the highest JPEG setting. A compress call that returns false
                // still leads to onSuccess.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                onSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
                onFailure()
            }
        }.start()
    }
}
