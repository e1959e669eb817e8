/*
 * Reads and writes ints in the private "cache" preferences file through whatever context is
 * passed; nothing is held between calls.
 */
package com.c114.c114__android.ACache;

import android.content.Context;

/** Numbers kept between visits, such as how far an article was read (prefs "cache"). */
public class CacheUtils {

    /**
     * Gives defValue when the key is unset.
     */
    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences("cache", Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences("cache", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
