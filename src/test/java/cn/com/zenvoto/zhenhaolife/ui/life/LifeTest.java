/*
 * Runs the life tab and its sections under Robolectric against the test server, reaching each
 * fragment through a recursive fragment-manager search. Screens open from the intents their
 * activities build: LifeContainerActivity by section type or column id, and SubjectActivity by
 * topic id. Each test then waits for adapter data from the server before clicking rows, header
 * entries or tabs. The login helper signs a phone in through the service calls and stores the
 * token and user locally, so screens that need a user see one. Both pension-house tests share a
 * setup that opens column 12 and its first header entry.
 */
package cn.com.zenvoto.zhenhaolife.ui.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.ExposureEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.PensionHouseEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.UserLoginEntity;
import cn.com.zenvoto.zhenhaolife.data.local.UserCache;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import cn.com.zenvoto.zhenhaolife.ui.generalui.ColumnListFragment;
import cn.com.zenvoto.zhenhaolife.ui.generalui.ConsumeTipsListFragment;
import cn.com.zenvoto.zhenhaolife.ui.location.CityListFragment;
import cn.com.zenvoto.zhenhaolife.ui.location.LocationSelectActivity;
import cn.com.zenvoto.zhenhaolife.ui.location.ProvinceListFragment;
import cn.com.zenvoto.zhenhaolife.ui.login.LoginActivity;
import cn.com.zenvoto.zhenhaolife.ui.main.LifeFragment;
import cn.com.zenvoto.zhenhaolife.ui.main.MainActivity;
import xuqk.github.zlibrary.basekit.device.DeviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Life tab and its sections (topics, exposure and consume tips, columns, pension houses, city
 * choice), each opened as the app opens it, against the replacement server.
 */
public class LifeTest extends AppTestBase {

    /**
     * The cast is unchecked, but clz.isInstance has already confirmed the type before it.
     */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> clz) {
        // Depth-first search over getFragments(). A fragment is matched before its children, so
        // the first match in manager order wins. Children are searched only in added fragments.
        for (Fragment f : fm.getFragments()) {
            if (clz.isInstance(f)) return (F) f;
            if (f.isAdded()) {
                F child = find(f.getChildFragmentManager(), clz);
                if (child != null) return child;
            }
        }
        // Returns null when nothing matches, and callers that use the result fail there.
        return null;
    }

    private static <F extends Fragment> F find(FragmentActivity activity, Class<F> clz) {
        return find(activity.getSupportFragmentManager(), clz);
    }

    private static String nextStarted(Activity activity) {
        // Takes the oldest recorded start off this activity's shadow and returns only its class
        // name. If nothing was started, the chained call throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String login(String phone) {
        // The code is requested first so the server has one to issue, and the test reads it from
        // server state. blockingFirst waits on the calling thread for the first emission.
        ApiConfig.getService().sendCode(phone, 1).blockingFirst();
        UserLoginEntity login = ApiConfig.getService().login(phone, server.getState().issuedCode(phone)).blockingFirst().getData();
        // The token and user are stored on the device, so screens opened later act as this user.
        DeviceInfo.setToken(login.getToken());
        UserCache.saveUserInfo(login.getUser());
        // Returns the server's user id for the token, which tests compare with server state such
        // as collections.
        return server.getState().userOfToken(login.getToken());
    }

    @Test
    public void lifeTabListsTopicsAndOpensSections() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // navTab1 switches to the life tab, whose fragment is then looked up anywhere in the
        // fragment tree.
        activity.getBinding().navTab1.performClick();
        LifeFragment life = find(activity, LifeFragment.class);
        waitFor(() -> !life.getViewModel().getAdapter().getData().isEmpty());
        ListItemEntity topic = life.getViewModel().getAdapter().getData().get(0);
        // Either seeded topic may come first.
        assertTrue(topic.getTargetId().equals("3001") || topic.getTargetId().equals("3002"));
        // the topic's badge lies behind its word
        View page = life.getView();
        // A height above zero means layout has run. Before that every size is 0, and the size
        // checks below would pass without proving anything.
        waitFor(() -> page.findViewById(R.id.tv_flag) != null && page.findViewById(R.id.tv_flag).getHeight() > 0);
        assertEquals(page.findViewById(R.id.tv_flag).getWidth(), page.findViewById(R.id.iv_flag).getWidth());
        assertEquals(page.findViewById(R.id.tv_flag).getHeight(), page.findViewById(R.id.iv_flag).getHeight());
        assertTrue(String.valueOf(topic.getImageUrl1()).endsWith(".png"));

        // tv_2 in the adapter's header opens the container activity for the section typed
        // typeRumor.
        life.getViewModel().getAdapter().getHeaderLayout().findViewById(R.id.tv_2).performClick();
        Intent section = shadowOf(activity).getNextStartedActivity();
        assertEquals(LifeContainerActivity.class.getName(), section.getComponent().getClassName());
        assertEquals("typeRumor", section.getStringExtra(LifeContainerActivity.LIFE_TYPE_EXTRA));

        // a guest's avatar leads to login
        life.getBinding().headImage.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void topicListsSectionsAndCollects() throws Exception {
        // Logs in first because collecting needs a user; the returned id is used to read that
        // user's collections on the server.
        String userId = login("13900000131");
        SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class,
                SubjectActivity.createIntent("3001")).setup().get();
        waitFor(() -> activity.getBinding().rvList.getAdapter().getItemCount() > 3);

        activity.getBinding().tvCollect.performClick();
        // The observable collect flag turns true after the click is handled, and then the server's
        // own record is checked.
        waitFor(() -> activity.getViewModel().collect.get());
        assertTrue(server.getState().collectedBy(userId).contains("3001"));
    }

    @Test
    public void exposureSectionListsColumnAndConsumeTipOpensDetail() throws Exception {
        LifeContainerActivity activity = Robolectric.buildActivity(LifeContainerActivity.class,
                LifeContainerActivity.createLifeTypeIntent("typeExposure")).setup().get();
        ColumnListFragment exposure = find(activity, ColumnListFragment.class);
        waitFor(() -> !exposure.getViewModel().getAdapter().getData().isEmpty());
        // newest first: the seeded exposure sits among the column's first page
        boolean listed = false;
        // Every row is checked because the seeded item's position on the first page is not fixed.
        // The |= keeps a match once one is found.
        for (Object item : exposure.getViewModel().getAdapter().getData()) {
            listed |= "1005".equals(((ListItemEntity) item).getTargetId());
        }
        assertTrue(listed);

        TabToolbarListFragment tabs = find(activity, TabToolbarListFragment.class);
        // The second tab is selected, and idling lets the pager create that tab's fragment before
        // the search.
        tabs.getBinding().viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ConsumeTipsListFragment food = find(activity, ConsumeTipsListFragment.class);
        // The adapter can be null until the tab's view model builds it, so it is null-checked
        // before its size is read.
        waitFor(() -> food.getViewModel().getAdapter() != null && food.getViewModel().getAdapter().getData().size() == 2);
        // The tapped tip is kept so its name can be compared with what the detail screen shows.
        ExposureEntity tip = (ExposureEntity) food.getViewModel().getAdapter().getData().get(0);
        // 保健品, the third tab, lists its notice too
        ConsumeTipsFragment tips = find(activity, ConsumeTipsFragment.class);
        // Index 2 selects the third tab; its list fragment is then read from mFragmentArray under
        // 3.
        tips.getBinding().viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ConsumeTipsListFragment health = (ConsumeTipsListFragment) tips.getViewModel().mFragmentArray.get(3);
        waitFor(() -> health.getViewModel().getAdapter() != null && health.getViewModel().getAdapter().getData().size() == 1);

        // Calls food row 0's click listener directly. Idling lets the detail fragment be added to
        // the same activity.
        food.getViewModel().getAdapter().getOnItemClickListener().onItemClick(food.getViewModel().getAdapter(), null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ConsumeDetailFragment detail = find(activity, ConsumeDetailFragment.class);
        // the product under 产品名称, its maker under 生产企业名称
        waitFor(() -> tip.getName().equals(detail.getViewModel().foodName.get())
                && "某乳业有限公司".equals(detail.getViewModel().industryName.get()));
    }

    @Test
    public void cultureColumnListsItsArticles() throws Exception {
        LifeContainerActivity activity = Robolectric.buildActivity(LifeContainerActivity.class,
                LifeContainerActivity.createColumnIntent("13")).setup().get();
        NormalToolbarTwoTypeItemListFragment list = find(activity, NormalToolbarTwoTypeItemListFragment.class);
        waitFor(() -> !list.getViewModel().getAdapter().getData().isEmpty());
        // the column's recommended (most viewed) articles
        assertEquals("13", list.getViewModel().getAdapter().getData().get(0).getColumnId());
    }

    @Test
    public void calligraphyListsItsArticlesAndOpensAScript() throws Exception {
        LifeContainerActivity activity = Robolectric.buildActivity(LifeContainerActivity.class,
                LifeContainerActivity.createColumnIntent("13")).setup().get();
        NormalToolbarTwoTypeItemListFragment culture = find(activity, NormalToolbarTwoTypeItemListFragment.class);
        waitFor(() -> !culture.getViewModel().getAdapter().getData().isEmpty());
        // tv_1 in the culture header opens calligraphy. Its fragment is added under FRAGMENT_NAME
        // plus column id 132.
        culture.getViewModel().getAdapter().getHeaderLayout().findViewById(R.id.tv_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NormalToolbarTwoTypeItemListFragment calligraphy = (NormalToolbarTwoTypeItemListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NormalToolbarTwoTypeItemListFragment.FRAGMENT_NAME + "132");
        waitFor(() -> !calligraphy.getViewModel().getAdapter().getData().isEmpty());

        // with its articles listed, the header of scripts stays above them: 楷书 opens its own list
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View regular = calligraphy.getViewModel().getAdapter().getHeaderLayout().findViewById(R.id.tv_1);
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // this proves the header is still on screen once rows have arrived.
        assertTrue(regular.isShown());
        regular.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NormalToolbarCompleteTypeItemListFragment script = find(activity, NormalToolbarCompleteTypeItemListFragment.class);
        waitFor(() -> !script.getViewModel().getAdapter().getData().isEmpty());
        // The script list's first row belongs to column 139.
        assertEquals("139", ((ListItemEntity) script.getViewModel().getAdapter().getData().get(0)).getColumnId());
    }

    @Test
    public void cityChosenFiltersPensionHousesAndOpensDetail() throws Exception {
        LifeContainerActivity activity = openPensionHouses();
        ListPensionHouseFragment houses = find(activity, ListPensionHouseFragment.class);

        houses.getBinding().tvChangeCity.performClick();
        // Takes the start-for-result record off the queue. Its intent is handed back to
        // receiveResult so the result reaches the request that made it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LocationSelectActivity.class.getName(), pick.getComponent().getClassName());
        // The result names a province and a city; the list reloads filtered to that city, leaving
        // one house.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra(LocationSelectActivity.PROVINCE, "上海").putExtra(LocationSelectActivity.CITY, "上海"));
        waitFor(() -> houses.getViewModel().getAdapter().getData().size() == 1);
        PensionHouseEntity house = (PensionHouseEntity) houses.getViewModel().getAdapter().getData().get(0);
        assertEquals("503", house.getId());

        houses.getViewModel().getAdapter().getOnItemClickListener().onItemClick(houses.getViewModel().getAdapter(), null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        PensionDetailFragment detail = find(activity, PensionDetailFragment.class);
        // The null check stops the condition from throwing if the fragment was not found; in that
        // case it never becomes true.
        waitFor(() -> detail != null && "上海颐和养老中心".equals(detail.getViewModel().name.get()));
    }

    @Test
    public void spinnerChoiceFiltersPensionHousesAndClosesItsPanel() throws Exception {
        ListPensionHouseFragment houses = find(openPensionHouses(), ListPensionHouseFragment.class);

        // 收费 opens its choices; 3000-5000元 closes them and leaves the one house of that fee
        houses.getView().findViewById(R.id.spinner_price).performClick();
        RecyclerView choices = houses.getBinding().conditionList;
        // findViewHolderForAdapterPosition returns null until row 1 is laid out, so the test waits
        // for both the panel and that row.
        waitFor(() -> houses.getBinding().rootLayout.isShown() && choices.findViewHolderForAdapterPosition(1) != null);
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A single choice both hides the panel and filters the list, and the test needs both to
        // happen.
        waitFor(() -> houses.getBinding().rootLayout.getVisibility() == View.GONE
                && houses.getViewModel().getAdapter().getData().size() == 1);
        assertEquals("501", ((PensionHouseEntity) houses.getViewModel().getAdapter().getData().get(0)).getId());
    }

    /** Column 12 (养老), then its first entry: the pension houses of every city, three in the seed. */
    private LifeContainerActivity openPensionHouses() throws Exception {
        // The stored city is set to an empty string before opening, so the house list is not tied
        // to an earlier test's city and holds all three seeded houses.
        DeviceInfo.setCity("");
        LifeContainerActivity activity = Robolectric.buildActivity(LifeContainerActivity.class,
                LifeContainerActivity.createColumnIntent("12")).setup().get();
        NormalToolbarTwoTypeItemListFragment column = find(activity, NormalToolbarTwoTypeItemListFragment.class);
        // tv_1 in column 12's header opens the pension-house list in the same activity.
        column.getViewModel().getAdapter().getHeaderLayout().findViewById(R.id.tv_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListPensionHouseFragment houses = find(activity, ListPensionHouseFragment.class);
        // Callers filter from here, so the full three-house list has to be loaded first.
        waitFor(() -> houses.getViewModel().getAdapter().getData().size() == 3);
        return activity;
    }

    @Test
    public void provinceThenCityIsReturned() throws Exception {
        LocationSelectActivity activity = Robolectric.buildActivity(LocationSelectActivity.class).setup().get();
        ProvinceListFragment provinces = find(activity, ProvinceListFragment.class);
        // Six hot cities mean the location data has loaded before the province list is used.
        waitFor(() -> provinces.getViewModel().hotCites.size() == 6);

        BaseQuickAdapter provinceAdapter = (BaseQuickAdapter) provinces.getBinding().recyclerView.getAdapter();
        int guangdong = 0;
        while (!"广东".equals(provinces.getViewModel().provinces.get(guangdong).getName())) guangdong++;
        provinceAdapter.getOnItemClickListener().onItemClick(provinceAdapter, null, guangdong);
        shadowOf(Looper.getMainLooper()).idle();

        CityListFragment cities = find(activity, CityListFragment.class);
        BaseQuickAdapter cityAdapter = (BaseQuickAdapter) cities.getBinding().recyclerView.getAdapter();
        // Clicking city row 1 finishes the activity with RESULT_OK, and the result carries both
        // the province and the city.
        cityAdapter.getOnItemClickListener().onItemClick(cityAdapter, null, 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("广东", shadowOf(activity).getResultIntent().getStringExtra(LocationSelectActivity.PROVINCE));
        assertEquals("深圳", shadowOf(activity).getResultIntent().getStringExtra(LocationSelectActivity.CITY));
    }
}
