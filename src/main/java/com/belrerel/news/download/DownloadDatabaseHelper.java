/*
 * Opens the SQLite database file_download.db at version 1 and builds the one download table when
 * the database is first created. The column and table names are public constants, so other code
 * can build queries from the same names. createTable puts its CREATE statement together from those
 * constants, with an optional IF NOT EXISTS guard. onUpgrade does nothing, so the schema stays as
 * built at version 1.
 */
package com.belrerel.news.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDatabaseHelper extends SQLiteOpenHelper {

    public static final String COLUMN_DOWNLOAD_ID = "DOWNLOAD_ID";
    public static final String COLUMN_TOTAL_SIZE = "TOTAL_SIZE";
    public static final String COLUMN_COMPLETED_SIZE = "COMPLETED_SIZE";
    public static final String COLUMN_URL = "URL";
    public static final String COLUMN_SAVE_DIR_PATH = "SAVE_DIR_PATH";
    public static final String COLUMN_FILE_NAME = "FILE_NAME";
    public static final String COLUMN_DOWNLOAD_STATUS = "DOWNLOAD_STATUS";
    public static final String TABLE_NAME = "table_download";
    private static final String DATABASE_NAME = "file_download.db";
    private static final int DATABASE_VERSION = 1;


    public DownloadDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls onCreate only when the database file does not exist yet, so the
        // IF NOT EXISTS guard is not needed here.
        createTable(db, TABLE_NAME, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public void createTable(SQLiteDatabase database, String tableName, boolean ifNotExists) {
        // DOWNLOAD_ID is a text primary key, which allows one row per download id; sizes and
        // status are stored as integers, and tableName is joined into the SQL as given.
        String sql = "CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + tableName
                + "(" + COLUMN_DOWNLOAD_ID + " TEXT PRIMARY KEY NOT NULL ,"   //主键
                + COLUMN_TOTAL_SIZE + " INTEGER,"
                + COLUMN_COMPLETED_SIZE + " INTEGER,"
                + COLUMN_URL + " TEXT,"
                + COLUMN_SAVE_DIR_PATH + " TEXT,"
                + COLUMN_FILE_NAME + " TEXT,"
                + COLUMN_DOWNLOAD_STATUS + " INTEGER);";
        database.execSQL(sql);
    }

}
