/*
 * Stores and reads the app's local records in SQLite through a DBHelper. The keep table holds one
 * row per saved or marked item, told apart by a type code, and the edit table holds JSON drafts
 * keyed by tid with type 'A' or 'B'. Insert methods add rows. Get methods count rows for an id and
 * type, so callers can test whether an item is already marked. Query methods rebuild entity lists
 * from rows by column position, and delete methods remove rows by type or by id. Write methods
 * fetch the writable database into the shared db field before each statement; read methods use
 * that field as it stands.
 */
package com.c114.c114__android.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.c114.c114__android.beans.EditSaveBean;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.beans.EntityNew;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Query methods read keep rows by position, following the CREATE TABLE in DBHelper: 0 id, 1
 * contentid, 2 title, 3 content, 4 date, 5 author, 6 replies, 7 url, 8 type.
 */
public class DBFunction {
    /**
     * Owns the schema and hands out the connection; every write method asks it for the database
     * again.
     */
    DBHelper helper = null;
    /**
     * Shared connection used directly by every get and query method, so reads run on whatever
     * connection the constructor or the last write method stored here.
     */
    SQLiteDatabase db = null;

    public DBFunction(Context context) {
        helper = new DBHelper(context);
        // Opened at once so that read methods can be called right after construction; this call
        // also runs DBHelper's onCreate or onUpgrade when the schema is missing or older.
        db = helper.getWritableDatabase();
    }

    public void CloseDb() {
        // Only the current connection is closed: the next write method reopens it through helper,
        // but read methods keep using this closed handle until a write has run.
        if (db != null) db.close();
    }

    /**
     * Removes every type 'B' row whatever its id. It returns false only when execSQL throws
     * SQLException; the same pattern is used by all delete and insert methods here.
     */
    public Boolean DeletenForums() {
        db = helper.getWritableDatabase();
        String sql = "delete from keep where  type = 'B';";
        Log.e("Sql", sql);
        try {
            db.execSQL(sql);
        } catch (SQLException e) {
            Log.i("err", "delete failed");
            return false;
        }
        return true;
    }

    public Boolean DeletenForums(String id) {
        db = helper.getWritableDatabase();
        String sql = "delete from keep where contentid = ? and type = 'B';";
        // The id is trimmed to match how the get methods trim their argument, so " 42" deletes
        // rows for 42. A null id throws NullPointerException here, outside the try, so it reaches
        // the caller instead of giving false.
        Object[] args = new Object[]{id.trim()};
        Log.e("Sql", sql);
        try {
            // Removes all matching rows at once, so duplicates left by repeated inserts go
            // together.
            db.execSQL(sql, args);
        } catch (SQLException e) {
            Log.i("err", "delete failed");
            return false;
        }
        return true;
    }

    /**
     * Clears all type 'A' rows, the ones written by InsertNews.
     */
    public Boolean DeletenNews() {
        db = helper.getWritableDatabase();
        String sql = "delete from keep where type = 'A';";
        Log.e("Sql", sql);
        try {
            db.execSQL(sql);
        } catch (SQLException e) {
            Log.i("err", "delete failed");
            return false;
        }
        return true;
    }

    /**
     * Same as the forum version but for type 'A'; all rows with that contentid are removed.
     */
    public Boolean DeletenNews(String id) {
        db = helper.getWritableDatabase();
        String sql = "delete from keep where contentid = ? and type = 'A';";
        Object[] args = new Object[]{id.trim()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            Log.i("err", "delete failed");
            return false;
        }
        return true;
    }

    /**
     * Clears all type 'Q' rows, the ones written by InsertQuest.
     */
    public Boolean DeletenQuest() {
        db = helper.getWritableDatabase();
        String sql = "delete from keep where type = 'Q';";
        Log.e("Sql", sql);
        try {
            db.execSQL(sql);
        } catch (SQLException e) {
            Log.i("err", "delete failed");
            return false;
        }
        return true;
    }

    /**
     * Removes the type 'Q' rows for one trimmed id.
     */
    public Boolean DeletenQuest(String id) {
        db = helper.getWritableDatabase();
        String sql = "delete from keep where contentid = ? and type = 'Q';";
        Object[] args = new Object[]{id.trim()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            Log.i("err", "delete failed");
            return false;
        }
        return true;

    }

    /**
     * Removes the type 'E' marks written by insertartReplyId for one trimmed id.
     */
    public Boolean DeletenReplyId(String id) {
        db = helper.getWritableDatabase();
        String sql = "delete from keep where contentid = ? and type = 'E';";
        Object[] args = new Object[]{id.trim()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            Log.i("err", "delete failed");
            return false;
        }
        return true;
    }

    /**
     * Clears all type 'F' rows, the ones written by InsertTagend.
     */
    public Boolean DeletenTagend() {
        db = helper.getWritableDatabase();
        String sql = "delete from keep where  type = 'F';";
        Log.e("Sql", sql);
        try {
            db.execSQL(sql);
        } catch (SQLException e) {
            Log.i("err", "delete failed");
            return false;
        }
        return true;
    }

    /**
     * Removes the type 'F' rows for one trimmed id.
     */
    public Boolean DeletenTagend(String id) {
        db = helper.getWritableDatabase();
        String sql = "delete from keep where contentid = ? and type = 'F';";
        Object[] args = new Object[]{id.trim()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            Log.i("err", "delete failed");
            return false;
        }
        return true;
    }

    /**
     * Saves a draft JSON string under tid with type 'A', read back by queryEditlist. Nothing
     * checks for an existing row, so calling twice for one tid leaves two drafts, and both are
     * returned.
     */
    public Boolean InserEditlist(String POSTjson, String tid) {
        db = helper.getWritableDatabase();
        String sql = "INSERT INTO edit (edit_json,tid,type) VALUES(?,?,'A');";
        try {
            db.execSQL(sql, new Object[]{POSTjson, tid});
        } catch (SQLException e) {
            return false;
        }
        return true;
    }

    public Boolean InserFZZZan(EntityForum new1) {
        db = helper.getWritableDatabase();
        // SQLite does not enforce the length declared for a CHAR column, so the three-letter code
        // 'FZZ' is stored in full and getZPostZan's equality test matches it.
        String sql = "INSERT INTO keep (contentid,type) VALUES (?,'FZZ');";
        Object[] args = new Object[]{new1.getId().trim()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            Log.i("err", "insert failed");
            return false;
        }
        return true;
    }

    /**
     * Records a mark with type 'G' and no title or date; getPostZan counts these rows.
     */
    public Boolean InserPostZan(EntityForum new1) {
        db = helper.getWritableDatabase();
        String sql = "INSERT INTO keep (contentid,type) VALUES (?,'G');";
        Object[] args = new Object[]{new1.getId().trim()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            Log.i("err", "insert failed");
            return false;
        }
        return true;
    }

    /**
     * Records a browsing-history row with type 'U'. queryBrower lists these rows, getitemList
     * counts them and deleteBrpwser clears them.
     */
    public Boolean Inserclick(EntityNew new1) {
        db = helper.getWritableDatabase();
        String sql = "INSERT INTO keep (contentid, title, date,url, type) VALUES (?, ?, ?, ?,'U');";
        Object[] args = new Object[]{new1.getId().trim(), new1.getTitle(), new1.getDate(), new1.getUrl()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            return false;
        }
        return true;
    }

    /**
     * Saves a content draft under tid with type 'B'; querycontent reads it back and
     * deleEditContent removes it.
     */
    public Boolean InsertEditcontent(String POSTjson, String tid) {
        db = helper.getWritableDatabase();
        String sql = "INSERT INTO edit(edit_json,tid,type) VALUES(?,?,'B');";
        try {
            db.execSQL(sql, new Object[]{POSTjson, tid});
        } catch (SQLException e) {
            return false;
        }
        return true;
    }

    /**
     * Stores id, title and date with type 'B'; queryForum reads them back from positions 1, 2 and
     * 4.
     */
    public Boolean InsertForums(EntityForum new1) {
        db = helper.getWritableDatabase();
        String sql = "INSERT INTO keep (contentid, title, date, type) VALUES (? , ?, ?, 'B');";
        Object[] args = new Object[]{new1.getId(), new1.getTitle(), new1.getDate()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            Log.i("err", "insert failed");
            return false;
        }
        return true;
    }

    /**
     * News rows also carry the url, so queryNews can fill it from position 7.
     */
    public Boolean InsertNews(EntityNew new1) {
        db = helper.getWritableDatabase();
        String sql = "INSERT INTO keep (contentid, title, date,url, type) VALUES (?, ?, ?, ?,'A');";
        Object[] args = new Object[]{new1.getId().trim(), new1.getTitle(), new1.getDate(), new1.getUrl()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            Log.i("err", "insert failed");
            return false;
        }
        return true;
    }

    /**
     * Same layout as forums but with type 'Q', listed by queryQuest.
     */
    public Boolean InsertQuest(EntityForum new1) {
        db = helper.getWritableDatabase();
        String sql = "INSERT INTO keep (contentid, title, date, type) VALUES (? , ?, ?, 'Q');";
        Object[] args = new Object[]{new1.getId(), new1.getTitle(), new1.getDate()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            Log.i("err", "insert failed");
            return false;
        }
        return true;
    }

    /**
     * Same layout as news but with type 'F', listed by queryTagend and counted by getTagend.
     */
    public Boolean InsertTagend(EntityNew new1) {
        db = helper.getWritableDatabase();
        String sql = "INSERT INTO keep (contentid, title, date,url, type) VALUES (?, ?, ?, ?,'F');";
        Object[] args = new Object[]{new1.getId().trim(), new1.getTitle(), new1.getDate(), new1.getUrl()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            Log.i("err", "insert failed");
            return false;
        }
        return true;
    }

    /**
     * Id-only mark with type 'C'; no title or url is kept, so queryZan can only rebuild ids.
     */
    public Boolean InsertZan(EntityNew new1) {
        db = helper.getWritableDatabase();
        String sql = "INSERT INTO keep(contentid,type) VALUES(?,'C');";
        Object[] args = new Object[]{new1.getId().trim()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            return false;
        }
        return true;
    }

    /**
     * Id-only mark with type 'D', counted by getartZan and listed by queryartZan.
     */
    public Boolean InsertartZan(EntityNew new1) {
        db = helper.getWritableDatabase();
        String sql = "INSERT INTO keep(contentid,type) VALUES(?,'D');";
        Object[] args = new Object[]{new1.getId().trim()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            return false;
        }
        return true;
    }

    public Boolean deleEditContent(String tid) {
        db = helper.getWritableDatabase();
        String sql = "delete from edit where tid=? and type='B';";
        try {
            // String.valueOf turns a null tid into the text "null" instead of throwing, so a null
            // tid matches only drafts stored under that text.
            db.execSQL(sql, new Object[]{String.valueOf(tid)});
        }
        catch (SQLException e){
            return false;
        }
        return true;
    }

    /**
     * Removes every list draft (type 'A') saved for the tid.
     */
    public Boolean deleEditList(String tid) {

        db = helper.getWritableDatabase();
        String sql = "delete from edit where tid=? and type='A';";
        try {
            db.execSQL(sql, new Object[]{String.valueOf(tid)});
        } catch (SQLException e) {
            return false;
        }
        return true;
    }

    public Boolean deleteBrpwser() {
        db = helper.getWritableDatabase();
        String sql = "delete from keep where type ='U';";
        Log.e("Sql", sql);
        try {
            // Runs the same statement that was logged above, removing all browsing-history rows.
            db.execSQL("delete from keep where type ='U';");
        } catch (SQLException e) {
            Log.i("err", "delete failed");
            return false;
        }
        return true;
    }

    /**
     * Empties keep for every type code at once; the edit table and its drafts are untouched.
     */
    public Boolean deleteTable() {
        db = helper.getWritableDatabase();
        String sql = "delete from keep;";
        Log.e("Sql", sql);
        try {
            db.execSQL(sql);
        } catch (SQLException e) {
            Log.i("err", "delete failed");
            return false;
        }
        return true;
    }

    /**
     * Returns how many list drafts exist for tid, 0 when none; a positive count means a draft was
     * saved.
     */
    public int getEditList(String tid) {
        String sql = "SELECT *FROM edit where tid =? and type = 'A';";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(tid)});
        return cursor.getCount();
    }

    /**
     * A count above 0 means the forum item is kept. Inserts do not check for duplicates, so the
     * count can exceed 1.
     */
    public int getForum(String id) {
        String sql = "SELECT * FROM keep where contentid = ? and type = 'B';";
        Cursor cursor = db.rawQuery(sql, new String[]{id.trim()});
        return cursor.getCount();
    }

    public int getNews(String id) {
        String sql = "SELECT * FROM keep where contentid = ? and type = 'A';";
        Cursor cursor = db.rawQuery(sql, new String[]{id.trim()});
        return cursor.getCount();
    }

    /**
     * A null id gives 0 instead of throwing; the other single-id counters call trim on null and
     * throw.
     */
    public int getPostZan(String id) {
        Cursor cursor = null;
        if (id != null) {
            String sql = "SELECT * FROM keep where contentid = ? and type = 'G';";
            cursor = db.rawQuery(sql, new String[]{id.trim()});
        }
        return cursor == null ? 0 : cursor.getCount();
    }

    public int getQuest(String id) {
        String sql = "SELECT * FROM keep where contentid = ? and type = 'Q';";
        Cursor cursor = db.rawQuery(sql, new String[]{id.trim()});
        return cursor.getCount();
    }

    public int getReplyId(String id) {
        int cont = 0;
        String sql = "SELECT * FROM keep where contentid = ? and type = 'E';";
        Cursor cursor = db.rawQuery(sql, new String[]{id.trim()});
        // The cursor is closed only after its count has been read, because getCount runs the
        // query.
        if (cursor != null && !cursor.isClosed()) {
            cont = cursor.getCount();
            cursor.close();
        }
        return cont;
    }

    public int getTagend(String id) {
        String sql = "SELECT * FROM keep where contentid = ? and type = 'F';";
        Cursor cursor = db.rawQuery(sql, new String[]{id.trim()});
        return cursor.getCount();
    }

    /**
     * Counts 'FZZ' rows; a null id skips the query and leaves the count at 0.
     */
    public int getZPostZan(String id) {
        int cont = 0;
        if (id != null) {
            String sql = "SELECT * FROM keep where contentid = ? and type = 'FZZ';";
           Cursor cursor = db.rawQuery(sql, new String[]{id.trim()});
            cont = cursor.getCount();
        }
        return cont;
    }

    /**
     * Counts the type 'C' marks for a trimmed id and closes the cursor afterwards.
     */
    public int getZan(String id) {
        int cont = 0;
        String sql = "SELECT * FROM keep where contentid = ? and type = 'C';";
        Cursor cursor = db.rawQuery(sql, new String[]{id.trim()});
        if (cursor != null && !cursor.isClosed()) {
            cont = cursor.getCount();
            cursor.close();
        }
        return cont;
    }

    /**
     * Same as getZan but for type 'D'.
     */
    public int getartZan(String id) {
        int cont = 0;
        String sql = "SELECT * FROM keep where contentid = ? and type = 'D';";
        Cursor cursor = db.rawQuery(sql, new String[]{id.trim()});
        if (cursor != null && !cursor.isClosed()) {
            cont = cursor.getCount();
            cursor.close();
        }
        return cont;
    }

    /**
     * Counts browsing-history rows for the id, so a caller can tell whether the item was already
     * recorded.
     */
    public int getitemList(String id) {
        String sql = "SELECT * FROM keep where contentid =? and type = 'U';";
        Cursor cursor = db.rawQuery(sql, new String[]{id.trim()});
        return cursor.getCount();
    }

    /**
     * Id-only mark with type 'E', counted by getReplyId and listed by queryReplyId.
     */
    public Boolean insertartReplyId(EntityNew new1) {
        db = helper.getWritableDatabase();
        String sql = "INSERT INTO keep(contentid,type) VALUES(?,'E');";
        Object[] args = new Object[]{new1.getId().trim()};
        Log.e("Sql", sql);
        try {
            db.execSQL(sql, args);
        } catch (SQLException e) {
            return false;
        }
        return true;
    }

    /**
     * Logs the row count, then all nine columns of each keep row in table order.
     */
    public void query() {
        String sql = "SELECT * FROM keep;";
        Cursor cursor = db.rawQuery(sql, null);
        Log.e("sql", cursor.getCount() + "");
        while (cursor.moveToNext()) {
            Log.e("sql", cursor.getInt(0) + "");
            Log.e("sql", cursor.getInt(1) + "");
            Log.e("sql", cursor.getString(2));
            Log.e("sql", cursor.getString(3));
            Log.e("sql", cursor.getString(4));
            Log.e("sql", cursor.getString(5));
            Log.e("sql", cursor.getString(6));
            Log.e("sql", cursor.getString(7));
            Log.e("sql", cursor.getString(8));
        }
        cursor.close();
    }

    public ArrayList<EntityNew> queryBrower() {
        String sql = "SELECT * FROM keep where type = 'U';";
        Cursor cursor = db.rawQuery(sql, null);
        String str;
        ArrayList<EntityNew> newsList = new ArrayList<EntityNew>();

        while (cursor.moveToNext()) {
            EntityNew newsBean = new EntityNew();
            // contentid is read as an int and turned back into text: a row stored for "42" gives
            // the id "42".
            str = cursor.getInt(1) + "";
            newsBean.setId(str);
            newsBean.setTitle(cursor.getString(2));
            newsBean.setDate(cursor.getString(4));
            newsBean.setUrl(cursor.getString(7));
            newsList.add(newsBean);
        }
        cursor.close();
        return newsList;
    }

    /**
     * Rebuilds every list draft by parsing its stored JSON with Gson, in the order the rows come
     * back.
     */
    public ArrayList<EditSaveBean> queryEditlist() {
        String sql = "SELECT * FROM edit where type ='A';";
        Cursor cursor = db.rawQuery(sql, null);
        ArrayList<EditSaveBean> postlist = new ArrayList<EditSaveBean>();
        Gson gson = new Gson();
        while (cursor.moveToNext()) {
            String jsoncontent = cursor.getString(cursor.getColumnIndex("edit_json"));
            // The stored text loses its first and last characters before parsing, for example
            // "[{...}]" becomes "{...}". A value shorter than two characters throws
            // StringIndexOutOfBoundsException.
            String jsonedit = jsoncontent.substring(1, jsoncontent.length() - 1);
            EditSaveBean post = gson.fromJson(jsonedit, EditSaveBean.class);
            postlist.add(post);
        }
        cursor.close();
        return postlist;
    }

    /**
     * Lists kept forum items with id, title and date only; url and the other columns are not read.
     */
    public ArrayList<EntityForum> queryForum() {
        String str;
        String sql = "SELECT * FROM keep where type = 'B';";
        Cursor cursor = db.rawQuery(sql, null);
        ArrayList<EntityForum> list = new ArrayList<EntityForum>();

        while (cursor.moveToNext()) {
            EntityForum new1 = new EntityForum();
            str = cursor.getInt(1) + "";
            new1.setId(str);
            new1.setTitle(cursor.getString(2));
            new1.setDate(cursor.getString(4));
            list.add(new1);
        }
        cursor.close();
        return list;
    }

    /**
     * Lists kept news items with id, title, date and url.
     */
    public ArrayList<EntityNew> queryNews() {
        String sql = "SELECT * FROM keep where type = 'A';";
        Cursor cursor = db.rawQuery(sql, null);
        String str;
        ArrayList<EntityNew> list = new ArrayList<EntityNew>();

        while (cursor.moveToNext()) {
            EntityNew new1 = new EntityNew();
            str = cursor.getInt(1) + "";
            new1.setId(str);
            new1.setTitle(cursor.getString(2));
            new1.setDate(cursor.getString(4));
            new1.setUrl(cursor.getString(7));
            list.add(new1);
        }
        cursor.close();
        return list;
    }

    /**
     * Lists type 'Q' rows in the same shape as queryForum.
     */
    public ArrayList<EntityForum> queryQuest() {
        String str;
        String sql = "SELECT * FROM keep where type = 'Q';";
        Cursor cursor = db.rawQuery(sql, null);
        ArrayList<EntityForum> list = new ArrayList<EntityForum>();

        while (cursor.moveToNext()) {
            EntityForum new1 = new EntityForum();
            str = cursor.getInt(1) + "";
            new1.setId(str);
            new1.setTitle(cursor.getString(2));
            new1.setDate(cursor.getString(4));
            list.add(new1);
        }
        cursor.close();
        return list;
    }

    public ArrayList<EntityNew> queryReplyId() {
        String str;
        // SQLite table names are case-insensitive, so "Keep" reads the same keep table.
        String sql = "SELECT*FROM Keep where type='E'";
        Cursor cursor = db.rawQuery(sql, null);
        ArrayList<EntityNew> list = new ArrayList<EntityNew>();
        while (cursor.moveToNext()) {
            EntityNew new1 = new EntityNew();
            str = cursor.getInt(1) + "";
            new1.setId(str);
            list.add(new1);
        }
        cursor.close();
        return list;
    }

    /**
     * Lists type 'F' rows in the same shape as queryNews.
     */
    public ArrayList<EntityNew> queryTagend() {
        String str;
        String sql = "SELECT * FROM keep where type = 'F';";
        Cursor cursor = db.rawQuery(sql, null);
        ArrayList<EntityNew> list = new ArrayList<EntityNew>();

        while (cursor.moveToNext()) {
            EntityNew new1 = new EntityNew();
            str = cursor.getInt(1) + "";
            new1.setId(str);
            new1.setTitle(cursor.getString(2));
            new1.setDate(cursor.getString(4));
            new1.setUrl(cursor.getString(7));
            list.add(new1);
        }
        cursor.close();
        return list;
    }

    /**
     * Only ids are rebuilt, since type 'C' rows hold nothing else.
     */
    public ArrayList<EntityNew> queryZan() {
        String str;
        String sql = "SELECT * FROM keep where type='C';";
        Cursor cursor = db.rawQuery(sql, null);
        ArrayList<EntityNew> list = new ArrayList<EntityNew>();
        while (cursor.moveToNext()) {
            EntityNew new1 = new EntityNew();
            str = cursor.getInt(1) + "";
            new1.setId(str);
            list.add(new1);
        }
        cursor.close();
        return list;
    }

    /**
     * Only ids are rebuilt, since type 'D' rows hold nothing else.
     */
    public ArrayList<EntityNew> queryartZan() {
        String str;
        String sql = "SELECT * FROM keep where type='D';";
        Cursor cursor = db.rawQuery(sql, null);
        ArrayList<EntityNew> list = new ArrayList<EntityNew>();

        while (cursor.moveToNext()) {
            EntityNew new1 = new EntityNew();
            str = cursor.getInt(1) + "";
            new1.setId(str);
            list.add(new1);
        }
        cursor.close();
        return list;
    }

    /**
     * If several drafts share the tid, each row overwrites the bean and the last one returned
     * wins. With no rows, an empty EditSaveBean is returned instead of null.
     */
    public EditSaveBean querycontent(String tid) {
        String sql = "SELECT *FROM edit where tid=? and type='B'";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(tid)});
        EditSaveBean editbean = new EditSaveBean();
        Gson gson = new Gson();
        while (cursor.moveToNext()) {
            String jsoncontent = cursor.getString(cursor.getColumnIndex("edit_json"));
            // The same outer-character stripping as in queryEditlist is applied before parsing.
            String jsonedit = jsoncontent.substring(1, jsoncontent.length() - 1);
            editbean = gson.fromJson(jsonedit, EditSaveBean.class);
        }
        cursor.close();
        return editbean;
    }
}
