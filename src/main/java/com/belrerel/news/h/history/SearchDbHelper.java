/*
 * Opens the search.db SQLite database and, when the file is first created, builds the one table
 * that holds search history with an ID, a keyword and a time column; SearchHistoryStore reads and
 * writes that table through this helper.
 */
package com.belrerel.news.h.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchDbHelper extends SQLiteOpenHelper {
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_KEYWORD = "KEYWORD";
    public static final String COLUMN_TIME = "TIME";
    public final static String TABLE_NAME = "t_history";
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "search.db";
    public SearchDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db,TABLE_NAME,true);
    }

    /**
     * needIf adds IF NOT EXISTS, so calling this for a table that already exists is skipped
     * instead of raising an SQL error; ID is an INTEGER PRIMARY KEY and so is the SQLite rowid.
     */
    public void createTable(SQLiteDatabase db, String tableName, boolean needIf) {
        String sql = "CREATE TABLE " +
                (needIf ? "IF NOT EXISTS " : "") +
                tableName +"("+
                COLUMN_ID + " INTEGER PRIMARY KEY," +
                COLUMN_KEYWORD + " TEXT," +
                COLUMN_TIME + " INTEGER" +
                ");";
        db.execSQL(sql);
    }

    /**
     * Version 1 is the only version, so there is nothing to migrate; raising DATABASE_VERSION
     * without adding steps here leaves an existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
