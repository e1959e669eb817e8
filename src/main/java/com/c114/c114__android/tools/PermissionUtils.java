/*
 * Splits a permission flow in two steps. checkAndRequestMorePermissions either reports success at
 * once or asks the system for only the missing permissions. The caller later passes the same array
 * to onRequestMorePermissionsResult from its result callback, which checks again and picks one of
 * three callbacks. Both steps use missing, which keeps the permissions not currently granted.
 */
package com.c114.c114__android.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Runtime permissions: ask for those missing, and read the user's answer. */
public class PermissionUtils {

    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    public interface PermissionCheckCallBack {
        void onHasPermission();

        void onUserHasAlreadyTurnedDown(String... permission);

        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /** Runs the callback at once when all are given, else asks for the missing ones. */
    public static void checkAndRequestMorePermissions(Activity activity, String[] permissions, int requestCode,
                                                      PermissionRequestSuccessCallBack callBack) {
        List<String> missing = missing(activity, permissions);
        // When all are granted, the request is skipped and the callback runs synchronously;
        // otherwise nothing is called here and the outcome comes through the activity's result
        // callback.
        if (missing.isEmpty()) {
            callBack.onHasPermission();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /** After the request: all given, some turned down, or some turned down for good. */
    public static void onRequestMorePermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        // The grant state is read afresh rather than from the result arrays, so it matches what
        // the system now holds.
        List<String> missing = missing(context, permissions);
        if (missing.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        String[] denied = missing.toArray(new String[0]);
        boolean dontAsk = false;
        // Without an activity the rationale cannot be queried, so denials are reported as the
        // plain turned-down case.
        if (context instanceof Activity) {
            for (String p : denied) {
                // A denied permission with no rationale to show is taken as "don't ask again"; one
                // such permission is enough to report the whole denied set that way.
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p)) dontAsk = true;
            }
        }
        if (dontAsk) callBack.onUserHasAlreadyTurnedDownAndDontAsk(denied);
        else callBack.onUserHasAlreadyTurnedDown(denied);
    }

    /**
     * Keeps the input order; an empty array gives an empty list, which callers treat as all
     * granted.
     */
    private static List<String> missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        return missing;
    }
}
