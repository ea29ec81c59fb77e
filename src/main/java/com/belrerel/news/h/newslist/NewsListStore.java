/*
 * Keeps news items in a SparseArray keyed by their ID cast to int, mirrored in table_news_list.
 * The constructor opens a writable database and loads every row. After that, reads use only the
 * cache, and each write changes the cache and then the table. toContentValues and loadFromDatabase
 * turn an item's image list into three picture columns and back. closeDatabase must come last,
 * because the database is never reopened.
 */
package com.belrerel.news.h.newslist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_AUTHOR;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_ID;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_IMG_PIC1;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_IMG_PIC2;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_IMG_PIC3;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_INFO_TYPE;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_IS_AD;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_IS_FAVORITE;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_IS_READ;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_SAVE_TYPE;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_TIME;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_TITLE;
import static com.belrerel.news.h.newslist.NewsListDbHelper.COLUMN_URL;
import static com.belrerel.news.h.newslist.NewsListDbHelper.TABLE_NAME;

/**
 * 新闻列表数据存储类
 */
public class NewsListStore {

    private SQLiteDatabase database;
    /**
     * Keys are the long ID cast to int, which keeps its low 32 bits: 4294967297 becomes 1 and
     * collides with ID 1, so IDs must fit in an int to stay distinct.
     */
    private final SparseArray<NewsItem> items = new SparseArray<>();

    public NewsListStore(Context context) {
        database = new NewsListDbHelper(context).getWritableDatabase();
        loadFromDatabase();
    }

    private void loadFromDatabase() {
        long startTime = System.currentTimeMillis();
        // Loaded once, at construction; rows changed later outside this store are not seen.
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME, null);
        try {
            while (cursor.moveToNext()) {
                NewsItem item = new NewsItem();
                item.setId(cursor.getLong(cursor.getColumnIndex(COLUMN_ID)));
                item.setAuthor(cursor.getString(cursor.getColumnIndex(COLUMN_AUTHOR)));
                item.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                item.setUrl(cursor.getString(cursor.getColumnIndex(COLUMN_URL)));
                item.setInfoType(cursor.getInt(cursor.getColumnIndex(COLUMN_INFO_TYPE)));
                item.setSaveType(cursor.getInt(cursor.getColumnIndex(COLUMN_SAVE_TYPE)));
                item.setTime(cursor.getString(cursor.getColumnIndex(COLUMN_TIME)));
                // Any stored value other than 1 gives false.
                item.setAd(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_AD)) == 1);
                item.setRead(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_READ)) == 1);
                item.setFavorite(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_FAVORITE)) == 1);
                String path1 = cursor.getString(cursor.getColumnIndex(COLUMN_IMG_PIC1));
                String path2 = cursor.getString(cursor.getColumnIndex(COLUMN_IMG_PIC2));
                String path3 = cursor.getString(cursor.getColumnIndex(COLUMN_IMG_PIC3));
                List<String> imagePaths = new ArrayList<>();
                // Empty or null picture columns are skipped, so a row with PIC1 "a", PIC2 "" and
                // PIC3 "c" loads as the list [a, c], and later paths move forward.
                if (!TextUtils.isEmpty(path1)) {
                    imagePaths.add(path1);
                }
                if (!TextUtils.isEmpty(path2)) {
                    imagePaths.add(path2);
                }
                if (!TextUtils.isEmpty(path3)) {
                    imagePaths.add(path3);
                }
                item.setImagePaths(imagePaths);
                items.put((int) item.getId(), item);

            }
        } finally {
            // Closing in finally frees the cursor even if a column read throws; the elapsed
            // milliseconds are logged either way.
            cursor.close();
            long endTime = System.currentTimeMillis();
            Log.i("FavoriteDBInfo", String.format("检索时间为：%d 毫秒", endTime - startTime));
        }
    }

    /**
     * The argument is the item ID used as the cache key, not a list position; returns null when no
     * item has that ID.
     */
    public NewsItem getItem(int position) {
        return items.get(position);
    }

    public List<NewsItem> getAllItems() {
        // Returns null rather than an empty list when the cache is empty; otherwise items come in
        // ascending ID order, the order in which SparseArray keeps its keys.
        if (items == null || items.size() <= 0) return null;
        List<NewsItem> items = new ArrayList<>();
        for (int i = 0; i < this.items.size(); i++) {
            items.add(this.items.valueAt(i));
        }
        return items;
    }

    /**
     * 添加到存储器里
     *
     * @param item
     */
    public void addItem(NewsItem item) {
        items.put((int) item.getId(), item);
        // For an ID already in the table, insert returns -1 and keeps the old row while the cache
        // takes the new item; updateItem covers that case.
        database.insert(TABLE_NAME, null, toContentValues(item));
    }

    /**
     * 如果存储器里存在相同 ID 的记录，则直接更新，否则，添加新纪录
     *
     * @param item
     */
    public void updateItem(NewsItem item) {
        if (item == null) return;
        // Update or insert is chosen from the cache, not the table; the update matches the full
        // long ID, while the cache uses its int cast.
        NewsItem ptrItem = getItem((int) item.getId());
        if (ptrItem != null) {
            items.remove((int) item.getId());
            items.put((int) item.getId(), item);
            database.update(TABLE_NAME, toContentValues(item), "ID = ? ", new String[]{String.valueOf(item.getId())});
        } else {
            addItem(item);
        }
    }

    public void addItems(List<NewsItem> addItems) {
        if (addItems == null) return;
        // All inserts and updates share one transaction that commits only after
        // setTransactionSuccessful, so a thrown exception rolls back every row change.
        database.beginTransaction();
        try {
            for (NewsItem item : addItems) {
                NewsItem ptrItem = getItem((int) item.getId());
                if (ptrItem != null) {
                    items.remove((int) item.getId());
                    items.put((int) item.getId(), item);
                    database.update(TABLE_NAME, toContentValues(item), "ID = ? ", new String[]{String.valueOf(item.getId())});
                } else {
                    items.put((int) item.getId(), item);
                    database.insert(TABLE_NAME, null, toContentValues(item));
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public boolean deleteItem(int id) {
        items.remove(id);
        // Returns true only if a row with this ID was deleted; the cache entry is removed either
        // way.
        int num = database.delete(TABLE_NAME, "ID = ?", new String[]{String.valueOf(id)});
        return num != 0;
    }

    public boolean removeItem(NewsItem ptrItem) {
        items.remove((int) ptrItem.getId());
        int num = database.delete(TABLE_NAME, "ID = ?", new String[]{String.valueOf(ptrItem.getId())});
        return num != 0;
    }

    public void clearAll() {
        items.clear();
        // A null where clause deletes every row.
        database.delete(TABLE_NAME, null, null);
    }

    public void closeDatabase() {
        // Does nothing when the database is already closed; later calls that touch the database
        // fail, because it is not reopened.
        if (database == null || !database.isOpen()) return;
        database.close();
    }

    /**
     * 将新闻项信息转化为 ContentValues 对象
     */
    private ContentValues toContentValues(NewsItem item) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, item.getId());
        values.put(COLUMN_AUTHOR, item.getAuthor());
        values.put(COLUMN_TIME, item.getTime());
        values.put(COLUMN_TITLE, item.getTitle());
        values.put(COLUMN_URL, item.getUrl());
        values.put(COLUMN_INFO_TYPE, item.getInfoType());
        values.put(COLUMN_SAVE_TYPE, item.getSaveType());
        // The picture columns start as empty strings, so a slot without a path is written as ""
        // instead of being left out, which also clears an old path on update.
        values.put(COLUMN_IMG_PIC1, "");
        values.put(COLUMN_IMG_PIC2, "");
        values.put(COLUMN_IMG_PIC3, "");
        values.put(COLUMN_IS_AD, item.isAd() ? 1 : 0);
        values.put(COLUMN_IS_READ, item.isRead() ? 1 : 0);
        values.put(COLUMN_IS_FAVORITE, item.isFavorite() ? 1 : 0);
        List<String> paths = item.getImagePaths();
        // Only the first three paths are written, each to its own column; an empty path leaves its
        // column as "", and a null or empty list writes all three as "".
        if (paths != null && paths.size() >0){
            String path1 = paths.get(0);
            if (!TextUtils.isEmpty(path1)){
                values.put(COLUMN_IMG_PIC1, path1);
            }
            if (paths.size()>1){
                String path2 = paths.get(1);
                if (!TextUtils.isEmpty(path2)){
                    values.put(COLUMN_IMG_PIC2, path2);
                }
            }
            if (paths.size()>2){
                String path3 = paths.get(2);
                if (!TextUtils.isEmpty(path3)){
                    values.put(COLUMN_IMG_PIC3, path3);
                }
            }
        }
        return values;
    }
}
