/*
 * Stores notes as rows of the savenote table and reads them back as NoteBean objects through
 * DBHelper. Each method opens a connection, runs one statement and closes it in finally, so no
 * handle is kept between calls. The methods are synchronized per instance, so separate DBNote
 * objects are not serialized against each other. Errors are caught and logged rather than thrown.
 */
package com.c114.c114__android.db.editdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.tools.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔记对应的表格
 * 每个表格都需要有一个主键（Integer ，自增长）
 */
public class DBNote {
    /**
     * Cursor reads and the update look these columns up by name, so they must match
     * SQL_CREATE_TABLE.
     */
    private static final String ID = "id";//id
    private static final String TITLE = "note_name";
    private static final String NOTE = "note_content";
    private static final String PATH = "image_path";
    private static final String AID = "image_aid";
    private static final String TIME = "edit_time";

    public static final String TABLE_NAME = "savenote";
    /**
     * SQLite assigns id, so insert leaves it out.
     */
    public static final String SQL_CREATE_TABLE = "CREATE TABLE if not exists savenote ( id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, note_name text, note_content text, image_path text, image_aid text, edit_time text );";
    private DBHelper dbHelper;

    public DBNote() {
        // Building the helper does not open the database; each method opens it when called.
        dbHelper = new DBHelper(C114Application.getmContext());
    }

    /**
     * 清空数据
     */
    public synchronized void clearAll() {

        // Rows go but the table stays; with AUTOINCREMENT, new ids continue past the highest ever
        // used instead of restarting at 1.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            db.execSQL("delete from " + TABLE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    /**
     * 根据id删除某一笔
     */
    public synchronized boolean deleformid(int i) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The int is quoted into the statement; integer affinity makes '5' match row 5.
        String sql = "delete from " +TABLE_NAME+ " where id = '"+i+"'";
        try {
            Log.e("dele", sql);
            db.execSQL(sql);
            // True means the statement ran, even if no row had that id.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("err", "delete failed");
            return false;
        } finally {
            db.close();
        }

    }

    /**
     * 增加一行数据
     */
    public synchronized void insert(NoteBean noteInfor) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            // An early return still reaches finally, so the opened database is closed.
            if (null == noteInfor) return;

            Log.e("dblog", "开始添加");
            // 值以参数绑定，内容中的引号不会破坏语句；null 仍按 "null" 文本保存
            String sql = "INSERT INTO " + TABLE_NAME + " (note_name, note_content, image_path, image_aid, edit_time) VALUES (?, ?, ?, ?, ?);";
            db.execSQL(sql, new Object[]{
                    String.valueOf(noteInfor.getTitle()),
                    String.valueOf(noteInfor.getNotecontent()),
                    String.valueOf(noteInfor.getPath()),
                    String.valueOf(noteInfor.getAid()),
                    String.valueOf(noteInfor.getTime())});

        } catch (Exception e) {
            // The caller gets no return value, so the toast is the only sign of failure.
            ToastTools.toast("添加失败");
            Log.e("dblog", e.toString());
            e.printStackTrace();
        } finally {
            db.close();
        }

    }

    /**
     * 查询所有数据
     */
    public synchronized <T> List<T> query() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<NoteBean> notes = new ArrayList<NoteBean>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + TABLE_NAME, null);
            while (cursor.moveToNext()) {
                NoteBean noteInfor = new NoteBean();

                // With no order by, rows come in whatever order SQLite returns; a NULL column
                // gives null from getString.
                noteInfor.setId(cursor.getInt(cursor.getColumnIndex(ID)));
                noteInfor.setTitle(cursor.getString(cursor.getColumnIndex(TITLE)));
                noteInfor.setNotecontent(cursor.getString(cursor.getColumnIndex(NOTE)));
                noteInfor.setPath(cursor.getString(cursor.getColumnIndex(PATH)));
                noteInfor.setAid(cursor.getString(cursor.getColumnIndex(AID)));
                noteInfor.setTime(cursor.getString(cursor.getColumnIndex(TIME)));
                notes.add(noteInfor);

            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // The elements are only ever NoteBean, so a caller picking another T fails when reading an
        // element; after a read error the rows already read are still returned.
        return (List<T>) notes;
    }

    /**
     * 根据id查询一条数据
     */
    public synchronized NoteBean queryfromid(int actid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        NoteBean noteInfor = null;
        Cursor cursor = null;
        try {
            // The id is bound as its text form, e.g. 7 becomes "7", and matches the integer column
            // by affinity.
            cursor = db.rawQuery("select * from " + TABLE_NAME+ " where " + ID + " = ?",new String [] {actid + ""});
            Log.e("dblog1", "select * from " + TABLE_NAME+ " where " + ID + " = ?");
            if (cursor.moveToFirst()) {
                Log.e("dblog1", "222222");
                noteInfor = new NoteBean();
                noteInfor.setId(cursor.getInt(cursor.getColumnIndex(ID)));
                noteInfor.setTitle(cursor.getString(cursor.getColumnIndex(TITLE)));
                noteInfor.setNotecontent(cursor.getString(cursor.getColumnIndex(NOTE)));
                noteInfor.setPath(cursor.getString(cursor.getColumnIndex(PATH)));
                noteInfor.setAid(cursor.getString(cursor.getColumnIndex(AID)));
                noteInfor.setTime(cursor.getString(cursor.getColumnIndex(TIME)));
            }
        } catch (Exception e) {
            Log.e("dblog1", e.toString());
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // Null when no row matches or the read fails; id is the primary key, so at most one row
        // exists.
        return noteInfor;
    }

    /**
     * 更新数据
     */
    public synchronized boolean updateNoteData(NoteBean noteInfor) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            String sql = "update " +TABLE_NAME + " set "+
                    TITLE +"=?,"+
                    NOTE +"=?,"+
                    PATH +"=?,"+
                    AID +"=?,"+
                    TIME +"=?"
                    +" where id = ?";

            Log.e("dblogg",sql);
            // Values follow the ? order: title, content, path, aid, time, then id for the where
            // clause; null fields are stored as the text "null", and a null bean throws here and
            // returns false.
            db.execSQL(sql, new Object[]{
                    String.valueOf(noteInfor.getTitle()),
                    String.valueOf(noteInfor.getNotecontent()),
                    String.valueOf(noteInfor.getPath()),
                    String.valueOf(noteInfor.getAid()),
                    String.valueOf(noteInfor.getTime()),
                    String.valueOf(noteInfor.getId())});
            // A bean whose id matches no row still gets true and changes nothing.
            return true;
        } catch (Exception e) {
            Log.e("dblogg",e.toString());
            e.printStackTrace();
            return false;
        } finally {
            db.close();
        }
    }

}
