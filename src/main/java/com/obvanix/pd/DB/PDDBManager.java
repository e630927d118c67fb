/*
 * Keeps a one-table SQLite store of accounts. init builds a new singleton from the application
 * context on every call, so each activity creation replaces it. login upserts by account, and
 * getAcclist reads the rows back newest first.
 */
package com.obvanix.pd.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts that logged in on this device, in SQLite. Null until the host activity hands in
 * its context.
 */
public class PDDBManager extends SQLiteOpenHelper {

    private static final String TABLE = "pd_accounts";

    private static PDDBManager instance;

    public static void init(Context context) {
        instance = new PDDBManager(context.getApplicationContext());
    }

    public static PDDBManager getInstance() {
        return instance;
    }

    private PDDBManager(Context context) {
        super(context, "pd_sdk.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // account is UNIQUE and _id is AUTOINCREMENT, so ids only grow and one account can never
        // hold two rows.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, account TEXT UNIQUE,"
                + " token TEXT, userid TEXT, login_type TEXT, acc_type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the account, or replaces its row so that it counts as the latest. */
    public void login(String account, String token, String userid, String loginType, String accType) {
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("token", token);
        values.put("userid", userid);
        values.put("login_type", loginType);
        values.put("acc_type", accType);
        // CONFLICT_REPLACE deletes the row with the same account and inserts a new one with a
        // larger _id. For example, first(1) and second(2), then first again, gives first(3) and
        // second(2).
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Up to max accounts, the latest login first. */
    public List<PdAccBean> getAcclist(int max) {
        List<PdAccBean> list = new ArrayList<PdAccBean>();
        // Ordering by _id DESC puts the latest login first, and the limit caps the rows:
        // getAcclist(1) yields at most one.
        Cursor cursor = getReadableDatabase().query(TABLE,
                new String[] {"account", "token", "userid", "login_type", "acc_type"},
                null, null, null, null, "_id DESC", String.valueOf(max));
        try {
            while (cursor.moveToNext()) {
                list.add(new PdAccBean(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
