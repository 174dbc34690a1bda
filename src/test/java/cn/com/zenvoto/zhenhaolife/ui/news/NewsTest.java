package cn.com.zenvoto.zhenhaolife.ui.news;

import android.os.Looper;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.UserLoginEntity;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        waitFor(() -> newsItems(activity) != null && !newsItems(activity).isEmpty());
        ListItemEntity first = (ListItemEntity) newsItems(activity).get(0);
        assertTrue(server.getState().count(first.getTargetId() + "", "lookNum") >= 0);
    }

    @Test
    public void articleShowsTitleAndCollects() throws Exception {
        String phone = "13900000006";
        ApiConfig.getService().sendCode(phone, 1).blockingFirst();
        UserLoginEntity login = ApiConfig.getService().login(phone, server.getState().issuedCode(phone)).blockingFirst().getData();
        DeviceInfo.setToken(login.getToken());
        UserCache.saveUserInfo(login.getUser());

        NewDetailActivity activity = Robolectric.buildActivity(NewDetailActivity.class,
                NewDetailActivity.createIntentAtPosition("1001", "11", 0)).setup().get();
        waitFor(() -> "早餐这样吃，一上午都有精神".contentEquals(activity.getBinding().timeText.getText()));

        activity.getBinding().toolbar.getRightMenu().performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_collect_button).performClick();
        String userId = server.getState().userOfToken(login.getToken());
        waitFor(() -> activity.getString(R.string.collected).equals(activity.getViewModel().collectStatus.get()));
        assertTrue(server.getState().collectedBy(userId).contains("1001"));
    }
}
