/*
 * Converts dp to whole pixels by screen density.
 */
package com.c114.c114__android.tools;

import android.content.Context;

/** dp to pixels. */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: 3 dp at density 2.5 is 7.5, giving 8.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
