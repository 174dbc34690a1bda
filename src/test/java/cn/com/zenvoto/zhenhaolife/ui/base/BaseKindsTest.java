/*
 * Exercises the app's base screen classes under Robolectric. It covers an activity whose view
 * model survives recreation, fragments that share their host's view model and pop on back, and a
 * level-3 channel screen whose tabs build their list only when shown. It also covers list paging
 * that appends, ends and replaces. openColumn reaches a screen through ItemNavigator and the
 * intent it starts, as the app's lists do. The idle and scroll helpers drive the main looper so
 * posted work and server answers are handled before each assertion.
 */
package cn.com.zenvoto.zhenhaolife.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel3Binding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator;
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel2Activity;
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.ChannelLevel3Activity;
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.CompleteListFragment;
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.CompleteListViewModel;
import cn.com.zenvoto.zhenhaolife.ui.location.CityListFragment;
import cn.com.zenvoto.zhenhaolife.ui.location.LocationSelectActivity;
import cn.com.zenvoto.zhenhaolife.ui.location.LocationSelectViewModel;
import cn.com.zenvoto.zhenhaolife.ui.location.ProvinceListFragment;
import cn.com.zenvoto.zhenhaolife.ui.mine.SettingActivity;
import cn.com.zenvoto.zhenhaolife.ui.mine.SettingViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A screen of each base kind starts, binds its view model and takes a back press: a Java activity
 * (ui.base.ZActivity), Java fragments (ui.base.ZFragment in a ZFragmentActivity), a newer activity
 * (kt.base.ui.ZActivity) with its lazy fragments (kt.base.ui.ZLazyFragment); then paging in
 * kt.base.ui.ZListViewModel as those screens show it.
 */
public class BaseKindsTest extends AppTestBase {

    /**
     * Runs every task queued on the main looper. Fragment transactions, layout and adapter updates
     * only settle after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens what ItemNavigator starts for this column, as the app's lists do. */
    private static Activity openColumn(String id, String name, int level) {
        // A bare host is enough because the started intent is read back from the shadow
        // application, not from this host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ColumnEntity column = new ColumnEntity(id, name, false);
        // The level chooses the screen ItemNavigator starts: callers cast the result to
        // ChannelLevel2Activity for level 2 and ChannelLevel3Activity for level 3.
        column.setLevel(level);
        column.setShowWay(1);
        ItemNavigator.open(host, column);
        // This takes the oldest recorded start off the queue, so it must be read before anything
        // else starts an activity. If nothing was started the intent is null, and the next line
        // throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The target class is loaded by name from the intent's component and built with that
            // same intent, so its extras reach the screen as they would in the app.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure, so callers need not declare it.
            throw new AssertionError(e);
        }
    }

    /** Scrolls to the list's last row (the load-more row) and tells whether it says the list has ended. */
    private static boolean endShownAfterScroll(RecyclerView list) throws Exception {
        // The last adapter position is taken to be the load-more row that follows the data rows.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        // Idling lets layout run, so the last row gets bound and any load-more request that
        // scrolling set off is sent.
        idle();
        // The count is read again after idling because the scroll may have changed it.
        // findViewByPosition returns null for a row that is not laid out, and the instanceof check
        // then yields false.
        View row = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        return row instanceof ViewGroup && hasShownText((ViewGroup) row, "没有更多数据");
    }

    /**
     * Depth-first search for a visible TextView whose text equals the given string. A hidden child
     * is skipped along with everything under it, so an end label that exists but is not visible
     * does not count.
     */
    private static boolean hasShownText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) continue;
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return true;
            if (child instanceof ViewGroup && hasShownText((ViewGroup) child, text)) return true;
        }
        return false;
    }

    @Test
    public void javaActivityBindsItsViewModelKeepsItAcrossRecreationAndClosesOnBack() {
        // setup() runs create, start, resume and makes the window visible, so the binding and view
        // model exist when read.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity first = controller.get();
        SettingViewModel vm = first.getViewModel();
        assertSame(vm, first.getBinding().getViewModel());
        // mNavigator points at the screen that currently hosts the view model.
        assertSame(first, vm.mNavigator);

        // the view model lives in a retained holder: a recreated screen gets it back
        controller.recreate();
        SettingActivity second = controller.get();
        // recreate() yields a new activity instance, so first and second differ while the view
        // model stays the same object and its navigator moves to the new screen.
        assertNotEquals(first, second);
        assertSame(vm, second.getViewModel());
        assertSame(second, vm.mNavigator);

        second.onBackPressed();
        assertTrue(second.isFinishing());
        // Drives the finishing activity through to destroy, so its lifecycle ends inside the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void javaFragmentsShareTheHostsViewModelAndBackPopsTheTopOne() {
        LocationSelectActivity activity = Robolectric.buildActivity(LocationSelectActivity.class).setup().get();
        // The province list is present under its TAG right after setup; the city list appears
        // later under its own TAG.
        ProvinceListFragment provinces = (ProvinceListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ProvinceListFragment.TAG);
        LocationSelectViewModel vm = provinces.getViewModel();
        assertSame(provinces, vm.mNavigator);

        BaseQuickAdapter adapter = (BaseQuickAdapter) provinces.getBinding().recyclerView.getAdapter();
        // The index is found by name so the test does not depend on province order. If no province
        // has that name, the loop runs off the list and get throws.
        int guangdong = 0;
        while (!"广东".equals(vm.provinces.get(guangdong).getName())) guangdong++;
        // Calls the adapter's click listener directly with a null view, standing in for a tap on
        // that row.
        adapter.getOnItemClickListener().onItemClick(adapter, null, guangdong);
        idle();
        CityListFragment cities = (CityListFragment) activity.getSupportFragmentManager().findFragmentByTag(CityListFragment.TAG);
        // The city list holds the very same view model object as the province list, so a choice
        // made on one is seen by the other.
        assertSame(vm, cities.getViewModel());

        // The first back press pops the city fragment and shows the provinces again, and the
        // activity keeps running.
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(CityListFragment.TAG));
        assertTrue(provinces.isVisible());
        assertFalse(activity.isFinishing());

        // With no fragment left to pop, the second back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerActivityBindsItsViewModelAndItsLazyTabsLoadWhenShown() throws Exception {
        // A level-3 column makes ItemNavigator start ChannelLevel3Activity.
        ChannelLevel3Activity activity = (ChannelLevel3Activity) openColumn("111", "饮食健康", 3);
        // The layout was inflated through data binding, so its binding is fetched from the root
        // child of android.R.id.content.
        AppActivityChannelLevel3Binding binding =
                DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(activity, binding.getViewModel().getNavigator());

        // the last tab ("全部") is created beside the first but loads only once it is shown
        int lastTab = binding.getViewModel().getFragments().size() - 1;
        CompleteListFragment all = binding.getViewModel().getFragments().get(lastTab);
        // The fragment already has a view but no list inside it, which shows the tab has not built
        // its content yet.
        assertNull(all.getView().findViewById(R.id.list));
        // Selecting the tab and then idling is what makes the lazy tab build and load.
        binding.vp.setCurrentItem(lastTab);
        idle();
        RecyclerView list = all.getView().findViewById(R.id.list);
        // A ViewModelProvider scoped to the fragment returns the instance the fragment already
        // holds, not a new one, so its navigator can be checked.
        CompleteListViewModel vm = new ViewModelProvider(all).get(CompleteListViewModel.class);
        assertSame(all, vm.getNavigator());
        // 17 is the row count of column 111; the paging test below relies on the same number.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 17);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listPagesReplaceAppendAndEnd() throws Exception {
        // column 12 holds 24 rows; the server pages by 20
        ChannelLevel2Activity level2 = (ChannelLevel2Activity) openColumn("12", "养生", 2);
        RecyclerView rows = level2.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Page 1 carries 20 of the column's 24 rows; the other 4 only arrive as page 2.
        waitFor(() -> adapter.getData().size() == 20);
        // The first row's id is kept to prove that page 2 is appended after page 1 rather than
        // replacing it.
        long top = ((ListItemEntity) adapter.getData().get(0)).getTargetId();
        // Right after page 1, the load-more row does not yet say the list has ended. The scroll
        // itself also sets off the request for page 2.
        assertFalse(endShownAfterScroll(rows));
        waitFor(() -> adapter.getData().size() == 24);      // page 2 appended
        assertEquals(top, ((ListItemEntity) adapter.getData().get(0)).getTargetId());
        assertTrue(endShownAfterScroll(rows));              // a short page ends load-more

        // column 111 holds 17 rows: a full app page (10) asks for page 2, which comes back empty
        ChannelLevel3Activity level3 = (ChannelLevel3Activity) openColumn("111", "饮食健康", 3);
        AppActivityChannelLevel3Binding binding =
                DataBindingUtil.getBinding(((ViewGroup) level3.findViewById(android.R.id.content)).getChildAt(0));
        int lastTab = binding.getViewModel().getFragments().size() - 1;
        Fragment all = binding.getViewModel().getFragments().get(lastTab);
        binding.vp.setCurrentItem(lastTab);
        idle();
        RecyclerView list = all.getView().findViewById(R.id.list);
        BaseQuickAdapter<?, ?> allAdapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> allAdapter.getData().size() == 17);
        // The first row's id is kept so the reorder below can be detected by the first row
        // changing.
        long newest = ((ListItemEntity) allAdapter.getData().get(0)).getTargetId();
        assertFalse(endShownAfterScroll(list));
        // Polled rather than checked once, because the empty page 2 only arrives some time after
        // the scroll.
        waitFor(() -> endShownAfterScroll(list));           // the empty page 2 ends load-more
        // The empty page adds nothing, so the rows stay at 17.
        assertEquals(17, allAdapter.getData().size());

        // choosing the oldest-first order asks page 1 again, which replaces the rows
        binding.tvHint.performClick();
        // Waits until the first row differs. The count stays 17 afterwards, which shows the rows
        // were replaced, not appended.
        waitFor(() -> ((ListItemEntity) allAdapter.getData().get(0)).getTargetId() != newest);
        assertEquals(17, allAdapter.getData().size());
    }
}
