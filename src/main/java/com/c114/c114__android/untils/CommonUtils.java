/*
 * Reads a string array resource through the application context, and tells whether a given
 * context's configuration is in night mode.
 */
package com.c114.c114__android.untils;

import android.content.Context;
import android.content.res.Configuration;

import com.c114.c114__android.BaseApplication.C114Application;

/** Resource and theme helpers. */
public class CommonUtils {

    public static String[] getStringArray(int resId) {
        return C114Application.getmContext().getResources().getStringArray(resId);
    }

    public static boolean isNightMode(Context context) {
        // Only the night bits of uiMode are compared, so both NIGHT_NO and an undefined setting
        // give false.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
