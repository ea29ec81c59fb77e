/*
 * Keeps saved accounts in two places: an in-memory SparseArray keyed by the hash code of each user
 * id, and the account_share table opened through AccountDbHelper. The constructor fills the cache
 * from the table, and reads are served from the cache only. Every write method changes the cache
 * first and then the table. Update and save choose between an update and an insert by looking in
 * the cache, so both rely on the load done at construction.
 */
package com.belrerel.news.db.account;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class AccountDao {

    private SQLiteDatabase db;

    /**
     * The key is userId.hashCode(), not the id itself; every lookup, put and remove recomputes it
     * the same way, so user ids must be non-null.
     */
    private SparseArray<AccountInfo> accountsById = new SparseArray<AccountInfo>();


    /**
     * The cache starts with the accounts already stored, so getAccount and getAllAccounts see
     * those saved in earlier runs too.
     */
    public AccountDao(Context context) {
        AccountDbHelper helper = new AccountDbHelper(context);
        // Opening the database writable runs AccountDbHelper.onCreate on first use, so the table
        // exists before loadFromDatabase queries it.
        db = helper.getWritableDatabase();
        loadFromDatabase();
    }

    private void loadFromDatabase() {

        long start = System.currentTimeMillis();

        // The table name is written literally here and must stay equal to
        // AccountDbHelper.TABLE_NAME.
        final Cursor cursor = db.rawQuery("SELECT * FROM account_share", null);

        try {


            while (cursor.moveToNext()) {

                AccountInfo accountInfo = new AccountInfo();

                accountInfo.setAccountType(cursor.getInt(cursor.getColumnIndex(AccountDbHelper.COLUMN_ACCOUNT_TYPE)));
                accountInfo.setUserId(cursor.getString(cursor.getColumnIndex(AccountDbHelper.COLUMN_USER_ID)));
                accountInfo.setUserName(cursor.getString(cursor.getColumnIndex(AccountDbHelper.COLUMN_USER_NAME)));
                accountInfo.setUserIcon(cursor.getString(cursor.getColumnIndex(AccountDbHelper.COLUMN_USER_ICON)));
                accountInfo.setUserSession(cursor.getString(cursor.getColumnIndex(AccountDbHelper.COLUMN_USER_SESSION)));

                // user_id is NOT NULL in the schema, so every loaded row has an id to hash.
                accountsById.put(accountInfo.getUserId().hashCode(), accountInfo);
            }


        } finally {
            // Closing in finally releases the cursor even if a column read throws; the elapsed
            // load time is logged either way.
            cursor.close();

            Log.i("AccountDao", String.format("检索时间为：%d 毫秒", System.currentTimeMillis() -
                    start));
        }

    }

    public AccountInfo getAccount(String userId) {

        return accountsById.get(userId.hashCode());
    }

    public List<AccountInfo> getAllAccounts() {

        List<AccountInfo> list = null;

        // Returns null, not an empty list, when no account is cached; otherwise values come in
        // ascending order of the hashed keys, which SparseArray keeps sorted.
        if (accountsById != null && accountsById.size() > 0) {

            list = new ArrayList<AccountInfo>();

            for (int i = 0; i < accountsById.size(); i++) {

                list.add(accountsById.valueAt(i));

            }
        }

        return list;
    }

    public void addAccount(AccountInfo accountInfo) {

        accountsById.put(accountInfo.getUserId().hashCode(), accountInfo);
        // The cache entry is replaced even when the id already has a row; the primary key then
        // rejects the insert, which SQLiteDatabase.insert reports by returning -1 rather than
        // throwing, so repeat ids go through updateAccount.
        db.insert(AccountDbHelper.TABLE_NAME, null, toContentValues(accountInfo));

    }

    public void updateAccount(AccountInfo accountInfo) {

        if (accountInfo != null) {

            // Whether a row exists is judged from the cache; the update statement then matches the
            // row by user_id.
            AccountInfo info = getAccount(accountInfo.getUserId());

            if (info != null) {
                accountsById.remove(accountInfo.getUserId().hashCode());
                accountsById.put(accountInfo.getUserId().hashCode(), accountInfo);


                db.update(AccountDbHelper.TABLE_NAME, toContentValues(accountInfo), AccountDbHelper.COLUMN_USER_ID + " = ? ", new String[]{
                        accountInfo.getUserId()
                });
            } else {
                addAccount(accountInfo);
            }


        }

    }

    public void saveAccounts(List<AccountInfo> accountInfos) {

        if (accountInfos != null) {

            // All updates and inserts in the loop commit together; an exception before
            // setTransactionSuccessful makes endTransaction roll the table writes back.
            db.beginTransaction();

            try {

                for (AccountInfo info : accountInfos) {

                    AccountInfo accountInfo = getAccount(info.getUserId());

                    if (accountInfo != null) {
                        accountsById.remove(info.getUserId().hashCode());
                        accountsById.put(info.getUserId().hashCode(), info);

                        db.update(AccountDbHelper.TABLE_NAME, toContentValues(info), AccountDbHelper.COLUMN_USER_ID + " = ? ", new String[]{
                                info.getUserId()
                        });
                    } else {
                        accountsById.put(info.getUserId().hashCode(), info);
                        db.insert(AccountDbHelper.TABLE_NAME, null, toContentValues(info));
                    }

                }


                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

        }
    }

    public boolean removeAccount(String userId) {

        accountsById.remove(userId.hashCode());

        // Returns true when at least one row was deleted; the cache entry is dropped whether or
        // not a row existed.
        return db.delete(AccountDbHelper.TABLE_NAME, AccountDbHelper.COLUMN_USER_ID + " = ?", new String[]{
                userId
        }) != 0;

    }

    public boolean removeAccountInfo(AccountInfo accountInfo) {

        accountsById.remove(accountInfo.getUserId().hashCode());

        return db.delete(AccountDbHelper.TABLE_NAME, AccountDbHelper.COLUMN_USER_ID + " = ?", new String[]{
                accountInfo.getUserId()
        }) != 0;

    }

    public void clearAccounts() {

        accountsById.clear();

        db.delete(AccountDbHelper.TABLE_NAME, null, null);

    }


    public void close() {

        // Closes only an open handle, so a second close call does nothing.
        if (db != null && db.isOpen()) {

            db.close();
        }
    }

    /**
     * Builds the five-column row used by both insert and update, so a new column must be added
     * here and in AccountDbHelper.createTable.
     */
    private ContentValues toContentValues(final AccountInfo accountInfo) {
        final ContentValues values = new ContentValues();

        values.put(AccountDbHelper.COLUMN_USER_ID, accountInfo.getUserId());
        values.put(AccountDbHelper.COLUMN_ACCOUNT_TYPE, accountInfo.getAccountType());
        values.put(AccountDbHelper.COLUMN_USER_NAME, accountInfo.getUserName());
        values.put(AccountDbHelper.COLUMN_USER_ICON, accountInfo.getUserIcon());
        values.put(AccountDbHelper.COLUMN_USER_SESSION, accountInfo.getUserSession());

        return values;
    }


}
