/*
 * Robolectric tests of SearchActivity and SearchHistoryActivity, with network calls answered by
 * StandInServer. The server is started once for the class, and each test begins with an empty
 * search history store. The helpers work together: waitFor runs the main looper while polling a
 * condition, and count tests an adapter's item count. row lays a list out tall enough that any
 * position has a view holder, and shows searches a view tree for a visible text. The tests cover
 * the recommendation list, keyword search with paging and highlighting, and history editing and
 * search. A last test checks that recreated screens do not duplicate their fragments.
 */
package com.belrerel.news.bussiness.search;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belrerel.news.R;
import com.belrerel.news.app.SyezonNewsApp;
import com.belrerel.news.bussiness.model.Article;
import com.belrerel.news.bussiness.search.adapter.RecommendListAdapter;
import com.belrerel.news.h.history.SearchHistoryItem;
import com.belrerel.news.h.history.SearchHistoryStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.StandInServer;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search screens against the stand-in server: recommendations, keyword search, history. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Reassigned before each test from the app's database manager; the tests use it to check which
     * keywords were saved.
     */
    private SearchHistoryStore store;

    @BeforeClass
    public static void startServer() {
        // Started once for the whole class, since every test reaches the server.
        StandInServer.startForTests();
    }

    @Before
    public void clearHistory() {
        store = SyezonNewsApp.getDBManager().getSearchHistoryStore();
        // Cleared so keywords saved by an earlier test cannot change history counts or lookups.
        store.clearAll();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 250 tries 20 ms apart, about 5 seconds; idling the main looper each time runs UI
        // work posted by background loads.
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // A condition that never becomes true fails here instead of timing out silently.
        assertTrue(done.call());
    }

    private static Callable<Boolean> count(final RecyclerView list, final int expected) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter may not be attached yet while a load is pending, so null counts as
                // not done.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == expected;
            }
        };
    }

    /** Lays the list out tall enough for every row to have a holder. */
    private static View row(RecyclerView list, int position) {
        // A 20000-pixel-tall exact layout makes every row visible, so
        // findViewHolderForAdapterPosition does not return null for rows that would be off screen.
        list.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(20000, EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    private static boolean shows(View view, String text) {
        // A match only counts when the TextView is shown, meaning it and all its ancestors are
        // visible.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        // Depth-first search over children; a hidden match does not stop it from finding a visible
        // one elsewhere.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void waitForEmptyView(final View content) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This is the text of the empty view shown when a search has no results.
                return shows(content, "暂无相关内容，点击重试");
            }
        });
    }

    @Test
    public void recommendationsOpenAnArticleAndTheHotTab() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_recommend_list);
        // the title row, the 6 newest articles, the "more" row
        waitFor(count(list, 8));
        // Position 0 is the title row, so the first article is at position 1.
        assertEquals("星空延时摄影集", title(list, 1));

        // Tapping an article starts a screen with its page url and marks the row's title as read.
        row(list, 1).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertTrue(article.getStringExtra("url").endsWith("1014.html"));
        assertEquals(activity.getResources().getColor(R.color.color_news_title_read),
                ((TextView) row(list, 1).findViewById(R.id.tv_title)).getCurrentTextColor());
        // the read row's holder, recycled for an unread article, is drawn in the unread colour
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(1);
        // Position 2 was never tapped, so binding it into the same holder must reset the read
        // colour.
        list.getAdapter().bindViewHolder(recycled, 2);
        assertEquals(activity.getResources().getColor(R.color.color_news_title),
                ((TextView) recycled.itemView.findViewById(R.id.tv_title)).getCurrentTextColor());

        // an article whose layout the list does not know is shown as a text row
        RecyclerView other = new RecyclerView(activity);
        other.setLayoutManager(new LinearLayoutManager(activity));
        // A new adapter with one item, so the unknown-layout article sits at position 0.
        RecommendListAdapter adapter = new RecommendListAdapter(activity);
        other.setAdapter(adapter);
        Article unknown = new Article();
        unknown.setLayout(5);
        unknown.setTopic("新版式的文章");
        adapter.appendItem(unknown);
        assertEquals("新版式的文章", title(other, 0));

        // Position 7 is the "more" row; it opens MainActivity on the hot news tab and closes the
        // search screen.
        row(list, 7).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.belrerel.news.bussiness.MainActivity", main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("show_hot_news_tab", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keywordSearchPagesHighlightsAndSavesTheKeyword() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = (EditText) activity.findViewById(R.id.edit_search);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_search_result_list);
        // Searching with an empty box only shows a toast.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(" 请输入关键字！", ShadowToast.getTextOfLatestToast());

        box.setText("报");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 6 hits: a page of 5 plus the load-more footer
        waitFor(count(list, 6));
        // A search saves its keyword to the history store.
        assertNotNull(store.getItem("报"));
        TextView first = (TextView) row(list, 0).findViewById(R.id.tv_title);
        assertEquals("全国气象部门发布降温预报", first.getText().toString());
        // Exactly one colour span means the keyword is highlighted once in the title.
        assertEquals(1, ((Spanned) first.getText()).getSpans(0, first.length(), ForegroundColorSpan.class).length);

        // Laying out to the footer and then reporting an idle scroll triggers the next page.
        row(list, 5);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Page 2 adds one hit: 5 + 1 + footer = 7, with the sixth hit at position 5.
        waitFor(count(list, 7));
        assertEquals("篮球新赛季赛程公布", title(list, 5));

        // the same keyword again starts from page 1
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(count(list, 6));

        // A keyword with no hits ends in the empty view.
        box.setText("zzz");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForEmptyView(activity.findViewById(R.id.fl_content));
    }

    @Test
    public void historyListsNewestFirstDeletesInEditModeAndSearchesATappedKeyword() throws Exception {
        // Times 1 to 9 make k9 the newest and k1 the oldest.
        for (int i = 1; i <= 9; i++) {
            SearchHistoryItem item = new SearchHistoryItem();
            item.setKeyword("k" + i);
            item.setTime(i);
            store.updateItem(item);
        }
        SearchHistoryActivity activity = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rv_history_rec_news);
        // history title, 8 of the 9 keywords, hot title, 6 hot articles
        waitFor(count(grid, 16));
        // Newest first: k9 at position 1 down to k2 at position 8, and k1 does not fit among the
        // eight shown.
        assertEquals("k9", ((TextView) row(grid, 1).findViewById(R.id.tv_key_word)).getText().toString());
        assertEquals("k2", ((TextView) row(grid, 8).findViewById(R.id.tv_key_word)).getText().toString());

        // The edit control in the history header turns on edit mode and shows delete icons on
        // keyword rows.
        row(grid, 0).findViewById(R.id.fl_edit).performClick();
        assertEquals(View.VISIBLE, row(grid, 1).findViewById(R.id.img_del).getVisibility());
        // a fresh header holder bound in edit mode shows "done" and not the edit icon
        RecyclerView.ViewHolder header = grid.getAdapter().createViewHolder(grid, 1);
        grid.getAdapter().bindViewHolder(header, 0);
        assertEquals(View.VISIBLE, header.itemView.findViewById(R.id.tv_ok).getVisibility());
        assertEquals(View.GONE, header.itemView.findViewById(R.id.img_del).getVisibility());
        // In edit mode a tap deletes the keyword from the store, and k8 moves up to the first
        // keyword slot.
        row(grid, 1).performClick();
        assertNull(store.getItem("k9"));
        assertEquals("k8", ((TextView) row(grid, 1).findViewById(R.id.tv_key_word)).getText().toString());

        // A second click leaves edit mode, so the next tap searches instead of deleting.
        row(grid, 0).findViewById(R.id.fl_edit).performClick();
        row(grid, 1).performClick();
        EditText box = (EditText) activity.findViewById(R.id.edit_search);
        assertEquals("k8", box.getText().toString());
        waitForEmptyView(activity.findViewById(R.id.fl_content));
        // Searching k8 again updates its time beyond 9, the largest seeded time, making it the
        // newest entry.
        assertTrue(store.getItem("k8").getTime() > 9);

        activity.findViewById(R.id.img_back).performClick();
        // The back press finishes the activity through posted work, so the looper is idled before
        // the check.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedSearchScreensHoldOneOfEachFragment() throws Exception {
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        // Recreation restores fragments from saved state; two children in the content frame
        // afterwards shows nothing was added a second time.
        search.recreate();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ((ViewGroup) search.get().findViewById(R.id.fl_content)).getChildCount());

        ActivityController<SearchHistoryActivity> history = Robolectric.buildActivity(SearchHistoryActivity.class).setup();
        history.recreate();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ((ViewGroup) history.get().findViewById(R.id.fl_content)).getChildCount());
    }
}
