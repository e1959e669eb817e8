// Stand-in for Baidu Mobile Statistics' StatService: statistics are not part of this build, so every call does nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    /**
     * Unlike Baidu's own StatService, no session starts and nothing is sent.
     */
    public static void start(Context context) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void enableDeviceMac(Context context, boolean enable) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
