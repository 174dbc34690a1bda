/*
 * A JavaScript-enabled WebView with a bridge object registered as imageListener. After a page
 * loads, injectPageSource pushes the page HTML to the bridge, which extracts every img src into a
 * shared list. enableImageClickListeners makes each image report its address when clicked. The
 * bridge then opens the image viewer with the whole list and the clicked address.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.com.zenvoto.zhenhaolife.ui.news.ShowImageFromWebActivity;

/**
 * 正文 WebView：页面加载完后收集页面里的图片地址，点击图片打开 ShowImageFromWebActivity 浏览全部图片。
 */
public class ImageWebView extends WebView {

    private static final String JS_NAME = "imageListener";
    /**
     * Captures the quoted src value of each img tag, in either quote style and any letter case:
     * <IMG alt="a" src='x.png'> yields x.png.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    private final Activity mActivity;
    private final ArrayList<String> mImageUrls = new ArrayList<>();

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public ImageWebView(Activity activity) {
        super(activity);
        mActivity = activity;
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new ImageJsInterface(), JS_NAME);
    }

    /**
     * 给页面中每张图片加上点击事件
     */
    public void enableImageClickListeners() {
        // Handlers go only on images present at call time, so a newly loaded page needs another
        // call.
        loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window." + JS_NAME + ".openImage(this.src);}}})()");
    }

    /**
     * 把页面源码交给本地，从中取出全部图片地址
     */
    public void injectPageSource(WebView webView) {
        webView.loadUrl("javascript:window." + JS_NAME + ".showSource(document.getElementsByTagName('html')[0].innerHTML);");
    }

    private class ImageJsInterface {

        @JavascriptInterface
        public void showSource(String html) {
            ArrayList<String> urls = new ArrayList<>();
            if (html != null) {
                Matcher matcher = IMG_SRC.matcher(html);
                while (matcher.find()) {
                    urls.add(matcher.group(1));
                }
            }
            // Bridge methods run on a WebView background thread, so the list is replaced and
            // copied under one lock.
            synchronized (mImageUrls) {
                mImageUrls.clear();
                mImageUrls.addAll(urls);
            }
        }

        @JavascriptInterface
        public void openImage(String url) {
            ArrayList<String> urls;
            synchronized (mImageUrls) {
                urls = new ArrayList<>(mImageUrls);
            }
            // A clicked image missing from the list, such as one the pattern did not match, is
            // appended so the viewer can always show it.
            if (!urls.contains(url)) {
                urls.add(url);
            }
            Intent intent = new Intent(mActivity, ShowImageFromWebActivity.class);
            intent.putStringArrayListExtra("webViewImageUrlAll", urls);
            intent.putExtra("webViewImageUrl", url);
            mActivity.startActivity(intent);
        }
    }
}
