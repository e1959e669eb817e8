/*
 * Shows text as a short or long toast on the application context, so no activity is needed, but
 * that context must already be set.
 */
package com.c114.c114__android.tools;

import android.widget.Toast;

import com.c114.c114__android.BaseApplication.C114Application;

/** Short and long toasts on the application context. */
public class ToastTools {

    public static void toast(String text) {
        Toast.makeText(C114Application.getmContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void toastlong(String text) {
        Toast.makeText(C114Application.getmContext(), text, Toast.LENGTH_LONG).show();
    }
}
