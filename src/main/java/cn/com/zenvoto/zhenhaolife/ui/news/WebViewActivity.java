/*
 * Opens the URL given in the intent inside a WebView with JavaScript on. The toolbar title follows
 * the page title. Only http and https links are followed. The back key steps through the page
 * history before it closes the activity. Pause, resume and destroy are forwarded to the WebView.
 */
package cn.com.zenvoto.zhenhaolife.ui.news;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityWebviewBinding;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

public class WebViewActivity extends ZActivity<ActivityWebviewBinding, BaseViewModel> {
    /**
     * Intent extra key under which callers pass the page address.
     */
    public static final String URL = "url";
    private String            url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        url = getIntent().getStringExtra(URL);

        initToolbar();
        initWebView();

    }

    private void initToolbar() {
        getBinding().toolbar.getBackIconImage()
                            .setImageResource(R.drawable.app_svg_finish);
        getBinding().toolbar.getBackIconImage()
                            .setOnClickListener(view -> finish());
    }

    private void initWebView() {
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            /**
             * 将网页标题设置为标题栏标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Keeps the toolbar title in step with each page the WebView loads.
                getBinding().toolbar.setTitle(title);
            }
        });

        // 只在WebView内加载http/https链接
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every branch returns true, so the WebView never navigates by itself. Only http
                // and https links are loaded, through the explicit loadUrl call; intent and other
                // schemes are dropped.
                if (url.startsWith("intent")) {
                    return true;

                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;

                } else {
                    // 其他协议的URL不做处理
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload is called for failed sub-resources as well as the main page, so
                // the toast can appear even when the page itself loaded.
                ToastUtils.showShort("请检查您的网络设置");
            }
        });

        // 可用JS
        WebSettings setting = getBinding().webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDefaultTextEncodingName("UTF-8");

        getBinding().webView.loadUrl(url);

    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and child views are removed before destroy, and all of it runs before
        // super.onDestroy.
        getBinding().webView.stopLoading();
        getBinding().webView.removeAllViews();
        getBinding().webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView's paused processing after the activity resumes.
        getBinding().webView.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses the WebView before the activity pauses.
        getBinding().webView.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView history; the activity closes only when no earlier page
        // remains.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
