/*
 * Covers NewsListStore round trips through the local_news.db database. An item with two image
 * paths is stored and read back with both paths in order. A table created directly and marked as
 * schema version 2 keeps its save type after NewsListStore opens the database.
 */
package com.belrerel.news.h.newslist;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewsListStoreTest {

    @Test
    public void twoImagePathsAreBothStored() {
        Context context = RuntimeEnvironment.getApplication();
        NewsItem item = new NewsItem();
        item.setId(7L);
        item.setTitle("标题");
        item.setImagePaths(Arrays.asList("a.png", "b.png"));
        NewsListStore store = new NewsListStore(context);
        store.addItem(item);
        // Closed so the read goes through a new store.
        store.closeDatabase();

        NewsItem stored = new NewsListStore(context).getItem(7);
        // List equality checks both paths and their order, "a.png" then "b.png".
        assertEquals(Arrays.asList("a.png", "b.png"), stored.getImagePaths());
    }

    @Test
    public void upgradingFromVersionTwoKeepsTheSaveType() {
        Context context = RuntimeEnvironment.getApplication();
        // The same file the store reads, as the final assertion shows.
        SQLiteDatabase db = context.openOrCreateDatabase("local_news.db", Context.MODE_PRIVATE, null);
        new NewsListDbHelper(context).createTable(db, NewsListDbHelper.TABLE_NAME, true);
        ContentValues values = new ContentValues();
        values.put(NewsListDbHelper.COLUMN_ID, 8L);
        values.put(NewsListDbHelper.COLUMN_TITLE, "离线");
        // Save type 2 is the value the upgrade must carry over.
        values.put(NewsListDbHelper.COLUMN_SAVE_TYPE, 2);
        db.insert(NewsListDbHelper.TABLE_NAME, null, values);
        // Marking the file as version 2 makes the helper run its upgrade from 2 when NewsListStore
        // opens it.
        db.setVersion(2);
        db.close();

        // Row 8, written before the upgrade, still reads save type 2.
        assertEquals(2, new NewsListStore(context).getItem(8).getSaveType());
    }
}
