/*
 * Wraps a private preferences file as a key-to-string store. get() builds a fresh wrapper on each
 * call, but every wrapper opens the same file through the application context.
 */
package com.c114.c114__android.ACache;

import android.content.Context;
import android.content.SharedPreferences;

/** A small string cache of the app (prefs "ACache"). */
public class ACache {
    private final SharedPreferences prefs;

    private ACache(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ACache", Context.MODE_PRIVATE);
    }

    public static ACache get(Context context) {
        return new ACache(context);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getAsString(String key) {
        // Null when the key was never put or has been removed.
        return prefs.getString(key, null);
    }

    public boolean remove(String key) {
        // apply() writes in the background, and the result is true whatever the key held.
        prefs.edit().remove(key).apply();
        return true;
    }
}
