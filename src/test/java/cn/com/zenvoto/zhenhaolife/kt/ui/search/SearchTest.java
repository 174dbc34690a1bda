/*
 * Drives SearchActivity either through the tagSearchContent extra or through SearchViewModel
 * calls, then reads each result tab's list from the fragments the view model holds, matched by
 * their tagType argument. Voice search is driven by the asr.text system property, which
 * clearVoiceText removes after every test. Search history is read from UserSession as one
 * comma-separated string. The last test follows the food and drug search from its submit button to
 * the result list and into one result.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.search;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.kt.ui.search.fda.FDASearchActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.search.fda.FDASearchResultActivity;
import cn.com.zenvoto.zhenhaolife.kt.ui.search.fda.FDASearchResultListActivity;
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search: hot searches and last searches on the first page, a typed or spoken word listing the
 * server's results by tab.
 */
public class SearchTest extends AppTestBase {

    private static SearchActivity open(String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        // With no content the first page of hot and last searches opens; with content the search
        // starts at once.
        if (content != null) {
            intent.putExtra("tagSearchContent", content);
        }
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static SearchViewModel<?> viewModelOf(SearchActivity activity) {
        // ViewModelProviders.of on the activity returns the view model instance scoped to it, the
        // one the screen itself uses.
        return ViewModelProviders.of(activity).get(SearchViewModel.class);
    }

    /** The items the result tab of this type lists, or an empty list while it loads. */
    private static List<?> results(SearchActivity activity, int type) {
        for (SearchResultListFragment f : viewModelOf(activity).getResultFragments()) {
            // Tabs whose view or adapter does not exist yet are skipped, so a waitFor condition
            // can call this over and over while results load.
            if (f.getArguments().getInt("tagType") == type && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_list);
                if (list.getAdapter() != null) {
                    return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
                }
            }
        }
        return java.util.Collections.emptyList();
    }

    @After
    public void clearVoiceText() {
        // Clearing the property keeps one test's spoken word from reaching a later test.
        System.clearProperty("asr.text");
    }

    @Test
    public void firstPageShowsHotSearches() throws Exception {
        SearchActivity activity = open(null);
        RecyclerView hot = activity.findViewById(R.id.rv_hot_search);
        // The hot search list must fill to five entries before its first entry's name is checked.
        waitFor(() -> hot.getAdapter().getItemCount() == 5);
        assertEquals("早餐这样吃，一上午都有精神", ((ListItemEntity) ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getItem(0)).getName());
    }

    @Test
    public void tagSearchListsServerResults() throws Exception {
        SearchActivity activity = open("牛奶");
        waitFor(() -> results(activity, SearchResultListFragment.RESULT_ALL).size() == 3);
        for (Object item : results(activity, SearchResultListFragment.RESULT_ALL)) {
            assertTrue(((ListItemEntity) item).getName().contains("牛奶"));
        }
        // A search started from the extra also saves its word, so it is the whole history.
        assertEquals("牛奶", UserSession.INSTANCE.getSession().getSearchHistory());
    }

    @Test
    public void spokenWordIsSearched() throws Exception {
        // The system property sets the word this test expects the voice search to search for.
        System.setProperty("asr.text", "京剧");
        // Granting the permission up front lets the button start listening instead of asking for
        // the microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SearchActivity activity = open(null);
        View button = activity.findViewById(R.id.btn_voice_search);
        // the release hint shows only while the button is held
        assertFalse(onScreen(activity, "松开手指，取消搜索"));
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(onScreen(activity, "松开手指，取消搜索"));
        // the finger stays low on the button: the search is not cancelled
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 5000, 0));
        // Releasing the finger ends the hold, so both the release hint and the slide-up hint must
        // be gone.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 10, 0));
        assertFalse(onScreen(activity, "松开手指，取消搜索") || onScreen(activity, "手指上滑，取消搜索"));

        // The spoken word must reach the view model's search content before the results can be
        // checked.
        waitFor(() -> "京剧".equals(viewModelOf(activity).getSearchContent().get()));
        // the server also holds the 京剧唱段 episodes, so the word lists more than the collection
        waitFor(() -> !results(activity, SearchResultListFragment.RESULT_ALL).isEmpty());
        for (Object item : results(activity, SearchResultListFragment.RESULT_ALL)) {
            assertTrue(((ListItemEntity) item).getName().contains("京剧"));
        }
    }

    @Test
    public void historyKeepsEightNewestWithoutRepeats() throws Exception {
        SearchActivity activity = open(null);
        SearchViewModel<?> viewModel = viewModelOf(activity);
        View view = activity.findViewById(R.id.fragment_container);
        // Ten searches go in: a to i, then c again. After i the nine newest are i back to a, and
        // the eight-entry cap drops a. The second c moves to the front instead of being stored
        // twice, giving c,i,h,g,f,e,d,b.
        for (String word : new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "c"}) {
            viewModel.getSearchContent().set(word);
            viewModel.search(view);
        }
        assertEquals("c,i,h,g,f,e,d,b", UserSession.INSTANCE.getSession().getSearchHistory());
    }

    @Test
    public void subjectTabListsSubjectsOnly() throws Exception {
        SearchActivity activity = open("京剧");
        // A search for this word yields four tabs, and the fourth is the subject tab.
        waitFor(() -> viewModelOf(activity).getResultFragments().size() == 4);
        assertEquals("专题", viewModelOf(activity).getSearchResultTabString().get(3));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Moving the pager to tab 3 makes that fragment create its view, and results only reads
        // tabs whose view exists.
        pager.setCurrentItem(3);
        waitFor(() -> results(activity, SearchResultListFragment.RESULT_SUBJECT).size() == 1);
        // The single subject result is a list item of type 6.
        assertEquals(6, ((ListItemEntity) results(activity, SearchResultListFragment.RESULT_SUBJECT).get(0)).getType());
    }

    /** Whether a shown view of the screen carries the text. */
    private static boolean onScreen(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Same substring match as a text search, but answers true or false instead of failing when
        // nothing shows the text.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static boolean shows(View v, String text) {
        // Walks the view tree depth first and, unlike onScreen, needs a TextView whose whole text
        // equals the word.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                if (shows(((ViewGroup) v).getChildAt(k), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void foodAndDrugSearchListsResultsAndOpensOne() {
        // the submit button lists the results its code holds; a tap opens one result
        FDASearchActivity search = Robolectric.buildActivity(FDASearchActivity.class).setup().get();
        // No fields are filled in before the submit tap, so the list shows the results held in the
        // screen's own code.
        search.findViewById(R.id.btn_submit).performClick();
        Intent listIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(FDASearchResultListActivity.class.getName(), listIntent.getComponent().getClassName());
        FDASearchResultListActivity list = Robolectric.buildActivity(FDASearchResultListActivity.class, listIntent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // A measure and layout pass makes the RecyclerView create view holders; without it
        // findViewHolderForAdapterPosition finds nothing to tap.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(4, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(FDASearchResultActivity.class.getName(), detailIntent.getComponent().getClassName());
        FDASearchResultActivity detail = Robolectric.buildActivity(FDASearchResultActivity.class, detailIntent).setup().get();
        // The result screen must show the item name and the measured amount as whole texts.
        assertTrue(shows(detail.getWindow().getDecorView(), "乌鸡"));
        assertTrue(shows(detail.getWindow().getDecorView(), "491μg/kg"));
    }
}
