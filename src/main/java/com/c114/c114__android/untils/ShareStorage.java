/*
 * Writes and reads a few keys in one private preferences file. The constructed objects hold no
 * fields. The static getters supply defaults for keys never written: empty text, false, or null
 * for the post fields.
 */
package com.c114.c114__android.untils;

import android.content.Context;
import android.content.SharedPreferences;

import com.c114.c114__android.BaseApplication.C114Application;

/**
 * Small values kept between screens in the prefs "storage": the unsent comment draft, the forum's
 * sort order, the last search word, the unsent post and the time of the last comment. Each
 * constructor saves what it is given.
 */
public class ShareStorage {
    private static SharedPreferences prefs() {
        // Looked up anew on every call through the application context, so it works from any
        // screen once the application has set that context.
        return C114Application.getmContext().getSharedPreferences("storage", Context.MODE_PRIVATE);
    }

    /** Saves the unsent comment draft. */
    public ShareStorage(String storage) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // getter called right after sees the new value.
        prefs().edit().putString("storage", storage).apply();
    }

    /** Saves the forum's sort order: by posting time (true) or by last reply (false). */
    public ShareStorage(boolean sendOrderby) {
        prefs().edit().putBoolean("sendorderby", sendOrderby).apply();
    }

    /** Saves the search word (the type is 1). */
    public ShareStorage(int type, String searchkey) {
        prefs().edit().putString("searchkey", searchkey).apply();
    }

    /** Saves the unsent post: title, content and type. */
    public ShareStorage(String title, String content, String type) {
        // All three keys go in one edit, so they are saved together.
        prefs().edit().putString("posttitle", title).putString("postcontent", content)
                .putString("posttype", type).apply();
    }

    public static boolean havestorage() {
        String s = prefs().getString("storage", null);
        // A draft that was saved empty counts as none, the same as one never saved.
        return s != null && s.length() > 0;
    }

    public static String getstorage() {
        return prefs().getString("storage", "");
    }

    public static boolean getsendOrderby() {
        return prefs().getBoolean("sendorderby", false);
    }

    /** The forum lists' "orderby": dateline (posting time) or lastpost (last reply). */
    public static String getOrderby() {
        // With no saved choice, getsendOrderby is false, so the lists default to "lastpost".
        return getsendOrderby() ? "dateline" : "lastpost";
    }

    public static String getsearchkey() {
        return prefs().getString("searchkey", "");
    }

    public static String getposttitle() {
        // The post fields default to null rather than empty text, so a caller can tell an unsaved
        // post from an empty one.
        return prefs().getString("posttitle", null);
    }

    public static String getpostContent() {
        return prefs().getString("postcontent", null);
    }

    public static String getposttype() {
        return prefs().getString("posttype", null);
    }

    /** Keeps the time the user last commented. */
    public static void commont_up(String time) {
        prefs().edit().putString("commonttime", time).apply();
    }

    public static String getCommountTime() {
        return prefs().getString("commonttime", "");
    }
}
