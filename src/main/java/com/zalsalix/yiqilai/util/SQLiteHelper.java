/*
 * Opens the app's local database file yiqilai.db at version 1; both schema hooks leave it without
 * tables.
 */
package com.zalsalix.yiqilai.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库（yiqilai.db），目前没有建表.
 */
public class SQLiteHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "yiqilai.db";
    private static final int DB_VERSION = 1;

    public SQLiteHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs only when yiqilai.db does not exist yet. Tables added here reach fresh installs only;
     * existing files need onUpgrade and a higher DB_VERSION.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
