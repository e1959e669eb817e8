/*
 * Opens the note2.db SQLite file at version 1 and creates the savenote table from DBNote's
 * statement when the file is first made.
 */
package com.c114.c114__android.db.editdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/*
 *
 * 创建数据库
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "note2.db";
    private static final int DB_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);


    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file is new; "if not exists" keeps a repeated run harmless.
        db.execSQL(DBNote.SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


    }
}
