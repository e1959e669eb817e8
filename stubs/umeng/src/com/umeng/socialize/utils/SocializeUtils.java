// Stand-in for the Umeng share SDK's dialog helpers (show or close a dialog without failing on a gone window):
// only the members this app calls.
package com.umeng.socialize.utils;

import android.app.Dialog;

public class SocializeUtils {
    public static void safeShowDialog(Dialog dialog) {
        try {
            if (dialog != null && !dialog.isShowing()) dialog.show();
        } catch (RuntimeException ignored) {
            // The window went away.
        }
    }

    public static void safeCloseDialog(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (RuntimeException ignored) {
            // The window went away.
        }
    }
}
