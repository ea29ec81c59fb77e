/*
 * Opens or creates account_share.db at version 1 and defines the account_share table together with
 * the column names that AccountDao uses for every query and row it builds.
 */
package com.belrerel.news.db.account;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AccountDbHelper extends SQLiteOpenHelper {

    public static final int DB_VERSION = 1;

    public static final String DB_NAME = "account_share.db";

    public static final String TABLE_NAME = "account_share";

    public static final String COLUMN_ACCOUNT_TYPE = "account_type";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_USER_NAME = "user_name";
    public static final String COLUMN_USER_ICON = "user_icon";
    public static final String COLUMN_USER_SESSION = "user_session";


    public AccountDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public AccountDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS is requested, so running creation against a database that already has the
        // table does not fail.
        createTable(db, TABLE_NAME, true);
    }

    /**
     * Empty, so raising DB_VERSION leaves an existing table exactly as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * With isNotExist true and tableName account_share this yields CREATE TABLE IF NOT EXISTS
     * account_share(account_type INTEGER,user_id TEXT PRIMARY KEY NOT NULL ,user_name
     * TEXT,user_icon TEXT ,user_session TEXT ); each column but the last ends with a comma.
     */
    public void createTable(SQLiteDatabase db, String tableName, boolean isNotExist) {

        StringBuilder builder = new StringBuilder("CREATE TABLE ");

        if (isNotExist) {
            builder.append("IF NOT EXISTS ");
        }

        builder.append(tableName);
        builder.append("(");

        // 类型, "user_id", "user_name", "user_icon", "user_session"

        builder.append(COLUMN_ACCOUNT_TYPE + " INTEGER,");
        // The primary key on user_id is what makes a second insert of the same id fail in
        // AccountDao.
        builder.append(COLUMN_USER_ID + " TEXT PRIMARY KEY NOT NULL ,");
        builder.append(COLUMN_USER_NAME + " TEXT,");
        builder.append(COLUMN_USER_ICON + " TEXT ,");
        builder.append(COLUMN_USER_SESSION+ " TEXT ");

        builder.append(")");

        db.execSQL(builder.toString());
    }
}
