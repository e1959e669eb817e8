/*
 * Reads the screen's size in pixels, and its width in dp, from the display metrics.
 */
package com.c114.c114__android.untils;

import android.content.Context;

/** The screen's size. */
public class ScreenWH {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen's width in dp, as the web pages lay out. */
    public static int with(Context context) {
        // The cast truncates: 1080 px at density 3.0 gives 360, and 1080 px at density 2.75 gives
        // 392.
        return (int) (getScreenWidth(context) / context.getResources().getDisplayMetrics().density);
    }
}
