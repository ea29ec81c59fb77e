/*
 * Checks that SearchHistoryStore rows persist across instances: one store writes and closes, and a
 * new store on the same context reads. One test adds two keywords, reads one back by keyword and
 * deletes the other. The second test updates the same keyword twice and expects a single row
 * holding the later time.
 */
package com.belrerel.news.h.history;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryStoreTest {

    private static SearchHistoryItem item(String keyword, long time) {
        SearchHistoryItem item = new SearchHistoryItem();
        item.setKeyword(keyword);
        item.setTime(time);
        return item;
    }

    @Test
    public void keywordsAreStoredReadBackAndDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        SearchHistoryStore store = new SearchHistoryStore(context);
        store.addItem(item("天气", 1L));
        store.addItem(item("足球", 2L));
        // Closed before reopening so the reads go through a newly opened store.
        store.closeDatabase();

        SearchHistoryStore reopened = new SearchHistoryStore(context);
        List<SearchHistoryItem> items = reopened.getAllItems();
        assertEquals(2, items.size());
        // getItem looks rows up by keyword; 2 is the time given with "足球".
        assertEquals(2L, reopened.getItem("足球").getTime());

        // deleteItem removes by keyword, leaving one of the two rows.
        reopened.deleteItem("天气");
        assertNull(reopened.getItem("天气"));
        assertEquals(1, reopened.getAllItems().size());
    }

    @Test
    public void repeatedKeywordKeepsOneRowWithTheNewTime() {
        Context context = RuntimeEnvironment.getApplication();
        SearchHistoryStore store = new SearchHistoryStore(context);
        // On an empty store updateItem inserts, and the second call replaces that row: one row
        // with time 5 remains.
        store.updateItem(item("天气", 1L));
        store.updateItem(item("天气", 5L));
        store.closeDatabase();

        SearchHistoryStore reopened = new SearchHistoryStore(context);
        assertEquals(1, reopened.getAllItems().size());
        assertEquals(5L, reopened.getItem("天气").getTime());
    }
}
