/*
 * Reads the stored settings for the second ad page from the private "ad2" preference file. The
 * first call creates the shared handle and every later call reuses it; each getter returns a
 * default when its key is missing.
 */
package com.c114.c114__android.ACache;

import android.content.Context;
import android.content.SharedPreferences;

/*广告页的判断 */
public class ADshow {
    /**
     * Created by whichever getter runs first and then reused, so later calls ignore the Context
     * they are given.
     */
    public static SharedPreferences shared;
    //是否显示
    public static boolean ad2show(Context mcontext) {
        if (shared == null) {
            shared = mcontext.getSharedPreferences("ad2", mcontext.MODE_PRIVATE);
        }
        // A missing "status" key reads as 0, so the ad page shows only when 1 has been stored.
        int status = shared.getInt("status", 0);
        return status == 1;
    }
    //图片链接
    public static String ad2link(Context mcontext) {
        if (shared == null) {
            shared = mcontext.getSharedPreferences("ad2", mcontext.MODE_PRIVATE);
        }
        return shared.getString("link", "");
    }
    //图片路径
    public static String ad2img(Context mcontext) {
        if (shared == null) {
            shared = mcontext.getSharedPreferences("ad2", mcontext.MODE_PRIVATE);
        }
        return shared.getString("img", "");
    }
}
