/*
 * Mirrors the table_favorite table in a HashMap keyed by type and favorite id joined with an
 * underscore, so an item of type 1 with favorite id 42 sits under "1_42". The constructor loads
 * every row through FavoriteDbHelper, reads come only from the map, and writes change the map and
 * then the table. Rows are located by the TYPE and FAVORITE_ID columns together, not by the
 * autoincrement ID, which is read on load but never written back.
 */
package com.belrerel.news.db.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class FavoriteDao {

    private SQLiteDatabase db;

    /**
     * Holds at most one entry per key; when the table has several rows with the same type and
     * favorite id, the one read last during load is kept.
     */
    private final HashMap<String, FavoriteInfo> favoritesByKey = new HashMap<String, FavoriteInfo>();

    public FavoriteDao(Context context) {

        FavoriteDbHelper helper = new FavoriteDbHelper(context);

        db = helper.getWritableDatabase();

        loadFromDatabase();
    }

    private void loadFromDatabase() {

        long now = System.currentTimeMillis();

        final Cursor cursor = db.rawQuery("SELECT * FROM " + FavoriteDbHelper.TABLE_NAME, null);

        try {
            while (cursor.moveToNext()) {
                final FavoriteInfo favoriteDBInfo = new FavoriteInfo();

                // ID comes from the table's autoincrement column and is the only field read here
                // that toContentValues does not write.
                favoriteDBInfo.setId(cursor.getLong(cursor.getColumnIndex(FavoriteDbHelper.ID)));
                favoriteDBInfo.setType(cursor.getInt(cursor.getColumnIndex(FavoriteDbHelper.TYPE)));
                favoriteDBInfo.setFavoriteId(cursor.getLong(cursor.getColumnIndex(FavoriteDbHelper.FAVORITE_ID)));
                favoriteDBInfo.setCollectionTime(cursor.getLong(cursor.getColumnIndex(FavoriteDbHelper.COLLECTION_TIME)));
                favoriteDBInfo.setSynTime(cursor.getLong(cursor.getColumnIndex(FavoriteDbHelper.SYN_TIME)));
                favoriteDBInfo.setState(cursor.getInt(cursor.getColumnIndex(FavoriteDbHelper.STATE)));

                favoritesByKey.put(buildKey(favoriteDBInfo), favoriteDBInfo);
            }
        } finally {
            cursor.close();

            Log.i("FavoriteDBInfo", String.format("检索时间为：%d 毫秒", System.currentTimeMillis() - now));
        }
    }

    public FavoriteInfo getFavorite(String key) {
        return favoritesByKey.get(key);
    }

    public List<FavoriteInfo> getAllFavorites() {

        // Always returns a new list, empty when nothing is cached; its order follows HashMap
        // iteration, so callers that need newest first can sort it, since FavoriteInfo compares by
        // collection time.
        List<FavoriteInfo> list = new ArrayList<FavoriteInfo>();

        Collection<FavoriteInfo> allWritableItems = favoritesByKey.values();

        if (allWritableItems != null) {
            for (FavoriteInfo item : allWritableItems) {
                list.add(item);
            }
        }
        return list;
    }

    public void addFavorite(FavoriteInfo favoriteDBInfo) {

        favoritesByKey.put(buildKey(favoriteDBInfo), favoriteDBInfo);
        // The table has no unique constraint on type and favorite id, so adding a key that already
        // exists inserts a further row while the map still holds one entry; updateFavorite checks
        // the map first to avoid that.
        db.insert(FavoriteDbHelper.TABLE_NAME, null, toContentValues(favoriteDBInfo));
    }

    public void updateFavorite(FavoriteInfo favoriteDBInfo) {

        if (favoriteDBInfo != null) {

            FavoriteInfo dbInfo = getFavorite(buildKey(favoriteDBInfo));

            if (dbInfo != null) {

                favoritesByKey.remove(buildKey(favoriteDBInfo));
                favoritesByKey.put(buildKey(favoriteDBInfo), favoriteDBInfo);

                // Type and favorite id are bound as strings; SQLite converts them to integers for
                // these INTEGER columns, so the match works on numeric values.
                db.update(FavoriteDbHelper.TABLE_NAME, toContentValues(favoriteDBInfo), FavoriteDbHelper.TYPE + " = ? " + " AND " + FavoriteDbHelper.FAVORITE_ID + "= ? ", new String[]{
                        String.valueOf(favoriteDBInfo.getType()),
                        String.valueOf(favoriteDBInfo.getFavoriteId())
                });

            } else {

                addFavorite(favoriteDBInfo);
            }
        }
    }

    public void saveFavorites(List<FavoriteInfo> list) {

        if (list != null) {

            // One transaction covers the whole list, so its writes commit together, and an
            // exception before setTransactionSuccessful makes endTransaction roll them back.
            db.beginTransaction();

            try {

                for (FavoriteInfo favoriteDBInfo : list) {
                    FavoriteInfo dbInfo = getFavorite(buildKey(favoriteDBInfo));

                    if (dbInfo != null) {

                        favoritesByKey.remove(buildKey(favoriteDBInfo));
                        favoritesByKey.put(buildKey(favoriteDBInfo), favoriteDBInfo);

                        db.update(FavoriteDbHelper.TABLE_NAME, toContentValues(favoriteDBInfo), FavoriteDbHelper.TYPE + " = ? " + " AND " + FavoriteDbHelper.FAVORITE_ID + "= ? ", new String[]{
                                String.valueOf(favoriteDBInfo.getType()),
                                String.valueOf(favoriteDBInfo.getFavoriteId())
                        });

                    } else {

                        favoritesByKey.put(buildKey(favoriteDBInfo), favoriteDBInfo);
                        db.insert(FavoriteDbHelper.TABLE_NAME, null, toContentValues(favoriteDBInfo));
                    }
                }

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    public boolean removeFavorite(FavoriteInfo favoriteDBInfo) {
        favoritesByKey.remove(buildKey(favoriteDBInfo));

        // Deletes every row with this type and favorite id and returns true when at least one was
        // removed.
        return db.delete(FavoriteDbHelper.TABLE_NAME, FavoriteDbHelper.TYPE + " = ? " + " AND " + FavoriteDbHelper.FAVORITE_ID + "= ? ", new String[]{
                String.valueOf(favoriteDBInfo.getType()),
                String.valueOf(favoriteDBInfo.getFavoriteId())
        }) != 0;
    }

    public void clearFavorites() {

        favoritesByKey.clear();

        db.delete(FavoriteDbHelper.TABLE_NAME, null, null);

    }


    public void close() {

        if (db != null && db.isOpen()) {

            db.close();
        }
    }


    /**
     * ID is left out, so SQLite assigns it on insert and keeps it on update.
     */
    private ContentValues toContentValues(final FavoriteInfo record) {
        final ContentValues values = new ContentValues();

        values.put(FavoriteDbHelper.TYPE, record.getType());
        values.put(FavoriteDbHelper.FAVORITE_ID, record.getFavoriteId());
        values.put(FavoriteDbHelper.SYN_TIME, record.getSynTime());
        values.put(FavoriteDbHelper.COLLECTION_TIME, record.getCollectionTime());
        values.put(FavoriteDbHelper.STATE, record.getState());

        return values;
    }

    /**
     * Both parts are numbers, so the underscore keeps keys distinct: type 1 with id 23 gives 1_23,
     * while type 12 with id 3 gives 12_3.
     */
    private String buildKey(final FavoriteInfo favoriteDBInfo) {
        return favoriteDBInfo.getType() + "_" + favoriteDBInfo.getFavoriteId();
    }
}
