// Stand-in for Tencent MTA's StatService: statistics are not part of this build, so every call does nothing.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public class StatService {
    public static boolean startStatService(Context context, String appKey, String sdkVersion) throws MtaSDkException {
        return true;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }
}
