/*
 * Reads the screen width and height in pixels from the context's display metrics and returns them
 * as a Point, with x for the width and y for the height.
 */
package com.c114.c114__android.ui.GildRichTextview;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** The screen's size in pixels. */
public class MeasureUtil {

    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
