/*
 * Creates and upgrades the local database file. A fresh install builds both tables, and an upgrade
 * from version 1 adds the edit table.
 */
package com.c114.c114__android.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * Declared type codes default to 'A' when an insert omits the type.
     */
    String sql = "CREATE TABLE if not exists keep (id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , contentid INTEGER NOT NULL"
            + " , title TEXT, content TEXT, date TEXT, author TEXT, replies TEXT, url TEXT, type CHAR NOT NULL  DEFAULT A);";
    String editsql= "CREATE TABLE if not exists edit (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            +" edit_json TEXT, tid TEXT, type CHAR NOT NULL DEFAULT A );";
    private static final String DB_NAME = "c114_android.db";
    private static final int VERSION = 1;
    private static final int NEW_VERSION = 2;
    private static final String TAG = "DB";
    public DBHelper(Context context) {
        // The database opens at version 2, so older files go through onUpgrade.
        super(context, DB_NAME, null, NEW_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        try{
            db.execSQL(sql);
            // Reuses the upgrade step so that new installs also get the edit table. If creating
            // keep throws, edit is skipped too.
            onUpgrade(db,VERSION,NEW_VERSION);
        }
        catch (SQLException e){
            Log.i("err","delete failed");
        }
        Log.e(TAG, "sql");
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // "if not exists" makes this harmless when the table is already present.
        db.execSQL(editsql);
    }
}
