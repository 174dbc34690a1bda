/*
 * Article-body web view with JavaScript enabled. Font size and image setup are done by loading
 * javascript: URLs, and the page calls back through the jsListener object to reset and fill the
 * image URL list and to open the image browser on a tapped image.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import cn.com.zenvoto.zhenhaolife.kt.ui.widget.imagebrowse.ImageBrowseActivity

/**
 * 资讯正文 WebView：按字号档位(0 标准、1 大、2 特大)设置正文字号；
 * 页面加载完后由页面脚本 reformatImg 通过 jsListener 登记图片，点击图片打开大图浏览
 */
@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
class SimpleInfoWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private val imgUrls = ArrayList<String>()

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(JsListener(), "jsListener")
    }

    /** 字号档位对应的正文字号(rem，页面根字号 26px) */
    fun getFontSizeRem(level: Int): Float = when (level) {
        // Any level other than 1 or 2, including 0, falls to 0.7 rem.
        1 -> 0.85f
        2 -> 1f
        else -> 0.7f
    }

    fun changeFontSize(level: Int) {
        loadUrl("javascript:document.body.style.fontSize='${getFontSizeRem(level)}rem'")
    }

    /** 页面加载完成后调用：执行页面里的 reformatImg 登记图片并加上点击事件 */
    fun onPageLoaded() {
        loadUrl("javascript:reformatImg()")
    }

    private inner class JsListener {

        @JavascriptInterface
        fun initialImgUrls() {
            // JavascriptInterface methods run on a WebView background thread, not the UI thread,
            // so every access to the list is locked.
            synchronized(imgUrls) { imgUrls.clear() }
        }

        @JavascriptInterface
        fun addImgUrl(url: String?) {
            if (url.isNullOrEmpty()) return
            synchronized(imgUrls) { imgUrls.add(url) }
        }

        @JavascriptInterface
        fun startShowImageActivity(url: String?) {
            val activity = context as? Activity ?: return
            // The snapshot is taken under the lock. A tapped URL missing from it is appended, so
            // the browser can always show it.
            val urls = synchronized(imgUrls) { ArrayList(imgUrls) }
            if (url == null) return
            if (!urls.contains(url)) urls.add(url)
            // Starting the activity is posted back to the UI thread.
            post { ImageBrowseActivity.start(activity, url, urls) }
        }
    }
}
