/*
 * Creates and migrates local_news.db, whose one table holds a row per news item: text fields, type
 * codes, up to three image paths, flag columns and a save type. onCreate builds the current schema
 * directly. onUpgrade walks each version step from the installed version up to DATABASE_VERSION
 * and runs the matching migration. NewsListStore reads and writes the table using the column names
 * declared here.
 */
package com.belrerel.news.h.newslist;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NewsListDbHelper extends SQLiteOpenHelper {
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_TITLE = "TITLE";
    public static final String COLUMN_AUTHOR = "AUTHOR";
    public static final String COLUMN_INFO_TYPE = "INFO_TYPE";
    public static final String COLUMN_TIME = "TIME";
    public static final String COLUMN_URL = "URL";
    public static final String COLUMN_SAVE_TYPE = "SAVE_TYPE";
    public static final String COLUMN_IS_AD = "IS_AD";
    public static final String COLUMN_IMG_PIC1 = "IMG_PIC1";
    public static final String COLUMN_IMG_PIC2 = "IMG_PIC2";
    public static final String COLUMN_IMG_PIC3 = "IMG_PIC3";
    public static final String COLUMN_IS_READ = "IS_READ";
    public static final String COLUMN_IS_FAVORITE = "IS_FAVORITE";
    public final static String TABLE_NAME = "table_news_list";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on databases created at a lower version.
     */
    public static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "local_news.db";
    public NewsListDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Lets a caller choose the file name, cursor factory, version and error handler instead of the
     * fixed name and version.
     */
    public NewsListDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only for a new database file, so it builds the latest schema and no
        // migration follows.
        createTable(db,TABLE_NAME,true);
    }

    /**
     * Steps through every version after oldVersion up to newVersion, so an install going from 1
     * to 3 runs the version 2 migration once and one going from 2 to 3 does not run it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            switch (i) {
                case 2:
                    migrateTableV2(db);
                    break;
                // Versions with no case, currently 3, only advance the stored version number.
                default:
                    break;
            }
        }
    }
    /**
     * Rebuilds the news table with the current schema and copies the
     * existing rows into it through a temporary table.
     *
     * @param db for alter the table.
     */
    private void migrateTableV2(SQLiteDatabase db) {

        // rename old table
        StringBuilder modifyOldTableName = new StringBuilder().append(" ALTER TABLE ").append(TABLE_NAME)
                .append(" RENAME TO ").append("temp_").append(TABLE_NAME);
        // Renaming first frees the name, so the new table can be created without IF NOT EXISTS,
        // and a leftover clash then raises an error instead of being skipped. SQLiteOpenHelper
        // runs onUpgrade inside a transaction, so if any of these statements fails, the old table
        // stays in place.
        db.execSQL(modifyOldTableName.toString());

        // create new table
        createTable(db,TABLE_NAME,false);

        // insert into new table from old table
        String sql = "INSERT INTO " +
                TABLE_NAME +
                String.format("(%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s)",
                        COLUMN_ID,
                        COLUMN_TITLE,
                        COLUMN_AUTHOR,
                        COLUMN_INFO_TYPE,
                        COLUMN_TIME,
                        COLUMN_URL,
                        COLUMN_IS_AD,
                        COLUMN_IMG_PIC1,
                        COLUMN_IMG_PIC2,
                        COLUMN_IMG_PIC3,
                        COLUMN_IS_FAVORITE,
                        COLUMN_IS_READ)
                + " SELECT " +
                String.format(" %s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s ",
                        COLUMN_ID,
                        COLUMN_TITLE,
                        COLUMN_AUTHOR,
                        COLUMN_INFO_TYPE,
                        COLUMN_TIME,
                        COLUMN_URL,
                        COLUMN_IS_AD,
                        COLUMN_IMG_PIC1,
                        COLUMN_IMG_PIC2,
                        COLUMN_IMG_PIC3,
                        COLUMN_IS_FAVORITE,
                        COLUMN_IS_READ)
                + " FROM temp_" + TABLE_NAME;
        // The copy lists twelve columns and leaves out SAVE_TYPE, so every copied row gets that
        // column's DEFAULT 1; the old table must have all twelve listed columns or this statement
        // fails.
        db.execSQL(sql);

        // drop old table
        StringBuffer dropTempTable = new StringBuffer().append(" DROP TABLE ").append("temp_").append(TABLE_NAME);
        // The renamed copy is dropped last, so it exists until every row has been copied.
        db.execSQL(dropTempTable.toString());
    }

    /**
     * needIf is true from onCreate and false from the migration. ID is a NOT NULL INTEGER PRIMARY
     * KEY, so each item ID is stored only once, and SAVE_TYPE takes 1 when an insert leaves it
     * out.
     */
    public void createTable(SQLiteDatabase db, String tableName, boolean needIf) {
        String sql = "CREATE TABLE " +
                (needIf ? "IF NOT EXISTS " : "") +
                tableName +"("+
                COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL ," +
                COLUMN_TITLE + " TEXT," +
                COLUMN_AUTHOR + " TEXT," +
                COLUMN_INFO_TYPE + " INTEGER," +
                COLUMN_TIME + " TEXT," +
                COLUMN_URL + " TEXT," +
                COLUMN_IS_AD + " INTEGER," +
                COLUMN_IMG_PIC1 + " TEXT," +
                COLUMN_IMG_PIC2 + " TEXT," +
                COLUMN_IMG_PIC3 + " TEXT," +
                COLUMN_IS_FAVORITE + " INTEGER," +
                COLUMN_IS_READ + " INTEGER, " +
                COLUMN_SAVE_TYPE + " INTEGER DEFAULT 1" +
                ");";
        db.execSQL(sql);
    }
}
