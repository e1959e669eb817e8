/*
 * Reads the screen size and network state through the application context. It also shows or hides
 * the soft keyboard for a given view, using that view's own context. Network checks go through
 * activeNetwork, which gives null when the connectivity service or an active network is missing.
 */
package com.c114.c114__android.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.c114.c114__android.BaseApplication.C114Application;

/** The device: screen size, keyboard and network. */
public class TDevice {

    private static Context context() {
        return C114Application.getmContext();
    }

    public static float getScreenWidth() {
        // The pixel count is returned widened to a float.
        return context().getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeight() {
        return context().getResources().getDisplayMetrics().heightPixels;
    }

    public static void closeKeyboard(View view) {
        hideSoftKeyboard(view);
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(View view) {
        if (view == null) return;
        // Focus is requested first because the input method shows for the view that has focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean hasInternet() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static boolean isWifiOpen() {
        NetworkInfo info = activeNetwork();
        // Only a connected Wi-Fi network counts; mobile data or other types give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
