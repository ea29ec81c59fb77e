/*
 * Keeps search history in an in-memory map keyed by keyword, mirrored in the t_history table. The
 * constructor opens a writable database and loads every row into the map. After that, reads use
 * only the map, and each write changes the map and then the table. toContentValues derives ID from
 * the keyword's hashCode, so each keyword names one row. closeDatabase must be the last call,
 * because the database is never reopened.
 */
package com.belrerel.news.h.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.belrerel.news.h.history.SearchDbHelper.COLUMN_ID;
import static com.belrerel.news.h.history.SearchDbHelper.COLUMN_KEYWORD;
import static com.belrerel.news.h.history.SearchDbHelper.COLUMN_TIME;
import static com.belrerel.news.h.history.SearchDbHelper.TABLE_NAME;

/**
 * 搜索历史记录存储类
 */
public class SearchHistoryStore {

    private SQLiteDatabase database;
    /**
     * Keyed by keyword, so a second item with the same keyword replaces the first.
     */
    private final Map<String, SearchHistoryItem> history = new HashMap<>();

    public SearchHistoryStore(Context context) {
        database = new SearchDbHelper(context).getWritableDatabase();
        loadFromDatabase();
    }

    private void loadFromDatabase() {
        long startTime = System.currentTimeMillis();
        // Reads all rows once, at construction; rows changed later outside this store are not
        // seen.
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME, null);
        try {
            while (cursor.moveToNext()) {
                SearchHistoryItem item = new SearchHistoryItem();
                item.setId(cursor.getLong(cursor.getColumnIndex(SearchDbHelper.COLUMN_ID)));
                item.setKeyword(cursor.getString(cursor.getColumnIndex(SearchDbHelper.COLUMN_KEYWORD)));
                item.setTime(cursor.getLong(cursor.getColumnIndex(SearchDbHelper.COLUMN_TIME)));
                // If two rows share a keyword, only the last one read stays in the map.
                history.put(item.getKeyword(), item);
            }
        } finally {
            // Closing in finally frees the cursor even when a column read throws; the elapsed
            // milliseconds are logged either way.
            cursor.close();
            long endTime = System.currentTimeMillis();
            Log.i("FavoriteDBInfo", String.format("检索时间为：%d 毫秒", endTime - startTime));
        }
    }

    /**
     * Exact, case-sensitive keyword match on the cache; returns null when the keyword is absent.
     */
    public SearchHistoryItem getItem(String content) {
        return history.get(content);
    }

    public List<SearchHistoryItem> getAllItems() {
        // Returns null, not an empty list, when there is no history; the order follows HashMap
        // iteration and is not sorted by time.
        if (history == null || history.size() <= 0) return null;
        List<SearchHistoryItem> items = new ArrayList<>();
        for (String key : history.keySet()) {
            items.add(history.get(key));
        }
        return items;
    }

    /**
     * 添加到存储器里
     *
     * @param item
     */
    public void addItem(SearchHistoryItem item) {
        // The keyword must be non-null, because toContentValues calls hashCode on it.
        history.put(item.getKeyword(), item);
        // ID is fixed by the keyword hash, so inserting a keyword that is already stored makes
        // SQLiteDatabase.insert return -1 and keep the old row; updateItem handles that case.
        database.insert(TABLE_NAME, null, toContentValues(item));
    }

    /**
     * 如果存储器里存在同名记录，则直接更新，否则，添加新纪录
     *
     * @param item
     */
    public void updateItem(SearchHistoryItem item) {
        if (item == null) return;
        // Update or insert is chosen from the cache, not by querying the table.
        SearchHistoryItem ptrItem = getItem(item.getKeyword());
        if (ptrItem != null) {
            history.remove((int) item.getId());
            history.put(item.getKeyword(), item);
            // Rows are keyed by the keyword's hashCode, as toContentValues writes ID.
            database.update(TABLE_NAME, toContentValues(item), "ID = ? ", new String[]{String.valueOf(item.getKeyword().hashCode())});
        } else {
            addItem(item);
        }
    }

    public void addItems(List<SearchHistoryItem> addItems) {
        if (addItems == null) return;
        // Every insert and update shares one transaction, so they commit together and all roll
        // back if one throws before setTransactionSuccessful.
        database.beginTransaction();
        try {
            for (SearchHistoryItem item : addItems) {
                SearchHistoryItem ptrItem = getItem(item.getKeyword());
                if (ptrItem != null) {
                    history.remove((int) item.getId());
                    history.put(item.getKeyword(), item);
                    database.update(TABLE_NAME, toContentValues(item), "ID = ? ", new String[]{String.valueOf(item.getKeyword().hashCode())});
                } else {
                    history.put(item.getKeyword(), item);
                    database.insert(TABLE_NAME, null, toContentValues(item));
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public boolean deleteItem(String content) {
        history.remove(content);
        // Returns true only if at least one row had this keyword; the cache entry is removed
        // either way.
        int num = database.delete(TABLE_NAME, "KEYWORD = ?", new String[]{String.valueOf(content)});
        return num != 0;
    }

    public boolean removeItem(SearchHistoryItem ptrItem) {
        history.remove(ptrItem.getKeyword());
        int num = database.delete(TABLE_NAME, "KEYWORD = ?", new String[]{String.valueOf(ptrItem.getKeyword())});
        return num != 0;
    }

    public void clearAll() {
        history.clear();
        // A null where clause deletes every row.
        database.delete(TABLE_NAME, null, null);
    }

    public void closeDatabase() {
        // Does nothing when the database is already closed; after this, any method that touches
        // the database fails, because it is not reopened.
        if (database == null || !database.isOpen()) return;
        database.close();
    }

    /**
     * 将搜索历史项信息转化为 ContentValues 对象
     */
    private ContentValues toContentValues(SearchHistoryItem item) {
        ContentValues values = new ContentValues();
        // Example: the keyword "abc" gets ID 96354, its hashCode. Distinct keywords with equal
        // hash codes, such as "Aa" and "BB" (both 2112), get the same ID and so map to one row.
        values.put(COLUMN_ID, item.getKeyword().hashCode());
        values.put(COLUMN_KEYWORD, item.getKeyword());
        values.put(COLUMN_TIME, item.getTime());
        return values;
    }
}
