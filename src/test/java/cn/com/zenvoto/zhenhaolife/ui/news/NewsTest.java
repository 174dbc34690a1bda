/*
 * Runs the news screens under Robolectric against the inherited test server: the column list in
 * the Java main activity, the article detail, its image viewer and the in-app browser. newsItems
 * digs the shown column's adapter data out of the main activity's fragments. waitFor polls until
 * asynchronous loads appear. Steps needing an account log in through ApiService with the code the
 * server state reveals.
 */
package cn.com.zenvoto.zhenhaolife.ui.news;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.UserLoginEntity;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.kit.AppDirs;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;
import cn.com.zenvoto.zhenhaolife.ui.main.NewsListContainerFragment;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * News: the column list on the Java main screen and an article opened from it, against the
 * replacement server.
 */
public class NewsTest extends AppTestBase {

    /**
     * Returns the data of the shown column in the first NewsListContainerFragment that has one, or
     * null while none is attached yet. Callers therefore test for null before reading the size.
     */
    private static List<?> newsItems(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsListContainerFragment && ((NewsListContainerFragment) f).getCurrentFragment() != null) {
                return ((NewsListContainerFragment) f).getCurrentFragment().getViewModel().getAdapter().getData();
            }
        }
        return null;
    }

    @Test
    public void newsListFilledFromServer() throws Exception {
        // the user last read down to the seventh item of 健康: the list marks the place after it
        String lastRead = ApiConfig.getService().getListItems(null, "11", null, null, 1)
                .blockingFirst().getData().getList().get(6).getTargetId();
        DeviceInfo.setLastPaperId("11", lastRead);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The marker goes right after the seventh item, at index 7, with type -2; for example
        // items 0 to 6 are news and index 7 is the marker. size > 7 guards get(7).
        waitFor(() -> newsItems(activity) != null && newsItems(activity).size() > 7
                && ((ListItemEntity) newsItems(activity).get(7)).getType() == -2);
        ListItemEntity first = (ListItemEntity) newsItems(activity).get(0);
        assertTrue(server.getState().count(first.getTargetId() + "", "lookNum") >= 0);
    }

    @Test
    public void newsColumnScrollsThroughItsRows() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> newsItems(activity) != null && !newsItems(activity).isEmpty());
        NewsListContainerFragment container = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsListContainerFragment) container = (NewsListContainerFragment) f;
        }
        // the user turns to 养生, whose items include one the Java list has no row for
        container.getBinding().newsListViewPager.setCurrentItem(1);
        // Taken after the pager switch, so this is the second column's fragment.
        NewsListFragment column = container.getCurrentFragment();
        waitFor(() -> column.getViewModel().getAdapter().getData().size() > 1);

        RecyclerView list = column.getBinding().refreshList.getRecyclerView();
        // Scrolling to each position in turn, with an idle after each, makes the RecyclerView bind
        // every row once. Afterwards every item's type must be 3 or less.
        int count = list.getAdapter().getItemCount();
        for (int n = 0; n < count; n++) {
            list.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Object o : column.getViewModel().getAdapter().getData()) {
            assertTrue(((ListItemEntity) o).getType() <= 3);
        }
    }

    @Test
    public void articleShowsTitleAndCollects() throws Exception {
        String phone = "13900000006";
        // A fixed phone is used; the code the server issued for it is read back from server state
        // to log in.
        ApiConfig.getService().sendCode(phone, 1).blockingFirst();
        UserLoginEntity login = ApiConfig.getService().login(phone, server.getState().issuedCode(phone)).blockingFirst().getData();
        DeviceInfo.setToken(login.getToken());
        UserCache.saveUserInfo(login.getUser());

        NewDetailActivity activity = Robolectric.buildActivity(NewDetailActivity.class,
                NewDetailActivity.createIntentAtPosition("1001", "11", 0)).setup().get();
        // Waits until timeText shows the article title, which means the detail has loaded.
        waitFor(() -> "早餐这样吃，一上午都有精神".contentEquals(activity.getBinding().timeText.getText()));

        activity.getBinding().toolbar.getRightMenu().performClick();
        // The right menu opens a PopupWindow whose collect button is clicked. Then collectStatus
        // must read the collected string, and the server must list 1001 under this token's user.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_collect_button).performClick();
        String userId = server.getState().userOfToken(login.getToken());
        waitFor(() -> activity.getString(R.string.collected).equals(activity.getViewModel().collectStatus.get()));
        assertTrue(server.getState().collectedBy(userId).contains("1001"));
    }

    @Test
    public void articleSharedToWechatIsCounted() throws Exception {
        NewDetailActivity activity = Robolectric.buildActivity(NewDetailActivity.class,
                NewDetailActivity.createIntentAtPosition("1001", "11", 0)).setup().get();
        waitFor(() -> "早餐这样吃，一上午都有精神".contentEquals(activity.getBinding().timeText.getText()));
        // The share count is read before the click and must rise by exactly one.
        int shares = server.getState().count("1001", "shareNum");
        activity.getBinding().bottomBarInclude.forwardToWeixin.performClick();
        waitFor(() -> server.getState().count("1001", "shareNum") == shares + 1);
    }

    @Test
    public void articleImageIsSavedIntoImageFolder() throws Exception {
        // Storage permission is granted up front so saving doesn't stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(
                "http://api.newsapp.example/img/item_1001_1.png", "http://api.newsapp.example/img/item_1001_2.png"));
        // The viewer gets every URL plus the one tapped. It opens at that one's index, 1, and
        // shows the total, 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageFromWebActivity.class)
                .putStringArrayListExtra("webViewImageUrlAll", urls)
                .putExtra("webViewImageUrl", urls.get(1));
        ShowImageFromWebActivity activity = Robolectric.buildActivity(ShowImageFromWebActivity.class, intent).setup().get();
        assertEquals("2", activity.getBinding().totalSizeTextView.getText().toString());
        assertEquals(1, activity.getBinding().vpImageBrowser.getCurrentItem());

        File dir = new File(AppDirs.getImageDir());
        activity.getBinding().btnSave.performClick();
        // Exactly one file, a .png, must appear in the image directory after the save.
        waitFor(() -> dir.list().length == 1 && dir.list()[0].endsWith(".png"));
    }

    @Test
    public void articleLinkOpensInAppBrowser() {
        NewDetailActivity detail = Robolectric.buildActivity(NewDetailActivity.class,
                NewDetailActivity.createIntentAtPosition("1001", "11", 0)).setup().get();
        // The article's WebView is the first child of videoContainer; its client is called
        // directly in place of a tap on a link.
        WebView content = (WebView) detail.getBinding().videoContainer.getChildAt(0);
        shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, "http://api.newsapp.example/guide.html");
        Intent link = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());

        // The started intent is replayed into WebViewActivity, which must load the same URL.
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, link).setup().get();
        WebView web = browser.getBinding().webView;
        assertEquals("http://api.newsapp.example/guide.html", shadowOf(web).getLastLoadedUrl());
        // A title received by the chrome client becomes the toolbar title.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "饮食指南");
        assertEquals("饮食指南", browser.getBinding().toolbar.getTitleText().getText().toString());
        // links on the page stay in the browser; other schemes are dropped
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "intent://open#Intent;end");
        // The intent: URL leaves the last loaded URL unchanged, while the https link loads in the
        // same WebView.
        assertEquals("http://api.newsapp.example/guide.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.newsapp.example/more.html");
        assertEquals("https://api.newsapp.example/more.html", shadowOf(web).getLastLoadedUrl());
    }
}
