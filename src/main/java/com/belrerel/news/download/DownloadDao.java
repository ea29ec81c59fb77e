/*
 * Keeps download records from the table_download SQLite table in an in-memory map keyed by
 * download id. The whole table is loaded when the object is built. Lookups and listing read only
 * the map. add, upsert, addAll, the remove methods and clear change the map first and then the
 * table, so the two hold the same rows as long as every write goes through this class. toValues
 * and loadCache convert between entities and the same seven column names.
 */
package com.belrerel.news.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载任务记录
 */

public class DownloadDao {

    /**
     * Cache keyed by downloadId, the same key as the table.
     */
    private final Map<String, DownloadEntity> cache = new HashMap<String, DownloadEntity>();
    /**
     * Writable handle opened once in the constructor and kept until close(); every write method
     * uses it.
     */
    private SQLiteDatabase database;

    public DownloadDao(Context context) {
        DownloadDatabaseHelper helper = new DownloadDatabaseHelper(context);
        database = helper.getWritableDatabase();
        // Filling the cache here means the first lookup already sees every stored row.
        loadCache();
    }

    /**
     * Loads every download row at construction.
     */
    private void loadCache() {
        long start = System.currentTimeMillis();
        // Each cursor row becomes one DownloadEntity; rows sharing a DOWNLOAD_ID would leave only
        // the last one read in the map.
        Cursor cursor = database.rawQuery("SELECT * FROM table_download", null);
        try {
            while (cursor.moveToNext()) {
                DownloadEntity element = new DownloadEntity();
                element.setDownloadId(cursor.getString(cursor
                        .getColumnIndex("DOWNLOAD_ID")));
                element.setTotalSize(cursor.getLong(cursor
                        .getColumnIndex("TOTAL_SIZE")));
                element.setCompletedSize(cursor.getLong(cursor
                        .getColumnIndex("COMPLETED_SIZE")));
                element.setSaveDirPath(cursor.getString(cursor
                        .getColumnIndex("SAVE_DIR_PATH")));
                element.setUrl(cursor.getString(cursor
                        .getColumnIndex("URL")));
                element.setFileName(cursor.getString(cursor
                        .getColumnIndex("FILE_NAME")));
                element.setDownloadStatus(cursor.getInt(cursor
                        .getColumnIndex("DOWNLOAD_STATUS")));
                cache.put(element.getDownloadId(), element);
            }
        } finally {
            // Closing in finally releases the cursor even if a column read throws; the elapsed
            // milliseconds are logged either way.
            cursor.close();
            Log.i("DownloadInfoDao", String.format("检索时间为：%d 毫秒", System.currentTimeMillis() - start));
        }
    }

    /**
     * Reads only the cache, so it returns null for an id that was never loaded or added.
     */
    public DownloadEntity getByDownloadId(String downloadId) {
        return cache.get(downloadId);
    }

    /**
     * Returns a fresh list of the cached entities in HashMap order, or null rather than an empty
     * list when nothing is cached.
     */
    public List<DownloadEntity> getAll() {
        List<DownloadEntity> list = null;
        if (cache != null && cache.size() > 0) {
            list = new ArrayList<DownloadEntity>();
            list.addAll(cache.values());
        }
        return list;
    }

    /***
     * 新增
     */
    public void add(DownloadEntity entity) {
        // Inserts without checking for an existing id; upsert is the path that updates a row that
        // already exists.
        cache.put(entity.getDownloadId(), entity);
        database.insert("table_download", null, toValues(entity));
    }

    /***
     * 插入或更新
     */
    public void upsert(DownloadEntity entity) {
        if (entity == null) return;
        // Existence is decided from the cache, not the table: a cached id leads to an UPDATE
        // matched on DOWNLOAD_ID, otherwise add() inserts.
        if (getByDownloadId(entity.getDownloadId()) != null) {
            cache.remove(entity.getDownloadId());
            cache.put(entity.getDownloadId(), entity);
            database.update("table_download", toValues(entity), "DOWNLOAD_ID = ? ",
                    new String[]{entity.getDownloadId()});
        } else {
            add(entity);
        }
    }

    public void addAll(List<DownloadEntity> entities) {
        if (entities == null) {
            return;
        }
        // All inserts and updates share one transaction; endTransaction commits only if
        // setTransactionSuccessful was reached, so an exception part-way rolls back the table
        // changes.
        database.beginTransaction();
        try {
            for (DownloadEntity entity : entities) {
                // Same per-entity rule as upsert, written inline so that each write runs inside
                // the open transaction.
                if (getByDownloadId(entity.getDownloadId()) != null) {
                    cache.remove(entity.getDownloadId());
                    cache.put(entity.getDownloadId(), entity);
                    database.update("table_download", toValues(entity),
                            "DOWNLOAD_ID = ? ", new String[]{entity.getDownloadId()});
                } else {
                    cache.put(entity.getDownloadId(), entity);
                    database.insert("table_download", null, toValues(entity));
                }

            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public boolean removeById(String downloadId) {
        cache.remove(downloadId);
        int count = database.delete("table_download", "DOWNLOAD_ID = ?", new String[]{downloadId});
        // True when at least one row was deleted; the cache entry is removed either way.
        return count != 0;
    }

    public boolean remove(DownloadEntity tabObj) {
        cache.remove(tabObj.getDownloadId());
        int count = database.delete("table_download", "DOWNLOAD_ID = ?", new String[]{tabObj.getDownloadId()});
        return count != 0;
    }

    public void clear() {
        cache.clear();
        // A null where clause deletes every row of the table.
        database.delete("table_download", null, null);
    }

    /**
     * Every write method needs the open database, so call this only after the last write.
     */
    public void close() {
        if (database != null && database.isOpen()) {
            database.close();
        }
    }

    /**
     * Maps each entity field to its column; the status goes to DOWNLOAD_STATUS, the column
     * loadCache reads back through setDownloadStatus.
     */
    private ContentValues toValues(DownloadEntity downloadDBEntity) {
        ContentValues values = new ContentValues();
        values.put("DOWNLOAD_ID", downloadDBEntity.getDownloadId());
        values.put("COMPLETED_SIZE", downloadDBEntity.getCompletedSize());
        values.put("TOTAL_SIZE", downloadDBEntity.getTotalSize());
        values.put("SAVE_DIR_PATH", downloadDBEntity.getSaveDirPath());
        values.put("URL", downloadDBEntity.getUrl());
        values.put("FILE_NAME", downloadDBEntity.getFileName());
        values.put("DOWNLOAD_STATUS", downloadDBEntity.getDownloadStatus());
        return values;
    }

}
