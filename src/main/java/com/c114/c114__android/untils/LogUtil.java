/*
 * Logs messages under one fixed tag, joining the given parts first.
 */
package com.c114.c114__android.untils;

import android.util.Log;

/** Debug and error logging under one tag; a message may come as several parts. */
public class LogUtil {
    private static final String TAG = "c114";

    public static void d(String... msg) {
        Log.d(TAG, join(msg));
    }

    public static void e(String... msg) {
        Log.e(TAG, join(msg));
    }

    /**
     * Parts are joined with no separator: d("id=", "5") logs "id=5", and no parts give an empty
     * message.
     */
    private static String join(String... msg) {
        StringBuilder sb = new StringBuilder();
        for (String m : msg) sb.append(m);
        return sb.toString();
    }
}
