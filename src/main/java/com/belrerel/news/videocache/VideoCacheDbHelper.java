/*
 * Opens local_video.db and, when the file is first created, builds table_video_cache, whose column
 * names other classes read through the COLUMN_ constants. createTable can also build the same
 * column layout under any other table name.
 */
package com.belrerel.news.videocache;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VideoCacheDbHelper extends SQLiteOpenHelper {

    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_TITLE = "TITLE";
    public static final String COLUMN_AUTHOR = "AUTHOR";
    public static final String COLUMN_TIME_STR = "TIMESTR";
    public static final String COLUMN_TIME = "TIME";
    public static final String COLUMN_URL = "URL";
    public static final String COLUMN_PIC = "PIC";
    public static final String COLUMN_SUMMARY = "SUMMARY";
    public static final String COLUMN_IS_FAVORITE = "IS_FAVORITE";
    public static final String TABLE_NAME = "table_video_cache";

    /**
     * Version 2; onUpgrade makes no changes, so a database created at an earlier version keeps its
     * existing tables.
     */
    public static final int DB_VERSION = 2;
    private static final String DB_NAME = "local_video.db";

    public VideoCacheDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public VideoCacheDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Uses IF NOT EXISTS, so running onCreate on a database that already has the table does
        // not fail.
        createTable(db, TABLE_NAME, true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    public void createTable(SQLiteDatabase db, String tableName, boolean createIfNotExists) {
        String constraint = createIfNotExists ? "IF NOT EXISTS " : "";
        // ID is the INTEGER PRIMARY KEY, so inserting a second row with the same ID fails;
        // IS_FAVORITE holds an integer flag that VideoCacheManager writes as 1 or 0.
        db.execSQL("CREATE TABLE " + constraint + tableName + "(" +
                COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL ," +
                COLUMN_TITLE + " TEXT," +
                COLUMN_AUTHOR + " TEXT," +
                COLUMN_TIME + " INTEGER," +
                COLUMN_TIME_STR + " TEXT," +
                COLUMN_URL + " TEXT," +
                COLUMN_PIC + " TEXT," +
                COLUMN_SUMMARY + " TEXT," +
                COLUMN_IS_FAVORITE + " INTEGER);");
    }

}
