/*
 * Full-screen image viewer that pages through a list of URLs passed by intent and can save the
 * current image to public external storage. start puts the tapped URL and the full list into the
 * intent. init reads them, picks the starting page, wires the close and save buttons, and then
 * calls initPager. initPager keeps currentIndex in step with the visible page. Saving asks for
 * storage permission and then either copies Fresco's disk-cached file or fetches a decoded bitmap
 * and writes it as jpg; getDestFile names the output in both cases.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.imagebrowse

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityImageBrowseBinding
import cn.com.zenvoto.zhenhaolife.App
import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel
import cn.com.zenvoto.zhenhaolife.kt.util.ImageDownloader
import cn.com.zenvoto.zhenhaolife.kt.util.PermissionHelper
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imageformat.ImageFormatChecker
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import org.jetbrains.anko.startActivity
import java.io.File
import java.io.IOException
import java.util.UUID

class ImageBrowseActivity : ZActivity<AppActivityImageBrowseBinding, ZViewModel<BaseNavigator>, BaseNavigator>() {

    override val layoutResId = R.layout.app_activity_image_browse

    /**
     * Shared between the pager listener, which writes it, and the save button, which reads it; it
     * only changes through onPageSelected.
     */
    private var currentIndex = 0
    private lateinit var imgUrls: ArrayList<String>
    private lateinit var pagerAdapter: ImageBrowseAdapter

    override fun init(savedInstanceState: Bundle?) {
        setViewModel(
            ViewModelProviders.of(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                    App.getInstance()
                )
            ).get(
                ZViewModel::class.java
            ) as ZViewModel<BaseNavigator>
        )
        // Relies on start having put the list under ALL_IMAGE_URL.
        imgUrls = intent.getStringArrayListExtra(ALL_IMAGE_URL)
        // indexOf picks the first matching entry, so with duplicate URLs the pager opens on the
        // earliest one; a URL not in the list opens the first.
        currentIndex = Math.max(0, imgUrls.indexOf(intent.getStringExtra(CURRENT_IMAGE_URL)))
        // Set once here; only indexText changes as pages are selected.
        binding.totalSizeText.text = "${imgUrls.size}"
        binding.imagePager.setOnClickListener {
            onBackPressed()
        }
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        binding.saveButton.setOnClickListener {
            // The callback reads currentIndex when the permission result arrives, so the page
            // shown at that moment is the one saved.
            PermissionHelper.requestPermission(
                activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "需要开启存储权限\n才能正常使用下载图片功能"
            ) {
                if (it)
                    saveImageFromFresco(imgUrls[currentIndex])
                else
                    ToastUtils.showShort("您拒绝了本应用使用您的手机存储，无法使用保存图片功能")
            }
        }
        initPager()
    }

    private fun initPager() {
        pagerAdapter = ImageBrowseAdapter(activity!!, imgUrls)
        binding.imagePager.adapter = pagerAdapter
        binding.imagePager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
                binding.indexText.text = "${currentIndex + 1}"
            }

        })
        // Runs after the listener is registered, so a non-zero start fires onPageSelected and
        // fills indexText; a start at 0 does not change the item and fires nothing.
        binding.imagePager.currentItem = currentIndex
    }

    private fun saveImageFromFresco(url: String) {
        // The key is built the same way as for a plain request on this URL, so it matches what the
        // pager's loads cached. If the key is null, nothing is saved and no message appears.
        val cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(
            ImageRequest.fromUri(url),
            App.getInstance()
        )
        if (cacheKey != null) {
            // Already in Fresco's disk cache: copy the cached file directly
            if (ImagePipelineFactory.getInstance().mainFileCache.hasKey(cacheKey)) {
                val resource = ImagePipelineFactory.getInstance().mainFileCache.getResource(cacheKey)
                val file = (resource as FileBinaryResource).file
                try {
                    // The extension comes from the cached file's bytes, not from the URL; an
                    // unknown format falls back to jpg.
                    val fileExtension = ImageFormatChecker.getImageFormat(file.absolutePath).fileExtension
                    val destFile = getDestFile(fileExtension ?: "jpg")
                    // Overwrite is allowed, though getDestFile's time-plus-random name makes a
                    // clash unlikely.
                    file.copyTo(destFile, true)
                    ToastUtils.showShort("图片已保存至${destFile.absolutePath}")
                    // Asks the media scanner to index the new file so it shows up in the gallery.
                    sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(destFile)
                        )
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastUtils.showShort("图片保存失败！")
                }
            } else {
                val imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setProgressiveRenderingEnabled(true)
                    .build()
                val dataSource =
                    Fresco.getImagePipeline().fetchDecodedImage(imageRequest, App.getInstance())
                // With CallerThreadExecutor the callbacks run on whatever thread delivers the
                // result, which is why every toast is wrapped in runOnUiThread. Per
                // BaseBitmapDataSubscriber, the bitmap is only valid during onNewResultImpl.
                dataSource.subscribe(object : BaseBitmapDataSubscriber() {
                    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>?) {
                        runOnUiThread {
                            ToastUtils.showShort("图片保存失败！")
                        }
                    }

                    override fun onNewResultImpl(bitmap: Bitmap?) {
                        if (bitmap == null) {
                            runOnUiThread {
                                ToastUtils.showShort("图片保存失败！")
                            }
                            return
                        }
                        // The bitmap is already decoded, so the saved file always gets the jpg
                        // extension whatever the source format was.
                        val destFile = getDestFile("jpg")
                        ImageDownloader.saveBitmap(bitmap, destFile, {
                            runOnUiThread {
                                ToastUtils.showShort("图片已保存至${destFile.absolutePath}")
                            }
                        }, {
                            runOnUiThread {
                                ToastUtils.showShort("图片保存失败！")
                            }
                        })
                    }
                }, CallerThreadExecutor.getInstance())
            }
        }
    }

    fun getDestFile(imageType: String): File {
        // All saves go to one named folder at the root of public external storage, created on
        // first use.
        val filePath = Environment.getExternalStoragePublicDirectory("ZenvoToImage")
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        // The name is the current epoch milliseconds followed by the first dash-separated group of
        // a random UUID (eight hex characters), then the extension, e.g. millis + "3f9a0c12" +
        // ".png".
        return File(
            filePath, "${System.currentTimeMillis()}${UUID.randomUUID().toString().split("-")[0]}.$imageType"
        )
    }

    companion object {
        private const val CURRENT_IMAGE_URL = "currentImageUrl"
        private const val ALL_IMAGE_URL = "allImageUrl"
        /**
         * The intent keys match what init reads back; currentUrl should be one of urls, otherwise
         * the viewer opens on the first image.
         */
        fun start(activity: Activity, currentUrl: String, urls: ArrayList<String>) {
            activity.startActivity<ImageBrowseActivity>(
                CURRENT_IMAGE_URL to currentUrl,
                ALL_IMAGE_URL to urls
            )
        }
    }
}
