// Stand-in for GSYVideoPlayer's Debuger (debug log): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String message) {
        // Every message is logged here, while GSYVideoPlayer's Debuger logs only after debug
        // output has been switched on.
        Log.i(TAG, message);
    }
}
