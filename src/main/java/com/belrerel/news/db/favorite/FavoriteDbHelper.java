/*
 * Opens or creates local_favorite.db at version 2 and defines the table_favorite schema, whose
 * column-name constants FavoriteDao uses for queries, row building and where clauses.
 */
package com.belrerel.news.db.favorite;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地收藏数据库表"table_favorite"属性
 */
public class FavoriteDbHelper extends SQLiteOpenHelper {

    public static final String ID = "ID";
    public static final String TYPE = "TYPE";
    public static final String FAVORITE_ID = "FAVORITE_ID";
    public static final String COLLECTION_TIME = "COLLECTION_TIME";
    public static final String STATE = "STATE";
    public static final String SYN_TIME = "SYN_TIME";
    public static final String TABLE_NAME = "table_favorite";

    /**
     * Changing this triggers onUpgrade, which does nothing, so the schema of an existing table
     * stays as created.
     */
    public static final int DB_VERSION = 2;

    private static final String DB_NAME = "local_favorite.db";

    /**
     * @param context 应用程序的上下文对象
     */
    public FavoriteDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public FavoriteDbHelper(Context context, String name, SQLiteDatabase.CursorFactory
            factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, TABLE_NAME, true);
    }

    /**
     * @param db         本地数据库对象
     * @param oldVersion 比如当前VERSION_CODE=2，oldVersion=1
     * @param newVersion 当前VERSION_CODE=2 newVersion=2
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * @param db         本地数据库对象
     * @param tableName  表名
     * @param isNotExist 创建表的参数，强制规定不能存在相同的表名
     */
    public void createTable(SQLiteDatabase db, String tableName, boolean isNotExist) {

        // With isNotExist true the statement reads CREATE TABLE IF NOT EXISTS table_favorite(ID
        // INTEGER PRIMARY KEY AUTOINCREMENT,TYPE INTEGER,FAVORITE_ID INTEGER,COLLECTION_TIME
        // INTEGER,STATE INTEGER,SYN_TIME INTEGER); which lets onCreate run against an existing
        // table without failing.
        StringBuilder builder = new StringBuilder("CREATE TABLE ");

        if (isNotExist) {
            builder.append("IF NOT EXISTS ");
        }

        builder.append(tableName);
        builder.append("(");

        // AUTOINCREMENT makes SQLite hand out ever-increasing ids that are not reused after
        // deletes; nothing else in the schema is unique.
        builder.append(ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
        builder.append(TYPE + " INTEGER,");
        builder.append(FAVORITE_ID + " INTEGER,");
        builder.append(COLLECTION_TIME + " INTEGER,");
        builder.append(STATE + " INTEGER,");
        builder.append(SYN_TIME + " INTEGER" + ");");

        db.execSQL(builder.toString());
    }
}
