/*
 * Keeps the rows of table_video_cache in a SparseArray keyed by the video id cast to int, loaded
 * in full when the object is built. Reads come from the array. The write methods change the array
 * and then the table, so both match as long as every write goes through this class. toValues and
 * loadCache convert between entities and the same nine columns.
 */
package com.belrerel.news.videocache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class VideoCacheManager {

    /**
     * Keys are the int cast of each long id, which keeps the low 32 bits; for example, ids
     * 4294967297 and 1 both map to key 1.
     */
    private final SparseArray<VideoCacheEntity> cache = new SparseArray<>();
    private SQLiteDatabase database;

    public VideoCacheManager(Context context) {
        VideoCacheDbHelper helper = new VideoCacheDbHelper(context);
        // Opening the writable database runs onCreate on first use, so the table exists before
        // loadCache queries it.
        database = helper.getWritableDatabase();
        loadCache();
    }

    private void loadCache() {
        long start = System.currentTimeMillis();
        Cursor cursor = database.rawQuery("SELECT * FROM " + VideoCacheDbHelper.TABLE_NAME, null);
        try {
            while (cursor.moveToNext()) {
                VideoCacheEntity element = new VideoCacheEntity();
                // Each column is found by name, so the order of columns in the table does not
                // matter.
                element.setId(cursor.getLong(cursor
                        .getColumnIndex(VideoCacheDbHelper.COLUMN_ID)));
                element.setAuthor(cursor.getString(cursor
                        .getColumnIndex(VideoCacheDbHelper.COLUMN_AUTHOR)));
                element.setTitle(cursor.getString(cursor
                        .getColumnIndex(VideoCacheDbHelper.COLUMN_TITLE)));
                element.setTime(cursor.getLong(cursor
                        .getColumnIndex(VideoCacheDbHelper.COLUMN_TIME)));
                element.setTimeStr(cursor.getString(cursor
                        .getColumnIndex(VideoCacheDbHelper.COLUMN_TIME_STR)));
                element.setUrl(cursor.getString(cursor
                        .getColumnIndex(VideoCacheDbHelper.COLUMN_URL)));
                element.setPic(cursor.getString(cursor
                        .getColumnIndex(VideoCacheDbHelper.COLUMN_PIC)));
                element.setSummary(cursor.getString(cursor
                        .getColumnIndex(VideoCacheDbHelper.COLUMN_SUMMARY)));

                int favoriteIndex = cursor.getColumnIndex(VideoCacheDbHelper.COLUMN_IS_FAVORITE);
                // Any stored value other than 1, including 0, reads back as not favorite.
                int favoriteValue = cursor.getInt(favoriteIndex);
                element.setFavorite(favoriteValue == 1);

                // A later row with the same int key replaces the earlier one in the array.
                cache.put((int) element.getId(), element);
            }
        } finally {
            cursor.close();
            Log.i("FavoriteDBInfo", String.format("检索时间为：%d 毫秒", System.currentTimeMillis() - start));
        }
    }

    /**
     * Reads only the array, so it returns null for an id that is not cached.
     */
    public VideoCacheEntity getById(int id) {
        return cache.get(id);
    }

    /**
     * Returns entities in ascending key order, since SparseArray keeps its keys sorted, or null
     * when nothing is cached.
     */
    public List<VideoCacheEntity> getAll() {
        List<VideoCacheEntity> list = null;
        if (cache != null && cache.size() > 0) {
            list = new ArrayList<VideoCacheEntity>();
            for (int i = 0; i < cache.size(); i++) {
                list.add(cache.valueAt(i));
            }
        }
        return list;
    }

    /***
     * 新增记录
     */
    public void add(VideoCacheEntity entity) {
        cache.put((int) entity.getId(), entity);
        database.insert(VideoCacheDbHelper.TABLE_NAME, null, toValues(entity));
    }

    /***
     * 插入或更新视频收藏记录
     */
    public void upsert(VideoCacheEntity entity) {
        if (entity == null) return;
        // Presence is decided from the array: a cached id leads to an UPDATE matched on the full
        // long ID, otherwise add() inserts.
        if (getById((int) entity.getId()) != null) {
            cache.remove((int) entity.getId());
            cache.put((int) entity.getId(), entity);
            database.update(VideoCacheDbHelper.TABLE_NAME, toValues(entity), VideoCacheDbHelper.COLUMN_ID + " = ? ",
                    new String[]{String.valueOf(entity.getId())});
        } else {
            add(entity);
        }
    }

    public void addAll(List<VideoCacheEntity> entities) {
        if (entities == null) {
            return;
        }
        // One transaction covers the whole list; it commits only if the loop finishes and
        // setTransactionSuccessful runs, and otherwise endTransaction rolls it back.
        database.beginTransaction();
        try {
            for (VideoCacheEntity entity : entities) {
                if (getById((int) entity.getId()) != null) {
                    cache.remove((int) entity.getId());
                    cache.put((int) entity.getId(), entity);
                    database.update(VideoCacheDbHelper.TABLE_NAME, toValues(entity),
                            VideoCacheDbHelper.COLUMN_ID + " = ? ", new String[]{String.valueOf(entity.getId())});
                } else {
                    cache.put((int) entity.getId(), entity);
                    database.insert(VideoCacheDbHelper.TABLE_NAME, null, toValues(entity));
                }

            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public boolean removeById(int id) {
        cache.remove(id);
        // True when a row was deleted; the array entry is dropped either way.
        int count = database.delete(VideoCacheDbHelper.TABLE_NAME, "ID = ?", new String[]{String.valueOf(id)});
        return count != 0;
    }

    public boolean remove(VideoCacheEntity entity) {
        cache.remove((int) entity.getId());
        int count = database.delete(VideoCacheDbHelper.TABLE_NAME, VideoCacheDbHelper.COLUMN_ID + " = ?", new String[]{String.valueOf(entity.getId())});
        return count != 0;
    }

    public void clear() {
        cache.clear();
        // A null where clause deletes every row.
        database.delete(VideoCacheDbHelper.TABLE_NAME, null, null);
    }

    public void close() {
        if (database != null && database.isOpen()) {
            database.close();
        }
    }

    /**
     * Writes the favorite flag as 1 or 0, the values loadCache reads back.
     */
    private ContentValues toValues(VideoCacheEntity downloadDBEntity) {
        ContentValues values = new ContentValues();
        values.put(VideoCacheDbHelper.COLUMN_ID, downloadDBEntity.getId());
        values.put(VideoCacheDbHelper.COLUMN_AUTHOR, downloadDBEntity.getAuthor());
        values.put(VideoCacheDbHelper.COLUMN_TIME, downloadDBEntity.getTime());
        values.put(VideoCacheDbHelper.COLUMN_TIME_STR, downloadDBEntity.getTimeStr());
        values.put(VideoCacheDbHelper.COLUMN_TITLE, downloadDBEntity.getTitle());
        values.put(VideoCacheDbHelper.COLUMN_URL, downloadDBEntity.getUrl());
        values.put(VideoCacheDbHelper.COLUMN_PIC, downloadDBEntity.getPic());
        values.put(VideoCacheDbHelper.COLUMN_SUMMARY, downloadDBEntity.getSummary());
        values.put(VideoCacheDbHelper.COLUMN_IS_FAVORITE, downloadDBEntity.isFavorite() ? 1 : 0);
        return values;
    }

}
