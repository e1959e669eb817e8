/*
 * Scales dp by the screen density and joins URLs with commas in the form ImageGalleryActivity
 * splits.
 */
package com.c114.c114__android.media;

import android.content.Context;

import java.util.List;

/** Helpers of the image viewer: dp to pixels, and a list of image URLs joined for its extra. */
public class Util {

    public static float dipTopx(Context context, float dpValue) {
        // No rounding: at density 2.5, 3 dp gives 7.5 px, unlike DensityUtil.dip2px.
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    /** The URLs joined with commas, as ImageGalleryActivity splits them. */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        // Commas go only between items, so [a, b, c] gives "a,b,c".
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) sb.append(",");
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
