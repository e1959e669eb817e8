package com.c114.c114__android.api.NetUntil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.c114.c114__android.BaseApplication.C114Application;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * With a network, every request goes to the server (a write sent as a GET, such as removing a
 * favourite, is sent again when repeated); without one, the request is served from the cache
 * (answers up to four weeks old).
 */
public class CacheControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean online = isOnline();
        if (!online) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        // max-age=0 makes a stored answer stale at once, so an online request never uses it
        // without asking the server.
        if (online) {
            return response.newBuilder().removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=0").build();
        }
        // 2419200 seconds is 28 days of 86400 seconds each: the four weeks a stale answer may
        // still be used offline.
        return response.newBuilder().removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=2419200").build();
    }

    private static boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) C114Application.getmContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline, so the
        // request goes to the cache.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
