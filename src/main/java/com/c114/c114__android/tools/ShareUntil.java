/*
 * Stores a few user settings in one private preferences file, read and written by key through
 * static getters and setters. Each call fetches the preferences from the application context, and
 * every setter writes with apply. The new value is therefore seen at once in memory, while the
 * disk write happens later.
 */
package com.c114.c114__android.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.c114.c114__android.BaseApplication.C114Application;

/**
 * The user's tab orders (news and forum, as a joined list), whether the reminder notice was shown,
 * and the number of unread public messages, kept in the prefs "shareuntil".
 */
public class ShareUntil {
    private static SharedPreferences prefs() {
        return C114Application.getmContext().getSharedPreferences("shareuntil", Context.MODE_PRIVATE);
    }

    public static String getNewTab() {
        // Null until a tab order has been saved; the value is whatever joined string the caller
        // stored.
        return prefs().getString("newtab", null);
    }

    public static void setNewTab(String tabs) {
        prefs().edit().putString("newtab", tabs).apply();
    }

    public static String getFroumTab() {
        return prefs().getString("froumtab", null);
    }

    public static void setFroumTab(String tabs) {
        prefs().edit().putString("froumtab", tabs).apply();
    }

    public static int getnotice() {
        // Zero until set, as is the public message count.
        return prefs().getInt("notice", 0);
    }

    public static void setnotice(int notice) {
        prefs().edit().putInt("notice", notice).apply();
    }

    public static int getPublicnumber() {
        return prefs().getInt("publicnumber", 0);
    }

    public static void setPublicnmber(int number) {
        prefs().edit().putInt("publicnumber", number).apply();
    }
}
