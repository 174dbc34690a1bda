/*
 * Exercises the channel screens against the server state that AppTestBase exposes. It covers
 * follows from column select, the channel activity ItemNavigator picks by level and showWay, the
 * home grid, sorting and the history drawer, guess paging and my follows. openColumn lets
 * ItemNavigator start an activity from a host and builds exactly that intent, so the type checks
 * prove the routing rather than a class the test chose. Lists load asynchronously, so most checks
 * wait for adapters to fill. Follow checks read followedBy(null) on the server state.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.channel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.FocusBlockEntity;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel3Binding;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel3Type3Binding;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemColumnSelectorRightBinding;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ColumnEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi;
import cn.com.zenvoto.zhenhaolife.kt.ui.adapter.ItemNavigator;
import cn.com.zenvoto.zhenhaolife.kt.ui.main.MainActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.detail.subject.VideoSubjectActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.mine.MyFocusActivity;
import cn.com.zenvoto.zhenhaolife.ui.life.MyColumnsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Channels and follows: column select, channel levels as ItemNavigator opens them, my follows and
 * the followed-columns screen, against the replacement server.
 */
public class ChannelTest extends AppTestBase {

    /**
     * Assumes the list's adapter is a BaseQuickAdapter; any other adapter fails with a
     * ClassCastException.
     */
    private static BaseQuickAdapter<?, ?> adapterOf(Activity activity, int listId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter();
    }

    /** Opens what ItemNavigator starts for this column, from a started activity as the app does. */
    private static Activity openColumn(ColumnEntity column) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ItemNavigator.open(host, column);
        Intent intent = shadowOf(host).getNextStartedActivity();
        try {
            // The class named in the intent is loaded and narrowed to Activity. A missing class
            // becomes an AssertionError, so callers fail the test without declaring a checked
            // exception.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Only level and showWay are set, and those two fields are what pick the channel screen in the
     * tests below.
     */
    private static ColumnEntity column(String id, String name, int level, int showWay) {
        ColumnEntity column = new ColumnEntity(id, name, false);
        column.setLevel(level);
        column.setShowWay(showWay);
        return column;
    }

    @Test
    public void columnSelectFollowsTappedColumn() throws Exception {
        ColumnSelectActivity activity = Robolectric.buildActivity(ColumnSelectActivity.class).setup().get();
        BaseQuickAdapter<?, ?> right = adapterOf(activity, R.id.rv_list_right);
        waitFor(() -> right.getItemCount() > 0);
        // Rows of the right list are groups whose children are the columns that can be followed;
        // the first child of the first group is the one tapped.
        ColumnEntity group = (ColumnEntity) right.getItem(0);
        ColumnEntity first = group.getChild().get(0);

        // The inner list is reached through the outer adapter's view at position 0, and the
        // binding of its first row gives the follow button.
        RecyclerView inner = (RecyclerView) right.getViewByPosition(activity.findViewById(R.id.rv_list_right), 0, R.id.inner_recyclerview);
        View row = inner.getLayoutManager().findViewByPosition(0);
        AppItemColumnSelectorRightBinding binding = DataBindingUtil.getBinding(row);
        binding.focusButton.performClick();

        // The follow must reach the server and also set the local entity's concern flag.
        waitFor(() -> server.getState().followedBy(null).contains(first.getColumnId()));
        waitFor(first::getConcern);
    }

    @Test
    public void channelLevelsListServerItems() throws Exception {
        Activity level1 = openColumn(column("1", "资讯", 1, 1));
        assertTrue(level1 instanceof ChannelLevel1Activity);
        BaseQuickAdapter<?, ?> list = adapterOf(level1, R.id.rv_list);
        // More than one row is awaited because the first row is the video entry, not a column
        // item.
        waitFor(() -> list.getData().size() > 1);
        // 精彩视频 first: the channel's videos, none for a channel without them
        assertEquals(2, ((ListItemEntity) list.getData().get(0)).getType());
        // Channel 3 is asked for directly through the data service, so the empty case is checked
        // without opening a screen.
        assertTrue(NetApi.Companion.getDataService().getChannelLevel1("3").blockingFirst().getData().getWonderVideos().isEmpty());
        boolean found = false;
        for (Object o : list.getData()) {
            // The page passes if any row comes from column 111.
            found |= "111".equals(((ListItemEntity) o).getColumnId());
        }
        assertTrue(found);

        Activity level2 = openColumn(column("11", "健康", 2, 1));
        assertTrue(level2 instanceof ChannelLevel2Activity);
        BaseQuickAdapter<?, ?> list2 = adapterOf(level2, R.id.rv_list);
        waitFor(() -> list2.getData().size() > 0);
    }

    @Test
    public void homeGridTileOpensChannelPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.rv_column_grid) != null
                && ((RecyclerView) main.findViewById(R.id.rv_column_grid)).getAdapter().getItemCount() > 0);
        RecyclerView grid = main.findViewById(R.id.rv_column_grid);
        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        int n = 0;
        while (((ColumnEntity) tiles.getItem(n)).getLevel() != 1) n++;
        // Measuring and laying out the grid at 1080x1920 creates its view holders, so the tile can
        // be clicked as a tap would.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(n).itemView.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChannelLevel1Activity.class.getName(), intent.getComponent().getClassName());
        BaseQuickAdapter<?, ?> list = adapterOf(Robolectric.buildActivity(ChannelLevel1Activity.class, intent).setup().get(), R.id.rv_list);
        waitFor(() -> list.getData().size() > 1);
    }

    @Test
    public void level3ScreenFollowsShowWay() {
        // At level 3, showWay 3 gives Type2, showWay 2 gives Type3 and showWay 1 gives the plain
        // screen, so the numbers do not match the class suffixes.
        assertTrue(openColumn(column("311", "京剧名段", 3, 3)) instanceof ChannelLevel3Type2Activity);
        assertTrue(openColumn(column("21", "热门", 3, 2)) instanceof ChannelLevel3Type3Activity);
        assertTrue(openColumn(column("111", "饮食健康", 3, 1)) instanceof ChannelLevel3Activity);
    }

    @Test
    public void level3SortsItsListAndOpensTheHistoryDrawer() throws Exception {
        ChannelLevel3Activity activity = (ChannelLevel3Activity) openColumn(column("111", "饮食健康", 3, 1));
        AppActivityChannelLevel3Binding binding =
                DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // the 图文 tab
        binding.vp.setCurrentItem(1);
        // Page 1 is the tab named in the comment above, and its list is taken from the fragment at
        // index 1 in the view model.
        RecyclerView list = binding.getViewModel().getFragments().get(1).getView().findViewById(R.id.list);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> items.getData().size() > 1);

        // 最热: the most viewed first
        activity.findViewById(R.id.tv_tab_3).performClick();
        // The check holds when no row has more views than the first. It also needs more than one
        // row, so a list that keeps only one row cannot pass trivially.
        waitFor(() -> {
            int first = ((ListItemEntity) items.getData().get(0)).getLookNum();
            for (Object o : items.getData()) {
                if (((ListItemEntity) o).getLookNum() > first) return false;
            }
            return items.getData().size() > 1;
        });

        // the drawer slides open as the screen is drawn, then shows the history (or says there is none)
        activity.findViewById(R.id.tv_browse_history).performClick();
        View screen = activity.getWindow().getDecorView();
        // Drawing the decor view into an offscreen bitmap on each round drives the drawer's slide,
        // which advances only as the screen is drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            screen.draw(canvas);
            return binding.drawerLayout.isDrawerOpen(binding.clSlideLayout);
        });
        assertEquals(activity.getString(R.string.app_browse_history), binding.tvSubtitle.getText().toString());
        BaseQuickAdapter<?, ?> history = (BaseQuickAdapter<?, ?>) binding.rvListDrawer.getAdapter();
        // Either the drawer lists history, or its empty view shows the empty-history text; the
        // TextView check guards the cast.
        waitFor(() -> !history.getData().isEmpty() || history.getEmptyView() != null
                && history.getEmptyView().findViewById(R.id.tv) instanceof TextView
                && activity.getString(R.string.app_empty_history_list).contentEquals(((TextView) history.getEmptyView().findViewById(R.id.tv)).getText()));
    }

    @Test
    public void followedColumnsScreenChangesItsGuesses() throws Exception {
        MyColumnsActivity columns = Robolectric.buildActivity(MyColumnsActivity.class).setup().get();
        BaseQuickAdapter<?, ?> guesses = (BaseQuickAdapter<?, ?>) columns.getBinding().guessList.getAdapter();
        waitFor(() -> guesses.getItemCount() > 0);
        String before = ((ColumnEntity) guesses.getItem(0)).getColumnId();

        columns.getBinding().guessRefreshView.performClick();
        // A refresh must change the first guess, which shows that a different page was loaded.
        waitFor(() -> !before.equals(((ColumnEntity) guesses.getItem(0)).getColumnId()));
        // pages go by the page asked for: page 1 is still what the screen showed first, and names page 2 next
        FocusBlockEntity first = NetApi.Companion.getDataService().getFocusBlock(1).blockingFirst().getData();
        // Page 1 still answers with the guesses shown first even after the refresh moved on, and
        // names 2 as the next page.
        assertEquals(before, first.getGuessLikeList().get(0).getColumnId());
        assertEquals(2, first.getPage());
    }

    @Test
    public void myFollowsListsAFollowedColumn() throws Exception {
        ChannelLevel3Type3Activity video = (ChannelLevel3Type3Activity) openColumn(column("22", "广场舞", 3, 2));
        AppActivityChannelLevel3Type3Binding binding =
                DataBindingUtil.getBinding(((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> adapterOf(video, R.id.rv_list).getData().size() > 0);
        // focusToggle follows column 22 from its video screen, and the server must record the
        // follow before MyFocusActivity is opened.
        binding.focusToggle.performClick();
        waitFor(() -> server.getState().followedBy(null).contains("22"));

        MyFocusActivity mine = Robolectric.buildActivity(MyFocusActivity.class).setup().get();
        RecyclerView hobbies = mine.findViewById(R.id.rv_list);
        waitFor(() -> hobbies.getAdapter() != null && hobbies.getAdapter().getItemCount() > 0);
        boolean listed = false;
        for (Object o : ((BaseQuickAdapter<?, ?>) hobbies.getAdapter()).getData()) {
            listed |= "22".equals(((ColumnEntity) o).getColumnId());
        }
        assertTrue(listed);

        // an album followed on its page (item type 6, with its album id) is listed under 专题, opens its album and is unfollowed there
        NetApi.Companion.getDataService().addFocus(Collections.singletonList("311"), "3101", 6).blockingFirst();
        ((ViewPager) mine.findViewById(R.id.vp)).setCurrentItem(1);
        // Switching to page 1 and idling creates the second fragment and its view.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView albums = mine.getFragmentList().get(1).getView().findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) albums.getAdapter();
        // Waits for exactly one album row and for its follow-state view to exist, since that view
        // is clicked below.
        waitFor(() -> rows.getData().size() == 1 && rows.getViewByPosition(albums, 0, R.id.tv_check_focus) != null);
        // The item listener is called directly with a null view, and the started intent shows
        // which page the row opens.
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        assertEquals(VideoSubjectActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        // Tapping the row's follow-state view unfollows column 311 on the server.
        rows.getViewByPosition(albums, 0, R.id.tv_check_focus).performClick();
        waitFor(() -> !server.getState().followedBy(null).contains("311"));
    }
}
